/*
 * Recognises rule 10 as an ordered choice of three alternatives, each tried from the column start.
 * The first is a rule-10 result followed by a rule-6 result. The second is a rule-10 result
 * followed by a rule-7 result. The third is a single INTEGER token. build marks the result before
 * each attempt and undoes to that mark when the attempt fails, so its partial sub-nodes are
 * dropped. On the first success it records the width, alternative number and rule index before
 * offering the result to the previously stored element.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class ExpressionReader implements NuttyPackrat.BaseReader {

  /**
   * Rule number written into setDetails and endRestrain. The first two alternatives ask the column
   * for this same number 10 at offset 0, so they begin with a result of this rule itself.
   */
  private final int ruleIndex = 10;
  private final NuttyPackrat basePackrat;


  public ExpressionReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  result.mark();
  width = this.decodePlusForExpression(result, column, width);
  // A width of 0 or -1 both count as failure, so an alternative must consume at least one token.
  // Once one alternative succeeds, the later ones are not tried.
  if (width > 0) {
    result.removeLastMark();
    result.setDetails(width, 0, ruleIndex);
    width = result.endRestrain(ruleIndex, 0);
    return oldElement.getImprovedByOrNull(result, 0);
  }
  // Roll back any sub-node the failed plus attempt added before trying the next alternative from
  // offset 0.
  result.undoToMark();
  result.mark();
  width = this.decodeMultiplyForExpression(result, column, 0);
  if (width > 0) {
    result.removeLastMark();
    result.setDetails(width, 1, ruleIndex);
    width = result.endRestrain(ruleIndex, 1);
    return oldElement.getImprovedByOrNull(result, 1);
  }
  result.undoToMark();
  result.mark();
  width = this.decodeBaseForExpression(result, column, 0);
  if (width > 0) {
    result.removeLastMark();
    result.setDetails(width, 2, ruleIndex);
    width = result.endRestrain(ruleIndex, 2);
    return oldElement.getImprovedByOrNull(result, 2);
  }
  result.undoToMark();
  return null;
  }

  /**
   * Example: if rule 10 at offset 0 resolves with width 3 and rule 6 at offset 3 with width 2,
   * sub-nodes 0 and 1 are set and 5 is returned. A missing piece returns -1 at once.
   */
  public final int decodePlusForExpression(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 10).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    ResolvedPackratElement secondRule = column.getResult(newOffset, 6).getResolved();
    if (secondRule == null) return -1;
    newOffset = newOffset + secondRule.getWidth();
    result.addSubNode(1, secondRule);

    return newOffset;
  }

  public final int decodeMultiplyForExpression(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 10).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    ResolvedPackratElement secondRule = column.getResult(newOffset, 7).getResolved();
    if (secondRule == null) return -1;
    newOffset = newOffset + secondRule.getWidth();
    result.addSubNode(1, secondRule);

    return newOffset;
  }

  public final int decodeBaseForExpression(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    BasicTokensToken token = column.getColumnToken(newOffset);
    // Only one token is consumed, so a match here always gives width 1 and stores the integer as
    // base argument 0.
    if (!token.isINTEGER()) return -1;
    newOffset = newOffset + 1;
    result.addBaseArgument(0, token);

    return newOffset;
  }

}
