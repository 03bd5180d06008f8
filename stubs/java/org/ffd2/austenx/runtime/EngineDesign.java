/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

import java.util.ArrayList;

/**
 * The state tables of a lexer, shared by every engine formed from it.
 * <p>
 * Each state is given as a run of transitions ended by a lone 88. A transition is a list of
 * actions, 88, a list of conditions, 120. Actions: 111 N accepts with operation N if the token
 * ends after this character, 110 S continues in state S, 108 V and 104 V mark the low and high
 * ends of position variable V. Conditions: 99 C is the character C, 114 A B a character from A to B
 * inclusive, 97 any character. The first transition of a state whose conditions match is taken.
 */
public final class EngineDesign {
	static final int NONE = -1;

	private static final int END = 88;
	private static final int END_CONDITIONS = 120;
	private static final int ACCEPT = 111;
	private static final int NEXT = 110;
	private static final int LOW = 108;
	private static final int HIGH = 104;
	private static final int CHARACTER = 99;
	private static final int RANGE = 114;
	private static final int ANY = 97;

	private final Transition[][] states_;
	private final int numberOfOperations_;
	private final int numberOfPositionVariables_;

	/**
	 * One decoded transition. Conditions are held as (low, high) pairs of inclusive character
	 * ranges; the transition matches a character inside any of them.
	 */
	static final class Transition {
		final int operation_;
		final int nextState_;
		final int[] lowVariables_;
		final int[] highVariables_;
		final int[] ranges_;

		Transition(final int operation, final int nextState, final int[] lowVariables, final int[] highVariables, final int[] ranges) {
			operation_ = operation;
			nextState_ = nextState;
			lowVariables_ = lowVariables;
			highVariables_ = highVariables;
			ranges_ = ranges;
		}

		final boolean isMatch(final char character) {
			for(int i = 0; i < ranges_.length; i += 2) {
				if(character >= ranges_[i] && character <= ranges_[i + 1]) {
					return true;
				}
			}
			return false;
		}
	}

	public EngineDesign(final int numberOfStates, final int numberOfOperations, final int numberOfPositionVariables) {
		states_ = new Transition[numberOfStates][];
		numberOfOperations_ = numberOfOperations;
		numberOfPositionVariables_ = numberOfPositionVariables;
	}

	public final void setState(final int state, final int... code) {
		final ArrayList<Transition> transitions = new ArrayList<Transition>();
		int at = 0;
		while(code[at] != END) {
			int operation = NONE;
			int nextState = NONE;
			final ArrayList<Integer> lows = new ArrayList<Integer>();
			final ArrayList<Integer> highs = new ArrayList<Integer>();
			while(code[at] != END) {
				final int action = code[at];
				final int argument = code[at + 1];
				at += 2;
				switch(action) {
					case ACCEPT: operation = argument; break;
					case NEXT: nextState = argument; break;
					case LOW: lows.add(argument); break;
					case HIGH: highs.add(argument); break;
					default: throw new IllegalArgumentException("Unknown action " + action + " in state " + state);
				}
			}
			at++;
			final ArrayList<Integer> ranges = new ArrayList<Integer>();
			while(code[at] != END_CONDITIONS) {
				switch(code[at]) {
					case CHARACTER:
						ranges.add(code[at + 1]);
						ranges.add(code[at + 1]);
						at += 2;
						break;
					case RANGE:
						ranges.add(code[at + 1]);
						ranges.add(code[at + 2]);
						at += 3;
						break;
					case ANY:
						ranges.add(0);
						ranges.add(Integer.MAX_VALUE);
						at++;
						break;
					default: throw new IllegalArgumentException("Unknown condition " + code[at] + " in state " + state);
				}
			}
			at++;
			transitions.add(new Transition(operation, nextState, toArray(lows), toArray(highs), toArray(ranges)));
		}
		states_[state] = transitions.toArray(new Transition[transitions.size()]);
	}

	private static final int[] toArray(final ArrayList<Integer> values) {
		final int[] result = new int[values.size()];
		for(int i = 0; i < result.length; i++) {
			result[i] = values.get(i);
		}
		return result;
	}

	/**
	 * A new engine with its own operations and position, running these tables.
	 */
	public final DFAEngine formEngine() {
		return new DFAEngine(this, numberOfOperations_, numberOfPositionVariables_);
	}

	/**
	 * The first transition of the state that matches the character, or null.
	 */
	final Transition findTransition(final int state, final char character) {
		for(final Transition transition : states_[state]) {
			if(transition.isMatch(character)) {
				return transition;
			}
		}
		return null;
	}
}
