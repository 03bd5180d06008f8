/*
 * Matches zero or more INTEGER–STRING pairs followed by a closing INTEGER, keeping working values
 * in the column's catValue_, countValue_ and valueValue_ fields. decodeVariableCounter resets
 * those fields, then lets zeroOrMoreSub consume and count the pairs. It then stores 4 plus
 * valueValue_ as general int 0 and catValue_ as general string 1. Because the values live on the
 * column rather than in this reader, they are shared with anything else that reads them on the
 * same column.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class VariableCounterReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 1;

   private final NuttyPackrat basePackrat_;

   public VariableCounterReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = decodeVariableCounter( result, column, 0 );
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

   public final int decodeVariableCounter(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      int localOffset = -1;
      int left;
      int right;
      // The fields are reset on every call, so values from an earlier decode on this column do not
      // carry over.
      column.catValue_ = "sab";
      column.countValue_ = 0;
      column.valueValue_ = 0;
      localOffset = currentOffset;
      result.mark();
      // Zero or more integer/string pairs
      while ( localOffset >= 0 )
      {
         // zeroOrMoreSub either consumes exactly two tokens or returns -1, so the loop stops at
         // the first position that does not hold a full pair, and that attempt is undone.
         localOffset = zeroOrMoreSub( result, column, currentOffset );
         if ( localOffset > currentOffset )
         {
            currentOffset = localOffset;
            result.bumpLastMark();
         }
         else
         {
            result.undoToMark();
         }
      }
      // On success, the last zeroOrMoreSub attempt has already read the closing INTEGER into
      // valueValue_ before failing on the missing STRING. The sum is therefore 4 plus the closing
      // integer: for 3 "x" 9 it is 13, and countValue_ is 1.
      left = 4;
      // Get the right operand
      right = column.valueValue_;
      // Calculate
      column.valueValue_ = left + right;
      column.catValue_ = "dog";
      result.addGeneralInt( 0, column.valueValue_, false );
      token = column.getColumnToken( currentOffset );
      if ( !token.isINTEGER() )
      {
         return -1;
      }
      result.addSubToken( 0, token );
      currentOffset++;
      // Slot 1 gets the column's catValue_, which was set just above, rather than any token text.
      result.addGeneralString( 1, column.catValue_, true );
      return currentOffset;
   }

   public final int zeroOrMoreSub(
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
      // valueValue_ is overwritten on each call, so it holds the last integer read rather than a
      // total.
      column.valueValue_ = token.getIntValue();
      result.addSubToken( 0, token );
      currentOffset++;
      token = column.getColumnToken( currentOffset );
      if ( !token.isSTRING() )
      {
         return -1;
      }
      result.addSubToken( 1, token );
      currentOffset++;
      // The count rises only after both tokens match, so countValue_ counts complete pairs.
      column.countValue_++;
      return currentOffset;
   }

}
