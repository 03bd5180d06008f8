package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

/**
 * Holds one final token class per symbol kind, all with the same shape. Each stores a line and
 * character position and returns its symbol text as the string value. The other value getters
 * return defaults. Among the is-predicates, only the class's own kind answers true, except that
 * the ampersand class also answers true for operation symbols.
 */
public final class BaseTable implements BaseUser
{
  /**
   * Immutable token for '&'. Both positions are final and set once in the constructor, so an
   * instance can be shared freely after creation.
   */
  public static final class AMPERSAND_SYMBOLTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

    /**
     * Both positions are stored exactly as given, with no range check. Zero or negative values
     * reach the getters and toString unchanged.
     */
    public AMPERSAND_SYMBOLTokenImpl(int lineNumber, int characterNumber)
    {
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int
    getLineNumber()
    {
      return lineNumber_;
    }

    @Override
    public final int
    getCharacterNumber()
    {
      return characterNumber_;
    }

    @Override
    public final BaseToken[]
    getArrayElements()
    {
      // Symbol tokens carry no elements. This returns null rather than an empty array, so a caller
      // that loops over the result must test for null first.
      return null;
    }

    @Override
    public final int
    getIntValue()
    {
      // For every symbol token here the int, long, boolean and double getters return fixed
      // defaults (0, 0, false, 0.0). A zero from a symbol therefore looks the same as a real
      // numeric zero, so check the kind predicates before reading a value.
      return 0;
    }

    @Override
    public final long
    getLongValue()
    {
      return 0;
    }

    @Override
    public final String
    getStringValue()
    {
      // The string value is the symbol's own text. It is fixed per class and does not depend on
      // the stored position.
      return "&";
    }

    @Override
    public final boolean
    getBooleanValue()
    {
      return false;
    }

    @Override
    public final double
    getDoubleValue()
    {
      return 0;
    }

    @Override
    public final String
    toString()
    {
      // A token at line 3, character 7 prints as "AMPERSAND_SYMBOL line 3  7", with two spaces
      // before the character number. Anything that parses or compares this text depends on that
      // spacing.
      return "AMPERSAND_SYMBOL line " + lineNumber_ + "  " + characterNumber_;
    }

    @Override
    public final boolean
    isSUB_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSTAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isC_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isESCAPE_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDATA_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isB_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isBLOCK_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOLLAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isTEXT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOPERATION_SYMBOL()
    {
      // Besides isAMPERSAND_SYMBOL, this is the only predicate that answers true for an ampersand.
      // Code that asks for operation symbols will therefore accept '&' too. The '@', '.', '{' and
      // '}' classes in this table answer false here.
      return true;
    }

    @Override
    public final boolean
    isLEFT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isDATABASE_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isCHAR()
    {
      return false;
    }

    @Override
    public final boolean
    isQUESTION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAMPERSAND_SYMBOL()
    {
      // An ampersand answers true here and in isOPERATION_SYMBOL. A caller that branches on the
      // first predicate that holds gets a different path depending on which of the two it tests
      // first.
      return true;
    }

    @Override
    public final boolean
    isASSIGNMENT()
    {
      return false;
    }

    @Override
    public final boolean
    isSLASH_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAT_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOUBLE()
    {
      return false;
    }

    @Override
    public final boolean
    isEXCLAMATION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isINTEGER()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isBOOLEAN()
    {
      return false;
    }

    @Override
    public final boolean
    isID()
    {
      return false;
    }

    @Override
    public final boolean
    isREF_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isROOT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isA_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isD_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isSTRING()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_ROUND()
    {
      return false;
    }

    @Override
    public final boolean
    isFULL_STOP_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isIMPORT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isINDEX_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSEMI_COLON_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isMINUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isOUTPUT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isCOLON()
    {
      return false;
    }

    @Override
    public final boolean
    isPLUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isCOMMA_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_ROUND()
    {
      return false;
    }


  }

  /**
   * Immutable token for '@'. isAT_SYMBOL is its only predicate that answers true.
   */
  public static final class AT_SYMBOLTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

