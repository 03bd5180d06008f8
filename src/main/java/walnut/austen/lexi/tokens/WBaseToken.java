/*
 * Token contract for this language. It adds value accessors, line and character position, and
 * tests for keywords, square brackets, the letter tokens and BOOLEAN to BaseToken and
 * BasicTokensToken. ErrorToken implements all of it with neutral answers. Grammar readers test
 * tokens through the BasicTokensToken type.
 */
package walnut.austen.lexi.tokens;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.BaseToken;

public interface WBaseToken extends BaseToken, BasicTokensToken {
	public int getIntValue();
	public long getLongValue();
	public String getStringValue();
	public boolean getBooleanValue();
	public double getDoubleValue();
	public int getLineNumber();
	public int getCharacterNumber();
	public boolean isSUB_KEYWORD();
	public boolean isREF_KEYWORD();
	public boolean isBLOCK_KEYWORD();
	public boolean isROOT_KEYWORD();
	public boolean isDATABASE_KEYWORD();
	public boolean isIMPORT_KEYWORD();
	public boolean isOUTPUT_KEYWORD();
	public boolean isINDEX_KEYWORD();
	public boolean isTEXT_KEYWORD();
	public boolean isDATA_KEYWORD();
	public boolean isLEFT_SQUARE();
	public boolean isRIGHT_SQUARE();
	public boolean isA_LETTER();
	public boolean isB_LETTER();
	public boolean isC_LETTER();
	public boolean isD_LETTER();
	public boolean isBOOLEAN();
}
