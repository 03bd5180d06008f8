/*
 * Parses a parameter: a type, an optional star, a required identifier, an optional string, and an
 * optional = followed by a primitive value. The type is not parsed here but read from the column's
 * result for rule 28, which is the index TypeElementReader sets. The default value is read from
 * rule 5, which is PrimitiveElementReader's index. Each optional piece is tried between mark and
 * either removeLastMark on success or undoToMark on failure, so a missing piece leaves
 * currentOffset where it was.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class ParameterTypeReader implements NuttyPackrat.BaseReader
{

   private final int ruleIndex = 24;

   private final NuttyPackrat basePackrat_;

   public ParameterTypeReader( NuttyPackrat basePackrat )
   {
      basePackrat_ = basePackrat;
   }

   @Override
   public final PackratElement build( NuttyPackrat.Column column, PackratElement oldElement )
   {

      ResolvedPackratElement result = new ResolvedPackratElement();
      int width = decodeParameterType( result, column, 0 );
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

   public final int decodeParameterType(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      int localOffset = -1;
      ResolvedPackratElement resolved;
      // A null resolved result means no type starts at this offset, and the whole parameter fails
      // before anything is added.
      resolved = column.getResult( currentOffset, 28 ).getResolved();
      if ( resolved == null )
      {
         return -1;
      }
      currentOffset += resolved.getWidth();
      result.addSubNode( 0, resolved );
      result.mark();
      // This is the optional star. For T x with a one-token type, the star is absent, the offset
      // stays at 1, and the identifier check below reads x.
      localOffset = maybeSub( result, column, currentOffset );
      if ( localOffset < 0 )
      {
         result.undoToMark();
      }
      else
      {
         currentOffset = localOffset;
         result.removeLastMark();
      }
      token = column.getColumnToken( currentOffset );
      // The identifier is the only required token after the type; if it is missing the method
      // returns -1 even when a star matched.
      if ( !token.isID() )
      {
         return -1;
      }
      currentOffset++;
      // The name goes in base argument 1, while the star and the string use sub-token slots 0 and
      // 2 and the default value uses sub-node slot 1.
      result.addBaseArgument( 1, token );
      result.mark();
      // This is the optional string token, tried right after the name.
      localOffset = maybeSub_1( result, column, currentOffset );
      if ( localOffset < 0 )
      {
         result.undoToMark();
      }
      else
      {
         currentOffset = localOffset;
         result.removeLastMark();
      }
      result.mark();
      // This is the optional default. For T * x = 3 with a one-token type: the type ends at 1, the
      // star takes it to 2, the name to 3, there is no string, the = takes it to 4, and a rule 5
      // result of width 1 gives a total width of 5.
      localOffset = maybeSub_2( result, column, currentOffset );
      if ( localOffset < 0 )
      {
         result.undoToMark();
      }
      else
      {
         currentOffset = localOffset;
         result.removeLastMark();
      }
      return currentOffset;
   }

   public final int maybeSub(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      token = column.getColumnToken( currentOffset );
      if ( !token.isSTAR_SYMBOL() )
      {
         return -1;
      }
      result.addSubToken( 0, token );
      currentOffset++;
      return currentOffset;
   }

   public final int maybeSub_1(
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
      result.addSubToken( 2, token );
      currentOffset++;
      return currentOffset;
   }

   public final int maybeSub_2(
         ResolvedPackratElement result,
         NuttyPackrat.Column column,
         int coffset )
   {
      BasicTokensToken token;
      int currentOffset = coffset;
      ResolvedPackratElement resolved;
      token = column.getColumnToken( currentOffset );
      if ( !token.isASSIGNMENT() )
      {
         return -1;
      }
      currentOffset++;
      // An = with no rule 5 result after it makes the whole optional part fail, so the = is left
      // unconsumed.
      resolved = column.getResult( currentOffset, 5 ).getResolved();
      if ( resolved == null )
      {
         return -1;
      }
      currentOffset += resolved.getWidth();
      result.addSubNode( 1, resolved );
      return currentOffset;
   }

}
