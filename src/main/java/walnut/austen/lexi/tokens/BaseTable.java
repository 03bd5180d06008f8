/*
 * Collects the tokens a lexer reports into one ordered list, and defines a concrete token class
 * for each kind it reports. A caller drives it through the BaseUser callbacks. Every tokenX method
 * builds the matching nested token from the line and character position it is given, plus the
 * literal value for strings, characters, identifiers and numbers, and appends it to tableStore_,
 * so list order is call order. getTokens hands that same list to the reader and reset empties it
 * for reuse. markToken, getMarkToken and reverseTokens let a caller remember list sizes and pass a
 * position to the store's reversal. Each token answers fixed values and is-predicates, so
 * consumers can branch on kind without casts.
 */
package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;
import org.ffd2.solar.general.SimpleVector;

/**
 * Receives one callback per recognised token and turns it into a stored token object. Apart from
 * reset and reverseTokens, its methods either read state or append exactly one token, so between
 * resets the list only grows, in the order the callbacks arrive.
 */
public final class BaseTable implements BaseUser {

	/**
	 * The single list that every tokenX callback appends to, so index order matches callback
	 * order. When the table is built with the second constructor, this is the caller's own vector
	 * and is shared with that caller.
	 */
	private final SimpleVector<WBaseToken> tableStore_;
	/**
	 * Slots that hold saved token counts: markToken writes them and getMarkToken reads them. The
	 * reference is final and both constructors create the array here, so its length is fixed once
	 * the table exists.
	 */
	private final int[] marks_;

	/**
	 * Gives the table a fresh empty store that no other object references, so only calls made
	 * through this table change it.
	 */
	public BaseTable() {
		tableStore_ = new SimpleVector<WBaseToken>();
		marks_ = new int[0];
	}

	/**
	 * Adopts the given vector without copying it. Tokens appended here show up in the caller's
	 * vector, and reset empties it for both sides. A null target is accepted here and only shows
	 * up at the first append or reset, as a NullPointerException.
	 */
	public BaseTable(final SimpleVector<WBaseToken> target) {
		tableStore_ = target;
		marks_ = new int[0];
	}

	/**
	 * Records the current token count, which is the index the next appended token will take. For
	 * example, after five tokens markToken(0) stores 5, and the next callback places its token at
	 * index 5. markIndex must lie inside marks_, or the array access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final void markToken(final int markIndex) {
		marks_[markIndex] = tableStore_.size();
	}

	/**
	 * Passes the start index straight to the store's reverseOrderOfElements, which decides how far
	 * the reversal reaches. A value saved by markToken gives the position where the tokens
	 * appended after that mark begin.
	 */
	public final void reverseTokens(final int startToken) {
		tableStore_.reverseOrderOfElements(startToken);
	}

	/**
	 * Returns the raw count saved by markToken, with no check against the current store size.
	 * reset does not touch marks_, so a value saved before a reset can be larger than the list is
	 * now.
	 */
	public final int getMarkToken(final int markIndex) {
		return marks_[markIndex];
	}

	/**
	 * Hands out the live store, not a copy. Anything the caller adds, removes or reorders changes
	 * this table, and later callbacks keep appending to the same object.
	 */
	public final SimpleVector<WBaseToken> getTokens() {
		return tableStore_;
	}

	@Override
	public final String toString() {
		// Puts a fixed prefix before the store's own string form, so how much token detail appears
		// depends on how SimpleVector prints its elements.
		return new StringBuilder("Base token table for WBase ").append(tableStore_).toString();
	}

	/**
	 * Empties the token list but leaves marks_ and the store object itself untouched. References
	 * taken earlier from getTokens stay valid and now see an empty list.
	 */
	public final void reset() {
		tableStore_.removeAllElements();
	}

