/*
 * Runs a packrat parser over a token list. Static helpers first lex text into tokens and build a
 * parse only if lexing reported no error. Table keeps results per token column and rule index:
 * rules below 19 are memoised in a MatrixElementTable, while rules 19 to 28 are recomputed in a
 * scratch Column on each request. Column objects come from a pool in Table; each tracks the rules
 * it is resolving and re-runs their readers in sweeps until left-recursive results stop improving.
 * After a parse that covers every token, the root element's type selects a decoder that drives the
 * caller's builder peer.
 */
package walnut.austen.packrat.library;

import org.ffd2.austenx.runtime.BuildStats;
import org.ffd2.austenx.runtime.ElementTableInterface;
import org.ffd2.austenx.runtime.ErrorCatcherTool;
import org.ffd2.austenx.runtime.ErrorElement;
import org.ffd2.austenx.runtime.ErrorInfo;
import org.ffd2.austenx.runtime.LexErrorCatcher;
import org.ffd2.austenx.runtime.MatrixElementTable;
import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.PackratErrorCatcher;
import org.ffd2.austenx.runtime.ParserErrorCatcher;
import org.ffd2.austenx.runtime.ResolvedPackratElement;
import org.ffd2.solar.general.IntVector;
import org.ffd2.solar.general.SimpleVector;
import org.ffd2.solar.general.Source;
import org.ffd2.solar.language.CharacterSource;

import walnut.austen.lexi.tokens.ErrorToken;
import walnut.austen.lexi.tokens.WBaseParser;
import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.impl.AReader;
import walnut.austen.packrat.impl.AllDecodersNutty;
import walnut.austen.packrat.impl.BReader;
import walnut.austen.packrat.impl.BlockBulkReader;
import walnut.austen.packrat.impl.BlockElementReader;
import walnut.austen.packrat.impl.BlocksElementReader;
import walnut.austen.packrat.impl.CReader;
import walnut.austen.packrat.impl.DatabaseElementReader;
import walnut.austen.packrat.impl.ETwoMReader;
import walnut.austen.packrat.impl.ExpressionHolderReader;
import walnut.austen.packrat.impl.ExpressionReader;
import walnut.austen.packrat.impl.ExpressionTwoReader;
import walnut.austen.packrat.impl.FibReader;
import walnut.austen.packrat.impl.FileReader;
import walnut.austen.packrat.impl.ImportReader;
import walnut.austen.packrat.impl.MinusExpressionReader;
import walnut.austen.packrat.impl.MultiSpecParameterReader;
import walnut.austen.packrat.impl.MultiSpecReader;
import walnut.austen.packrat.impl.MultiplyExpressionReader;
import walnut.austen.packrat.impl.PackagePathElementReader;
import walnut.austen.packrat.impl.ParameterTypeReader;
import walnut.austen.packrat.impl.PlusExpressionReader;
import walnut.austen.packrat.impl.PrimitiveElementReader;
import walnut.austen.packrat.impl.ScalaAReader;
import walnut.austen.packrat.impl.ScalaBReader;
import walnut.austen.packrat.impl.ScalaBaseReader;
import walnut.austen.packrat.impl.TypeElementReader;
import walnut.austen.packrat.impl.VariableCounterReader;
import walnut.austen.packrat.impl.VariableCounterTestReader;
import walnut.austen.packrat.impl.VariableMatchReader;
import walnut.austen.peg.base.ExpressionHolderPeer;
import walnut.austen.peg.base.FilePeer;

public final class NuttyPackrat {

	private final Source<WBaseToken>	allTokens_;
	
	public NuttyPackrat(		final Source<WBaseToken>	allTokens) {
		allTokens_ = allTokens;
	}
	
	
	/**
	 * Each build gets a fresh Table, so results are never shared between two builds on the same
	 * instance.
	 */
	private final Table createTable() {
		
		return new Table(allTokens_, this);
		
	}

	
	/**
	 * One ParserErrorCatcher receives both lexing and packrat errors.
	 */
	public static final BuildStats quickAndSimpleBuildFile(		final CharacterSource			fileText,
																  final WBaseParser					parser,
																  final FileRootBuilderForNutty	target,
																  final ParserErrorCatcher		errorCatcher) {
		return( quickBuildFile(fileText, parser, target, errorCatcher, errorCatcher));
	} // quickAndSimpleBuildFile()

