/*
 * Matches a single literal token at offset 0, trying string, integer, boolean and double in that
 * order. build wraps each attempt in a mark and an undo, and the first attempt that consumes a
 * token wins. setDetails records which alternative matched, numbered 0 to 3 in the same order.
 * Each decode method checks one token kind, stores that token as base argument 0, and returns
 * offset 1.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;

public final class PrimitiveElementReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 5;

   private final NuttyPackrat basePackrat_;

   public PrimitiveElementReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = 0;
      // Each alternative starts from a fresh mark, so additions from a failed attempt are rolled
      // back before the next one runs; removeLastMark drops the mark once a match is kept.
      result.mark();
      width = decodeStringForPrimitiveElement( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 0, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      result.mark();
      width = decodeIntegerForPrimitiveElement( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         // The second argument, 1 here, identifies the integer alternative; all four alternatives
         // store their token in the same slot, so this number is what tells them apart.
         result.setDetails( width, 1, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      result.mark();
      width = decodeBooleanForPrimitiveElement( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 2, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      result.mark();
      width = decodeDoubleForPrimitiveElement( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 3, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      // No literal kind matched, so null is returned without consulting oldElement.
      return null;
   }

   public final int decodeStringForPrimitiveElement(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      if ( !token.isSTRING() )
      {
         return -1;
      }
      currentOffset++;
      result.addBaseArgument( 0, token );
      return currentOffset;
   }

   public final int decodeIntegerForPrimitiveElement(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      if ( !token.isINTEGER() )
      {
         return -1;
      }
      currentOffset++;
      result.addBaseArgument( 0, token );
      return currentOffset;
   }

   public final int decodeBooleanForPrimitiveElement(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      // The token is held as WBaseToken because isBOOLEAN is called on that type, while the other
      // three alternatives use BasicTokensToken.
      WBaseToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      if ( !token.isBOOLEAN() )
      {
         return -1;
      }
      currentOffset++;
      result.addBaseArgument( 0, token );
      return currentOffset;
   }

   public final int decodeDoubleForPrimitiveElement(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      if ( !token.isDOUBLE() )
      {
         return -1;
      }
      currentOffset++;
      result.addBaseArgument( 0, token );
      return currentOffset;
   }

}
