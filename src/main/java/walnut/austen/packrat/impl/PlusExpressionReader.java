/*
 * Matches a plus symbol followed by whatever the column's rule 10 result covers at the next
 * position. The plus token is stored as base argument 0 and the rule 10 result as sub-node 0. The
 * width is one plus that result's width.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class PlusExpressionReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 6;

   private final NuttyPackrat basePackrat_;

   public PlusExpressionReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = decodePlusExpression( result, column, 0 );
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

   public final int decodePlusExpression(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      ResolvedPackratElement resolved;
      token = column.getColumnToken( currentOffset );
      // For example, a plus followed by a rule 10 match three tokens wide gives a width of 1 + 3 =
      // 4.
      if ( !token.isPLUS_SYMBOL() )
      {
         return -1;
      }
      currentOffset++;
      result.addBaseArgument( 0, token );
      // The rule 10 lookup starts just past the plus; null there means the rule fails, though the
      // plus token has already been added to result.
      resolved = column.getResult( currentOffset, 10 ).getResolved();
      if ( resolved == null )
      {
         return -1;
      }
      currentOffset += resolved.getWidth();
      result.addSubNode( 0, resolved );
      return currentOffset;
   }

}
