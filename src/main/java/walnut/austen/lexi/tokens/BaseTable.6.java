package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

/**
 * Holds nested token implementations, each of which reports its own kind
 * through the type checks and exposes its line and character position.
 */
public final class BaseTable implements BaseUser {
  /**
   * Token for "(". Each class in this table carries the full set of kind checks and answers true
   * only for its own kind, except OR_SYMBOL. A new kind check therefore has to appear in every
   * class, false everywhere but in the class of that kind.
   */
  public static final class LEFT_ROUNDTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;

    /**
     * Both positions are stored exactly as given, with no range check, so zero or negative values
     * pass through unchanged. The fields are final, so a token's position never changes after
     * construction and instances can be shared.
     */
    public LEFT_ROUNDTokenImpl(int lineNumber, int characterNumber) {
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final int getLineNumber() {
      return this.lineNumber_;
    }

    public final int getCharacterNumber() {
      return this.characterNumber_;
    }

    /**
     * Returns null rather than an empty array. A caller that walks the elements of a token from
     * this table must check for null first or it will fail on every token here.
     */
    public final BaseToken[] getArrayElements() {
      return null;
    }

    /**
     * The numeric and boolean getters return fixed defaults (0, 0L, false, 0.0) that never depend
     * on the token. A zero or false read here does not mean the source held that value, so check
     * the kind before trusting any value getter.
     */
    public final int getIntValue() {
      return 0;
    }

    public final long getLongValue() {
      return 0L;
    }

    /**
     * The text is a constant, not copied from the input. Every LEFT_ROUND token returns "(",
     * whatever its position.
     */
    public final String getStringValue() {
      return "(";
    }

    public final boolean getBooleanValue() {
      return false;
    }

    public final double getDoubleValue() {
      return 0.0;
    }

    /**
     * Two spaces separate the line number from the character number, so a token at line 3,
     * character 7 prints as "LEFT_ROUND line 3  7". Anything that reads this text back depends on
     * that spacing and on the kind name coming first.
     */
    public final String toString() {
      return new StringBuilder("LEFT_ROUND line ").append(this.lineNumber_).append("  ").append(this.characterNumber_).toString();
    }

    public final boolean isINTEGER() {
      return false;
    }

    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isOR_SYMBOL() {
      return false;
    }

    public final boolean isA_LETTER() {
      return false;
    }

    public final boolean isRIGHT_CURLY() {
      return false;
    }

    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    public final boolean isAT_SYMBOL() {
      return false;
    }

    public final boolean isCHAR() {
      return false;
    }

    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    public final boolean isID() {
      return false;
    }

    public final boolean isSUB_KEYWORD() {
      return false;
    }

    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    public final boolean isC_LETTER() {
      return false;
    }

    public final boolean isCOLON() {
      return false;
    }

    public final boolean isBOOLEAN() {
      return false;
    }

    public final boolean isREF_KEYWORD() {
      return false;
    }

    public final boolean isRIGHT_ROUND() {
      return false;
    }

    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    public final boolean isROOT_KEYWORD() {
      return false;
    }

    public final boolean isLEFT_CURLY() {
      return false;
    }

    public final boolean isDATA_KEYWORD() {
      return false;
    }

    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    public final boolean isDOUBLE() {
      return false;
    }

    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    public final boolean isASSIGNMENT() {
      return false;
    }

    public final boolean isD_LETTER() {
      return false;
    }

    /**
     * The single true check for this class. It agrees with the kind name printed by toString.
     */
    public final boolean isLEFT_ROUND() {
      return true;
    }

    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isLEFT_SQUARE() {
      return false;
    }

    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    public final boolean isB_LETTER() {
      return false;
    }

    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * Token for ")". It mirrors LEFT_ROUND: only isRIGHT_ROUND is true, and the text is the constant
   * ")".
   */
  public static final class RIGHT_ROUNDTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;

    public RIGHT_ROUNDTokenImpl(int lineNumber, int characterNumber) {
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final int getLineNumber() {
      return this.lineNumber_;
    }

    public final int getCharacterNumber() {
      return this.characterNumber_;
    }

    public final BaseToken[] getArrayElements() {
      return null;
    }

    public final int getIntValue() {
      return 0;
    }

    public final long getLongValue() {
      return 0L;
    }

    public final String getStringValue() {
      return ")";
    }

    public final boolean getBooleanValue() {
      return false;
    }

    public final double getDoubleValue() {
      return 0.0;
    }

    /**
     * Same layout as the other tokens. A token at line 1, character 0 prints as "RIGHT_ROUND line
     * 1  0".
     */
    public final String toString() {
      return new StringBuilder("RIGHT_ROUND line ").append(this.lineNumber_).append("  ").append(this.characterNumber_).toString();
    }

    public final boolean isINTEGER() {
      return false;
    }

    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isOR_SYMBOL() {
      return false;
    }

    public final boolean isA_LETTER() {
      return false;
    }

    public final boolean isRIGHT_CURLY() {
      return false;
    }

    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    public final boolean isAT_SYMBOL() {
      return false;
    }

    public final boolean isCHAR() {
      return false;
    }

    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    public final boolean isID() {
      return false;
    }

    public final boolean isSUB_KEYWORD() {
      return false;
    }

    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    public final boolean isC_LETTER() {
      return false;
    }

    public final boolean isCOLON() {
      return false;
    }

    public final boolean isBOOLEAN() {
      return false;
    }

    public final boolean isREF_KEYWORD() {
      return false;
    }

    public final boolean isRIGHT_ROUND() {
      return true;
    }

    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    public final boolean isROOT_KEYWORD() {
      return false;
    }

    public final boolean isLEFT_CURLY() {
      return false;
    }

    public final boolean isDATA_KEYWORD() {
      return false;
    }

    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    public final boolean isDOUBLE() {
      return false;
    }

    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    public final boolean isASSIGNMENT() {
      return false;
    }

    public final boolean isD_LETTER() {
      return false;
    }

    public final boolean isLEFT_ROUND() {
      return false;
    }

    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isLEFT_SQUARE() {
      return false;
    }

    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    public final boolean isB_LETTER() {
      return false;
    }

    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * Token for ";". Only isSEMI_COLON_SYMBOL returns true. Its text is the constant ";" and carries
   * no value in the numeric getters.
   */
  public static final class SEMI_COLON_SYMBOLTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;

    public SEMI_COLON_SYMBOLTokenImpl(int lineNumber, int characterNumber) {
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final int getLineNumber() {
      return this.lineNumber_;
    }

    public final int getCharacterNumber() {
      return this.characterNumber_;
    }

    public final BaseToken[] getArrayElements() {
      return null;
    }

    public final int getIntValue() {
      return 0;
    }

    public final long getLongValue() {
      return 0L;
    }

    public final String getStringValue() {
      return ";";
    }

    public final boolean getBooleanValue() {
      return false;
    }

    public final double getDoubleValue() {
      return 0.0;
    }

    public final String toString() {
      return new StringBuilder("SEMI_COLON_SYMBOL line ").append(this.lineNumber_).append("  ").append(this.characterNumber_).toString();
    }

    public final boolean isINTEGER() {
      return false;
    }

    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isOR_SYMBOL() {
      return false;
    }

    public final boolean isA_LETTER() {
      return false;
    }

    public final boolean isRIGHT_CURLY() {
      return false;
    }

    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    public final boolean isAT_SYMBOL() {
      return false;
    }

    public final boolean isCHAR() {
      return false;
    }

    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    /**
     * Distinct from isCOLON. A ";" token is never reported as a colon, and a ":" token is never
     * reported as a semicolon.
     */
    public final boolean isSEMI_COLON_SYMBOL() {
      return true;
    }

    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    public final boolean isID() {
      return false;
    }

    public final boolean isSUB_KEYWORD() {
      return false;
    }

    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    public final boolean isC_LETTER() {
      return false;
    }

    public final boolean isCOLON() {
      return false;
    }

    public final boolean isBOOLEAN() {
      return false;
    }

    public final boolean isREF_KEYWORD() {
      return false;
    }

    public final boolean isRIGHT_ROUND() {
      return false;
    }

    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    public final boolean isROOT_KEYWORD() {
      return false;
    }

    public final boolean isLEFT_CURLY() {
      return false;
    }

    public final boolean isDATA_KEYWORD() {
      return false;
    }

    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    public final boolean isDOUBLE() {
      return false;
    }

    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    public final boolean isASSIGNMENT() {
      return false;
    }

    public final boolean isD_LETTER() {
      return false;
    }

    public final boolean isLEFT_ROUND() {
      return false;
    }

    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isLEFT_SQUARE() {
      return false;
    }

    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    public final boolean isB_LETTER() {
      return false;
    }

    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * Token for ":". Only isCOLON returns true. SEMI_COLON_SYMBOL is a separate class and a separate
   * kind, so code that accepts either must test both checks.
   */
  public static final class COLONTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;

    public COLONTokenImpl(int lineNumber, int characterNumber) {
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final int getLineNumber() {
      return this.lineNumber_;
    }

    public final int getCharacterNumber() {
      return this.characterNumber_;
    }

    public final BaseToken[] getArrayElements() {
      return null;
    }

    public final int getIntValue() {
      return 0;
    }

    public final long getLongValue() {
      return 0L;
    }

    public final String getStringValue() {
      return ":";
    }

    public final boolean getBooleanValue() {
      return false;
    }

    public final double getDoubleValue() {
      return 0.0;
    }

    public final String toString() {
      return new StringBuilder("COLON line ").append(this.lineNumber_).append("  ").append(this.characterNumber_).toString();
    }

    public final boolean isINTEGER() {
      return false;
    }

    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isOR_SYMBOL() {
      return false;
    }

    public final boolean isA_LETTER() {
      return false;
    }

    public final boolean isRIGHT_CURLY() {
      return false;
    }

    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    public final boolean isOPERATION_SYMBOL() {
      return false;
    }

    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    public final boolean isAT_SYMBOL() {
      return false;
    }

    public final boolean isCHAR() {
      return false;
    }

    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    public final boolean isID() {
      return false;
    }

    public final boolean isSUB_KEYWORD() {
      return false;
    }

    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    public final boolean isC_LETTER() {
      return false;
    }

    /**
     * The single true check for this class. The kind name COLON in toString matches it.
     */
    public final boolean isCOLON() {
      return true;
    }

    public final boolean isBOOLEAN() {
      return false;
    }

    public final boolean isREF_KEYWORD() {
      return false;
    }

    public final boolean isRIGHT_ROUND() {
      return false;
    }

    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    public final boolean isROOT_KEYWORD() {
      return false;
    }

    public final boolean isLEFT_CURLY() {
      return false;
    }

    public final boolean isDATA_KEYWORD() {
      return false;
    }

    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    public final boolean isDOUBLE() {
      return false;
    }

    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    public final boolean isASSIGNMENT() {
      return false;
    }

    public final boolean isD_LETTER() {
      return false;
    }

    public final boolean isLEFT_ROUND() {
      return false;
    }

    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isLEFT_SQUARE() {
      return false;
    }

    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    public final boolean isB_LETTER() {
      return false;
    }

    public final boolean isSTRING() {
      return false;
    }
  }

  /**
   * Token for "|". Unlike the other classes here, it belongs to two kinds at once (see
   * isOPERATION_SYMBOL), so a kind test that expects exactly one true answer does not hold for it.
   */
  public static final class OR_SYMBOLTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;

    public OR_SYMBOLTokenImpl(int lineNumber, int characterNumber) {
      this.lineNumber_ = lineNumber;
      this.characterNumber_ = characterNumber;
    }

    public final int getLineNumber() {
      return this.lineNumber_;
    }

    public final int getCharacterNumber() {
      return this.characterNumber_;
    }

    public final BaseToken[] getArrayElements() {
      return null;
    }

    public final int getIntValue() {
      return 0;
    }

    public final long getLongValue() {
      return 0L;
    }

    public final String getStringValue() {
      return "|";
    }

    public final boolean getBooleanValue() {
      return false;
    }

    public final double getDoubleValue() {
      return 0.0;
    }

    public final String toString() {
      return new StringBuilder("OR_SYMBOL line ").append(this.lineNumber_).append("  ").append(this.characterNumber_).toString();
    }

    public final boolean isINTEGER() {
      return false;
    }

    public final boolean isRIGHT_SQUARE() {
      return false;
    }

    public final boolean isSLASH_SYMBOL() {
      return false;
    }

    public final boolean isEXCLAMATION_MARK_SYMBOL() {
      return false;
    }

    /**
     * This is the narrower of its two true checks. Code that must tell "|" apart from any other
     * operation symbol needs this check, because isOPERATION_SYMBOL alone does not separate them.
     */
    public final boolean isOR_SYMBOL() {
      return true;
    }

    public final boolean isA_LETTER() {
      return false;
    }

    public final boolean isRIGHT_CURLY() {
      return false;
    }

    public final boolean isMINUS_SYMBOL() {
      return false;
    }

    public final boolean isOUTPUT_KEYWORD() {
      return false;
    }

    /**
     * This token answers true to two kind checks, OR_SYMBOL and OPERATION_SYMBOL. Code that
     * branches on the first check that comes back true will treat it as whichever of the two it
     * tests first. It is the only class in this table with more than one true check.
     */
    public final boolean isOPERATION_SYMBOL() {
      return true;
    }

    public final boolean isPLUS_SYMBOL() {
      return false;
    }

    public final boolean isAMPERSAND_SYMBOL() {
      return false;
    }

    public final boolean isESCAPE_SYMBOL() {
      return false;
    }

    public final boolean isAT_SYMBOL() {
      return false;
    }

    public final boolean isCHAR() {
      return false;
    }

    public final boolean isSTAR_SYMBOL() {
      return false;
    }

    public final boolean isSEMI_COLON_SYMBOL() {
      return false;
    }

    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    public final boolean isID() {
      return false;
    }

    public final boolean isSUB_KEYWORD() {
      return false;
    }

    public final boolean isCOMMA_SYMBOL() {
      return false;
    }

    public final boolean isC_LETTER() {
      return false;
    }

    public final boolean isCOLON() {
      return false;
    }

    public final boolean isBOOLEAN() {
      return false;
    }

    public final boolean isREF_KEYWORD() {
      return false;
    }

    public final boolean isRIGHT_ROUND() {
      return false;
    }

    public final boolean isFULL_STOP_SYMBOL() {
      return false;
    }

    public final boolean isROOT_KEYWORD() {
      return false;
    }

    public final boolean isLEFT_CURLY() {
      return false;
    }

    public final boolean isDATA_KEYWORD() {
      return false;
    }

    public final boolean isIMPORT_KEYWORD() {
      return false;
    }

    public final boolean isTEXT_KEYWORD() {
      return false;
    }

    public final boolean isDOUBLE() {
      return false;
    }

    public final boolean isINDEX_KEYWORD() {
      return false;
    }

    public final boolean isASSIGNMENT() {
      return false;
    }

    public final boolean isD_LETTER() {
      return false;
    }

    public final boolean isLEFT_ROUND() {
      return false;
    }

    public final boolean isDOLLAR_SYMBOL() {
      return false;
    }

    public final boolean isQUESTION_MARK_SYMBOL() {
      return false;
    }

    public final boolean isLEFT_SQUARE() {
      return false;
    }

    public final boolean isDATABASE_KEYWORD() {
      return false;
    }

    public final boolean isB_LETTER() {
      return false;
    }

    public final boolean isSTRING() {
      return false;
    }
  }
}
