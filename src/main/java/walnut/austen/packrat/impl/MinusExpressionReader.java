/*
 * Recognises rule 8 as a minus token followed by a rule-10 expression result read from the column
 * at the next offset. The minus token becomes base argument 0 and the expression becomes sub-node
 * 0.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class MinusExpressionReader implements NuttyPackrat.BaseReader {

  /**
   * Rule number this reader records in setDetails for the element it builds.
   */
  private final int ruleIndex = 8;
  private final NuttyPackrat basePackrat;


  public MinusExpressionReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  width = this.decodeMinusExpression(result, column, width);
  if (width > 0) {
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  return null;
  }

  /**
   * Example: a minus followed by a rule-10 result of width 3 returns 1 + 3 = 4. If no expression
   * starts right after the minus, -1 is returned and build gives null.
   */
  public final int decodeMinusExpression(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    BasicTokensToken token = column.getColumnToken(newOffset);
    if (!token.isMINUS_SYMBOL()) return -1;
    newOffset = newOffset + 1;
    result.addBaseArgument(0, token);

    ResolvedPackratElement rule = column.getResult(newOffset, 10).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    return newOffset;
  }

}
