package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

/**
 * Token table holding nested token implementations for keyword, symbol and
 * literal tokens.
 */
public final class BaseTable implements BaseUser 
{
  /**
   * Token for the "ref" keyword. Position is fixed at construction, and every value getter returns
   * a constant, so instances are immutable and can be shared freely.
   */
  public static final class REF_KEYWORDTokenImpl implements WBaseToken 
  {
    private final int lineNumber_;
    private final int characterNumber_;
    /**
     * Line and character numbers are stored as given, with no range check. Zero or negative
     * positions pass through unchanged into getLineNumber and toString.
     */
    public REF_KEYWORDTokenImpl( int lineNumber , int characterNumber )
    {
      super();
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final  int getLineNumber()
    { return this.lineNumber_; }
    public final  int getCharacterNumber()
    { return this.characterNumber_; }
    /**
     * Returns null, not an empty array. Callers must check for null before iterating, or test the
     * token kind first.
     */
    public final  BaseToken[] getArrayElements()
    { return null; }
    /**
     * Every numeric getter on a non-numeric token returns 0. A 0 here cannot be told apart from a
     * real zero literal, so check isINTEGER or isDOUBLE before reading a value.
     */
    public final  int getIntValue()
    { return 0; }
    public final  long getLongValue()
    { return 0; }
    /**
     * Keyword text is a constant, not the characters actually read. Any source spelling that
     * reaches this class reports exactly "ref".
     */
    public final  String getStringValue()
    { return "ref"; }
    public final  boolean getBooleanValue()
    { return false; }
    public final  double getDoubleValue()
    { return 0; }
    /**
     * Two spaces separate the line number from the character number. For line 3, column 7 this
     * gives "REF_KEYWORD line 3  7". Anything parsing this text depends on that exact layout.
     */
    public final  String toString()
    { return "REF_KEYWORD line "+lineNumber_+"  "+characterNumber_; }
    public final  boolean isINTEGER()
    { return false; }
    public final  boolean isRIGHT_SQUARE()
    { return false; }
    public final  boolean isSLASH_SYMBOL()
    { return false; }
    public final  boolean isEXCLAMATION_MARK_SYMBOL()
    { return false; }
    public final  boolean isOR_SYMBOL()
    { return false; }
    public final  boolean isA_LETTER()
    { return false; }
    public final  boolean isRIGHT_CURLY()
    { return false; }
    public final  boolean isMINUS_SYMBOL()
    { return false; }
    public final  boolean isOUTPUT_KEYWORD()
    { return false; }
    public final  boolean isOPERATION_SYMBOL()
    { return false; }
    public final  boolean isPLUS_SYMBOL()
    { return false; }
    public final  boolean isAMPERSAND_SYMBOL()
    { return false; }
    public final  boolean isESCAPE_SYMBOL()
    { return false; }
    public final  boolean isAT_SYMBOL()
    { return false; }
    public final  boolean isCHAR()
    { return false; }
    public final  boolean isSTAR_SYMBOL()
    { return false; }
    public final  boolean isSEMI_COLON_SYMBOL()
    { return false; }
    public final  boolean isBLOCK_KEYWORD()
    { return false; }
    /**
     * Keyword tokens answer true to isID as well as to their own kind check, so a parser branch
     * that accepts any identifier will also accept "ref" here. Test isREF_KEYWORD first wherever
     * the keyword must be treated differently from a plain name.
     */
    public final  boolean isID()
    { return true; }
    public final  boolean isSUB_KEYWORD()
    { return false; }
    public final  boolean isCOMMA_SYMBOL()
    { return false; }
    public final  boolean isC_LETTER()
    { return false; }
    public final  boolean isCOLON()
    { return false; }
    public final  boolean isBOOLEAN()
    { return false; }
    /**
     * Besides isID, this is the only kind check answering true. Every other is* method returns
     * false.
     */
    public final  boolean isREF_KEYWORD()
    { return true; }
    public final  boolean isRIGHT_ROUND()
    { return false; }
    public final  boolean isFULL_STOP_SYMBOL()
    { return false; }
    public final  boolean isROOT_KEYWORD()
    { return false; }
    public final  boolean isLEFT_CURLY()
    { return false; }
    public final  boolean isDATA_KEYWORD()
    { return false; }
    public final  boolean isIMPORT_KEYWORD()
    { return false; }
    public final  boolean isTEXT_KEYWORD()
    { return false; }
    public final  boolean isDOUBLE()
    { return false; }
    public final  boolean isINDEX_KEYWORD()
    { return false; }
    public final  boolean isASSIGNMENT()
    { return false; }
    public final  boolean isD_LETTER()
    { return false; }
    public final  boolean isLEFT_ROUND()
    { return false; }
    public final  boolean isDOLLAR_SYMBOL()
    { return false; }
    public final  boolean isQUESTION_MARK_SYMBOL()
    { return false; }
    public final  boolean isLEFT_SQUARE()
    { return false; }
    public final  boolean isDATABASE_KEYWORD()
    { return false; }
    public final  boolean isB_LETTER()
    { return false; }
    public final  boolean isSTRING()
    { return false; }
}