	public static final BuildStats quickBuildFile(	final CharacterSource			fileText,
														final WBaseParser					parser,
														final FileRootBuilderForNutty	target,
														final LexErrorCatcher			lexErrorCatcher,
														final PackratErrorCatcher				packratErrorCatcher) {
		final SimpleVector<WBaseToken>	tokens = new SimpleVector<WBaseToken>();
		final ErrorCatcherTool          errorCatcher = new ErrorCatcherTool( lexErrorCatcher, packratErrorCatcher);

		parser.doParse( tokens, fileText, errorCatcher);

		// If lexing reported any error, no packrat table is built and null is returned instead of
		// stats.
		if (!errorCatcher.isInError()) {
			final NuttyPackrat	builder = new NuttyPackrat(tokens);
			return( builder.buildFile( target, errorCatcher));
		} else {
			return( null);
		}
		
	} // quickBuildFile()
		
	
	/**
	 * Parses with rule 0 as the root, starting at token 0. The parse succeeds only if the root
	 * element consumes every token; otherwise the catcher is told how far the parse got.
	 */
	public final BuildStats buildFile(		final FileRootBuilderForNutty	builder,
													final PackratErrorCatcher				errorCatcher) {

		final Table	table = createTable();
		
		final PackratElement resultz = table.getResult(0, 0);
		final ResolvedPackratElement resolved = resultz.getResolved();

		final int tableWidth = table.getTableWidth();

		// getErrorHintInfo reads tokens through getTableToken, so it can raise the
		// furthest-accessed index reported below.
		final ErrorInfo errorInfo = table.getErrorHintInfo();

		if (resolved == null) {
			if (errorInfo == null) {
				errorCatcher.failedParse(table.getMaximumAccessedToken());
			} else {
				errorCatcher.failedParseWithErrorHint(table.getMaximumAccessedToken(), errorInfo.getMessage());
			}
		} else
			if (tableWidth != resolved.getWidth()) {
				if (errorInfo == null) {
					errorCatcher.incompleteParse(table.getTableToken(resolved.getWidth() - 1), table.getMaximumAccessedToken());
				} else {
					errorCatcher.incompleteParseWithErrorHint(table.getTableToken(resolved.getWidth() - 1), table.getMaximumAccessedToken(), errorInfo.getMessage());
				}
			} else
					{
					
					final int	type = resolved.getType();
					
					// The resolved type selects the decoder; only type 0 is handled, and any other
					// value builds nothing.
					switch (type) {
					case 0: {
						
						final FilePeer.BlocksDefinerPatternPeer	child = builder.buildFileForBlocksDefiner();
						// A null peer from the builder skips both construction and end().
						if (child != null) {
							resolved.updateConstruction(new AllDecodersNutty.BlocksDefinerDecoder(child));
							child.end();
						}
					} break;
					} // switch
					
				}

		return table.buildStats();

	} // buildFile()

	
	public static final BuildStats quickAndSimpleBuildExpressionHolder(		final CharacterSource			fileText,
																  final WBaseParser					parser,
																  final ExpressionHolderRootBuilderForNutty	target,
																  final ParserErrorCatcher		errorCatcher) {
		return( quickBuildExpressionHolder(fileText, parser, target, errorCatcher, errorCatcher));
	} // quickAndSimpleBuildExpressionHolder()

