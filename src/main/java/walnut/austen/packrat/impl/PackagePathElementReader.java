/*
 * Recognises a dotted run of identifiers, such as a.b.c, starting at the first token of the
 * column. build calls decodePackagePathElement from offset 0. That method requires one identifier
 * through dividedPrimarySub, then keeps trying a full stop through dividedSecondarySub followed by
 * another identifier. Every identifier matched is added to result in sub-token slot 0, and the
 * number of tokens consumed becomes the element's width.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class PackagePathElementReader implements NuttyPackrat.BaseReader
{

   /**
    * Passed as the last argument of setDetails, so every result this reader builds is tagged with
    * rule 20.
    */
   private final int ruleIndex = 20;

   private final NuttyPackrat basePackrat_;

   public PackagePathElementReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = decodePackagePathElement( result, column, 0 );
      // A width of 0 and the failure code -1 both lead to null, so only a match that consumes at
      // least one token is offered to oldElement.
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

   public final int decodePackagePathElement(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      int currentOffset = coffset;
      int localOffset = -1;
      int sectionOffset = -1;
      result.mark();
      // Without a leading identifier there is nothing to extend, so the mark is undone and the
      // whole rule fails with -1.
      sectionOffset = dividedPrimarySub( result, column, currentOffset );
      if ( sectionOffset < 0 )
      {
         result.undoToMark();
         return -1;
      }
      currentOffset = sectionOffset;
      result.bumpLastMark();
      localOffset = currentOffset;
      // Each further element must be preceded by a separator
      while ( localOffset > 0 )
      {
         // A full stop and an identifier are accepted only as a pair. For a . b . the loop takes
         // a, then the stop and b to reach 3. The trailing stop has no identifier after it, so
         // localOffset becomes -1, the loop ends, and the method returns 3 with that stop
         // unconsumed.
         localOffset = dividedSecondarySub( result, column, currentOffset );
         if ( localOffset >= 0 )
         {
            localOffset = dividedPrimarySub( result, column, localOffset );
         }
         if ( localOffset >= 0 )
         {
            currentOffset = localOffset;
            result.bumpLastMark();
         }
         else
         {
            // This rolls result back to the last mark, so nothing from a half-matched pair is
            // kept; the -1 in localOffset also ends the loop.
            result.undoToMark();
         }
      }
      return currentOffset;
   }

   public final int dividedPrimarySub(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      if ( !token.isID() )
      {
         return -1;
      }
      // Every identifier in the path goes into the same slot 0, in the order it was read.
      result.addSubToken( 0, token );
      currentOffset++;
      return currentOffset;
   }

   public final int dividedSecondarySub(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      // The separator only advances the offset; nothing is added to result for it.
      if ( !token.isFULL_STOP_SYMBOL() )
      {
         return -1;
      }
      currentOffset++;
      return currentOffset;
   }

}
