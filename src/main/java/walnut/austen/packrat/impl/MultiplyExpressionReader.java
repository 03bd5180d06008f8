/*
 * Recognises rule 7 as a star token followed by a rule-10 expression result at the next offset.
 * The star is stored as base argument 0 and the expression as sub-node 0. The rule-10 reader uses
 * this rule after its own first operand, so together they read a product.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class MultiplyExpressionReader implements NuttyPackrat.BaseReader {

  /**
   * Rule number recorded by setDetails; the rule-10 reader's multiply alternative looks up this
   * same number 7.
   */
  private final int ruleIndex = 7;
  private final NuttyPackrat basePackrat;


  public MultiplyExpressionReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  width = this.decodeMultiplyExpression(result, column, width);
  if (width > 0) {
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  return null;
  }

  /**
   * Example: a star followed by a rule-10 result of width 1 returns 2. Any other first token
   * returns -1 before the column is asked for an expression.
   */
  public final int decodeMultiplyExpression(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    BasicTokensToken token = column.getColumnToken(newOffset);
    if (!token.isSTAR_SYMBOL()) return -1;
    newOffset = newOffset + 1;
    result.addBaseArgument(0, token);

    ResolvedPackratElement rule = column.getResult(newOffset, 10).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    return newOffset;
  }

}
