package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;
import org.ffd2.solar.general.SimpleVector;

/**
 * Collects tokens as BaseUser callbacks arrive. Each tokenXXX callback appends exactly one token,
 * so the table holds tokens in the order the callbacks were made.
 */
public final class BaseTable implements BaseUser {

	/**
	 * Tokens are never copied. The vector passed to the second constructor, or returned by
	 * getTokens, is the same object this table appends to and clears.
	 */
	private final SimpleVector<WBaseToken> tableStore_;
	/**
	 * The table size saved by markToken goes here. A saved value is the index the next appended
	 * token would take.
	 */
	private final int[] marks_;

	public BaseTable() {
		tableStore_ = new SimpleVector<WBaseToken>();
		marks_ = new int[0];
	}

	/**
	 * Shares the caller's vector rather than copying it. Tokens already in target stay at the
	 * front, and reset empties the caller's vector too.
	 */
	public BaseTable(final SimpleVector<WBaseToken> target) {
		tableStore_ = target;
		marks_ = new int[0];
	}

	/**
	 * Saves the current token count under markIndex. Later appends do not change the saved value,
	 * so it keeps pointing at the first token added after the mark.
	 */
	public final void markToken(final int markIndex) {
		marks_[markIndex] = tableStore_.size();
	}

	/**
	 * Reorders tokens in place by delegating to the vector with startToken. A value saved by
	 * markToken can serve as startToken, covering what was added since that mark.
	 */
	public final void reverseTokens(final int startToken) {
		tableStore_.reverseOrderOfElements(startToken);
	}

	/**
	 * Returns the value markToken last stored for this index. A mark that was never set reads as
	 * zero, the Java default for an int array.
	 */
	public final int getMarkToken(final int markIndex) {
		return marks_[markIndex];
	}

	/**
	 * Returns the live vector, not a snapshot. Adding, removing or reordering through it changes
	 * this table directly.
	 */
	public final SimpleVector<WBaseToken> getTokens() {
		return tableStore_;
	}

	/**
	 * The table text is whatever the vector's own toString produces, placed after a fixed prefix.
	 */
	@Override
	public final String toString() {
		return new StringBuilder("Base token table for WBase ").append(tableStore_).toString();
	}

	/**
	 * Empties only the token vector. Saved marks keep their old values, so a mark taken before
	 * reset can point past the end of the new, shorter table.
	 */
	public final void reset() {
		tableStore_.removeAllElements();
	}

