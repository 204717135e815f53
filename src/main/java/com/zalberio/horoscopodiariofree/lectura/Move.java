/*
 * A plain record that goes on Rules.mMoveHistory, with its fields read directly within the
 * package. The single-target constructor sets mToBegin and mToEnd to the same anchor.
 */
package com.zalberio.horoscopodiariofree.lectura;

/*
 * One entry of the move history: count cards from anchor mFrom to the anchors mToBegin through
 * mToEnd, whether their order was inverted, and whether the move turned a hidden card up.
 */
class Move {

	int mFrom;
	int mToBegin;
	int mToEnd;
	int mCount;
	boolean mInvert;
	boolean mUnhide;

	public Move(int from, int to, int count, boolean invert, boolean unhide) {
		this(from, to, to, count, invert, unhide);
	}

	public Move(int from, int toBegin, int toEnd, int count, boolean invert,
			boolean unhide) {
		mFrom = from;
		mToBegin = toBegin;
		mToEnd = toEnd;
		mCount = count;
		mInvert = invert;
		mUnhide = unhide;
	}
}