  /**
   * Token for the "import" keyword. Apart from its text, its toString label and isIMPORT_KEYWORD,
   * it behaves the same as the ref keyword token.
   */
  public static final class IMPORT_KEYWORDTokenImpl implements WBaseToken 
  {
    private final int lineNumber_;
    private final int characterNumber_;
    public IMPORT_KEYWORDTokenImpl( int lineNumber , int characterNumber )
    {
      super();
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final  int getLineNumber()
    { return this.lineNumber_; }
    public final  int getCharacterNumber()
    { return this.characterNumber_; }
    public final  BaseToken[] getArrayElements()
    { return null; }
    public final  int getIntValue()
    { return 0; }
    public final  long getLongValue()
    { return 0; }
    /**
     * A constant, like the ref keyword text, independent of the input characters.
     */
    public final  String getStringValue()
    { return "import"; }
    public final  boolean getBooleanValue()
    { return false; }
    public final  double getDoubleValue()
    { return 0; }
    public final  String toString()
    { return "IMPORT_KEYWORD line "+lineNumber_+"  "+characterNumber_; }
    public final  boolean isINTEGER()
    { return false; }
    public final  boolean isRIGHT_SQUARE()
    { return false; }
    public final  boolean isSLASH_SYMBOL()
    { return false; }
    public final  boolean isEXCLAMATION_MARK_SYMBOL()
    { return false; }
    public final  boolean isOR_SYMBOL()
    { return false; }
    public final  boolean isA_LETTER()
    { return false; }
    public final  boolean isRIGHT_CURLY()
    { return false; }
    public final  boolean isMINUS_SYMBOL()
    { return false; }
    public final  boolean isOUTPUT_KEYWORD()
    { return false; }
    public final  boolean isOPERATION_SYMBOL()
    { return false; }
    public final  boolean isPLUS_SYMBOL()
    { return false; }
    public final  boolean isAMPERSAND_SYMBOL()
    { return false; }
    public final  boolean isESCAPE_SYMBOL()
    { return false; }
    public final  boolean isAT_SYMBOL()
    { return false; }
    public final  boolean isCHAR()
    { return false; }
    public final  boolean isSTAR_SYMBOL()
    { return false; }
    public final  boolean isSEMI_COLON_SYMBOL()
    { return false; }
    public final  boolean isBLOCK_KEYWORD()
    { return false; }
    /**
     * As with the ref keyword, "import" also reports itself as an identifier, so a check on isID
     * alone cannot tell it apart from a user name.
     */
    public final  boolean isID()
    { return true; }
    public final  boolean isSUB_KEYWORD()
    { return false; }
    public final  boolean isCOMMA_SYMBOL()
    { return false; }
    public final  boolean isC_LETTER()
    { return false; }
    public final  boolean isCOLON()
    { return false; }
    public final  boolean isBOOLEAN()
    { return false; }
    public final  boolean isREF_KEYWORD()
    { return false; }
    public final  boolean isRIGHT_ROUND()
    { return false; }
    public final  boolean isFULL_STOP_SYMBOL()
    { return false; }
    public final  boolean isROOT_KEYWORD()
    { return false; }
    public final  boolean isLEFT_CURLY()
    { return false; }
    public final  boolean isDATA_KEYWORD()
    { return false; }
    public final  boolean isIMPORT_KEYWORD()
    { return true; }
    public final  boolean isTEXT_KEYWORD()
    { return false; }
    public final  boolean isDOUBLE()
    { return false; }
    public final  boolean isINDEX_KEYWORD()
    { return false; }
    public final  boolean isASSIGNMENT()
    { return false; }
    public final  boolean isD_LETTER()
    { return false; }
    public final  boolean isLEFT_ROUND()
    { return false; }
    public final  boolean isDOLLAR_SYMBOL()
    { return false; }
    public final  boolean isQUESTION_MARK_SYMBOL()
    { return false; }
    public final  boolean isLEFT_SQUARE()
    { return false; }
    public final  boolean isDATABASE_KEYWORD()
    { return false; }
    public final  boolean isB_LETTER()
    { return false; }
    public final  boolean isSTRING()
    { return false; }
}