	/**
	 * Each callback stores the given line and character positions exactly as received, with no
	 * range check. Those values come back unchanged from the token's getters.
	 */
	@Override
	public final void tokenROOT_KEYWORD(final int lineNumber, final int characterNumber) {
		final ROOT_KEYWORDTokenImpl token = new ROOT_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenBLOCK_KEYWORD(final int lineNumber, final int characterNumber) {
		final BLOCK_KEYWORDTokenImpl token = new BLOCK_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenDATABASE_KEYWORD(final int lineNumber, final int characterNumber) {
		final DATABASE_KEYWORDTokenImpl token = new DATABASE_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenOUTPUT_KEYWORD(final int lineNumber, final int characterNumber) {
		final OUTPUT_KEYWORDTokenImpl token = new OUTPUT_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenINDEX_KEYWORD(final int lineNumber, final int characterNumber) {
		final INDEX_KEYWORDTokenImpl token = new INDEX_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenLEFT_SQUARE(final int lineNumber, final int characterNumber) {
		final LEFT_SQUARETokenImpl token = new LEFT_SQUARETokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenRIGHT_SQUARE(final int lineNumber, final int characterNumber) {
		final RIGHT_SQUARETokenImpl token = new RIGHT_SQUARETokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenA_LETTER(final int lineNumber, final int characterNumber) {
		final A_LETTERTokenImpl token = new A_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenB_LETTER(final int lineNumber, final int characterNumber) {
		final B_LETTERTokenImpl token = new B_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenC_LETTER(final int lineNumber, final int characterNumber) {
		final C_LETTERTokenImpl token = new C_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenD_LETTER(final int lineNumber, final int characterNumber) {
		final D_LETTERTokenImpl token = new D_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSUB_KEYWORD(final int lineNumber, final int characterNumber) {
		final SUB_KEYWORDTokenImpl token = new SUB_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenREF_KEYWORD(final int lineNumber, final int characterNumber) {
		final REF_KEYWORDTokenImpl token = new REF_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenIMPORT_KEYWORD(final int lineNumber, final int characterNumber) {
		final IMPORT_KEYWORDTokenImpl token = new IMPORT_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenBOOLEAN(final int lineNumber, final int characterNumber) {
		final BOOLEANTokenImpl token = new BOOLEANTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenBOOLEAN_1(final int lineNumber, final int characterNumber) {
		final BOOLEANTokenImpl_1 token = new BOOLEANTokenImpl_1(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenEXCLAMATION_MARK_SYMBOL(final int lineNumber, final int characterNumber) {
		final EXCLAMATION_MARK_SYMBOLTokenImpl token = new EXCLAMATION_MARK_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenAMPERSAND_SYMBOL(final int lineNumber, final int characterNumber) {
		final AMPERSAND_SYMBOLTokenImpl token = new AMPERSAND_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenAT_SYMBOL(final int lineNumber, final int characterNumber) {
		final AT_SYMBOLTokenImpl token = new AT_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenFULL_STOP_SYMBOL(final int lineNumber, final int characterNumber) {
		final FULL_STOP_SYMBOLTokenImpl token = new FULL_STOP_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenLEFT_CURLY(final int lineNumber, final int characterNumber) {
		final LEFT_CURLYTokenImpl token = new LEFT_CURLYTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenRIGHT_CURLY(final int lineNumber, final int characterNumber) {
		final RIGHT_CURLYTokenImpl token = new RIGHT_CURLYTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenLEFT_ROUND(final int lineNumber, final int characterNumber) {
		final LEFT_ROUNDTokenImpl token = new LEFT_ROUNDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenRIGHT_ROUND(final int lineNumber, final int characterNumber) {
		final RIGHT_ROUNDTokenImpl token = new RIGHT_ROUNDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSEMI_COLON_SYMBOL(final int lineNumber, final int characterNumber) {
		final SEMI_COLON_SYMBOLTokenImpl token = new SEMI_COLON_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCOLON(final int lineNumber, final int characterNumber) {
		final COLONTokenImpl token = new COLONTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenOR_SYMBOL(final int lineNumber, final int characterNumber) {
		final OR_SYMBOLTokenImpl token = new OR_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenMINUS_SYMBOL(final int lineNumber, final int characterNumber) {
		final MINUS_SYMBOLTokenImpl token = new MINUS_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenDOLLAR_SYMBOL(final int lineNumber, final int characterNumber) {
		final DOLLAR_SYMBOLTokenImpl token = new DOLLAR_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCOMMA_SYMBOL(final int lineNumber, final int characterNumber) {
		final COMMA_SYMBOLTokenImpl token = new COMMA_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenASSIGNMENT(final int lineNumber, final int characterNumber) {
		final ASSIGNMENTTokenImpl token = new ASSIGNMENTTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenQUESTION_MARK_SYMBOL(final int lineNumber, final int characterNumber) {
		final QUESTION_MARK_SYMBOLTokenImpl token = new QUESTION_MARK_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenPLUS_SYMBOL(final int lineNumber, final int characterNumber) {
		final PLUS_SYMBOLTokenImpl token = new PLUS_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSTAR_SYMBOL(final int lineNumber, final int characterNumber) {
		final STAR_SYMBOLTokenImpl token = new STAR_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSLASH_SYMBOL(final int lineNumber, final int characterNumber) {
		final SLASH_SYMBOLTokenImpl token = new SLASH_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenESCAPE_SYMBOL(final int lineNumber, final int characterNumber) {
		final ESCAPE_SYMBOLTokenImpl token = new ESCAPE_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	/**
	 * Value tokens keep the value they were handed. No trimming, null check or conversion happens
	 * here.
	 */
	@Override
	public final void tokenSTRING(final String value, final int lineNumber, final int characterNumber) {
		final STRINGTokenImpl token = new STRINGTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCHAR(final String value, final int lineNumber, final int characterNumber) {
		final CHARTokenImpl token = new CHARTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCHAR_1(final String value, final int lineNumber, final int characterNumber) {
		final CHARTokenImpl_1 token = new CHARTokenImpl_1(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenID(final String value, final int lineNumber, final int characterNumber) {
		final IDTokenImpl token = new IDTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	/**
	 * The double is stored exactly as scanned. No rounding or range check happens here.
	 */
	@Override
	public final void tokenDOUBLE(final double value, final int lineNumber, final int characterNumber) {
		final DOUBLETokenImpl token = new DOUBLETokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	/**
	 * The int arrives already parsed, so any overflow handling happens before this callback.
	 */
	@Override
	public final void tokenINTEGER(final int value, final int lineNumber, final int characterNumber) {
		final INTEGERTokenImpl token = new INTEGERTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	/**
	 * A token with no payload. Every value getter returns a fixed default, and only position and
	 * kind differ between instances.
	 */
	public static final class ROOT_KEYWORDTokenImpl implements WBaseToken {
		private final int lineNumber_, characterNumber_;

		public ROOT_KEYWORDTokenImpl(final int lineNumber, final int characterNumber) {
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

		/**
		 * Returns null rather than an empty array, so callers must check for null before
		 * iterating.
		 */
		@Override
		public final BaseToken[] getArrayElements() {
			return null;
		}

		/**
		 * Payload getters return neutral values: 0, 0L, 0.0D and false. Callers cannot tell these
		 * apart from a real zero or false without first checking the token's kind.
		 */
		@Override
		public final int getIntValue() {
			return 0;
		}

		@Override
		public final long getLongValue() {
			return 0L;
		}

		/**
		 * Returns the fixed keyword text regardless of the source position. Two ROOT_KEYWORD
		 * tokens from different places give equal strings.
		 */
		@Override
		public final String getStringValue() {
			return "root";
		}

		@Override
		public final boolean getBooleanValue() {
			return false;
		}

		@Override
		public final double getDoubleValue() {
			return 0.0D;
		}

		/**
		 * Output looks like "ROOT_KEYWORD line 3  7" for line 3, character 7, with two spaces
		 * between the numbers.
		 */
		@Override
		public final String toString() {
			return new StringBuilder("ROOT_KEYWORD line ").append(lineNumber_).append("  ")
					.append(characterNumber_).toString();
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
		 * Reports true even though this is a keyword token. A parser branch that tests isID first
		 * will also accept this keyword where an identifier is expected. Changing this to false
		 * alters which inputs parse.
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

		/**
		 * This token answers true to exactly two kind tests, this one and isID. Every other kind
		 * test returns false.
		 */
		@Override
		public final boolean isROOT_KEYWORD() {
			return true;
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
	 * Same shape as ROOT_KEYWORDTokenImpl. The only differences are the keyword text, the toString
	 * label and which kind test returns true alongside isID.
	 */
	public static final class BLOCK_KEYWORDTokenImpl implements WBaseToken {
		private final int lineNumber_, characterNumber_;

		public BLOCK_KEYWORDTokenImpl(final int lineNumber, final int characterNumber) {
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

		/**
		 * Returns the fixed keyword text, independent of the token's position.
		 */
		@Override
		public final String getStringValue() {
			return "block";
		}

		@Override
		public final boolean getBooleanValue() {
			return false;
		}

		@Override
		public final double getDoubleValue() {
			return 0.0D;
		}

		/**
		 * Output looks like "BLOCK_KEYWORD line 12  4" for line 12, character 4, with two spaces
		 * between the numbers.
		 */
		@Override
		public final String toString() {
			return new StringBuilder("BLOCK_KEYWORD line ").append(lineNumber_).append("  ")
					.append(characterNumber_).toString();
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

		/**
		 * This token answers true to exactly two kind tests, this one and isID.
		 */
		@Override
		public final boolean isBLOCK_KEYWORD() {
			return true;
		}

		/**
		 * Reports true as for the root keyword. This keyword is also accepted wherever a parser
		 * only checks isID.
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

}