	public static final BuildStats quickBuildExpressionHolder(	final CharacterSource			fileText,
														final WBaseParser					parser,
														final ExpressionHolderRootBuilderForNutty	target,
														final LexErrorCatcher			lexErrorCatcher,
														final PackratErrorCatcher				packratErrorCatcher) {
		final SimpleVector<WBaseToken>	tokens = new SimpleVector<WBaseToken>();
		final ErrorCatcherTool          errorCatcher = new ErrorCatcherTool( lexErrorCatcher, packratErrorCatcher);

		parser.doParse( tokens, fileText, errorCatcher);

		if (!errorCatcher.isInError()) {
			final NuttyPackrat	builder = new NuttyPackrat(tokens);
			return( builder.buildExpressionHolder( target, errorCatcher));
		} else {
			return( null);
		}
		
	} // quickBuildExpressionHolder()
		
	
	/**
	 * Same flow as buildFile, with rule 9 as the root and the expression builder as the target.
	 */
	public final BuildStats buildExpressionHolder(		final ExpressionHolderRootBuilderForNutty	builder,
													final PackratErrorCatcher				errorCatcher) {

		final Table	table = createTable();
		
		final PackratElement resultz = table.getResult(0, 9);
		final ResolvedPackratElement resolved = resultz.getResolved();

		final int tableWidth = table.getTableWidth();

		final ErrorInfo errorInfo = table.getErrorHintInfo();

		if (resolved == null) {
			if (errorInfo == null) {
				errorCatcher.failedParse(table.getMaximumAccessedToken());
			} else {
				errorCatcher.failedParseWithErrorHint(table.getMaximumAccessedToken(), errorInfo.getMessage());
			}
		} else
			if (tableWidth != resolved.getWidth()) {
				if (errorInfo == null) {
					errorCatcher.incompleteParse(table.getTableToken(resolved.getWidth() - 1), table.getMaximumAccessedToken());
				} else {
					errorCatcher.incompleteParseWithErrorHint(table.getTableToken(resolved.getWidth() - 1), table.getMaximumAccessedToken(), errorInfo.getMessage());
				}
			} else
					{
					
					final int	type = resolved.getType();
					
					switch (type) {

					case 0:	{
						final ExpressionHolderPeer.ExpressionBasePatternPeer	child = builder.buildExpressionHolderForExpressionBase();
						if (child != null) {
							resolved.updateConstruction(new AllDecodersNutty.ExpressionBaseDecoder(child));
							child.end();
						}
					} break;
					
					} // switch
					
				}
		return table.buildStats();

	} // buildExpressionHolder()

	public static final class Table {

		/**
		 * Memo matrix keyed by token column and rule index; Column writes to it only for rule
		 * indexes below 19.
		 */
		private final ElementTableInterface			concreteTable_;
		private final Source<WBaseToken>	allTokens_;
		private final int								numberOfTokens_;
		private final ErrorToken						errorToken_;

		/**
		 * Furthest token index read through getTableToken, reported as the failure point.
		 */
		private int 									maximumAccessedTokenIndex_ = 0;
		/**
		 * Hint and index of the furthest error hint set so far; see setErrorHint.
		 */
		private String 								maxErrorHint_;
		private int										maxErrorTokenIndex_ = 0;

		private final BaseReader[]					readers_;

		/**
		 * Stack of idle Column objects, linked through their previous_ fields.
		 */
		private Column									columnPool_ = null;
		/**
		 * A new Column is made only when the pool is empty, so this equals the most columns in use
		 * at once.
		 */
		private int										numberOfColumnObjects_ = 0;

		/**
		 * Memo hits per memoised rule, for indexes 0 to 18.
		 */
		private final int[]								memorisationUseCounts_;
		private int										numberOfTableAccesses_ = 0;
			
