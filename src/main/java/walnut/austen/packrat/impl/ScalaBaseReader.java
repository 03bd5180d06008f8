/*
 * Chooses between the column's rule 17 result and its rule 18 result at offset 0; these are the
 * indices ScalaAReader and ScalaBReader set. Whichever alternative resolves is stored as sub-node
 * 0. The alternative number, 0 for rule 17 and 1 for rule 18, is what tells them apart. Both of
 * those rules look up this one (16) as the prefix of their first alternative, so the three rules
 * are defined in terms of one another.
 */
package walnut.austen.packrat.impl;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class ScalaBaseReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 16;

   private final NuttyPackrat basePackrat_;

   public ScalaBaseReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = 0;
      result.mark();
      width = decodeOneForScalaBase( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 0, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      result.mark();
      // Rule 18 is tried only when rule 17 gave nothing at offset 0; if both would resolve, the
      // rule 17 result is the one kept.
      width = decodeTwoForScalaBase( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 1, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      return null;
   }

   public final int decodeOneForScalaBase(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      int currentOffset = coffset;
      ResolvedPackratElement resolved;
      resolved = column.getResult( currentOffset, 17 ).getResolved();
      if ( resolved == null )
      {
         return -1;
      }
      currentOffset += resolved.getWidth();
      // The sub-node is added only after a non-null lookup, so a failed alternative leaves nothing
      // for undoToMark to remove.
      result.addSubNode( 0, resolved );
      return currentOffset;
   }

   public final int decodeTwoForScalaBase(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      int currentOffset = coffset;
      ResolvedPackratElement resolved;
      resolved = column.getResult( currentOffset, 18 ).getResolved();
      if ( resolved == null )
      {
         return -1;
      }
      currentOffset += resolved.getWidth();
      result.addSubNode( 0, resolved );
      return currentOffset;
   }

}
