/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

import java.util.Arrays;

import org.ffd2.solar.language.CharacterSource;

/**
 * Runs the tables of an EngineDesign over a text. Each token is the longest match from the current
 * base state; the engine backs up to the last accepting point, then runs that point's operation.
 * Lines and characters are counted from 1.
 */
public final class DFAEngine {
	private final EngineDesign design_;
	private final StateOperation[] operations_;
	private final int numberOfPositionVariables_;

	private String text_;
	private int baseState_;
	private int line_;
	private int lineStart_;
	private int tokenStart_;
	private int tokenEnd_;
	private int tokenLine_;
	private int tokenCharacter_;
	private final int[] lows_;
	private final int[] highs_;

	private final OperationEnvironment environment_ = new OperationEnvironment() {
		@Override
		public void setBaseState(final int baseState) {
			baseState_ = baseState;
		}

		@Override
		public void newLine() {
			line_++;
			lineStart_ = tokenEnd_;
		}

		@Override
		public int getTokenLine() {
			return tokenLine_;
		}

		@Override
		public int getTokenCharacter() {
			return tokenCharacter_;
		}

		@Override
		public String getTokenStringValue() {
			return text_.substring(tokenStart_, tokenEnd_);
		}

		@Override
		public String getTokenStringValueRange(final int start, final int end) {
			return text_.substring(tokenStart_ + start, tokenStart_ + end);
		}

		@Override
		public int getPositionVariableDefaultLow(final int variable) {
			return lows_[variable] == EngineDesign.NONE ? 0 : lows_[variable];
		}

		@Override
		public int getPositionVariableDefaultHigh(final int variable) {
			return highs_[variable] == EngineDesign.NONE ? tokenEnd_ - tokenStart_ : highs_[variable];
		}
	};

	DFAEngine(final EngineDesign design, final int numberOfOperations, final int numberOfPositionVariables) {
		design_ = design;
		operations_ = new StateOperation[numberOfOperations];
		numberOfPositionVariables_ = numberOfPositionVariables;
		lows_ = new int[numberOfPositionVariables];
		highs_ = new int[numberOfPositionVariables];
	}

	public final void setOperation(final int operationIndex, final StateOperation operation) {
		operations_[operationIndex] = operation;
	}

	/**
	 * Lexes the whole text, starting in baseState. At a place where no token matches, the error
	 * is reported to errorCatcher and lexing stops.
	 */
	public final void processText(final CharacterSource source, final int baseState, final LexErrorCatcher errorCatcher) {
		final StringBuilder text = new StringBuilder(source.getLength());
		for(int i = 0; i < source.getLength(); i++) {
			text.append(source.getCharacter(i));
		}
		text_ = text.toString();
		baseState_ = baseState;
		line_ = 1;
		lineStart_ = 0;
		final int length = text_.length();
		final int[] lows = new int[numberOfPositionVariables_];
		final int[] highs = new int[numberOfPositionVariables_];
		int position = 0;
		while(position < length) {
			Arrays.fill(lows, EngineDesign.NONE);
			Arrays.fill(highs, EngineDesign.NONE);
			int state = baseState_;
			int at = position;
			int acceptEnd = EngineDesign.NONE;
			int acceptOperation = EngineDesign.NONE;
			while(state != EngineDesign.NONE && at < length) {
				final EngineDesign.Transition transition = design_.findTransition(state, text_.charAt(at));
				if(transition == null) {
					break;
				}
				at++;
				final int consumed = at - position;
				for(final int variable : transition.lowVariables_) {
					if(lows[variable] == EngineDesign.NONE || consumed < lows[variable]) {
						lows[variable] = consumed;
					}
				}
				for(final int variable : transition.highVariables_) {
					if(consumed > highs[variable]) {
						highs[variable] = consumed;
					}
				}
				if(transition.operation_ != EngineDesign.NONE) {
					acceptEnd = at;
					acceptOperation = transition.operation_;
					System.arraycopy(lows, 0, lows_, 0, numberOfPositionVariables_);
					System.arraycopy(highs, 0, highs_, 0, numberOfPositionVariables_);
				}
				state = transition.nextState_;
			}
			tokenLine_ = line_;
			tokenCharacter_ = position - lineStart_ + 1;
			if(acceptEnd == EngineDesign.NONE) {
				errorCatcher.lexError(tokenLine_, tokenCharacter_, text_.substring(position, position + 1));
				return;
			}
			tokenStart_ = position;
			tokenEnd_ = acceptEnd;
			operations_[acceptOperation].doOperation(environment_);
			position = acceptEnd;
		}
	}
}
