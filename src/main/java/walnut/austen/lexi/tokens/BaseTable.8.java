package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

// Token implementation classes used by the lexer. Each nested token type provides
// its position, value and kind checks.
public final class BaseTable implements BaseUser {

	// PLUS_SYMBOL
	public static final class PLUS_SYMBOLTokenImpl implements WBaseToken {

		/**
		 * This field is final, as is every field in these token types, so a token never changes
		 * after construction.
		 */
		private final int lineNumber_;

		private final int characterNumber_;

		/**
		 * Both positions are stored as given, with no range or sign check. The class has no equals
		 * override, so two tokens at the same position are still distinct objects.
		 */
		public PLUS_SYMBOLTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}

		public final int getLineNumber() {

			return lineNumber_;
		}

		public final int getCharacterNumber() {

			return characterNumber_;
		}

		/**
		 * This is null, not an empty array, because a plus token has no elements. Any loop over
		 * the result must guard against null.
		 */
		public final BaseToken[] getArrayElements() {

			return null;
		}

		/**
		 * A 0 here means this token has no integer value, not that a zero was read. Check the kind
		 * before trusting any numeric getter.
		 */
		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		public final String getStringValue() {

			// This fixed text is returned whatever the lexer matched, so it does not depend on the
			// source input.
			return "+";
		}

		public final boolean getBooleanValue() {

			// False is the fixed answer for tokens without a boolean value, so it cannot be told
			// apart from a real false without checking the kind.
			return false;
		}

		public final double getDoubleValue() {

			return 0;
		}
		

