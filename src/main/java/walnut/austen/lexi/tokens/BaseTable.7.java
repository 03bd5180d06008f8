package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

/**
 * Holds one nested, final token class per symbol kind. Each class answers every kind check itself
 * and returns true only for its own kind. Minus is the one exception, since it also counts as an
 * operation symbol.
 */
public final class BaseTable implements BaseUser {

//------------------------------------------------------------------------------

	public static final class MINUS_SYMBOLTokenImpl implements WBaseToken {
		/**
		 * Immutable token for "-". The position is fixed at construction, and the only kind checks
		 * that answer true are isMINUS_SYMBOL and isOPERATION_SYMBOL.
		 */
		private final int lineNumber_;
		private final int characterNumber_;

		/**
		 * No range check is made. Whatever line and character numbers are passed, including zero
		 * or negative ones, are stored and reported unchanged.
		 */
		public MINUS_SYMBOLTokenImpl (final int lineNumber, final int characterNumber) {
			lineNumber_	 	  = lineNumber;
			characterNumber_ = characterNumber;
		}

		/**
		 * Returns the line passed to the constructor, unchanged for the life of the token.
		 */
		public final int getLineNumber () {
			return lineNumber_;
		}

		/**
		 * Returns the character position passed to the constructor, unchanged for the life of the
		 * token.
		 */
		public final int getCharacterNumber () {
			return characterNumber_;
		}

		/**
		 * Returns null, not an empty array, because a single symbol has no elements. Callers must
		 * test for null before iterating.
		 */
		public final BaseToken[] getArrayElements () {
			return null;
		}

		/**
		 * The numeric and boolean getters return fixed defaults: 0, 0L, false and 0d. A minus
		 * token holds no sign or operand, so any negative value has to be built from the tokens
		 * around it.
		 */
		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			// The string value is the symbol itself. Minus, assignment and question mark echo
			// their own character, while dollar and comma give "void".
			return "-";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
			// Gives for example "MINUS_SYMBOL line 12  5" for line 12, character 5. Two spaces
			// separate the numbers and the character position carries no label, so anything
			// reading this text back must split on that double space.
			return new StringBuilder ("MINUS_SYMBOL line ").append (lineNumber_).append ("  ").append (characterNumber_).toString ();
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
			return true;
		}

		public final boolean isOUTPUT_KEYWORD() {
			return false;
		}

		/**
		 * A minus token is the only one here that answers true both to its own kind check and to
		 * isOPERATION_SYMBOL. Code that tests isOPERATION_SYMBOL before isMINUS_SYMBOL will send
		 * "-" down the operation branch, so keep the order of such checks in mind when rearranging
		 * them.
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

//------------------------------------------------------------------------------

	public static final class DOLLAR_SYMBOLTokenImpl implements WBaseToken {
		/**
		 * Immutable token for "$". The position is fixed at construction and only isDOLLAR_SYMBOL
		 * answers true.
		 */
		private final int lineNumber_;
		private final int characterNumber_;

		public DOLLAR_SYMBOLTokenImpl (final int lineNumber, final int characterNumber) {
			lineNumber_	 	  = lineNumber;
			characterNumber_ = characterNumber;
		}

		public final int getLineNumber () {
			return lineNumber_;
		}

		public final int getCharacterNumber () {
			return characterNumber_;
		}

		/**
		 * Null rather than an empty array, as for every symbol token in this table; callers must
		 * check before iterating.
		 */
		public final BaseToken[] getArrayElements () {
			return null;
		}

		/**
		 * Fixed zero: a dollar token carries no numeric value, and the long, double and boolean
		 * getters below likewise return defaults.
		 */
		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			// Returns the word "void", not the dollar character. getStringValue therefore cannot
			// be used to write this token back out as source text.
			return "void";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
			// Same layout as the other tokens: kind name, "line", the line number, two spaces,
			// then the character position.
			return new StringBuilder ("DOLLAR_SYMBOL line ").append (lineNumber_).append ("  ").append (characterNumber_).toString ();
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

		public final boolean isLEFT_ROUND() {
			return false;
		}

