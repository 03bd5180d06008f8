/*
 * Recognises rule 19 as a fixed sequence of four tokens: the import keyword, an identifier, a
 * string and a semicolon. The identifier, string and semicolon are stored as base arguments 0 to
 * 2, while the keyword is only checked. Any mismatch returns -1, so build yields null.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class ImportReader implements NuttyPackrat.BaseReader {

  /**
   * Rule number recorded by setDetails; the file reader collects these results through the same
   * number 19.
   */
  private final int ruleIndex = 19;
  private final NuttyPackrat basePackrat;


  public ImportReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  width = this.decodeImport(result, column, width);
  if (width > 0) {
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  return null;
  }

  /**
   * A full match always consumes exactly four tokens, so build sees width 4. There is one
   * alternative and build discards the result on failure, so no mark is taken.
   */
  public final int decodeImport(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    WBaseToken token = column.getColumnToken(newOffset);
    if (!token.isIMPORT_KEYWORD()) return -1;
    newOffset = newOffset + 1;

    BasicTokensToken idToken = column.getColumnToken(newOffset);
    if (!idToken.isID()) return -1;
    newOffset = newOffset + 1;
    result.addBaseArgument(0, idToken);

    BasicTokensToken stringToken = column.getColumnToken(newOffset);
    if (!stringToken.isSTRING()) return -1;
    newOffset = newOffset + 1;
    result.addBaseArgument(1, stringToken);

    BasicTokensToken semiColonToken = column.getColumnToken(newOffset);
    if (!semiColonToken.isSEMI_COLON_SYMBOL()) return -1;
    newOffset = newOffset + 1;
    result.addBaseArgument(2, semiColonToken);

    return newOffset;
  }

}
