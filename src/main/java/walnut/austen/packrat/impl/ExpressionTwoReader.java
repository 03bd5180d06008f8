/*
 * Recognises rule 11 as a rule-12 result, a plus sign and another rule-11 result, or else a
 * rule-12 result alone, tried in that order. The plus form recurses to the right through the
 * column's stored rule-11 result at the later offset, so a chain of additions nests to the right.
 * A failed attempt is undone to a mark before the fallback is tried.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class ExpressionTwoReader implements NuttyPackrat.BaseReader {

  /**
   * Rule number recorded by setDetails; decodePlusForExpressionTwo looks up this same number 11
   * for the right-hand side.
   */
  private final int ruleIndex = 11;
  private final NuttyPackrat basePackrat;


  public ExpressionTwoReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  result.mark();
  width = this.decodePlusForExpressionTwo(result, column, width);
  if (width > 0) {
    result.removeLastMark();
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  result.undoToMark();
  result.mark();
  // Reached only when the plus form fails, for instance when no plus follows the first rule-12
  // result. That result is then matched again here from offset 0.
  width = this.decodeBaseForExpressionTwo(result, column, 0);
  if (width > 0) {
    result.removeLastMark();
    result.setDetails(width, 1, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  result.undoToMark();
  return null;
  }

  /**
   * Example: three rule-12 results of width 1 separated by plus signs. The tail rule 11 at offset
   * 2 has width 3, so 1 + 1 + 3 = 5 is returned. The plus token is consumed but not stored as an
   * argument.
   */
  public final int decodePlusForExpressionTwo(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 12).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    BasicTokensToken token = column.getColumnToken(newOffset);
    if (!token.isPLUS_SYMBOL()) return -1;
    newOffset = newOffset + 1;

    ResolvedPackratElement secondRule = column.getResult(newOffset, 11).getResolved();
    if (secondRule == null) return -1;
    newOffset = newOffset + secondRule.getWidth();
    result.addSubNode(1, secondRule);

    return newOffset;
  }

  public final int decodeBaseForExpressionTwo(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 12).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    return newOffset;
  }

}
