/*
 * Matches a type either as an identifier, a colon and a second identifier, or as a single
 * identifier, trying the three-token form first. That order matters: for a:b, the single form
 * would succeed after a and leave :b unconsumed. Identifiers go into base arguments 0 and 1; the
 * colon is not stored. ParameterTypeReader reads this rule's results by index 28.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class TypeElementReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 28;

   private final NuttyPackrat basePackrat_;

   public TypeElementReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = 0;
      result.mark();
      width = decodeExternalForTypeElement( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 0, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      result.mark();
      width = decodeLocalForTypeElement( result, column, 0 );
      if ( width > 0 )
      {
         result.removeLastMark();
         result.setDetails( width, 1, ruleIndex );
         return oldElement.getImprovedByOrNull( result );
      }
      result.undoToMark();
      return null;
   }

   public final int decodeExternalForTypeElement(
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
      currentOffset++;
      // The first identifier is added before the colon check. If the colon or the second
      // identifier is missing, the method returns -1 and build's undoToMark discards it before
      // trying the local form.
      result.addBaseArgument( 0, token );
      token = column.getColumnToken( currentOffset );
      if ( !token.isCOLON() )
      {
         return -1;
      }
      currentOffset++;
      token = column.getColumnToken( currentOffset );
      if ( !token.isID() )
      {
         return -1;
      }
      currentOffset++;
      // The name after the colon goes in slot 1; the local form leaves that slot unset, and the
      // alternative number (0 or 1) tells the two forms apart.
      result.addBaseArgument( 1, token );
      return currentOffset;
   }

   public final int decodeLocalForTypeElement(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      // For x y, the external form fails at the colon check, and this form returns width 1 with x
      // as base argument 0.
      token = column.getColumnToken( currentOffset );
      if ( !token.isID() )
      {
         return -1;
      }
      currentOffset++;
      result.addBaseArgument( 0, token );
      return currentOffset;
   }

}
