/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A rule match: its width in tokens, the alternative taken, and an ordered log of the parts stored
 * while the reader decoded it. Marks are log sizes on a stack, so a failed part can be taken out
 * of the log again.
 */
public final class ResolvedPackratElement implements PackratElement {
	private static final int SUB_NODE = 0;
	private static final int SUB_TOKEN = 1;
	private static final int BASE_ARGUMENT = 2;
	private static final int GENERAL_INT = 3;
	private static final int GENERAL_STRING = 4;

	/**
	 * One stored part.
	 */
	private static final class Entry {
		final int kind_;
		final int slot_;
		final Object value_;

		Entry(final int kind, final int slot, final Object value) {
			kind_ = kind;
			slot_ = slot;
			value_ = value;
		}
	}

	private final ArrayList<Entry> entries_ = new ArrayList<Entry>();
	private int[] marks_ = new int[8];
	private int numberOfMarks_ = 0;
	private int width_ = 0;
	private int type_ = 0;

	public ResolvedPackratElement() {
	}

	/**
	 * Remembers the current end of the log.
	 */
	public final void mark() {
		if(numberOfMarks_ == marks_.length) {
			marks_ = Arrays.copyOf(marks_, numberOfMarks_ * 2);
		}
		marks_[numberOfMarks_++] = entries_.size();
	}

	/**
	 * Drops everything stored since the last mark, and the mark.
	 */
	public final void undoToMark() {
		final int size = marks_[--numberOfMarks_];
		while(entries_.size() > size) {
			entries_.remove(entries_.size() - 1);
		}
	}

	/**
	 * Drops the last mark, keeping what was stored since.
	 */
	public final void removeLastMark() {
		numberOfMarks_--;
	}

	/**
	 * Moves the last mark to the current end of the log.
	 */
	public final void bumpLastMark() {
		marks_[numberOfMarks_ - 1] = entries_.size();
	}

	public final void setDetails(final int width, final int type, final int ruleIndex) {
		width_ = width;
		type_ = type;
	}

	/**
	 * Ends the match of the alternative; returns the width.
	 */
	public final int endRestrain(final int ruleIndex, final int alternative) {
		return width_;
	}

	public final int getWidth() {
		return width_;
	}

	/**
	 * The index of the alternative that matched.
	 */
	public final int getType() {
		return type_;
	}

	@Override
	public final ResolvedPackratElement getResolved() {
		return this;
	}

	@Override
	public final PackratElement getImprovedByOrNull(final ResolvedPackratElement candidate) {
		return candidate.width_ > width_ ? candidate : null;
	}

	@Override
	public final PackratElement getImprovedByOrNull(final ResolvedPackratElement candidate, final int restraint) {
		return getImprovedByOrNull(candidate);
	}

	public final void addSubNode(final int slot, final ResolvedPackratElement node) {
		entries_.add(new Entry(SUB_NODE, slot, node));
	}

	public final void addSubToken(final int slot, final BaseToken token) {
		entries_.add(new Entry(SUB_TOKEN, slot, token));
	}

	/**
	 * A token for the parent's decoder to read; it is not replayed.
	 */
	public final void addBaseArgument(final int slot, final BaseToken token) {
		entries_.add(new Entry(BASE_ARGUMENT, slot, token));
	}

	public final void addGeneralInt(final int slot, final int value, final boolean flag) {
		entries_.add(new Entry(GENERAL_INT, slot, Integer.valueOf(value)));
	}

	public final void addGeneralString(final int slot, final String value, final boolean flag) {
		entries_.add(new Entry(GENERAL_STRING, slot, value));
	}

	/**
	 * The last base argument stored in the slot, or null.
	 */
	public final BaseToken getBaseArgumentToken(final int slot) {
		final Entry entry = findLast(BASE_ARGUMENT, slot);
		return entry == null ? null : (BaseToken)entry.value_;
	}

	/**
	 * The first sub-node stored in the slot, or null.
	 */
	public final ResolvedPackratElement getSubNode(final int slot) {
		for(final Entry entry : entries_) {
			if(entry.kind_ == SUB_NODE && entry.slot_ == slot) {
				return (ResolvedPackratElement)entry.value_;
			}
		}
		return null;
	}

	/**
	 * The last general string stored in the slot, or the default.
	 */
	public final String getGeneralString(final int slot, final String defaultValue) {
		final Entry entry = findLast(GENERAL_STRING, slot);
		return entry == null ? defaultValue : (String)entry.value_;
	}

	private final Entry findLast(final int kind, final int slot) {
		for(int i = entries_.size() - 1; i >= 0; i--) {
			final Entry entry = entries_.get(i);
			if(entry.kind_ == kind && entry.slot_ == slot) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Replays the sub-tokens, sub-nodes, general ints and general strings to the construction, in
	 * the order they were stored.
	 */
	public final void updateConstruction(final NodeConstruction construction) {
		for(final Entry entry : entries_) {
			switch(entry.kind_) {
				case SUB_NODE: construction.addSubNode(entry.slot_, (ResolvedPackratElement)entry.value_); break;
				case SUB_TOKEN: construction.addSubToken(entry.slot_, (BaseToken)entry.value_); break;
				case GENERAL_INT: construction.addExtraInt(entry.slot_, ((Integer)entry.value_).intValue()); break;
				case GENERAL_STRING: construction.addExtraString(entry.slot_, (String)entry.value_); break;
				default: break;
			}
		}
	}
}
