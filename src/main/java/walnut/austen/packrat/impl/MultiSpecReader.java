/*
 * Recognises rule 25: a left square bracket, an optional comma-separated list of rule-26 index
 * parameters, then a right square bracket. decodeMultiSpec handles the brackets and the optional
 * part. maybeSub reads the first parameter and then repeats comma-and-parameter pairs, and the two
 * divided methods each read one piece. Marks on the result let a failed list or a failed pair be
 * rolled back without losing what was already accepted.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class MultiSpecReader implements NuttyPackrat.BaseReader {

  private final int ruleIndex = 25;
  private final NuttyPackrat basePackrat;


  public MultiSpecReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  width = this.decodeMultiSpec(result, column, width);
  if (width > 0) {
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  return null;
  }

  public final int decodeMultiSpec(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    WBaseToken token = column.getColumnToken(newOffset);
    if (!token.isLEFT_SQUARE()) return -1;
    newOffset = newOffset + 1;

    
    {
      // If the list fails entirely, the mark is undone and the offset stays just after the
      // bracket, so empty brackets still match with width 2.
      result.mark();
      int checkOffset = this.maybeSub(result, column, newOffset);
      if (checkOffset < 0) {
        result.undoToMark();
      } else {
        newOffset = checkOffset;
        result.removeLastMark();
      }
    }
    // Example: [ index a , index b ] gives offsets 1, 3, 4 and 6, and the closing bracket brings
    // it to 7. With a trailing comma, as in [ index a , ], the pair fails and the offset stays at
    // the comma. The bracket check there then returns -1.
    WBaseToken rightToken = column.getColumnToken(newOffset);
    if (!rightToken.isRIGHT_SQUARE()) return -1;
    newOffset = newOffset + 1;

    return newOffset;
  }

  /**
   * The first parameter is required here; its absence makes the whole optional part fail.
   */
  public final int maybeSub(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    result.mark();
    int checkOffset = this.dividedPrimarySub(result, column, newOffset);
    if (checkOffset < 0) {
      result.undoToMark();
      return -1;
    }
    newOffset = checkOffset;
    result.bumpLastMark();
    // A comma and the following parameter are taken as one step. If either is missing, the step is
    // rolled back and checkOffset becomes -1, which ends the loop.
    while (checkOffset > 0) {
      checkOffset = this.dividedSecondarySub(result, column, newOffset);
      if (checkOffset >= 0) checkOffset = this.dividedPrimarySub(result, column, checkOffset);
      if (checkOffset >= 0) {
        newOffset = checkOffset;
        result.bumpLastMark();
      } else {
        result.undoToMark();
      }
    }
    return newOffset;
  }

  public final int dividedPrimarySub(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 26).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    return newOffset;
  }

  /**
   * Consumes the separating comma without storing it.
   */
  public final int dividedSecondarySub(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    BasicTokensToken token = column.getColumnToken(newOffset);
    if (!token.isCOMMA_SYMBOL()) return -1;
    newOffset = newOffset + 1;

    return newOffset;
  }

}
