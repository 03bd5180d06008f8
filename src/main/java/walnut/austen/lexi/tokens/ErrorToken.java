/*
 * Token that matches nothing. It stands in where a real token is absent.
 */
package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

public final class ErrorToken implements WBaseToken {
	@Override
	public final BaseToken[] getArrayElements() {
		// Returns null rather than an empty array, so a caller that iterates the elements must
		// check for null first.
		return null;
	}
	@Override
	public final int getIntValue() {
		return 0;
	}
	@Override
	public final long getLongValue() {
		return 0;
	}
	@Override
	public final String getStringValue() {
		// This is the only getter that returns anything other than zero, false or null. Printed
		// token text therefore shows the word error.
		return "error";
	}
	@Override
	public final boolean getBooleanValue() {
		return false;
	}
	@Override
	public final double getDoubleValue() {
		return 0;
	}
	@Override
	public final int getLineNumber() {
		// No source position is kept. Reports that use this token cannot locate the failure.
		return 0;
	}
	@Override
	public final int getCharacterNumber() {
		return 0;
	}
	@Override
	public final boolean isID() {
		return false;
	}
	@Override
	public final boolean isSTRING() {
		return false;
	}
	@Override
	public final boolean isINTEGER() {
		return false;
	}
	@Override
	public final boolean isDOUBLE() {
		return false;
	}
	@Override
	public final boolean isCHAR() {
		return false;
	}
	@Override
	public final boolean isLEFT_CURLY() {
		return false;
	}
	@Override
	public final boolean isRIGHT_CURLY() {
		return false;
	}
	@Override
	public final boolean isLEFT_ROUND() {
		return false;
	}
	@Override
	public final boolean isRIGHT_ROUND() {
		return false;
	}
	@Override
	public final boolean isSEMI_COLON_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isCOLON() {
		return false;
	}
	@Override
	public final boolean isOR_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isMINUS_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isAT_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isDOLLAR_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isCOMMA_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isFULL_STOP_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isASSIGNMENT() {
		return false;
	}
	@Override
	public final boolean isQUESTION_MARK_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isEXCLAMATION_MARK_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isESCAPE_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isAMPERSAND_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isPLUS_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isSTAR_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isSLASH_SYMBOL() {
		return false;
	}
	/**
	 * This is also false, even for an operator test that could match several symbols.
	 */
	@Override
	public final boolean isOPERATION_SYMBOL() {
		return false;
	}
	@Override
	public final boolean isSUB_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isREF_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isBLOCK_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isROOT_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isDATABASE_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isIMPORT_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isOUTPUT_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isINDEX_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isTEXT_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isDATA_KEYWORD() {
		return false;
	}
	@Override
	public final boolean isLEFT_SQUARE() {
		return false;
	}
	@Override
	public final boolean isRIGHT_SQUARE() {
		return false;
	}
	@Override
	public final boolean isA_LETTER() {
		return false;
	}
	@Override
	public final boolean isB_LETTER() {
		return false;
	}
	@Override
	public final boolean isC_LETTER() {
		return false;
	}
	@Override
	public final boolean isD_LETTER() {
		return false;
	}
	@Override
	public final boolean isBOOLEAN() {
		return false;
	}
}
