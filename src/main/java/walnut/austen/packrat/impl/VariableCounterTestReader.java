/*
 * Wraps the column's rule 1 result at offset 0, which is the index VariableCounterReader sets, as
 * sub-node 0 and takes the same width.
 */
package walnut.austen.packrat.impl;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class VariableCounterTestReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 2;

   private final NuttyPackrat basePackrat_;

   public VariableCounterTestReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = decodeVariableCounterTest( result, column, 0 );
      if ( width > 0 )
      {
         result.setDetails( width, 0, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      else
      {
         return null;
      }
   }

   public final int decodeVariableCounterTest(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      int currentOffset = coffset;
      ResolvedPackratElement resolved;
      resolved = column.getResult( currentOffset, 1 ).getResolved();
      // A null from getResolved means rule 1 did not match here, so this rule fails too; a
      // zero-width result would pass this check but is still rejected by build.
      if ( resolved == null )
      {
         return -1;
      }
      currentOffset += resolved.getWidth();
      result.addSubNode( 0, resolved );
      return currentOffset;
   }

}
