/*
 * Reads an int array of byte values through a cursor (index_) and a saved mark (markIndex_). Reads
 * at the cursor move it past the bytes consumed and decode little-endian values and padded strings
 * through GeneralUtils. The OffMark methods read at a fixed offset from the mark without moving
 * the cursor, so mark() at a record start gives record-relative access. shiftToMark() and reset()
 * rewind the cursor.
 */
package emu.general;

public class ByteStreamReader {
  private final int[] data_;
  private int index_ = 0;
  private int markIndex_ = 0;
  private final int originIndex_;
  private final int endIndexPlusOne_;
    
  public ByteStreamReader(int[] data) {
    this(data, 0, data.length);
  }
  
  /**
   * Both the cursor and the mark start at originIndex. Bounds checks in this class compare against
   * the whole array rather than endIndexPlusOne.
   */
  public ByteStreamReader(int[] data, int originIndex, int endIndexPlusOne) {
    data_ = data;
    originIndex_ = originIndex;
    endIndexPlusOne_ = endIndexPlusOne;
    reset();
  }
  
  /**
   * The child reader covers the next size bytes, and this reader's cursor jumps past them. For
   * example, with the cursor at 10 and size 32, the child spans 10 to 42 and this cursor moves to
   * 42.
   */
  public ByteStreamReader createSubsetReader(int size) {
    final ByteStreamReader result = new ByteStreamReader(data_, index_, index_ + size);
    index_ += size;
    return result;
  }
  
  public void shiftToMark() {
    index_= markIndex_;
  }
  
  public void reset() {
    markIndex_ = originIndex_;
    index_ = originIndex_;
  }
  
  /**
   * Consumes bytes while comparing, so after a mismatch the cursor sits one past the differing
   * byte. Callers rewind with shiftToMark or reset before reading again.
   */
  public boolean checkMagic(int[] magic) {
    for(int i=0;i<magic.length;i++) {
      if(index_ >= data_.length)
        return false;
        
      if(data_[index_ ++] != magic[i])
        return false;
    }
    
    return true;
  }
  
  /**
   * Compares at the mark plus offset and leaves both the cursor and the mark unchanged.
   */
  public boolean checkMagicFromMarkOffset(int[] magic, int offsetFromMark) {
    final int checkIndex = markIndex_ + offsetFromMark;
    for(int i=0;i<magic.length;i++) {
      if(checkIndex + i >= data_.length)
        return false;
        
      if(data_[checkIndex + i] != magic[i])
        return false;
    }
    
    return true;
  }
  
  public void mark() {
    markIndex_ = index_;
  }
  
  /**
   * Moves only the mark; the cursor stays where it is.
   */
  public void shiftMarkForward(int offset) {
    markIndex_+= offset;
  }
    
  public int readLowHighShort() {
    final int result =  GeneralUtils.readLowHighShort(data_, index_);
    index_ += 2;
    return result;
  }
  
  public int readLowHighInt() {
    final int result = GeneralUtils.readLowHighInt(data_, index_);
    index_ += 4;
    return result;
  }
  
  /**
   * Treats the string as a fixed-width field: the cursor always advances maxSize, even when a pad
   * character ends the text earlier.
   */
  public String readString(int maxSize, int padCharacter) {
    final String result = GeneralUtils.readString(data_, index_, index_ + maxSize, padCharacter);
    index_ += maxSize;
    return result;
  }
  
  /**
   * start is an absolute array index that ignores the cursor, the mark and the origin.
   */
  public int[] getExtractedBytesGeneral(int start, int size) {
    return GeneralUtils.getExtractedBytes(data_, start, size);
  }
  
  public int[] getExtractedBytesl(int size) {
    int[] result = GeneralUtils.getExtractedBytes(data_, index_, size);
    index_ += size;
    return result;
  }
  
  public int[] getExtractedBytesOffMark(int offsetFromMark, int size) {
    return GeneralUtils.getExtractedBytes(data_, markIndex_ + offsetFromMark, size);
  }
  
  public String readStringOffMark(int offsetFromMarkStart, int offsetFromMarkEndPlusOne, int padCharacter) {
    return GeneralUtils.readString(data_, markIndex_ + offsetFromMarkStart, markIndex_ + offsetFromMarkEndPlusOne, padCharacter);
  }
  
  public int readLowHighShortOffMark(int offsetFromMarkStart) {
    return GeneralUtils.readLowHighShort(data_, markIndex_ + offsetFromMarkStart);
  }
  
  public int readLowHighIntOffMark(int offsetFromMarkStart) {
    return GeneralUtils.readLowHighInt(data_, markIndex_ + offsetFromMarkStart);
  }
}