		public Table(						final Source<WBaseToken>	allTokens,
								final NuttyPackrat				parent) {

			allTokens_ = allTokens;
			errorToken_ = new ErrorToken();
			final int	numberOfTokens = allTokens.size();
			numberOfTokens_ = numberOfTokens;

			concreteTable_ = new MatrixElementTable(numberOfTokens, 29);
			
			// Each reader's index is its rule index in getResult and Column, and matches the name
			// at that index in buildStats.
			readers_ = new BaseReader[29];
			readers_[0] = new FileReader(parent);
			readers_[19] = new ImportReader(parent);
			readers_[20] = new PackagePathElementReader(parent);
			readers_[21] = new DatabaseElementReader(parent);
			readers_[22] = new BlocksElementReader(parent);
			readers_[23] = new BlockBulkReader(parent);
			readers_[24] = new ParameterTypeReader(parent);
			readers_[25] = new MultiSpecReader(parent);
			readers_[26] = new MultiSpecParameterReader(parent);
			readers_[27] = new BlockElementReader(parent);
			readers_[28] = new TypeElementReader(parent);
			readers_[1] = new VariableCounterReader(parent);
			readers_[2] = new VariableCounterTestReader(parent);
			readers_[3] = new VariableMatchReader(parent);
			readers_[4] = new FibReader(parent);
			readers_[5] = new PrimitiveElementReader(parent);
			readers_[6] = new PlusExpressionReader(parent);
			readers_[7] = new MultiplyExpressionReader(parent);
			readers_[8] = new MinusExpressionReader(parent);
			readers_[9] = new ExpressionHolderReader(parent);
			readers_[10] = new ExpressionReader(parent);
			readers_[11] = new ExpressionTwoReader(parent);
			readers_[12] = new ETwoMReader(parent);
			readers_[13] = new AReader(parent);
			readers_[14] = new BReader(parent);
			readers_[15] = new CReader(parent);
			readers_[16] = new ScalaBaseReader(parent);
			readers_[17] = new ScalaAReader(parent);
			readers_[18] = new ScalaBReader(parent);
			memorisationUseCounts_ = new int[19];

		
		} // Table()


		/**
		 * Resolves a rule at an absolute token column, using the memo for rules below 19.
		 */
		public final PackratElement getResult(final int column, final int ruleIndex) {

			numberOfTableAccesses_++;

			// Requests past the last token fail at once with the shared ErrorElement, although
			// they are still counted as accesses.
			if (column >= numberOfTokens_) {
				return ErrorElement.getInstance();
			}

			if (ruleIndex < 19) {
			
				PackratElement	result = concreteTable_.getResult(column, ruleIndex);
				
				if (result == null) {
					
					// On a miss, a scratch column runs the resolution and writes the result into
					// concreteTable_, so the result is read back from there.
					final Column scratch = allocateColumn(column);
					
					scratch.addRule(ruleIndex);
					scratch.doResolutions();
					
					result = concreteTable_.getResult(column, ruleIndex);
					
					deallocateColumn(scratch);
				} else {
					memorisationUseCounts_[ruleIndex]++;
				}
				
				return result;
			} else {
				
				// Rules 19 and above are not memoised in concreteTable_; they live in the scratch
				// column's transient slots and are rebuilt on each request.
				final Column scratch = allocateColumn(column);
				scratch.addRule(ruleIndex);
				scratch.doResolutions();
				
				// Read before the column goes back to the pool, where the next allocateColumn
				// would reset it.
				final PackratElement lastResult = scratch.getResult(0, ruleIndex);
				deallocateColumn(scratch);
				
				return lastResult;
			}
			
			} // getResult()


		public final int getTableWidth() {
			return( numberOfTokens_);
		}


		public final ErrorInfo getErrorHintInfo() {
			return new ErrorInfo(maxErrorHint_, getTableToken(maxErrorTokenIndex_), getTableToken(maximumAccessedTokenIndex_));
		}


		public final WBaseToken getMaximumAccessedToken() {
			return getTableToken(maximumAccessedTokenIndex_);
		}

		
		/**
		 * Out-of-range columns give errorToken_. Only indexes below the token count raise the
		 * maximum; negative ones never exceed it, since it starts at 0.
		 */
		public final WBaseToken getTableToken(		final int column) {
			if (column >= numberOfTokens_) {
				return( errorToken_);
			}
			if (column > maximumAccessedTokenIndex_) {
				maximumAccessedTokenIndex_ = column;
			}
			if (column < 0) {
				return( errorToken_);
			}
			return( allTokens_.get(column));
			}