		public final String toString() {

			// Format example: a plus token at line 3, character 7 prints "PLUS_SYMBOL line 3  7".
			// There are two spaces before the character number, and every token type in this table
			// uses the same layout.
			return "PLUS_SYMBOL" + " line " + lineNumber_ + "  " + characterNumber_;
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

		/**
		 * This and isPLUS_SYMBOL both answer true. A branch chosen by isOPERATION_SYMBOL will
		 * therefore also take a plus token, so a test for the exact kind has to be made apart from
		 * the category test.
		 */
		@Override
		public final boolean isOPERATION_SYMBOL() {

			return true;
		}

		/**
		 * This gives the exact kind. isOPERATION_SYMBOL gives the wider category and also answers
		 * true for this token.
		 */
		@Override
		public final boolean isPLUS_SYMBOL() {

			return true;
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
	// STAR_SYMBOL
	public static final class STAR_SYMBOLTokenImpl implements WBaseToken {

		private final int lineNumber_;

		private final int characterNumber_;

		/**
		 * Positions are stored unchecked, with the same rules as the other token types here.
		 */
		public STAR_SYMBOLTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}

		public final int getLineNumber() {

			return lineNumber_;
		}

		public final int getCharacterNumber() {

			return characterNumber_;
		}

		/**
		 * This is null rather than an empty array, so callers must check before iterating.
		 */
		public final BaseToken[] getArrayElements() {

			return null;
		}

		/**
		 * A 0 here marks the absence of a value. The long, double and boolean getters follow the
		 * same rule.
		 */
		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		public final String getStringValue() {

			// This fixed text is returned regardless of the matched input, as with plus.
			return "*";
		}

		public final boolean getBooleanValue() {

			return false;
		}

		public final double getDoubleValue() {

			return 0;
		}
		

		public final String toString() {

			return "STAR_SYMBOL" + " line " + lineNumber_ + "  " + characterNumber_;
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

		/**
		 * A star token answers true both here and in isSTAR_SYMBOL, the same as plus. Among the
		 * token types in this table, only plus and star report the operation-symbol category.
		 */
		@Override
		public final boolean isOPERATION_SYMBOL() {

			return true;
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

		/**
		 * This gives the exact kind for star. The category check above also matches, so the two
		 * checks overlap for this token.
		 */
		@Override
		public final boolean isSTAR_SYMBOL() {

			return true;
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
	// SLASH_SYMBOL
	public static final class SLASH_SYMBOLTokenImpl implements WBaseToken {

		private final int lineNumber_;

		private final int characterNumber_;

		/**
		 * Positions are stored as given. Like the other types, a slash token has no state beyond
		 * where it was found.
		 */
		public SLASH_SYMBOLTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}

		public final int getLineNumber() {

			return lineNumber_;
		}

		public final int getCharacterNumber() {

			return characterNumber_;
		}

		/**
		 * This is null, not an empty array, so callers must guard before iterating.
		 */
		public final BaseToken[] getArrayElements() {

			return null;
		}

		/**
		 * The numeric getters return 0 as a "no value" marker, so check the kind first.
		 */
		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		public final String getStringValue() {

			return "void";
		}

		public final boolean getBooleanValue() {

			return false;
		}

		public final double getDoubleValue() {

			return 0;
		}
		

		public final String toString() {

			return "SLASH_SYMBOL" + " line " + lineNumber_ + "  " + characterNumber_;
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

			// Of the token types in this table, only this one answers true. It does not also
			// report the operation-symbol category.
			return true;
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
	// ESCAPE_SYMBOL
	public static final class ESCAPE_SYMBOLTokenImpl implements WBaseToken {

		private final int lineNumber_;

		private final int characterNumber_;

		/**
		 * Positions are stored as given, with no check on range or sign.
		 */
		public ESCAPE_SYMBOLTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}

		public final int getLineNumber() {

			return lineNumber_;
		}

		public final int getCharacterNumber() {

			return characterNumber_;
		}

		/**
		 * This is null rather than an empty array, so it needs a null check before any loop.
		 */
		public final BaseToken[] getArrayElements() {

			return null;
		}

		/**
		 * A 0 from this getter means no value is held, not a parsed zero.
		 */
		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		public final String getStringValue() {

			return "void";
		}

		public final boolean getBooleanValue() {

			return false;
		}

		public final double getDoubleValue() {

			return 0;
		}
		

		public final String toString() {

			return "ESCAPE_SYMBOL" + " line " + lineNumber_ + "  " + characterNumber_;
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

		/**
		 * Of the token types in this table, only this one answers true, so it is the only way to
		 * tell an escape token apart here.
		 */
		@Override
		public final boolean isESCAPE_SYMBOL() {

			return true;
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
	// STRING
	public static final class STRINGTokenImpl implements WBaseToken {

		private final String value_;

		private final int lineNumber_;

		private final int characterNumber_;

		/**
		 * The value is kept exactly as passed, null included, because nothing here checks it.
		 * getStringValue hands back this same reference.
		 */
		public STRINGTokenImpl(String value, int lineNumber, int characterNumber) {
			this.value_ = value;
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}

		public final int getLineNumber() {

			return lineNumber_;
		}

		public final int getCharacterNumber() {

			return characterNumber_;
		}

		/**
		 * This returns null rather than an empty array, so callers that iterate must check for
		 * null first.
		 */
		public final BaseToken[] getArrayElements() {

			return null;
		}

		/**
		 * A string token never carries a number, even when its text looks like one. All numeric
		 * getters give 0 and getBooleanValue gives false.
		 */
		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		/**
		 * This may be null if the lexer built the token with null; nothing in this class stops
		 * that.
		 */
		public final String getStringValue() {

			return value_;
		}

		public final boolean getBooleanValue() {

			return false;
		}

		public final double getDoubleValue() {

			return 0;
		}
		

		/**
		 * The string text is left out of this output, so two string tokens at the same position
		 * print alike. Read getStringValue when the text is needed.
		 */
		public final String toString() {

			return "STRING" + " line " + lineNumber_ + "  " + characterNumber_;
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

			// Of the token types in this table, only this one answers true. It is also the only
			// one whose getStringValue comes from a constructor argument rather than a constant.
			return true;
		}

	}
}
