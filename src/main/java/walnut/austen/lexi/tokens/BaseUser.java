/*
 * Callback interface with one method per token kind. Each method receives the token's line and
 * character position. STRING, CHAR, CHAR_1 and ID also receive their text, DOUBLE receives a
 * double value and INTEGER receives an int value, each passed before the position. An implementer
 * sees a token stream as a series of these calls. Unlike WBaseToken, it has no method for
 * TEXT_KEYWORD or DATA_KEYWORD.
 */
package walnut.austen.lexi.tokens;

public interface BaseUser {
	void tokenROOT_KEYWORD(int lineNumber, int characterNumber);
	void tokenBLOCK_KEYWORD(int lineNumber, int characterNumber);
	void tokenDATABASE_KEYWORD(int lineNumber, int characterNumber);
	void tokenOUTPUT_KEYWORD(int lineNumber, int characterNumber);
	void tokenINDEX_KEYWORD(int lineNumber, int characterNumber);
	void tokenLEFT_SQUARE(int lineNumber, int characterNumber);
	void tokenRIGHT_SQUARE(int lineNumber, int characterNumber);
	void tokenA_LETTER(int lineNumber, int characterNumber);
	void tokenB_LETTER(int lineNumber, int characterNumber);
	void tokenC_LETTER(int lineNumber, int characterNumber);
	void tokenD_LETTER(int lineNumber, int characterNumber);
	void tokenSUB_KEYWORD(int lineNumber, int characterNumber);
	void tokenREF_KEYWORD(int lineNumber, int characterNumber);
	void tokenIMPORT_KEYWORD(int lineNumber, int characterNumber);
	/**
	 * BOOLEAN and BOOLEAN_1 carry no value argument, so a receiver learns only the kind and the
	 * position.
	 */
	void tokenBOOLEAN(int lineNumber, int characterNumber);
	void tokenBOOLEAN_1(int lineNumber, int characterNumber);
	void tokenEXCLAMATION_MARK_SYMBOL(int lineNumber, int characterNumber);
	void tokenAMPERSAND_SYMBOL(int lineNumber, int characterNumber);
	void tokenAT_SYMBOL(int lineNumber, int characterNumber);
	void tokenFULL_STOP_SYMBOL(int lineNumber, int characterNumber);
	void tokenLEFT_CURLY(int lineNumber, int characterNumber);
	void tokenRIGHT_CURLY(int lineNumber, int characterNumber);
	void tokenLEFT_ROUND(int lineNumber, int characterNumber);
	void tokenRIGHT_ROUND(int lineNumber, int characterNumber);
	void tokenSEMI_COLON_SYMBOL(int lineNumber, int characterNumber);
	void tokenCOLON(int lineNumber, int characterNumber);
	void tokenOR_SYMBOL(int lineNumber, int characterNumber);
	void tokenMINUS_SYMBOL(int lineNumber, int characterNumber);
	void tokenDOLLAR_SYMBOL(int lineNumber, int characterNumber);
	void tokenCOMMA_SYMBOL(int lineNumber, int characterNumber);
	void tokenASSIGNMENT(int lineNumber, int characterNumber);
	void tokenQUESTION_MARK_SYMBOL(int lineNumber, int characterNumber);
	void tokenPLUS_SYMBOL(int lineNumber, int characterNumber);
	void tokenSTAR_SYMBOL(int lineNumber, int characterNumber);
	void tokenSLASH_SYMBOL(int lineNumber, int characterNumber);
	void tokenESCAPE_SYMBOL(int lineNumber, int characterNumber);
	/**
	 * The text-carrying kinds pass their value as a String ahead of the position.
	 */
	void tokenSTRING(String value, int lineNumber, int characterNumber);
	void tokenCHAR(String value, int lineNumber, int characterNumber);
	void tokenCHAR_1(String value, int lineNumber, int characterNumber);
	void tokenID(String value, int lineNumber, int characterNumber);
	/**
	 * Numeric tokens arrive already converted, so receivers never parse text for them.
	 */
	void tokenDOUBLE(double value, int lineNumber, int characterNumber);
	void tokenINTEGER(int value, int lineNumber, int characterNumber);
}
