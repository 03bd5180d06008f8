package emu.display;

import org.ffd2.solar.general.Debug;

/**
 * This is for our native pallet images. This is a quick way for converting the base images to something that can be displayed.

 */
public class SimpleOneToOneImageBuilder implements ImageBuilder {
  private final int width_;
  private final int height_;
  private final int[] palletLookup_;
  private final int size_;
  
  public SimpleOneToOneImageBuilder(VDUDetails vduDetails) {
    width_ = vduDetails.getPixelWidth();
    height_ = vduDetails.getPixelHeight();
    size_ = width_ * height_;
    Debug.println("Width:", width_, " height:", height_, "  size:", size_);
    palletLookup_ = vduDetails.getPallete();
  }
  
  /**
   * The output size is fixed, so no adjusted builder is ever needed.
   */
  @Override
  public boolean isRequiresAdjusting(int width, int height) {
    return false;
  }

  @Override
  public ImageBuilder createAdjusted(int newWidth, int newHeight) {
    return this;
  }

  @Override
  public int getDisplayWidth() {
    return width_;
  }

  @Override
  public int getDisplayHeight() {
    return height_;
  }

  /**
   * Maps each index straight to its palette colour. Indexes outside 0 to 15 are logged, and their
   * target pixel keeps its old value.
   */
  @Override
  public void doConvert(int[] baseIndexes, int[] target) {
    final int[] localLookup = palletLookup_;
    for (int i=size_ - 1;i >= 0;i--) {
      final int indexValue = baseIndexes[i];
      if((indexValue < 0) || (indexValue > 15)) {
        // any problem help pointing it out!
        Debug.println("Strange base index:", Integer.toHexString(indexValue), "  ", i);
      }
      else {
        target[i] = localLookup[indexValue];
      }
    }
  }
}
