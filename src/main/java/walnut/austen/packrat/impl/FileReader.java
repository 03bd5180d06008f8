/*
 * Recognises rule 0 as four repetitions in a fixed order: any number of rule-9 results, then
 * rule-19 import results, then rule-22 results, then rule-11 results. Each repetition stores its
 * matches in its own sub-node slot, 0 to 3. Together the four must cover at least one token, so an
 * empty column does not match. Because the groups are read in sequence, a rule-9 item placed after
 * an import ends the match there unless a later group accepts it.
 */
package walnut.austen.packrat.impl;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.packrat.library.NuttyPackrat.Column;

public final class FileReader implements NuttyPackrat.BaseReader {

  private final int ruleIndex = 0;
  private final NuttyPackrat basePackrat;


  public FileReader(NuttyPackrat basePackrat) {
    this.basePackrat = basePackrat;
  }

  @Override
  public final PackratElement build(Column column, PackratElement oldElement) {
  ResolvedPackratElement result = new ResolvedPackratElement();
  int width = 0;                                                            
  result.mark();
  width = this.decodeBlocksDefinerForFile(result, column, width);
  // Each repetition may match nothing, so width 0 here means no group consumed any token, and that
  // is treated as failure.
  if (width > 0) {
    result.removeLastMark();
    result.setDetails(width, 0, ruleIndex);
    return oldElement.getImprovedByOrNull(result);
  }
  result.undoToMark();
  return null;
  }

  public final int decodeBlocksDefinerForFile(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    {
      int checkOffset = newOffset;
      result.mark();
      // Each pass tries one more item at the current offset. An item that advances the offset is
      // kept with bumpLastMark. The first failing attempt returns -1, is rolled back to the mark,
      // and ends the loop.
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

    {
      // Imports are only looked for after all leading rule-9 items, starting from the offset where
      // the previous loop stopped.
      int checkOffset = newOffset;
      result.mark();
      while (checkOffset >= 0) {
        checkOffset = this.zeroOrMoreSubOne(result, column, newOffset);
        if (checkOffset > newOffset) {
           newOffset = checkOffset;
           result.bumpLastMark();
        } else {
           result.undoToMark();
        }
      }
    }

    {
      int checkOffset = newOffset;
      result.mark();
      while (checkOffset >= 0) {
        checkOffset = this.zeroOrMoreSubTwo(result, column, newOffset);
        if (checkOffset > newOffset) {
           newOffset = checkOffset;
           result.bumpLastMark();
        } else {
           result.undoToMark();
        }
      }
    }

    {
      int checkOffset = newOffset;
      result.mark();
      while (checkOffset >= 0) {
        checkOffset = this.zeroOrMoreSubThree(result, column, newOffset);
        if (checkOffset > newOffset) {
           newOffset = checkOffset;
           result.bumpLastMark();
        } else {
           result.undoToMark();
        }
      }
    }

    // Example: two rule-9 results of width 3, then one import of width 4 and nothing more, give 3
    // + 3 + 4 = 10.
    return newOffset;
  }

  /**
   * Each single-item matcher looks up a stored rule result at the offset and returns -1 if none
   * resolves. Otherwise it adds the result to its loop's slot and returns the offset just past it.
   */
  public final int zeroOrMoreSub(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 9).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(0, rule);

    return newOffset;
  }

  public final int zeroOrMoreSubOne(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 19).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(1, rule);

    return newOffset;
  }

  public final int zeroOrMoreSubTwo(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 22).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(2, rule);

    return newOffset;
  }

  public final int zeroOrMoreSubThree(ResolvedPackratElement result, Column column, int baseCurrentOffset) {
    int newOffset = baseCurrentOffset;
    ResolvedPackratElement rule = column.getResult(newOffset, 11).getResolved();
    if (rule == null) return -1;
    newOffset = newOffset + rule.getWidth();
    result.addSubNode(3, rule);

    return newOffset;
  }

}