		public final BuildStats buildStats() {
			final String[]	allRuleNames = new String[29];
			allRuleNames[0] = "File";
			allRuleNames[19] = "Import";
			allRuleNames[20] = "PackagePathElement";
			allRuleNames[21] = "DatabaseElement";
			allRuleNames[22] = "BlocksElement";
			allRuleNames[23] = "BlockBulk";
			allRuleNames[24] = "ParameterType";
			allRuleNames[25] = "MultiSpec";
			allRuleNames[26] = "MultiSpecParameter";
			allRuleNames[27] = "BlockElement";
			allRuleNames[28] = "TypeElement";
			allRuleNames[1] = "VariableCounter";
			allRuleNames[2] = "VariableCounterTest";
			allRuleNames[3] = "VariableMatch";
			allRuleNames[4] = "Fib";
			allRuleNames[5] = "PrimitiveElement";
			allRuleNames[6] = "PlusExpression";
			allRuleNames[7] = "MultiplyExpression";
			allRuleNames[8] = "MinusExpression";
			allRuleNames[9] = "ExpressionHolder";
			allRuleNames[10] = "Expression";
			allRuleNames[11] = "ExpressionTwo";
			allRuleNames[12] = "ETwoM";
			allRuleNames[13] = "A";
			allRuleNames[14] = "B";
			allRuleNames[15] = "C";
			allRuleNames[16] = "ScalaBase";
			allRuleNames[17] = "ScalaA";
			allRuleNames[18] = "ScalaB";

			// Passes 19, the same bound that getResult uses for memoised rules.
			return new BuildStats( numberOfTokens_, numberOfColumnObjects_, numberOfTableAccesses_, memorisationUseCounts_, allRuleNames, 19);

			} // buildStats()


		public final void setErrorHint( final String message, final int tokenIndex) {
			
			// The comparison uses <=, so a later hint at the same or a further token replaces the
			// stored one. Example: a hint at 5, then another at 5, replaces the first; a hint at 3
			// after that is ignored.
			if (maxErrorTokenIndex_ <= tokenIndex) {
				maxErrorTokenIndex_ = tokenIndex;
				maxErrorHint_ = message;
			}
		}


		public final void clearError() {
			maxErrorHint_ = null;
			// Resetting to 0 lets the next hint at any non-negative index be accepted.
			maxErrorTokenIndex_ = 0;
		}


		public final String getErrorHint() {
			return maxErrorHint_;
		}


		public final WBaseToken getErrorHintToken() {
			return getTableToken(maxErrorTokenIndex_);
		}


		/**
		 * Clamps the column into range. With zero tokens this asks for index -1 and gets
		 * errorToken_.
		 */
		public final WBaseToken getTableTokenOrLast(final int column) {
			if (column >= numberOfTokens_) {
				return getTableToken(numberOfTokens_ - 1);
			}
			if (column < 0) {
				return getTableToken(0);
			}
			return getTableToken(column);
		}

		
		public final boolean isTokenAt(					final int column) {
			if (column >= 0 && column < numberOfTokens_) {
				return( true);
			} else {
				return( false);
			}
		}


		public final PackratElement checkResult(		final int column,				final int ruleIndex) {
			return concreteTable_.getResult(column, ruleIndex);
		}


		public final void updateResult( final int column, final int ruleIndex, final PackratElement resultz) {
			concreteTable_.setResult(column, ruleIndex, resultz);
		}


		public final BaseReader getReader(	final int ruleIndex) {
			return( readers_[ruleIndex]);
		}

		
		/**
		 * Pops a pooled column and resets it to the new position, or makes a new one and counts
		 * it.
		 */
		private final Column allocateColumn(	final int column) {
			
			final Column	col;
			
			if (columnPool_ != null) {
				col = columnPool_;
				columnPool_ = col.getPrevious();
				col.resetColumn(column);
			} else {
				col = new Column( this, column);
				numberOfColumnObjects_++;
			}
			
			return( col);
			
			} // allocateColumn()
		
