/*
 * Doubles a frame of palette indexes by pixel repetition, writing each source pixel as a 2x2 block
 * of its palette colour. The size is fixed at construction, so isRequiresAdjusting is always false
 * and createAdjusted returns the same builder.
 */
package emu.display;

import org.ffd2.solar.general.Debug;

public class SimpleTwoTimesScaleImageBuilder implements ImageBuilder {
  private final int width_;
  private final int height_;
  private final int[] palletLookup_;
  private final int size_;
  private final int lineSize_;
  
  public SimpleTwoTimesScaleImageBuilder(VDUDetails vdu) {
    width_ = vdu.getPixelWidth();
    height_ = vdu.getPixelHeight();
    size_ = width_ * height_;
    Debug.println("Width:", width_, " height:", height_, "  size:", size_);
    palletLookup_ = vdu.getPallete();
    lineSize_ = 2 * width_;
  }
  
  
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
    return width_ * 2;
  }

  @Override
  public int getDisplayHeight() {
    return height_ * 2;
  }

  @Override
  public void doConvert(int[] baseIndexes, int[] target) {
    final int[] localLookup = palletLookup_;
    // The target is filled from its last pixel backwards and must hold at least 4 * size_ entries.
    // targetStartPtr writes the upper row of each doubled pair and targetPtr writes the lower one.
    int targetPtr = ((height_ * 2) * lineSize_) - 1;
    int targetStartPtr = targetPtr - lineSize_;

    int basePtr = size_ - 1;

    for (int y=height_ - 1;y>=0;y--) {
      for (int x=width_; x>0; x--) {
        // The palette is looked up once per source pixel, and that colour is written to all four
        // output pixels.
        final int current = localLookup[baseIndexes[basePtr--]];
        target[targetPtr--] = current;
        target[targetPtr--] = current;
        target[targetStartPtr--] = current;
        target[targetStartPtr--] = current;
      }
      // Each pointer has already moved back one output row, so this step skips the row filled by
      // the other pointer.
      targetPtr -= lineSize_;
      targetStartPtr -= lineSize_;
    }
  }
}
