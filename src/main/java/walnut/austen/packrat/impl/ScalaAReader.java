/*
 * Matches either a rule 16 result followed by an A-letter token, or a lone A letter, trying the
 * longer form first. Rule 16 is the index ScalaBaseReader sets, and ScalaBaseReader in turn looks
 * up this rule (17), so the two rules refer to each other through the column's stored results.
 * Neither alternative adds tokens or sub-nodes to result; only the width and the alternative
 * number (0 or 1) are recorded.
 */
package walnut.austen.packrat.impl;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;

public final class ScalaAReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 17;

   private final NuttyPackrat basePackrat_;

   public ScalaAReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = 0;
      result.mark();
      width = decodeOneForScalaA( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 0, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      result.mark();
      width = decodeTwoForScalaA( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 1, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      return null;
   }

   public final int decodeOneForScalaA(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      WBaseToken token;
      int currentOffset = coffset;
      ResolvedPackratElement resolved;
      // For example, if the rule 16 result is two tokens wide and an A letter follows, the width
      // is 3. If no A letter follows, build falls back to alternative 1, which checks the token at
      // offset 0 instead.
      resolved = column.getResult( currentOffset, 16 ).getResolved();
      if ( resolved == null )
      {
         return -1;
      }
      currentOffset += resolved.getWidth();
      token = column.getColumnToken( currentOffset );
      if ( !token.isA_LETTER() )
      {
         return -1;
      }
      currentOffset++;
      return currentOffset;
   }

   public final int decodeTwoForScalaA(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      WBaseToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      // This alternative matches a single A letter at offset 0, giving a width of 1.
      if ( !token.isA_LETTER() )
      {
         return -1;
      }
      currentOffset++;
      return currentOffset;
   }

}
