/*
 * Doubles a frame of palette indexes in both directions while imitating a PAL screen. Each output
 * pixel blends two neighbouring colours through a precomputed pair table, and the lower row of
 * every doubled line uses a darkened copy of that table to look like a scanline. The constructor
 * builds both tables once from VDUDetails, so doConvert does only table lookups, filling the
 * target from its last pixel backwards.
 */
package emu.display;

public class PALTwoTimesScaleImageBuilder implements ImageBuilder {
  private static final int BLACK = 0x000000;
  private final int width_;
  private final int height_;
  private final int[] palletLookup_;
  private final int size_;
  private final int lineSize_;
  private final int[] normalLineLookup_;
  private final int[] scanLineLookup_;
  
    
  /**
   * bias is the weight given to the first colour of each pair, so 1.0 gives no blending.
   * scanlineLevel scales the brightness of the lower row, where 1.0 leaves it unchanged and 0.0
   * makes it black.
   */
  public PALTwoTimesScaleImageBuilder(VDUDetails vduDetails, double bias, double scanlineLevel) {
    width_ = vduDetails.getPixelWidth();
    height_ = vduDetails.getPixelHeight();
    lineSize_ = 2 * width_;
    size_ = width_ * height_;
    palletLookup_ = vduDetails.getPallete();
    // We take the full lookup and create a merged version for the current value and
    // the previous.
    normalLineLookup_ = createMerged(vduDetails.getPallete(), vduDetails.getNumberOfColours(), bias);
  
    scanLineLookup_ = createDarkened(normalLineLookup_, normalLineLookup_.length, scanlineLevel);
}
  
  private static final int getRed(int base) {
    return (base >> 16) & 0xff;
  }
  
  private static final int getGreen(int base) {
    return (base >> 8) & 0xff;
  }

  private static final int getBlue(int base) {
    return base & 0xff;
  }

  private static final int getCombined(int r, int g, int b) {
    return (r << 16) + (g << 8) + (b );
  }
  
  
  /**
   * Each channel is a weighted average, rounded to nearest by adding 0.5 before truncation. For
   * example, with bias 0.75, red 200 and red 100 give 150 + 25 + 0.5 = 175.5, which becomes 175.
   */
  private static final int getMerged(int primary, int secondary, double bias) {
    final int mergedRed  = (int) ((getRed(primary)   * bias) + (getRed(secondary)   * (1.0 - bias)) + 0.5);
    final int mergedGreen= (int) ((getGreen(primary) * bias) + (getGreen(secondary) * (1.0 - bias)) + 0.5);
    final int mergedBlue = (int) ((getBlue(primary)  * bias) + (getBlue(secondary)  * (1.0 - bias)) + 0.5);
    return getCombined(mergedRed, mergedGreen, mergedBlue);
  }
  
  /**
   * Entry i * n + j holds colour i blended toward colour j, so a 16-colour palette yields 256
   * entries.
   */
  private static final int[] createMerged(int[] base, int numberOfBaseColours, double bias) {
    int ptr = 0;
    final int[] result = new int [numberOfBaseColours * numberOfBaseColours];
    for (int i=0;i<numberOfBaseColours;i++) {
      for (int j=0;j<numberOfBaseColours;j++) {
        result[ptr++] = getMerged(base[i], base[j], bias);
      }
    }
    
    return result;
  }
  
  /**
   * Blending toward black scales every channel by brightness, so 0.5 turns a red of 200 into 100.
   */
  private static final int[] createDarkened(int[] base, int numberOfBaseColours, double brightness) {
    final int[] result = new int[numberOfBaseColours];
    
    for (int i=0;i<numberOfBaseColours;i++) {
      result[i] = getMerged(base[i], BLACK, brightness);
    }
    
    return result;
  }
  
  /**
   * The output size is fixed at construction, so this builder never asks to be rebuilt and
   * createAdjusted hands back itself.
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
    return width_ * 2;
  }

  @Override
  public int getDisplayHeight() {
    return height_ * 2;
  }

  @Override
  public void doConvert(int[] baseIndexes, int[] target) {
    final int[] scanlineLookup = scanLineLookup_;
    final int[] normalLookup = normalLineLookup_;
    // The target must hold 2 * height rows of lineSize_ pixels. For a 320 x 200 frame, lineSize_
    // is 640, targetPtr starts at 255999 on the last row, and targetStartPtr starts at 255359, one
    // row above it.
    int targetPtr = ((height_ * 2) * lineSize_) - 1;
    int targetStartPtr = targetPtr - lineSize_;
    int basePtr = size_ - 1;
  
    int previous = 0;
    int current = 0;
    int next = 0;

    for (int y=height_ - 1;y>=0;y--) {
      for (int x=width_; x>0; x--) {
        // Pixels are read right to left, so after this shift previous is the pixel just to the
        // right and next is the one two to the right. Both output pixels of this step are weighted
        // toward previous: the right one is blended with next and the left one with current.
        previous = current;
        current = baseIndexes[basePtr--];
        // Indexes are combined as first * 16 + second, which matches createMerged's layout for a
        // 16-colour palette.
        final int currentIndexCombined = (previous << 4) + current;
        final int previousIndexCombined = (previous << 4) + next;
        target[targetPtr--] = scanlineLookup[previousIndexCombined];    
        target[targetPtr--] = scanlineLookup[currentIndexCombined];
        
        target[targetStartPtr--] = normalLookup[previousIndexCombined];
        
        target[targetStartPtr--] = normalLookup[currentIndexCombined];
        next = previous;
      }
      // After a source row, each pointer has already moved back one output row, so this extra step
      // skips the row the other pointer just filled.
      targetPtr -= (lineSize_);
      targetStartPtr -= (lineSize_);
    }
  }
}
