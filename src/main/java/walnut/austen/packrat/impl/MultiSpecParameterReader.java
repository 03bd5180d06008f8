/*
 * Recognises rule 26: the index keyword followed by an identifier, keeping only the identifier as
 * base argument 0, so a match is always two tokens wide. The bracketed list reader reads each of
 * its items through this rule number.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class MultiSpecParameterReader implements NuttyPackrat.BaseReader {

  /**
   * Rule number recorded by setDetails; the list reader asks the column for this same number 26.
   */
  private final int ruleIndex = 26;
  private final NuttyPackrat basePackrat;


  public MultiSpecParameterReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  result.mark();
  width = this.decodeIndexForMultiSpecParameter(result, column, width);
  if (width > 0) {
    result.removeLastMark();
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  result.undoToMark();
  return null;
  }

  /**
   * Example: the index keyword then an identifier returns offset 2. An identifier without the
   * keyword, or the keyword followed by anything else, returns -1.
   */
  public final int decodeIndexForMultiSpecParameter(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    WBaseToken token = column.getColumnToken(newOffset);
    if (!token.isINDEX_KEYWORD()) return -1;
    newOffset = newOffset + 1;

    BasicTokensToken idToken = column.getColumnToken(newOffset);
    if (!idToken.isID()) return -1;
    newOffset = newOffset + 1;
    result.addBaseArgument(0, idToken);

    return newOffset;
  }

}