    /**
     * Positions are stored unchecked, as in the other token classes here.
     */
    public AT_SYMBOLTokenImpl(int lineNumber, int characterNumber)
    {
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int
    getLineNumber()
    {
      return lineNumber_;
    }

    @Override
    public final int
    getCharacterNumber()
    {
      return characterNumber_;
    }

    @Override
    public final BaseToken[]
    getArrayElements()
    {
      // Null, not an empty array; callers must guard before iterating.
      return null;
    }

    @Override
    public final int
    getIntValue()
    {
      return 0;
    }

    @Override
    public final long
    getLongValue()
    {
      return 0;
    }

    @Override
    public final String
    getStringValue()
    {
      // Fixed text "@", whatever the position.
      return "@";
    }

    @Override
    public final boolean
    getBooleanValue()
    {
      return false;
    }

    @Override
    public final double
    getDoubleValue()
    {
      return 0;
    }

    @Override
    public final String
    toString()
    {
      // A token at line 12, character 1 prints as "AT_SYMBOL line 12  1".
      return "AT_SYMBOL line " + lineNumber_ + "  " + characterNumber_;
    }

    @Override
    public final boolean
    isSUB_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSTAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isC_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isESCAPE_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDATA_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isB_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isBLOCK_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOLLAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isTEXT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOPERATION_SYMBOL()
    {
      // '@' is not classed as an operation symbol, unlike '&' above.
      return false;
    }

    @Override
    public final boolean
    isLEFT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isDATABASE_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isCHAR()
    {
      return false;
    }

    @Override
    public final boolean
    isQUESTION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAMPERSAND_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isASSIGNMENT()
    {
      return false;
    }

    @Override
    public final boolean
    isSLASH_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAT_SYMBOL()
    {
      // The only true predicate for this class; every other kind check on an '@' token answers
      // false.
      return true;
    }

    @Override
    public final boolean
    isDOUBLE()
    {
      return false;
    }

    @Override
    public final boolean
    isEXCLAMATION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isINTEGER()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isBOOLEAN()
    {
      return false;
    }

    @Override
    public final boolean
    isID()
    {
      return false;
    }

    @Override
    public final boolean
    isREF_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isROOT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isA_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isD_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isSTRING()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_ROUND()
    {
      return false;
    }

    @Override
    public final boolean
    isFULL_STOP_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isIMPORT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isINDEX_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSEMI_COLON_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isMINUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isOUTPUT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isCOLON()
    {
      return false;
    }

    @Override
    public final boolean
    isPLUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isCOMMA_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_ROUND()
    {
      return false;
    }


  }

  /**
   * Immutable token for '.'. isFULL_STOP_SYMBOL is its only predicate that answers true; it is not
   * an operation symbol.
   */
  public static final class FULL_STOP_SYMBOLTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

    /**
     * Positions pass through unchecked to the getters and toString.
     */
    public FULL_STOP_SYMBOLTokenImpl(int lineNumber, int characterNumber)
    {
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int
    getLineNumber()
    {
      return lineNumber_;
    }

    @Override
    public final int
    getCharacterNumber()
    {
      return characterNumber_;
    }

    @Override
    public final BaseToken[]
    getArrayElements()
    {
      // Null rather than an empty array, as for every symbol token in this table.
      return null;
    }

    @Override
    public final int
    getIntValue()
    {
      return 0;
    }

    @Override
    public final long
    getLongValue()
    {
      return 0;
    }

    @Override
    public final String
    getStringValue()
    {
      // Fixed text ".", whatever the position.
      return ".";
    }

    @Override
    public final boolean
    getBooleanValue()
    {
      return false;
    }

    @Override
    public final double
    getDoubleValue()
    {
      return 0;
    }

    @Override
    public final String
    toString()
    {
      // A token at line 5, character 20 prints as "FULL_STOP_SYMBOL line 5  20".
      return "FULL_STOP_SYMBOL line " + lineNumber_ + "  " + characterNumber_;
    }

    @Override
    public final boolean
    isSUB_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSTAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isC_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isESCAPE_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDATA_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isB_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isBLOCK_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOLLAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isTEXT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOPERATION_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isDATABASE_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isCHAR()
    {
      return false;
    }

    @Override
    public final boolean
    isQUESTION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAMPERSAND_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isASSIGNMENT()
    {
      return false;
    }

    @Override
    public final boolean
    isSLASH_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAT_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOUBLE()
    {
      return false;
    }

    @Override
    public final boolean
    isEXCLAMATION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isINTEGER()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isBOOLEAN()
    {
      return false;
    }

    @Override
    public final boolean
    isID()
    {
      return false;
    }

    @Override
    public final boolean
    isREF_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isROOT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isA_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isD_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isSTRING()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_ROUND()
    {
      return false;
    }

    @Override
    public final boolean
    isFULL_STOP_SYMBOL()
    {
      // The only true predicate for this class.
      return true;
    }

    @Override
    public final boolean
    isIMPORT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isINDEX_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSEMI_COLON_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isMINUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isOUTPUT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isCOLON()
    {
      return false;
    }

    @Override
    public final boolean
    isPLUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isCOMMA_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_ROUND()
    {
      return false;
    }


  }

  /**
   * Immutable token for '{'. isLEFT_CURLY is its only predicate that answers true. Pairing it with
   * a '}' is left to whatever consumes the tokens, since nothing here links the two.
   */
  public static final class LEFT_CURLYTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