		/**
		 * Pushes col back onto the pool; the caller must not use it afterwards.
		 */
		private final void deallocateColumn(		final Column col) {
			
			col.setPrevious(columnPool_);
			columnPool_ = col;
		}


	} // class Table




	public static interface BaseReader {
		/**
		 * Returns an improved element for the column, or null when there is nothing better; null
		 * makes rebuildResult report no progress.
		 */
		public PackratElement build( final Column column, final PackratElement oldResult);
	}


	/**
	 * Scratch resolver for one token column. It holds the rules in progress there and the results
	 * for rules 19 and above.
	 */
	public static final class Column {

		private final Table									baseTable_;
		private int											column_;
		/**
		 * One slot per rule 19 to 28, at index ruleIndex - 19.
		 */
		private final PackratElement[]						transientResults_;
		/**
		 * Rules being resolved at this column, in the order they were added.
		 */
		private final IntVector								resolvingList_;
		/**
		 * Set when a reader asks, at this column, for a rule that is still being resolved.
		 */
		private boolean										recursiveRequestMade_;

		private Column										previous_ = null;

		/**
		 * Working values that readers share for this column. The constructor sets them, but
		 * resetColumn does not, so a reader must set any value it relies on.
		 */
		public String 										catValue_;
		public int 											countValue_;
		public int 											valueValue_;
		public int 											countValue__1_;
		public String 										testValue_;
		public String 										firstValue_;
		public int 											totalValue_;
		public int 											secondValue_;
		public int 											nextValue_;
		public int 											firstValue__1_;


		public Column( final Table baseTable, final int column) {

			baseTable_ = baseTable;
			column_ = column;
			transientResults_ = new PackratElement[10];
			resolvingList_ = new IntVector();

			catValue_ = "sab";
			countValue_ = 0;
			valueValue_ = 0;
			countValue__1_ = 0;
			testValue_ = "";
			firstValue_ = "";
			totalValue_ = 0;
			secondValue_ = 0;
			nextValue_ = 0;
			firstValue__1_ = 0;
		}


		/**
		 * Offsets above zero go through the table as a separate column. Any other offset is
		 * treated as this column: a rule already in progress is a recursive request, which returns
		 * the current partial result and flags another sweep; otherwise the rule is added and
		 * built once. Example: a rule asking for itself at offset 0 first receives the
		 * ErrorElement seed, and sees its improved result on a later sweep.
		 */
		public final PackratElement getResult(	final int offset,				final int ruleIndex) {

			if (offset > 0) {
				return baseTable_.getResult(column_ + offset, ruleIndex);
			}

			if (resolvingList_.isContains(ruleIndex)) {
				recursiveRequestMade_ = true;
			} else {
				addRule(ruleIndex);
				rebuildResult(ruleIndex);	
			}

			return getDirectCurrentResult(ruleIndex);

			} // getResult()


		public final int getCurrentLineNumber(				final int offset) {
			// Offsets past the end give the last token's position, and negative totals give token
			// 0's.
			return baseTable_.getTableTokenOrLast(column_ + offset).getLineNumber();
		}


		public final int getCurrentCharacterNumber( final int offset) {
			return baseTable_.getTableTokenOrLast(column_ + offset).getCharacterNumber();
		}


		public final String getCurrentErrorMessage() {
			
			final ErrorInfo	errorInfo = getErrorHintInfo();
			if (errorInfo != null) {
				return errorInfo.getMessage();
			}
			return "";
		}

		
		public final WBaseToken getColumnTokenOrLast(		final int offset) {
			return baseTable_.getTableTokenOrLast(column_ + offset);
		}


		public final ErrorInfo		getErrorHintInfo() {
			return baseTable_.getErrorHintInfo();
		}


		public final void clearError() {
			baseTable_.clearError();
		}


		public final WBaseToken getColumnToken( final int offset) {
			return baseTable_.getTableToken(column_ + offset);
		}