  /**
   * Boolean token holding the true literal. Its false counterpart is BOOLEANTokenImpl_1, a
   * separate class rather than a flag, so each instance's value is fixed by its class.
   */
  public static final class BOOLEANTokenImpl implements WBaseToken 
  {
    private final int lineNumber_;
    private final int characterNumber_;
    public BOOLEANTokenImpl( int lineNumber , int characterNumber )
    {
      super();
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final  int getLineNumber()
    { return this.lineNumber_; }
    public final  int getCharacterNumber()
    { return this.characterNumber_; }
    public final  BaseToken[] getArrayElements()
    { return null; }
    public final  int getIntValue()
    { return 0; }
    public final  long getLongValue()
    { return 0; }
    /**
     * Built from getBooleanValue rather than written as a literal, giving "true". The string and
     * boolean forms cannot drift apart.
     */
    public final  String getStringValue()
    { return String.valueOf(getBooleanValue()); }
    /**
     * getStringValue reads this method, so editing this literal also changes that string.
     */
    public final  boolean getBooleanValue()
    { return true; }
    public final  double getDoubleValue()
    { return 0; }
    public final  String toString()
    { return "BOOLEAN line "+lineNumber_+"  "+characterNumber_; }
    public final  boolean isINTEGER()
    { return false; }
    public final  boolean isRIGHT_SQUARE()
    { return false; }
    public final  boolean isSLASH_SYMBOL()
    { return false; }
    public final  boolean isEXCLAMATION_MARK_SYMBOL()
    { return false; }
    public final  boolean isOR_SYMBOL()
    { return false; }
    public final  boolean isA_LETTER()
    { return false; }
    public final  boolean isRIGHT_CURLY()
    { return false; }
    public final  boolean isMINUS_SYMBOL()
    { return false; }
    public final  boolean isOUTPUT_KEYWORD()
    { return false; }
    public final  boolean isOPERATION_SYMBOL()
    { return false; }
    public final  boolean isPLUS_SYMBOL()
    { return false; }
    public final  boolean isAMPERSAND_SYMBOL()
    { return false; }
    public final  boolean isESCAPE_SYMBOL()
    { return false; }
    public final  boolean isAT_SYMBOL()
    { return false; }
    public final  boolean isCHAR()
    { return false; }
    public final  boolean isSTAR_SYMBOL()
    { return false; }
    public final  boolean isSEMI_COLON_SYMBOL()
    { return false; }
    public final  boolean isBLOCK_KEYWORD()
    { return false; }
    /**
     * Boolean literals are not identifiers, unlike the keyword tokens above. Code that treats
     * "true" as a name must not rely on isID.
     */
    public final  boolean isID()
    { return false; }
    public final  boolean isSUB_KEYWORD()
    { return false; }
    public final  boolean isCOMMA_SYMBOL()
    { return false; }
    public final  boolean isC_LETTER()
    { return false; }
    public final  boolean isCOLON()
    { return false; }
    public final  boolean isBOOLEAN()
    { return true; }
    public final  boolean isREF_KEYWORD()
    { return false; }
    public final  boolean isRIGHT_ROUND()
    { return false; }
    public final  boolean isFULL_STOP_SYMBOL()
    { return false; }
    public final  boolean isROOT_KEYWORD()
    { return false; }
    public final  boolean isLEFT_CURLY()
    { return false; }
    public final  boolean isDATA_KEYWORD()
    { return false; }
    public final  boolean isIMPORT_KEYWORD()
    { return false; }
    public final  boolean isTEXT_KEYWORD()
    { return false; }
    public final  boolean isDOUBLE()
    { return false; }
    public final  boolean isINDEX_KEYWORD()
    { return false; }
    public final  boolean isASSIGNMENT()
    { return false; }
    public final  boolean isD_LETTER()
    { return false; }
    public final  boolean isLEFT_ROUND()
    { return false; }
    public final  boolean isDOLLAR_SYMBOL()
    { return false; }
    public final  boolean isQUESTION_MARK_SYMBOL()
    { return false; }
    public final  boolean isLEFT_SQUARE()
    { return false; }
    public final  boolean isDATABASE_KEYWORD()
    { return false; }
    public final  boolean isB_LETTER()
    { return false; }
    public final  boolean isSTRING()
    { return false; }
}