    /**
     * Positions are stored unchecked; a negative or zero value is kept as given.
     */
    public LEFT_CURLYTokenImpl(int lineNumber, int characterNumber)
    {
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int
    getLineNumber()
    {
      return lineNumber_;
    }

    @Override
    public final int
    getCharacterNumber()
    {
      return characterNumber_;
    }

    @Override
    public final BaseToken[]
    getArrayElements()
    {
      // Null rather than an empty array; guard before iterating.
      return null;
    }

    @Override
    public final int
    getIntValue()
    {
      return 0;
    }

    @Override
    public final long
    getLongValue()
    {
      return 0;
    }

    @Override
    public final String
    getStringValue()
    {
      // Fixed text "{", whatever the position.
      return "{";
    }

    @Override
    public final boolean
    getBooleanValue()
    {
      return false;
    }

    @Override
    public final double
    getDoubleValue()
    {
      return 0;
    }

    @Override
    public final String
    toString()
    {
      // A token at line 1, character 1 prints as "LEFT_CURLY line 1  1".
      return "LEFT_CURLY line " + lineNumber_ + "  " + characterNumber_;
    }

    @Override
    public final boolean
    isSUB_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSTAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isC_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isESCAPE_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDATA_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_CURLY()
    {
      // The only true predicate for this class; isRIGHT_CURLY stays false for it.
      return true;
    }

    @Override
    public final boolean
    isB_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isBLOCK_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOLLAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isTEXT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOPERATION_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isDATABASE_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isCHAR()
    {
      return false;
    }

    @Override
    public final boolean
    isQUESTION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAMPERSAND_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isASSIGNMENT()
    {
      return false;
    }

    @Override
    public final boolean
    isSLASH_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAT_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOUBLE()
    {
      return false;
    }

    @Override
    public final boolean
    isEXCLAMATION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isINTEGER()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isBOOLEAN()
    {
      return false;
    }

    @Override
    public final boolean
    isID()
    {
      return false;
    }

    @Override
    public final boolean
    isREF_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isROOT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isA_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isD_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isSTRING()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_ROUND()
    {
      return false;
    }

    @Override
    public final boolean
    isFULL_STOP_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isIMPORT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isINDEX_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSEMI_COLON_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isMINUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isOUTPUT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isCOLON()
    {
      return false;
    }

    @Override
    public final boolean
    isPLUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isCOMMA_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_ROUND()
    {
      return false;
    }


  }

  /**
   * Immutable token for '}'. isRIGHT_CURLY is its only predicate that answers true. Like '{', it
   * holds no reference to a matching brace.
   */
  public static final class RIGHT_CURLYTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

    /**
     * Positions are stored unchecked, as in the other token classes here.
     */
    public RIGHT_CURLYTokenImpl(int lineNumber, int characterNumber)
    {
      lineNumber_ = lineNumber;
      characterNumber_ = characterNumber;
    }

    @Override
    public final int
    getLineNumber()
    {
      return lineNumber_;
    }

    @Override
    public final int
    getCharacterNumber()
    {
      return characterNumber_;
    }

    @Override
    public final BaseToken[]
    getArrayElements()
    {
      // Null rather than an empty array; guard before iterating.
      return null;
    }

    @Override
    public final int
    getIntValue()
    {
      return 0;
    }

    @Override
    public final long
    getLongValue()
    {
      return 0;
    }

    @Override
    public final String
    getStringValue()
    {
      // Fixed text "}", whatever the position.
      return "}";
    }

    @Override
    public final boolean
    getBooleanValue()
    {
      return false;
    }

    @Override
    public final double
    getDoubleValue()
    {
      return 0;
    }

    @Override
    public final String
    toString()
    {
      // A token at line 40, character 3 prints as "RIGHT_CURLY line 40  3".
      return "RIGHT_CURLY line " + lineNumber_ + "  " + characterNumber_;
    }

    @Override
    public final boolean
    isSUB_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSTAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isC_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isESCAPE_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDATA_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_CURLY()
    {
      return false;
    }

    @Override
    public final boolean
    isB_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isBLOCK_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOLLAR_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isTEXT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isOPERATION_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isDATABASE_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isCHAR()
    {
      return false;
    }

    @Override
    public final boolean
    isQUESTION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAMPERSAND_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isASSIGNMENT()
    {
      return false;
    }

    @Override
    public final boolean
    isSLASH_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isAT_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isDOUBLE()
    {
      return false;
    }

    @Override
    public final boolean
    isEXCLAMATION_MARK_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isINTEGER()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_CURLY()
    {
      // The only true predicate for this class; isLEFT_CURLY stays false for it.
      return true;
    }

    @Override
    public final boolean
    isBOOLEAN()
    {
      return false;
    }

    @Override
    public final boolean
    isID()
    {
      return false;
    }

    @Override
    public final boolean
    isREF_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isROOT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isA_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isD_LETTER()
    {
      return false;
    }

    @Override
    public final boolean
    isSTRING()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_ROUND()
    {
      return false;
    }

    @Override
    public final boolean
    isFULL_STOP_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isIMPORT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isINDEX_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isSEMI_COLON_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isMINUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isOUTPUT_KEYWORD()
    {
      return false;
    }

    @Override
    public final boolean
    isRIGHT_SQUARE()
    {
      return false;
    }

    @Override
    public final boolean
    isCOLON()
    {
      return false;
    }

    @Override
    public final boolean
    isPLUS_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isCOMMA_SYMBOL()
    {
      return false;
    }

    @Override
    public final boolean
    isLEFT_ROUND()
    {
      return false;
    }


  }
}
