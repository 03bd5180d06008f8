/*
 * Stand-in for austenx.general.lexi.tokens of the Austen lexer generator (not available from any
 * registry): the kind checks shared by the tokens of generated lexers. Written from its callers in
 * walnut.austen.
 */
package austenx.general.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

/**
 * The checks for the common token kinds: each is true only for a token of that kind.
 */
public interface BasicTokensToken extends BaseToken {
	public boolean isAMPERSAND_SYMBOL();
	public boolean isASSIGNMENT();
	public boolean isAT_SYMBOL();
	public boolean isCHAR();
	public boolean isCOLON();
	public boolean isCOMMA_SYMBOL();
	public boolean isDOLLAR_SYMBOL();
	public boolean isDOUBLE();
	public boolean isESCAPE_SYMBOL();
	public boolean isEXCLAMATION_MARK_SYMBOL();
	public boolean isFULL_STOP_SYMBOL();
	public boolean isID();
	public boolean isINTEGER();
	public boolean isLEFT_CURLY();
	public boolean isLEFT_ROUND();
	public boolean isMINUS_SYMBOL();
	public boolean isOPERATION_SYMBOL();
	public boolean isOR_SYMBOL();
	public boolean isPLUS_SYMBOL();
	public boolean isQUESTION_MARK_SYMBOL();
	public boolean isRIGHT_CURLY();
	public boolean isRIGHT_ROUND();
	public boolean isSEMI_COLON_SYMBOL();
	public boolean isSLASH_SYMBOL();
	public boolean isSTAR_SYMBOL();
	public boolean isSTRING();
}
