/*
 * Recognises rule 4: a run of integer tokens where, after the first two, each integer equals the
 * sum of the two before it. The running pair and the candidate sum live in fields of the shared
 * Column. decodeFib resets them before reading, and zeroOrMoreSub shifts them forward on each
 * accepted integer. The repetition stops at the first token that is not an integer or breaks the
 * sum, and the width ends at the last good token.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class FibReader implements NuttyPackrat.BaseReader {

  private final int ruleIndex = 4;
  private final NuttyPackrat basePackrat;


  public FibReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  width = this.decodeFib(result, column, width);
  if (width > 0) {
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  return null;
  }

  public final int decodeFib(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
      // Reset the column's running values so a previous call on the same column cannot affect this
      // one.
      column.totalValue_ = 0;
      column.secondValue_ = 0;
      column.nextValue_ = 0;
      column.firstValue__1_ = 0;
    BasicTokensToken token = column.getColumnToken(newOffset);
    if (!token.isINTEGER()) return -1;
      column.firstValue__1_ = token.getIntValue();
    newOffset = newOffset + 1;

    BasicTokensToken secondToken = column.getColumnToken(newOffset);
    if (!secondToken.isINTEGER()) return -1;
      column.secondValue_ = secondToken.getIntValue();
    newOffset = newOffset + 1;

    {
      int checkOffset = newOffset;
      result.mark();
      // Example: tokens 1 1 2 3 5 followed by a non-integer give offsets 3, 4 and 5. The next
      // attempt returns -1 and the loop ends with width 5. With 1 1 3 the first attempt fails
      // because 2 is not 3, and the width stays 2.
      while (checkOffset >= 0) {
        checkOffset = this.zeroOrMoreSub(result, column, newOffset);
        if (checkOffset > newOffset) {
           newOffset = checkOffset;
           result.bumpLastMark();
        } else {
           result.undoToMark();
        }
      }
    }

    return newOffset;
  }

  /**
   * Checks one further integer against the sum of the stored pair. On failure the pair is left
   * unchanged, so the last accepted values still stand.
   */
  public final int zeroOrMoreSub(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
      column.totalValue_ = column.firstValue__1_ + column.secondValue_;
    BasicTokensToken token = column.getColumnToken(newOffset);
    if (!token.isINTEGER()) return -1;
      column.nextValue_ = token.getIntValue();
    newOffset = newOffset + 1;
      // the next number must be the sum of the previous two
      boolean passQuery = column.totalValue_ == column.nextValue_;
    if (!passQuery) return -1;
      // First must take the old second before second is overwritten, otherwise the older value
      // would be lost.
      column.firstValue__1_ = column.secondValue_;
      column.secondValue_ = column.nextValue_;
    return newOffset;
  }

}
