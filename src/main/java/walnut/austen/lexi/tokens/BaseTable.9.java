package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

/*
 * Nested token implementations for the lexer tables.
 * Each nested class wraps one token value with its line and character position
 * and answers the type queries defined by the token interface.
 */
public final class BaseTable implements BaseUser {

  /**
   * This is a token holding lexer text. Only isCHAR answers true and every other type query
   * answers false, so each token matches exactly one type. The int, long, double and boolean
   * getters return fixed defaults and never parse the text.
   */
  public static final class CHARTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final String value_;

    /**
     * The argument order is value, then line, then character. Line and character are both int, so
     * swapping them still compiles and shows up only as wrong positions in messages. The value is
     * stored as given, with no null or empty check.
     */
    public CHARTokenImpl(final String value, final int lineNumber, final int characterNumber) {
      value_ = value;
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int getLineNumber() {
      return lineNumber_;
    }

    @Override
    public final int getCharacterNumber() {
      return characterNumber_;
    }

    @Override
    public final BaseToken[] getArrayElements() {
      // This returns null rather than an empty array, so callers must check for null before
      // iterating.
      return null;
    }

    @Override
    public final int getIntValue() {
      // This always answers 0, whatever the text holds. A token whose text is "7" still answers 0
      // here, so a 0 from this getter is not a parsed number.
      return 0;
    }

    @Override
    public final long getLongValue() {
      return 0L;
    }

    @Override
    public final String getStringValue() {
      return value_;
    }

    @Override
    public final boolean getBooleanValue() {
      // This always answers false, whatever text is stored.
      return false;
    }

    @Override
    public final double getDoubleValue() {
      return 0.0;
    }

    @Override
    public final String toString() {
      // Only the kind and position go into this text, never the value. For example, line 3 and
      // character 12 print "CHAR line 3  12", with two spaces before the character number.
      return new StringBuilder("CHAR line ").append(lineNumber_).append("  ").append(characterNumber_).toString();
    }

    @Override
    public final boolean isINTEGER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isA_LETTER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_CURLY() {
      return false;
    }

    @Override
    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAT_SYMBOL() {
      return false;
    }

    /**
     * This is the only true type answer for this class. Code that branches on the type queries
     * relies on it, so changing it changes which checks accept the token.
     */
    @Override
    public final boolean isCHAR() {
      return true;
    }

    @Override
    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isID() {
      return false;
    }

    @Override
    public final boolean isSUB_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isC_LETTER() {
      return false;
    }

    @Override
    public final boolean isCOLON() {
      return false;
    }

    @Override
    public final boolean isBOOLEAN() {
      return false;
    }

    @Override
    public final boolean isREF_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isRIGHT_ROUND() {
      return false;
    }

    @Override
    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isROOT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isLEFT_CURLY() {
      return false;
    }

    @Override
    public final boolean isDATA_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isDOUBLE() {
      return false;
    }

    @Override
    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isASSIGNMENT() {
      return false;
    }

    @Override
    public final boolean isD_LETTER() {
      return false;
    }

    @Override
    public final boolean isLEFT_ROUND() {
      return false;
    }

    @Override
    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isLEFT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isB_LETTER() {
      return false;
    }

    @Override
    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * This class has the same fields and answers as CHARTokenImpl, including isCHAR being true and
   * the "CHAR" toString prefix. Neither the type queries nor toString tell the two classes apart;
   * only instanceof or getClass does.
   */
  public static final class CHARTokenImpl_1 implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final String value_;

    public CHARTokenImpl_1(final String value, final int lineNumber, final int characterNumber) {
      value_ = value;
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int getLineNumber() {
      return lineNumber_;
    }

    @Override
    public final int getCharacterNumber() {
      return characterNumber_;
    }

    @Override
    public final BaseToken[] getArrayElements() {
      return null;
    }

    @Override
    public final int getIntValue() {
      return 0;
    }

    @Override
    public final long getLongValue() {
      return 0L;
    }

    @Override
    public final String getStringValue() {
      return value_;
    }

    @Override
    public final boolean getBooleanValue() {
      return false;
    }

    @Override
    public final double getDoubleValue() {
      return 0.0;
    }

    @Override
    public final String toString() {
      // This uses the same "CHAR" prefix as CHARTokenImpl, so printed tokens of the two classes
      // look identical.
      return new StringBuilder("CHAR line ").append(lineNumber_).append("  ").append(characterNumber_).toString();
    }

    @Override
    public final boolean isINTEGER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isA_LETTER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_CURLY() {
      return false;
    }

    @Override
    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAT_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isCHAR() {
      return true;
    }

    @Override
    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isID() {
      return false;
    }

    @Override
    public final boolean isSUB_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isC_LETTER() {
      return false;
    }

    @Override
    public final boolean isCOLON() {
      return false;
    }

    @Override
    public final boolean isBOOLEAN() {
      return false;
    }

    @Override
    public final boolean isREF_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isRIGHT_ROUND() {
      return false;
    }

    @Override
    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isROOT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isLEFT_CURLY() {
      return false;
    }

    @Override
    public final boolean isDATA_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isDOUBLE() {
      return false;
    }

    @Override
    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isASSIGNMENT() {
      return false;
    }

    @Override
    public final boolean isD_LETTER() {
      return false;
    }

    @Override
    public final boolean isLEFT_ROUND() {
      return false;
    }

    @Override
    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isLEFT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isB_LETTER() {
      return false;
    }

    @Override
    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * This token has the same layout as the CHAR tokens, but only isID answers true. The text is the
   * whole value, and no numeric view is derived from it.
   */
  public static final class IDTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final String value_;

    /**
     * Same order as the other constructors: value, then line, then character.
     */
    public IDTokenImpl(final String value, final int lineNumber, final int characterNumber) {
      value_ = value;
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int getLineNumber() {
      return lineNumber_;
    }

    @Override
    public final int getCharacterNumber() {
      return characterNumber_;
    }

    @Override
    public final BaseToken[] getArrayElements() {
      // This returns null, not an empty array.
      return null;
    }

    @Override
    public final int getIntValue() {
      // This always answers 0, even when the stored text looks numeric.
      return 0;
    }

    @Override
    public final long getLongValue() {
      return 0L;
    }

    @Override
    public final String getStringValue() {
      return value_;
    }

    @Override
    public final boolean getBooleanValue() {
      return false;
    }

    @Override
    public final double getDoubleValue() {
      return 0.0;
    }

    @Override
    public final String toString() {
      // This uses the prefix "ID". For example, line 2 and character 5 print "ID line 2  5".
      return new StringBuilder("ID line ").append(lineNumber_).append("  ").append(characterNumber_).toString();
    }

    @Override
    public final boolean isINTEGER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isA_LETTER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_CURLY() {
      return false;
    }

    @Override
    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAT_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isCHAR() {
      return false;
    }

    @Override
    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    /**
     * This is the only true type answer for this class.
     */
    @Override
    public final boolean isID() {
      return true;
    }

    @Override
    public final boolean isSUB_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isC_LETTER() {
      return false;
    }

    @Override
    public final boolean isCOLON() {
      return false;
    }

    @Override
    public final boolean isBOOLEAN() {
      return false;
    }

    @Override
    public final boolean isREF_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isRIGHT_ROUND() {
      return false;
    }

    @Override
    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isROOT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isLEFT_CURLY() {
      return false;
    }

    @Override
    public final boolean isDATA_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isDOUBLE() {
      return false;
    }

    @Override
    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isASSIGNMENT() {
      return false;
    }

    @Override
    public final boolean isD_LETTER() {
      return false;
    }

    @Override
    public final boolean isLEFT_ROUND() {
      return false;
    }

    @Override
    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isLEFT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isB_LETTER() {
      return false;
    }

    @Override
    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * This token holds a double, and only isDOUBLE answers true. Only getDoubleValue, getStringValue
   * and getBooleanValue read the stored value; the int and long getters never convert it.
   */
  public static final class DOUBLETokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final double value_;

    /**
     * The value parameter is a double, so an int argument widens to double without any warning.
     */
    public DOUBLETokenImpl(final double value, final int lineNumber, final int characterNumber) {
      value_ = value;
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int getLineNumber() {
      return lineNumber_;
    }

    @Override
    public final int getCharacterNumber() {
      return characterNumber_;
    }

    @Override
    public final BaseToken[] getArrayElements() {
      // This returns null rather than an empty array, as the other token classes do.
      return null;
    }

    @Override
    public final int getIntValue() {
      // This always answers 0 and does not truncate the value, so 3.7 answers 0 here, not 3.
      // Callers that want an integer must call getDoubleValue and convert the result themselves.
      return 0;
    }

    @Override
    public final long getLongValue() {
      // This always answers 0L and ignores the stored double, just as getIntValue does.
      return 0L;
    }

    @Override
    public final String getStringValue() {
      // String.valueOf(double) uses Java's double formatting. For example, 3.0 gives "3.0", ten
      // million gives "1.0E7" and NaN gives "NaN".
      return String.valueOf(value_);
    }

    @Override
    public final boolean getBooleanValue() {
      // The test is strictly greater than zero. For example, 0.5 gives true, while 0.0, -0.0 and
      // any negative value give false. NaN also gives false, because every comparison with NaN is
      // false.
      if (value_>0) return true; else return false;
    }

    @Override
    public final double getDoubleValue() {
      return value_;
    }

    @Override
    public final String toString() {
      // This uses the prefix "DOUBLE", and the value is left out as in the other classes.
      return new StringBuilder("DOUBLE line ").append(lineNumber_).append("  ").append(characterNumber_).toString();
    }

    @Override
    public final boolean isINTEGER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isA_LETTER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_CURLY() {
      return false;
    }

    @Override
    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAT_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isCHAR() {
      return false;
    }

    @Override
    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isID() {
      return false;
    }

    @Override
    public final boolean isSUB_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isC_LETTER() {
      return false;
    }

    @Override
    public final boolean isCOLON() {
      return false;
    }

    @Override
    public final boolean isBOOLEAN() {
      return false;
    }

    @Override
    public final boolean isREF_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isRIGHT_ROUND() {
      return false;
    }

    @Override
    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isROOT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isLEFT_CURLY() {
      return false;
    }

    @Override
    public final boolean isDATA_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isDOUBLE() {
      // This is the only true type answer for this class.
      return true;
    }

    @Override
    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isASSIGNMENT() {
      return false;
    }

    @Override
    public final boolean isD_LETTER() {
      return false;
    }

    @Override
    public final boolean isLEFT_ROUND() {
      return false;
    }

    @Override
    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isLEFT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isB_LETTER() {
      return false;
    }

    @Override
    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * This token holds an int, and only isINTEGER answers true. Unlike the DOUBLE token, all four
   * numeric getters derive their answer from the stored value.
   */
  public static final class INTEGERTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final int value_;

    /**
     * Lexer constructor
     *
     * @param value           value of token
     * @param lineNumber      line number of the original token
     * @param characterNumber character number of the original token
     */
    public INTEGERTokenImpl(final int value, final int lineNumber, final int characterNumber) {
      // All three parameters are int, so passing the value, line and character in the wrong order
      // compiles without complaint.
      value_ = value;
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    /**
     * line number of the original token
     *
     * @return line number
     */
    @Override
    public final int getLineNumber() {
      return lineNumber_;
    }

    /**
     * character number of the original token
     *
     * @return character number
     */
    @Override
    public final int getCharacterNumber() {
      return characterNumber_;
    }

    /**
     * get array elements
     *
     * @return null, as this token has no sub-tokens
     */
    @Override
    public final BaseToken[] getArrayElements() {
      return null;
    }

    /**
     * get value as a primitive Int
     *
     * @return the original value
     */
    @Override
    public final int getIntValue() {
      return value_;
    }

    /**
     * get value as a primitive long
     *
     * @return the original value
     */
    @Override
    public final long getLongValue() {
      // Widening to long is exact, so -5 gives -5L and this getter cannot overflow.
      return value_;
    }

    /**
     * get value
     *
     * @return the original value as a string
     */
    @Override
    public final String getStringValue() {
      // This gives plain decimal digits with a leading minus sign and no grouping. For example,
      // -42 gives "-42".
      return String.valueOf(value_);
    }

    /**
     * get value as a primitive Boolean
     *
     * @return true if >= 1
     */
    @Override
    public final boolean getBooleanValue() {
      // For an int, greater than zero and at least one are the same test. So 1 gives true, and 0
      // and every negative value give false.
      if (value_>0) return true; else return false;
    }

    @Override
    public final double getDoubleValue() {
      // Every int fits exactly in a double, so 2147483647 gives 2147483647.0 with no rounding.
      return value_;
    }

    /**
     * @return a string representation for this
     */
    @Override
    public final String toString() {
      // This uses the prefix "INTEGER". For example, line 4 and character 1 print "INTEGER line 4
      // 1".
      return new StringBuilder("INTEGER line ").append(lineNumber_).append("  ").append(characterNumber_).toString();
    }

    @Override
    public final boolean isINTEGER() {
      // This is the only true type answer for this class.
      return true;
    }

    @Override
    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isA_LETTER() {
      return false;
    }

    @Override
    public final boolean isRIGHT_CURLY() {
      return false;
    }

    @Override
    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isAT_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isCHAR() {
      return false;
    }

    @Override
    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isID() {
      return false;
    }

    @Override
    public final boolean isSUB_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isC_LETTER() {
      return false;
    }

    @Override
    public final boolean isCOLON() {
      return false;
    }

    @Override
    public final boolean isBOOLEAN() {
      return false;
    }

    @Override
    public final boolean isREF_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isRIGHT_ROUND() {
      return false;
    }

    @Override
    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isROOT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isLEFT_CURLY() {
      return false;
    }

    @Override
    public final boolean isDATA_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isDOUBLE() {
      return false;
    }

    @Override
    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isASSIGNMENT() {
      return false;
    }

    @Override
    public final boolean isD_LETTER() {
      return false;
    }

    @Override
    public final boolean isLEFT_ROUND() {
      return false;
    }

    @Override
    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    @Override
    public final boolean isLEFT_SQUARE() {
      return false;
    }

    @Override
    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    @Override
    public final boolean isB_LETTER() {
      return false;
    }

    @Override
    public final boolean isSTRING() {
      return false;
    }
  }
}