		/**
		 * This is the only true kind check in the class. isOPERATION_SYMBOL stays false, so "$" is
		 * never grouped with the operators.
		 */
		public final boolean isDOLLAR_SYMBOL() {
			return true;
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

//------------------------------------------------------------------------------

	public static final class COMMA_SYMBOLTokenImpl implements WBaseToken {
		/**
		 * Immutable token for ",". The position is fixed at construction and only isCOMMA_SYMBOL
		 * answers true.
		 */
		private final int lineNumber_;
		private final int characterNumber_;

		public COMMA_SYMBOLTokenImpl (final int lineNumber, final int characterNumber) {
			lineNumber_	 	  = lineNumber;
			characterNumber_ = characterNumber;
		}

		public final int getLineNumber () {
			return lineNumber_;
		}

		public final int getCharacterNumber () {
			return characterNumber_;
		}

		/**
		 * Null rather than an empty array; a comma carries no elements of its own.
		 */
		public final BaseToken[] getArrayElements () {
			return null;
		}

		/**
		 * Fixed zero: a comma carries no numeric value, and the remaining value getters also
		 * return defaults.
		 */
		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			// As with the dollar token, the string value is "void" rather than ",". Code that
			// rebuilds text from tokens has to supply the comma itself.
			return "void";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
			// Same layout as the other tokens, for example "COMMA_SYMBOL line 3  14".
			return new StringBuilder ("COMMA_SYMBOL line ").append (lineNumber_).append ("  ").append (characterNumber_).toString ();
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
			return true;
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

//------------------------------------------------------------------------------

	public static final class ASSIGNMENTTokenImpl implements WBaseToken {
		/**
		 * Immutable token for "=". The position is fixed at construction and only isASSIGNMENT
		 * answers true.
		 */
		private final int lineNumber_;
		private final int characterNumber_;

		public ASSIGNMENTTokenImpl (final int lineNumber, final int characterNumber) {
			lineNumber_	 	  = lineNumber;
			characterNumber_ = characterNumber;
		}

		public final int getLineNumber () {
			return lineNumber_;
		}

		public final int getCharacterNumber () {
			return characterNumber_;
		}

		/**
		 * Null rather than an empty array; callers must check before iterating.
		 */
		public final BaseToken[] getArrayElements () {
			return null;
		}

		/**
		 * Fixed zero: the assignment token carries no value of its own; the assigned value comes
		 * from other tokens.
		 */
		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		/**
		 * The string value is the symbol itself, so an assignment can be echoed back as "=".
		 */
		public final String getStringValue() {
			return "=";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
			// Same layout as the other tokens, for example "ASSIGNMENT line 7  2".
			return new StringBuilder ("ASSIGNMENT line ").append (lineNumber_).append ("  ").append (characterNumber_).toString ();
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

		/**
		 * Assignment is kept apart from operations: isOPERATION_SYMBOL returns false for "=",
		 * unlike for "-".
		 */
		public final boolean isASSIGNMENT() {
			return true;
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

//------------------------------------------------------------------------------

	public static final class QUESTION_MARK_SYMBOLTokenImpl implements WBaseToken {
		/**
		 * Immutable token for "?". The position is fixed at construction and only
		 * isQUESTION_MARK_SYMBOL answers true.
		 */
		private final int lineNumber_;
		private final int characterNumber_;

		public QUESTION_MARK_SYMBOLTokenImpl (final int lineNumber, final int characterNumber) {
			lineNumber_	 	  = lineNumber;
			characterNumber_ = characterNumber;
		}

		public final int getLineNumber () {
			return lineNumber_;
		}

		public final int getCharacterNumber () {
			return characterNumber_;
		}

		/**
		 * Null rather than an empty array; callers must check before iterating.
		 */
		public final BaseToken[] getArrayElements () {
			return null;
		}

		/**
		 * Fixed zero: a question mark carries no numeric value, and the other value getters return
		 * defaults too.
		 */
		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		/**
		 * The string value is the symbol itself, "?".
		 */
		public final String getStringValue() {
			return "?";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
			// Same layout as the other tokens, for example "QUESTION_MARK_SYMBOL line 1  9".
			return new StringBuilder ("QUESTION_MARK_SYMBOL line ").append (lineNumber_).append ("  ").append (characterNumber_).toString ();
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

		public final boolean isLEFT_ROUND() {
			return false;
		}

		public final boolean isDOLLAR_SYMBOL() {
			return false;
		}

		public final boolean isQUESTION_MARK_SYMBOL() {
			return true;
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

//------------------------------------------------------------------------------

}