  /**
   * Second boolean token kind, holding the false literal. Both boolean classes answer true to
   * isBOOLEAN and print the same toString text, so only getBooleanValue or getStringValue can tell
   * them apart.
   */
  public static final class BOOLEANTokenImpl_1 implements WBaseToken 
  {
    private final int lineNumber_;
    private final int characterNumber_;
    public BOOLEANTokenImpl_1( int lineNumber , int characterNumber )
    {
      super();
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final  int getLineNumber()
    { return this.lineNumber_; }
    public final  int getCharacterNumber()
    { return this.characterNumber_; }
    public final  BaseToken[] getArrayElements()
    { return null; }
    public final  int getIntValue()
    { return 0; }
    public final  long getLongValue()
    { return 0; }
    /**
     * Derived from getBooleanValue, so this yields "false". Changing the constant below changes
     * both values together.
     */
    public final  String getStringValue()
    { return String.valueOf(getBooleanValue()); }
    /**
     * Only the value differs from BOOLEANTokenImpl. Every kind check below returns the same answer
     * in both classes.
     */
    public final  boolean getBooleanValue()
    { return false; }
    public final  double getDoubleValue()
    { return 0; }
    /**
     * Identical to the text of BOOLEANTokenImpl, so log output shows "BOOLEAN line 4  9" for both
     * literals and never the value itself.
     */
    public final  String toString()
    { return "BOOLEAN line "+lineNumber_+"  "+characterNumber_; }
    public final  boolean isINTEGER()
    { return false; }
    public final  boolean isRIGHT_SQUARE()
    { return false; }
    public final  boolean isSLASH_SYMBOL()
    { return false; }
    public final  boolean isEXCLAMATION_MARK_SYMBOL()
    { return false; }
    public final  boolean isOR_SYMBOL()
    { return false; }
    public final  boolean isA_LETTER()
    { return false; }
    public final  boolean isRIGHT_CURLY()
    { return false; }
    public final  boolean isMINUS_SYMBOL()
    { return false; }
    public final  boolean isOUTPUT_KEYWORD()
    { return false; }
    public final  boolean isOPERATION_SYMBOL()
    { return false; }
    public final  boolean isPLUS_SYMBOL()
    { return false; }
    public final  boolean isAMPERSAND_SYMBOL()
    { return false; }
    public final  boolean isESCAPE_SYMBOL()
    { return false; }
    public final  boolean isAT_SYMBOL()
    { return false; }
    public final  boolean isCHAR()
    { return false; }
    public final  boolean isSTAR_SYMBOL()
    { return false; }
    public final  boolean isSEMI_COLON_SYMBOL()
    { return false; }
    public final  boolean isBLOCK_KEYWORD()
    { return false; }
    public final  boolean isID()
    { return false; }
    public final  boolean isSUB_KEYWORD()
    { return false; }
    public final  boolean isCOMMA_SYMBOL()
    { return false; }
    public final  boolean isC_LETTER()
    { return false; }
    public final  boolean isCOLON()
    { return false; }
    public final  boolean isBOOLEAN()
    { return true; }
    public final  boolean isREF_KEYWORD()
    { return false; }
    public final  boolean isRIGHT_ROUND()
    { return false; }
    public final  boolean isFULL_STOP_SYMBOL()
    { return false; }
    public final  boolean isROOT_KEYWORD()
    { return false; }
    public final  boolean isLEFT_CURLY()
    { return false; }
    public final  boolean isDATA_KEYWORD()
    { return false; }
    public final  boolean isIMPORT_KEYWORD()
    { return false; }
    public final  boolean isTEXT_KEYWORD()
    { return false; }
    public final  boolean isDOUBLE()
    { return false; }
    public final  boolean isINDEX_KEYWORD()
    { return false; }
    public final  boolean isASSIGNMENT()
    { return false; }
    public final  boolean isD_LETTER()
    { return false; }
    public final  boolean isLEFT_ROUND()
    { return false; }
    public final  boolean isDOLLAR_SYMBOL()
    { return false; }
    public final  boolean isQUESTION_MARK_SYMBOL()
    { return false; }
    public final  boolean isLEFT_SQUARE()
    { return false; }
    public final  boolean isDATABASE_KEYWORD()
    { return false; }
    public final  boolean isB_LETTER()
    { return false; }
    public final  boolean isSTRING()
    { return false; }
}