		public final boolean isNewLine( final int offset) {
			
			final int	index = (column_ + offset);
			
			if (index == 0) {
				if (baseTable_.getTableToken(index).getLineNumber() > 0) {
					return( true);
				} else {
					return( false);
				}
			}

			baseTable_.getTableToken(index);
			if (baseTable_.getTableToken(index).getLineNumber() > baseTable_.getTableToken(index - 1).getLineNumber()) {
				return( true);
			} else {
				return( false);
			}
		}


		public final boolean isColumnTokenAt( final int offset) {
			return baseTable_.isTokenAt(column_ + offset);
		}


		public final void setErrorHint( final String message, final int offset) {
			baseTable_.setErrorHint(message, column_ + offset);
		}


		public final Column getPrevious() {
			return previous_;
		}


		public final void resetColumn( final int newColumn) {

			// A column reused at the same position keeps its transient results; moving it clears
			// all 10 slots.
			if (newColumn != column_) {
				column_ = newColumn;
				for (int ruleIndex = 9;ruleIndex >= 0;ruleIndex--) {
					transientResults_[ruleIndex] = null;
				}
			}
			resolvingList_.removeAllElements();
			recursiveRequestMade_ = false;
		}


		public final void setPrevious( final Column previous) {
			previous_ = previous;
		}


		/**
		 * Seeds the slot with ErrorElement, so a recursive request for this rule fails at first
		 * instead of recursing without end.
		 */
		public final void addRule( final int ruleIndex) {
			resolvingList_.addElement(ruleIndex);
			setDirectCurrentResult(ruleIndex, ErrorElement.getInstance());
		}


		/**
		 * Repeats sweeps until stackSweep reports that no further sweep is needed.
		 */
		public final void doResolutions() {
			while (stackSweep()) {

		}

		} // doResolutions()


		private final void setDirectCurrentResult( final int ruleIndex, final PackratElement resultz) {
			if (ruleIndex < 19) {
				baseTable_.updateResult(column_, ruleIndex, resultz);
			} else {
				transientResults_[ruleIndex - 19] = resultz;
			}
		}


		/**
		 * Returns true only when the reader returned a non-null element, which then replaces the
		 * stored one.
		 */
		private final boolean rebuildResult(		final int ruleIndex) {
			
			final PackratElement oldResult = getDirectCurrentResult(ruleIndex);
			final BaseReader reader = baseTable_.getReader(ruleIndex);
			
			final PackratElement newResult = reader.build(this, oldResult);
			if (newResult != null) {
				setDirectCurrentResult(ruleIndex, newResult);
				return true;
			}
			return false;
			} // rebuildResult()


		private final PackratElement getDirectCurrentResult(			final int ruleIndex) {
			if (ruleIndex < 19) {
				return baseTable_.checkResult(column_, ruleIndex);
			} else {
				return transientResults_[ruleIndex - 19];
			}
		}


		/**
		 * Rebuilds every rule in progress, newest first. Another sweep is requested only if a
		 * recursive request happened and either some rule improved or new rules were added during
		 * this sweep. Without a recursive request no result depended on a partial value, so one
		 * sweep is enough.
		 */
		private final boolean stackSweep() {
			
			recursiveRequestMade_ = false;
			
			final int	initialSize = resolvingList_.size();
			int	current = initialSize;
			boolean	betterResolutionMade = false;
			
			// Rules added during this sweep sit above current and are not rebuilt until the next
			// sweep; getResult has already built them once.
			while (current != 0) {
				current--;
				final int ruleIndex = resolvingList_.get(current);
				if (rebuildResult(ruleIndex)) {
					betterResolutionMade = true;
				}
			}

			if (recursiveRequestMade_) {
				if (betterResolutionMade) {
					return true;
				} else {
					if (initialSize != resolvingList_.size()) {
						return true;
					} else {
						return false;
					}
				}
			} else {
				return false;
			}
			
			} // stackSweep()

		} // class Column


	} // class NuttyPackrat