	@Override
	public final void tokenROOT_KEYWORD(final int lineNumber, final int characterNumber) {
		// Stores the given line and character unchanged. This token has no value argument, and its
		// text later comes from the fixed string "root" inside the token class.
		final ROOT_KEYWORDTokenImpl token = new ROOT_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenBLOCK_KEYWORD(final int lineNumber, final int characterNumber) {
		// Appends a block keyword token. Like the other keyword callbacks, it records only the
		// position, because the token class supplies its spelling.
		final BLOCK_KEYWORDTokenImpl token = new BLOCK_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenDATABASE_KEYWORD(final int lineNumber, final int characterNumber) {
		// Appends a DATABASE_KEYWORDTokenImpl at the end of the list. Its index is the list size
		// just before this call.
		final DATABASE_KEYWORDTokenImpl token = new DATABASE_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenOUTPUT_KEYWORD(final int lineNumber, final int characterNumber) {
		// Appends an output keyword token. Its text "output" is fixed by the class, not taken from
		// the source.
		final OUTPUT_KEYWORDTokenImpl token = new OUTPUT_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenINDEX_KEYWORD(final int lineNumber, final int characterNumber) {
		// Appends an index keyword token. Like the other keyword tokens, it also answers true to
		// isID.
		final INDEX_KEYWORDTokenImpl token = new INDEX_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenLEFT_SQUARE(final int lineNumber, final int characterNumber) {
		// Appends an opening square bracket token. It answers false to isID, unlike the keyword
		// and letter tokens.
		final LEFT_SQUARETokenImpl token = new LEFT_SQUARETokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenRIGHT_SQUARE(final int lineNumber, final int characterNumber) {
		// Appends a closing square bracket token. Positions are passed through unchecked, so zero
		// or negative values are stored as given.
		final RIGHT_SQUARETokenImpl token = new RIGHT_SQUARETokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenA_LETTER(final int lineNumber, final int characterNumber) {
		// Appends a token for the single letter a, which reports "a" as its text and counts as an
		// identifier through isID.
		final A_LETTERTokenImpl token = new A_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenB_LETTER(final int lineNumber, final int characterNumber) {
		// Appends the letter-b token. The same pattern of constructing and then appending holds
		// for each callback, so a token is in the list as soon as this returns.
		final B_LETTERTokenImpl token = new B_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenC_LETTER(final int lineNumber, final int characterNumber) {
		// Appends the letter-c token, which answers true to both isC_LETTER and isID.
		final C_LETTERTokenImpl token = new C_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenD_LETTER(final int lineNumber, final int characterNumber) {
		// Appends the letter-d token, whose getStringValue is "d".
		final D_LETTERTokenImpl token = new D_LETTERTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSUB_KEYWORD(final int lineNumber, final int characterNumber) {
		// Appends the sub keyword token, which reports "sub" and also passes isID.
		final SUB_KEYWORDTokenImpl token = new SUB_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenREF_KEYWORD(final int lineNumber, final int characterNumber) {
		// Appends the ref keyword token, which reports "ref" and also passes isID.
		final REF_KEYWORDTokenImpl token = new REF_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenIMPORT_KEYWORD(final int lineNumber, final int characterNumber) {
		// Appends the import keyword token, which reports "import" and also passes isID.
		final IMPORT_KEYWORDTokenImpl token = new IMPORT_KEYWORDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenBOOLEAN(final int lineNumber, final int characterNumber) {
		// Appends the boolean token whose getBooleanValue is true. The callback takes no value
		// argument, because which boolean it is follows from which method the lexer calls.
		final BOOLEANTokenImpl token = new BOOLEANTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenBOOLEAN_1(final int lineNumber, final int characterNumber) {
		// Appends the other boolean token, whose getBooleanValue is false. Both boolean classes
		// answer true to isBOOLEAN, so only the value tells them apart.
		final BOOLEANTokenImpl_1 token = new BOOLEANTokenImpl_1(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenEXCLAMATION_MARK_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends an exclamation mark token, which reports "!" as its text.
		final EXCLAMATION_MARK_SYMBOLTokenImpl token = new EXCLAMATION_MARK_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenAMPERSAND_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends an ampersand token. It is one of the tokens that answer true to
		// isOPERATION_SYMBOL as well as its own kind test.
		final AMPERSAND_SYMBOLTokenImpl token = new AMPERSAND_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenAT_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends an at-sign token, which reports "@" and is not treated as an operation symbol.
		final AT_SYMBOLTokenImpl token = new AT_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenFULL_STOP_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends a full stop token, which reports "." as its text.
		final FULL_STOP_SYMBOLTokenImpl token = new FULL_STOP_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenLEFT_CURLY(final int lineNumber, final int characterNumber) {
		// Appends an opening curly brace token. Like the other punctuation tokens, it records only
		// its position.
		final LEFT_CURLYTokenImpl token = new LEFT_CURLYTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenRIGHT_CURLY(final int lineNumber, final int characterNumber) {
		// Appends a closing curly brace token, which reports "}" as its text.
		final RIGHT_CURLYTokenImpl token = new RIGHT_CURLYTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenLEFT_ROUND(final int lineNumber, final int characterNumber) {
		// Appends an opening round bracket token, which reports "(" as its text.
		final LEFT_ROUNDTokenImpl token = new LEFT_ROUNDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenRIGHT_ROUND(final int lineNumber, final int characterNumber) {
		// Appends a closing round bracket token, which reports ")" as its text.
		final RIGHT_ROUNDTokenImpl token = new RIGHT_ROUNDTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSEMI_COLON_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends a semicolon token, which reports ";" as its text.
		final SEMI_COLON_SYMBOLTokenImpl token = new SEMI_COLON_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCOLON(final int lineNumber, final int characterNumber) {
		// Appends a colon token, which reports ":" as its text.
		final COLONTokenImpl token = new COLONTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenOR_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the or-symbol token, which reports "|" and answers true to isOPERATION_SYMBOL.
		final OR_SYMBOLTokenImpl token = new OR_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenMINUS_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the minus token, which reports "-" and answers true to isOPERATION_SYMBOL.
		final MINUS_SYMBOLTokenImpl token = new MINUS_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenDOLLAR_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the dollar token. Its isDOLLAR_SYMBOL answers true and its isOPERATION_SYMBOL
		// answers false.
		final DOLLAR_SYMBOLTokenImpl token = new DOLLAR_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCOMMA_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the comma token, which answers true to isCOMMA_SYMBOL.
		final COMMA_SYMBOLTokenImpl token = new COMMA_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenASSIGNMENT(final int lineNumber, final int characterNumber) {
		// Appends the assignment token, which reports "=" as its text.
		final ASSIGNMENTTokenImpl token = new ASSIGNMENTTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenQUESTION_MARK_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the question mark token, which reports "?" as its text.
		final QUESTION_MARK_SYMBOLTokenImpl token = new QUESTION_MARK_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenPLUS_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the plus token, which reports "+" and answers true to isOPERATION_SYMBOL.
		final PLUS_SYMBOLTokenImpl token = new PLUS_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSTAR_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the star token, which reports "*" and answers true to isOPERATION_SYMBOL.
		final STAR_SYMBOLTokenImpl token = new STAR_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSLASH_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the slash token. Unlike plus, minus and star, it answers false to
		// isOPERATION_SYMBOL.
		final SLASH_SYMBOLTokenImpl token = new SLASH_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenESCAPE_SYMBOL(final int lineNumber, final int characterNumber) {
		// Appends the escape token, which answers true to isESCAPE_SYMBOL.
		final ESCAPE_SYMBOLTokenImpl token = new ESCAPE_SYMBOLTokenImpl(lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenSTRING(final String value, final int lineNumber, final int characterNumber) {
		// Keeps the value reference exactly as passed, with no trimming or unquoting, so
		// getStringValue later returns this same string, null included.
		final STRINGTokenImpl token = new STRINGTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCHAR(final String value, final int lineNumber, final int characterNumber) {
		// Stores the character literal as a String in the order value, line, character, which
		// differs from the position-only callbacks.
		final CHARTokenImpl token = new CHARTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenCHAR_1(final String value, final int lineNumber, final int characterNumber) {
		// Builds the second character token class. It behaves like CHARTokenImpl, and callers can
		// tell which callback produced a token only by its class.
		final CHARTokenImpl_1 token = new CHARTokenImpl_1(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenID(final String value, final int lineNumber, final int characterNumber) {
		// Stores the identifier text. Keywords and single letters arrive through their own
		// callbacks, not through this one.
		final IDTokenImpl token = new IDTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenDOUBLE(final double value, final int lineNumber, final int characterNumber) {
		// Stores the parsed double as given. The token derives its text and boolean view from this
		// one value later.
		final DOUBLETokenImpl token = new DOUBLETokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	@Override
	public final void tokenINTEGER(final int value, final int lineNumber, final int characterNumber) {
		// Stores the parsed int as given. The token derives its long, double, string and boolean
		// views from it later, so nothing but the value itself is kept.
		final INTEGERTokenImpl token = new INTEGERTokenImpl(value, lineNumber, characterNumber);
		tableStore_.addElement(token);
	}

	/**
	 * Token for the root keyword that holds only its source position. Every value getter returns a
	 * constant, so two instances differ only in line and character number.
	 */
	public static final class ROOT_KEYWORDTokenImpl implements WBaseToken {
		/**
		 * Both position fields are final and set once by the constructor, so a token never changes
		 * after it is stored in the table.
		 */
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

		@Override
		public final BaseToken[] getArrayElements() {
			// This token has no sub-tokens and returns null rather than an empty array, so a
			// caller must check for null before iterating.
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
			// Returns the keyword's spelling whatever its position, so a consumer can rebuild the
			// source text without a lookup table.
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

		@Override
		public final boolean isID() {
			// Answers true here as well as in isROOT_KEYWORD, so a test for an identifier also
			// accepts this keyword token.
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
			// This is the kind test that identifies the class. Together with isID, it is one of
			// the two predicates here that answer true.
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
	 * Token for the block keyword, with the same shape as the root keyword token: a fixed
	 * spelling, zero numeric values, and position as its only state.
	 */
	public static final class BLOCK_KEYWORDTokenImpl implements WBaseToken {
		/**
		 * Line and character are copied from the callback unchanged and never altered, so sorting
		 * or comparing tokens by position stays stable.
		 */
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

		@Override
		public final String getStringValue() {
			// Always returns the lower-case keyword text, independent of the position fields.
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

		@Override
		public final boolean isBLOCK_KEYWORD() {
			// Kind test for this class. Code that checks isID first will also take this token,
			// because isID also answers true.
			return true;
		}

		@Override
		public final boolean isID() {
			// Answers true so the block keyword passes an identifier check as well as its own kind
			// test.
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
     * Token for the database keyword. It uses plain string concatenation for toString, unlike the
     * StringBuilder used in the two classes above, but the output format is the same.
     */
    public static final class DATABASE_KEYWORDTokenImpl implements WBaseToken {
        /**
         * Position state only: the class has no value field, because its text is fixed in
         * getStringValue.
         */
        private final int lineNumber_;
        private final int characterNumber_;

        public DATABASE_KEYWORDTokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
        }

        public final int getLineNumber() {
            return lineNumber_;
        }

        public final int getCharacterNumber() {
            return characterNumber_;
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
            // Fixed spelling of the keyword. It does not depend on the source text that produced
            // the token.
            return "database";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "DATABASE_KEYWORD line " + lineNumber_ + "  "
                    + characterNumber_;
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
            // Answers true as it does for the other keyword tokens, so a test for an identifier
            // also accepts this keyword.
            return true;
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
            // Answers true for the class's own kind, alongside isID.
            return true;
        }

        public final boolean isB_LETTER() {
            return false;
        }

        public final boolean isSTRING() {
            return false;
        }
    }

    /**
     * Token for the output keyword. Its numeric and boolean getters return zero or false because
     * it carries no literal.
     */
    public static final class OUTPUT_KEYWORDTokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public OUTPUT_KEYWORDTokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
        }

        public final int getLineNumber() {
            return lineNumber_;
        }

        public final int getCharacterNumber() {
            return characterNumber_;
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
            // Fixed spelling returned for every instance of this class.
            return "output";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "OUTPUT_KEYWORD line " + lineNumber_ + "  " + characterNumber_;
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
            // Kind test that identifies this class.
            return true;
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
            // Also answers true, so the output keyword passes an identifier check.
            return true;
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
     * Token for the index keyword, with the same structure and the same two true predicates as the
     * other keyword tokens.
     */
    public static final class INDEX_KEYWORDTokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public INDEX_KEYWORDTokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
        }

        public final int getLineNumber() {
            return lineNumber_;
        }

        public final int getCharacterNumber() {
            return characterNumber_;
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
            // Fixed spelling returned whatever the position.
            return "index";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "INDEX_KEYWORD line " + lineNumber_ + "  " + characterNumber_;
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
            // Answers true, so the index keyword passes an identifier check.
            return true;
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
            // Kind test that identifies this class.
            return true;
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
     * Token for an opening square bracket. It is a pure punctuation token that answers true only
     * to isLEFT_SQUARE.
     */
    public static final class LEFT_SQUARETokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public LEFT_SQUARETokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
        }

        public final int getLineNumber() {
            return lineNumber_;
        }

        public final int getCharacterNumber() {
            return characterNumber_;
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
            // Returns the bracket character itself as text.
            return "[";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "LEFT_SQUARE line " + lineNumber_ + "  " + characterNumber_;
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

        /**
         * Answers false, unlike the keyword tokens, so an identifier check rejects punctuation.
         */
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

        /**
         * The one predicate that answers true for this class.
         */
        public final boolean isLEFT_SQUARE() {
            return true;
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
     * Token for a closing square bracket, the counterpart of LEFT_SQUARETokenImpl, with the same
     * shape.
     */
    public static final class RIGHT_SQUARETokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public RIGHT_SQUARETokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
        }

        public final int getLineNumber() {
            return lineNumber_;
        }

        public final int getCharacterNumber() {
            return characterNumber_;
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
            // Returns the closing bracket character as text.
            return "]";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "RIGHT_SQUARE line " + lineNumber_ + "  " + characterNumber_;
        }

        public final boolean isINTEGER() {
            return false;
        }

        public final boolean isRIGHT_SQUARE() {
            // The one predicate that answers true for this class.
            return true;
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
            // Answers false, so an identifier check rejects this bracket.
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
	 * A_LETTER token  
	 */
	public final static class A_LETTERTokenImpl implements WBaseToken {
		/**
		 * Token for the single letter a. Like the keyword tokens, it stores only its position,
		 * reports a fixed text and counts as an identifier.
		 */
		private final int lineNumber_;
		private final int characterNumber_;
		/**
		 * The parameters are not final here, but the fields are, so the values are fixed once
		 * construction finishes.
		 */
		public A_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Returns a one-character string with the letter this class stands for.
			return "a";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			return "A_LETTER line " + lineNumber_ + "  "  + characterNumber_;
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
		/**
		 * Kind test that identifies this class.
		 */
		public final boolean isA_LETTER() {
			return true;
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
		/**
		 * Answers true so the letter also passes an identifier check.
		 */
		public final boolean isID() {
			return true;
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
	 * B_LETTER token  
	 */
	public final static class B_LETTERTokenImpl implements WBaseToken {
		/**
		 * Token for the single letter b, built and answered exactly like the letter-a token except
		 * for its text and kind test.
		 */
		private final int lineNumber_;
		private final int characterNumber_;
		public B_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Returns the letter as a one-character string.
			return "b";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			return "B_LETTER line " + lineNumber_ + "  "  + characterNumber_;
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
		/**
		 * Answers true, so b passes an identifier check.
		 */
		public final boolean isID() {
			return true;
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
		/**
		 * Kind test that identifies this class.
		 */
		public final boolean isB_LETTER() {
			return true;
		}
		public final boolean isSTRING() {
			return false;
		}
	}
 
	
	/**
	 * C_LETTER token  
	 */
	public final static class C_LETTERTokenImpl implements WBaseToken {
		/**
		 * Token for the single letter c. It has position fields only and answers true to
		 * isC_LETTER and isID.
		 */
		private final int lineNumber_;
		private final int characterNumber_;
		public C_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Returns the letter as a one-character string.
			return "c";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			return "C_LETTER line " + lineNumber_ + "  "  + characterNumber_;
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
		/**
		 * Answers true, so c passes an identifier check.
		 */
		public final boolean isID() {
			return true;
		}
		public final boolean isSUB_KEYWORD() {
			return false;
		}
		public final boolean isCOMMA_SYMBOL() {
			return false;
		}
		/**
		 * Kind test that identifies this class.
		 */
		public final boolean isC_LETTER() {
			return true;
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
	 * D_LETTER token  
	 */
	public final static class D_LETTERTokenImpl implements WBaseToken {
		/**
		 * Token for the single letter d, the last of the four single-letter tokens in this table.
		 */
		private final int lineNumber_;
		private final int characterNumber_;
		public D_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Returns the letter as a one-character string.
			return "d";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			return "D_LETTER line " + lineNumber_ + "  "  + characterNumber_;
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
		/**
		 * Answers true, so d passes an identifier check.
		 */
		public final boolean isID() {
			return true;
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
		/**
		 * Kind test that identifies this class.
		 */
		public final boolean isD_LETTER() {
			return true;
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
	 * SUB_KEYWORD token  
	 */
	public final static class SUB_KEYWORDTokenImpl implements WBaseToken {
		/**
		 * Token for the sub keyword. It follows the same pattern as the other keywords: fixed
		 * spelling, zero numbers, and true for isID.
		 */
		private final int lineNumber_;
		private final int characterNumber_;
		public SUB_KEYWORDTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Returns the keyword's spelling.
			return "sub";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			return "SUB_KEYWORD line " + lineNumber_ + "  "  + characterNumber_;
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
		/**
		 * Answers true, so the keyword passes an identifier check.
		 */
		public final boolean isID() {
			return true;
		}
		/**
		 * Kind test that identifies this class.
		 */
		public final boolean isSUB_KEYWORD() {
			return true;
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
   * Token for the ref keyword. It calls super() explicitly, but it has no superclass besides
   * Object, so it behaves like the other token classes.
   */
  public static final class REF_KEYWORDTokenImpl implements WBaseToken 
  {
    private final int lineNumber_;
    private final int characterNumber_;
    public REF_KEYWORDTokenImpl( int lineNumber , int characterNumber )
    {
      // Invokes Object's constructor, which Java would also do implicitly. The fields are then set
      // as in every other token class.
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
     * Returns the keyword's spelling.
     */
    public final  String getStringValue()
    { return "ref"; }
    public final  boolean getBooleanValue()
    { return false; }
    public final  double getDoubleValue()
    { return 0; }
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
     * Answers true, so the keyword passes an identifier check.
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
     * Kind test that identifies this class.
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
   * Token for the import keyword, with a fixed spelling and position-only state.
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
     * Returns the keyword's spelling.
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
     * Answers true, so the keyword passes an identifier check.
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
    /**
     * Kind test that identifies this class.
     */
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
   * Token for the true boolean literal. Its value is built into the class rather than stored, and
   * it is chosen by which lexer callback ran.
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
     * Derives its text from getBooleanValue, so this class reports "true". If the boolean ever
     * changed, the text would follow without a separate edit.
     */
    public final  String getStringValue()
    { return String.valueOf(getBooleanValue()); }
    /**
     * The constant that distinguishes this class from BOOLEANTokenImpl_1, which returns false.
     */
    public final  boolean getBooleanValue()
    { return true; }
    public final  double getDoubleValue()
    { return 0; }
    /**
     * Uses the same "BOOLEAN" label as the false token, so toString output cannot tell the two
     * apart. Use getBooleanValue for that.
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
    /**
     * Answers false, so a boolean literal is never accepted as an identifier.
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
    /**
     * Answers true, as BOOLEANTokenImpl_1 also does.
     */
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
   * Token for the false boolean literal, the counterpart of BOOLEANTokenImpl.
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
     * String.valueOf(false) yields "false", so that is the text reported here.
     */
    public final  String getStringValue()
    { return String.valueOf(getBooleanValue()); }
    /**
     * Constant false. This is the only getter whose result differs from BOOLEANTokenImpl.
     */
    public final  boolean getBooleanValue()
    { return false; }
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
    /**
     * Answers true for both boolean classes, so a consumer that needs the actual value must call
     * getBooleanValue.
     */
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
   * Token for an exclamation mark. It has position-only state and no value.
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
     * Returns the single symbol character as text.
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
     * Kind test that identifies this class.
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
     * Answers false, so the symbol is not accepted as an identifier.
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

  public static final class AMPERSAND_SYMBOLTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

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
      // Returns the ampersand character as text.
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

    /**
     * Answers true, which places the ampersand in the group that also includes the or, minus, plus
     * and star tokens.
     */
    @Override
    public final boolean
    isOPERATION_SYMBOL()
    {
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

    /**
     * Kind test that identifies this class. It answers true together with isOPERATION_SYMBOL.
     */
    @Override
    public final boolean
    isAMPERSAND_SYMBOL()
    {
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
   * Token for an at sign, with the same layout as the ampersand token but no operation-symbol
   * flag.
   */
  public static final class AT_SYMBOLTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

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
      // Returns the at-sign character as text.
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

    /**
     * Answers false, unlike the ampersand token, so code that groups operators leaves this symbol
     * out.
     */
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

    /**
     * Kind test that identifies this class.
     */
    @Override
    public final boolean
    isAT_SYMBOL()
    {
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
   * Token for a full stop. It has position-only state.
   */
  public static final class FULL_STOP_SYMBOLTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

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
      // Returns the full-stop character as text.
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

    /**
     * Kind test that identifies this class.
     */
    @Override
    public final boolean
    isFULL_STOP_SYMBOL()
    {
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
   * Token for an opening curly brace. It has position-only state and answers true to isLEFT_CURLY.
   */
  public static final class LEFT_CURLYTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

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
      // Returns the brace character as text.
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

    /**
     * The one predicate that answers true in this class.
     */
    @Override
    public final boolean
    isLEFT_CURLY()
    {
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
   * Token for a closing curly brace, the counterpart of LEFT_CURLYTokenImpl.
   */
  public static final class RIGHT_CURLYTokenImpl implements WBaseToken
  {
    private final int lineNumber_;
    private final int characterNumber_;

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
      // Returns the closing brace character as text.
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

    /**
     * The one predicate that answers true in this class.
     */
    @Override
    public final boolean
    isRIGHT_CURLY()
    {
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

  /**
   * Token for an opening round bracket. It has position-only state and answers true to
   * isLEFT_ROUND.
   */
  public static final class LEFT_ROUNDTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;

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
      // Returns the bracket character as text.
      return "(";
    }

    public final boolean getBooleanValue() {
      return false;
    }

    public final double getDoubleValue() {
      return 0.0;
    }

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
     * The one predicate that answers true in this class.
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
   * Token for a closing round bracket, the counterpart of LEFT_ROUNDTokenImpl.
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
      // Returns the closing bracket character as text.
      return ")";
    }

    public final boolean getBooleanValue() {
      return false;
    }

    public final double getDoubleValue() {
      return 0.0;
    }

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

    /**
     * The one predicate that answers true in this class.
     */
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
   * Token for a semicolon. It has position-only state.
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
      // Returns the semicolon character as text.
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
     * Kind test that identifies this class.
     */
    public final boolean isSEMI_COLON_SYMBOL() {
      return true;
    }

    public final boolean isBLOCK_KEYWORD() {
      return false;
    }

    /**
     * Answers false, so a semicolon never passes an identifier check.
     */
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
   * Token for a colon. It has position-only state.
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
      // Returns the colon character as text.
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
     * Kind test that identifies this class.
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
   * Token for the or symbol, one of the tokens that also answer true to isOPERATION_SYMBOL.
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
      // Returns the vertical bar character as text.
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
     * Kind test that identifies this class.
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
     * Answers true, grouping this token with the ampersand, minus, plus and star tokens.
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

	public static final class MINUS_SYMBOLTokenImpl implements WBaseToken {
		/**
		 * Token for a minus sign. It answers true to isMINUS_SYMBOL and isOPERATION_SYMBOL.
		 */
		private final int lineNumber_;
		private final int characterNumber_;

		public MINUS_SYMBOLTokenImpl (final int lineNumber, final int characterNumber) {
			lineNumber_	 	  = lineNumber;
			characterNumber_ = characterNumber;
		}

		public final int getLineNumber () {
			return lineNumber_;
		}

		public final int getCharacterNumber () {
			return characterNumber_;
		}

		public final BaseToken[] getArrayElements () {
			return null;
		}

		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			// Returns the minus character as text.
			return "-";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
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

		/**
		 * Kind test that identifies this class.
		 */
		public final boolean isMINUS_SYMBOL() {
			return true;
		}

		public final boolean isOUTPUT_KEYWORD() {
			return false;
		}

		/**
		 * Answers true, so operator-handling code that tests this predicate also accepts a minus.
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
		 * Token for the dollar symbol. It has position-only state and no operation-symbol flag.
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

		public final BaseToken[] getArrayElements () {
			return null;
		}

		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			return "void";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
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
		 * Kind test that identifies this class.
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
		 * Token for a comma. It has position-only state.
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

		public final BaseToken[] getArrayElements () {
			return null;
		}

		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			return "void";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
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

		/**
		 * Kind test that identifies this class.
		 */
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
		 * Token for the assignment symbol. It has position-only state.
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

		public final BaseToken[] getArrayElements () {
			return null;
		}

		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			// Returns the equals character as text.
			return "=";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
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
		 * Kind test that identifies this class. isOPERATION_SYMBOL stays false here.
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
		 * Token for a question mark. It has position-only state.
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

		public final BaseToken[] getArrayElements () {
			return null;
		}

		public final int getIntValue() {
			return 0;
		}

		public final long getLongValue() {
			return 0L;
		}

		public final String getStringValue() {
			// Returns the question-mark character as text.
			return "?";
		}

		public final boolean getBooleanValue() {
			return false;
		}

		public final double getDoubleValue() {
			return 0d;
		}


		public final String toString () {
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

		/**
		 * Kind test that identifies this class.
		 */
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

	// PLUS_SYMBOL
	public static final class PLUS_SYMBOLTokenImpl implements WBaseToken {

		/**
		 * Position fields of the plus token. They are final, so the token is fixed once the table
		 * stores it.
		 */
		private final int lineNumber_;

		private final int characterNumber_;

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

		public final BaseToken[] getArrayElements() {

			return null;
		}

		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		public final String getStringValue() {

			// Returns the plus character as text.
			return "+";
		}

		public final boolean getBooleanValue() {

			return false;
		}

		public final double getDoubleValue() {

			return 0;
		}
		

		public final String toString() {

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
		 * Answers true, which places plus among the operation-symbol tokens.
		 */
		@Override
		public final boolean isOPERATION_SYMBOL() {

			return true;
		}

		/**
		 * Kind test that identifies this class.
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

		/**
		 * Position fields of the star token. It is laid out like the plus token.
		 */
		private final int lineNumber_;

		private final int characterNumber_;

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

		public final BaseToken[] getArrayElements() {

			return null;
		}

		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		public final String getStringValue() {

			// Returns the star character as text.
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
		 * Answers true, which places star among the operation-symbol tokens.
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
		 * Kind test that identifies this class.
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

		/**
		 * Position fields of the slash token. Unlike plus, minus and star, this class does not set
		 * the operation-symbol flag.
		 */
		private final int lineNumber_;

		private final int characterNumber_;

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

		public final BaseToken[] getArrayElements() {

			return null;
		}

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

		/**
		 * Kind test that identifies this class.
		 */
		@Override
		public final boolean isSLASH_SYMBOL() {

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

		/**
		 * Answers false, so code that groups operators through this predicate leaves the slash
		 * out.
		 */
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

		/**
		 * Position fields of the escape token. It has position-only state.
		 */
		private final int lineNumber_;

		private final int characterNumber_;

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

		public final BaseToken[] getArrayElements() {

			return null;
		}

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
		 * Kind test that identifies this class.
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

		/**
		 * The literal text passed by tokenSTRING, kept as the same reference. The token adds no
		 * quoting or escaping of its own.
		 */
		private final String value_;

		private final int lineNumber_;

		private final int characterNumber_;

		/**
		 * Takes the value first and the position second, in the same order as the tokenSTRING
		 * callback that calls it.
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

		public final BaseToken[] getArrayElements() {

			return null;
		}

		public final int getIntValue() {

			return 0;
		}

		public final long getLongValue() {

			return 0;
		}

		/**
		 * Returns the stored literal unchanged. An empty literal comes back as an empty string,
		 * and a null one as null.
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

		/**
		 * Kind test that identifies this class. The numeric getters return zero even when the text
		 * looks like a number.
		 */
		@Override
		public final boolean isSTRING() {

			return true;
		}

	}

  /**
   * Token for a character literal, which holds its text as a String plus its position.
   */
  public static final class CHARTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final String value_;

    /**
     * Stores the value reference and the position exactly as the tokenCHAR callback passes them.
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
     * Returns the stored text unchanged. It is not checked to be one character long.
     */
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
     * Answers true, as the CHARTokenImpl_1 class also does, so the two character classes are told
     * apart only by their Java class.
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
   * A second character-literal token, built by tokenCHAR_1. Its fields and getters are the same as
   * in CHARTokenImpl.
   */
  public static final class CHARTokenImpl_1 implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final String value_;

    /**
     * Stores the value reference and the position exactly as tokenCHAR_1 passes them.
     */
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

    /**
     * Returns the stored text unchanged.
     */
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

    /**
     * Uses the same "CHAR" label as CHARTokenImpl, so the toString output of the two classes is
     * identical for the same position.
     */
    @Override
    public final String toString() {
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
     * Answers true, the same as CHARTokenImpl.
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
   * Token for a general identifier, which carries the source text. The keyword and letter tokens
   * answer isID too, but they have fixed texts.
   */
  public static final class IDTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final String value_;

    /**
     * Stores the identifier text and position as passed by tokenID.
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
     * Returns the identifier's own text. This differs from keyword tokens, whose text comes from a
     * constant.
     */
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
     * Kind test for identifiers. It is the only predicate that answers true in this class.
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
   * Token for a floating-point literal. It keeps the double and derives its text and boolean view
   * from it.
   */
  public static final class DOUBLETokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    private final double value_;

    /**
     * Stores the value exactly as passed by tokenDOUBLE, without rounding or range checks.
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
      return null;
    }

    /**
     * Returns 0 for every value, so a reader that needs the number must call getDoubleValue.
     * getLongValue below returns 0 as well.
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
     * Uses Java's standard formatting: 2.5 gives "2.5", 3.0 gives "3.0", and 1e10 gives "1.0E10".
     */
    @Override
    public final String getStringValue() {
      return String.valueOf(value_);
    }

    /**
     * True only for values strictly above zero. For example, 0.5 gives true, while 0.0, -0.0, -1.5
     * and NaN all give false, because each of those fails the greater-than test.
     */
    @Override
    public final boolean getBooleanValue() {
      if (value_>0) return true; else return false;
    }

    /**
     * Returns the stored double unchanged.
     */
    @Override
    public final double getDoubleValue() {
      return value_;
    }

    @Override
    public final String toString() {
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

    /**
     * Kind test for floating-point literals.
     */
    @Override
    public final boolean isDOUBLE() {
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

  public static final class INTEGERTokenImpl implements WBaseToken {
    private final int lineNumber_;
    private final int characterNumber_;
    /**
     * The literal's value as passed by tokenINTEGER. All the numeric and text views are computed
     * from it on demand.
     */
    private final int value_;

    /**
     * Lexer constructor
     *
     * @param value           value of token
     * @param lineNumber      line number of the original token
     * @param characterNumber character number of the original token
     */
    public INTEGERTokenImpl(final int value, final int lineNumber, final int characterNumber) {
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
      // Widening to long keeps every int value exactly, so -7 becomes -7L.
      return value_;
    }

    /**
     * get value
     *
     * @return the original value as a string
     */
    @Override
    public final String getStringValue() {
      // Formats with String.valueOf, so -42 gives "-42" and 0 gives "0", with no leading plus sign
      // or padding.
      return String.valueOf(value_);
    }

    /**
     * get value as a primitive Boolean
     *
     * @return true if >= 1
     */
    @Override
    public final boolean getBooleanValue() {
      // Strict greater-than test: 1 and 500 give true, while 0 and -3 give false.
      if (value_>0) return true; else return false;
    }

    /**
     * Widening to double is exact for every int, so 2147483647 comes back as 2.147483647E9 with no
     * rounding.
     */
    @Override
    public final double getDoubleValue() {
      return value_;
    }

    /**
     * @return a string representation for this
     */
    @Override
    public final String toString() {
      return new StringBuilder("INTEGER line ").append(lineNumber_).append("  ").append(characterNumber_).toString();
    }

    /**
     * Kind test for integer literals.
     */
    @Override
    public final boolean isINTEGER() {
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