  /**
   * Token for the "!" symbol. Symbol tokens carry their fixed spelling in getStringValue and
   * report false from every value getter, just as the keyword tokens do.
   */
  public static final class EXCLAMATION_MARK_SYMBOLTokenImpl implements WBaseToken 
  {
    private final int lineNumber_;
    private final int characterNumber_;
    public EXCLAMATION_MARK_SYMBOLTokenImpl( int lineNumber , int characterNumber )
    {
      super();
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final  int getLineNumber()
    { return this.lineNumber_; }
    public final  int getCharacterNumber()
    { return this.characterNumber_; }
    public final  BaseToken[] getArrayElements()
    { return null; }
    public final  int getIntValue()
    { return 0; }
    public final  long getLongValue()
    { return 0; }
    /**
     * Fixed single-character text. The token holds no record of the characters matched.
     */
    public final  String getStringValue()
    { return "!"; }
    public final  boolean getBooleanValue()
    { return false; }
    public final  double getDoubleValue()
    { return 0; }
    public final  String toString()
    { return "EXCLAMATION_MARK_SYMBOL line "+lineNumber_+"  "+characterNumber_; }
    public final  boolean isINTEGER()
    { return false; }
    public final  boolean isRIGHT_SQUARE()
    { return false; }
    public final  boolean isSLASH_SYMBOL()
    { return false; }
    /**
     * This is the only kind check that is true for this class, so code can branch on it without
     * checking any other method.
     */
    public final  boolean isEXCLAMATION_MARK_SYMBOL()
    { return true; }
    public final  boolean isOR_SYMBOL()
    { return false; }
    public final  boolean isA_LETTER()
    { return false; }
    public final  boolean isRIGHT_CURLY()
    { return false; }
    public final  boolean isMINUS_SYMBOL()
    { return false; }
    public final  boolean isOUTPUT_KEYWORD()
    { return false; }
    public final  boolean isOPERATION_SYMBOL()
    { return false; }
    public final  boolean isPLUS_SYMBOL()
    { return false; }
    public final  boolean isAMPERSAND_SYMBOL()
    { return false; }
    public final  boolean isESCAPE_SYMBOL()
    { return false; }
    public final  boolean isAT_SYMBOL()
    { return false; }
    public final  boolean isCHAR()
    { return false; }
    public final  boolean isSTAR_SYMBOL()
    { return false; }
    public final  boolean isSEMI_COLON_SYMBOL()
    { return false; }
    public final  boolean isBLOCK_KEYWORD()
    { return false; }
    /**
     * Unlike the keyword tokens, a symbol does not count as an identifier, so isID stays false
     * here.
     */
    public final  boolean isID()
    { return false; }
    public final  boolean isSUB_KEYWORD()
    { return false; }
    public final  boolean isCOMMA_SYMBOL()
    { return false; }
    public final  boolean isC_LETTER()
    { return false; }
    public final  boolean isCOLON()
    { return false; }
    public final  boolean isBOOLEAN()
    { return false; }
    public final  boolean isREF_KEYWORD()
    { return false; }
    public final  boolean isRIGHT_ROUND()
    { return false; }
    public final  boolean isFULL_STOP_SYMBOL()
    { return false; }
    public final  boolean isROOT_KEYWORD()
    { return false; }
    public final  boolean isLEFT_CURLY()
    { return false; }
    public final  boolean isDATA_KEYWORD()
    { return false; }
    public final  boolean isIMPORT_KEYWORD()
    { return false; }
    public final  boolean isTEXT_KEYWORD()
    { return false; }
    public final  boolean isDOUBLE()
    { return false; }
    public final  boolean isINDEX_KEYWORD()
    { return false; }
    public final  boolean isASSIGNMENT()
    { return false; }
    public final  boolean isD_LETTER()
    { return false; }
    public final  boolean isLEFT_ROUND()
    { return false; }
    public final  boolean isDOLLAR_SYMBOL()
    { return false; }
    public final  boolean isQUESTION_MARK_SYMBOL()
    { return false; }
    public final  boolean isLEFT_SQUARE()
    { return false; }
    public final  boolean isDATABASE_KEYWORD()
    { return false; }
    public final  boolean isB_LETTER()
    { return false; }
    public final  boolean isSTRING()
    { return false; }
}

}
