/*
 * Holds a stack of cards in a fixed array and lays them out. GetCardY gives each card's y, and
 * Draw, IsInArea, PopCard and AnimateCard all use it. Squeezing a fan therefore changes where
 * cards are drawn, hit and flown to. Cards at indexes below mHiddenCount are face down. The rule
 * setters only store their values here.
 */
package com.zalberio.horoscopodiariofree.lectura;

import android.graphics.Canvas;
import android.graphics.Paint;

/*
 * A place on the table that holds cards, from the bottom card (index 0) to the top one. Its type
 * sets how it shows its cards and which events it raises:
 * 2 deal pile: one face-down pile; a tap raises event 1.
 * 3 completed pile: shows its top card; raises nothing.
 * 4 selection stack: fanned; a tap on a face-down top card raises event 5.
 * 9 tableau stack: fanned; every card added raises event 2.
 */
class CardAnchor {

	private static final int SPACING = Card.HEIGHT / 4;

	/**
	 * Fixed at 52 slots, so one anchor holds at most 52 cards. Package access lets the view and
	 * the tests read cards directly.
	 */
	Card[] mCard = new Card[52];
	private int mCardCount;
	/**
	 * Counts hidden cards from the bottom. For example, 3 cards with a hidden count of 2 show only
	 * the top card face up.
	 */
	private int mHiddenCount;
	private int mType;
	private int mNumber;
	private Rules mRules;

	private float mX;
	private float mY;
	private float mMaxHeight;
	// Edges that widen the area taking a touch or a drop; below 0 they are not set.
	private float mLeftEdge = -1;
	private float mRightEdge = -1;
	private float mBottom = -1;

	// The rules' settings for this anchor.
	private int mBuildSeq;
	private int mBuildSuit;
	private int mMoveSeq;
	private int mMoveSuit;
	private int mBehavior;
	private int mDisplay;
	private int mHack;

	public static CardAnchor CreateAnchor(int type, int number, Rules rules) {
		CardAnchor anchor = new CardAnchor();
		anchor.mType = type;
		anchor.mNumber = number;
		anchor.mRules = rules;
		return anchor;
	}

	public void AddCard(Card card) {
		mCard[mCardCount++] = card;
		// Only tableau stacks raise an event, once for every card added, whoever adds it.
		if (mType == 9) {
			mRules.EventAlert(2, this);
		}
	}

	/** Takes the top card off, leaving it where it was shown. */
	public Card PopCard() {
		if (mCardCount == 0) {
			return null;
		}
		Card card = mCard[--mCardCount];
		mCard[mCardCount] = null;
		// GetCardY(mCardCount) is taken after the count drops, which is the slot the popped card
		// filled.
		card.SetPosition(mX, GetCardY(mCardCount));
		return card;
	}

	public int GetCount() {
		return mCardCount;
	}

	public Card[] GetCards() {
		return mCard;
	}

	public int GetNumber() {
		return mNumber;
	}

	public int GetType() {
		return mType;
	}

	public int GetHiddenCount() {
		return mHiddenCount;
	}

	public void SetHiddenCount(int count) {
		mHiddenCount = count;
	}

	public boolean UnhideTopCard() {
		if (IsTopCardHidden()) {
			// Hides every card except the top one. For example, 5 cards with hidden count 5 become
			// hidden count 4, which turns just the top card up. The true result tells the caller
			// that a card was turned.
			mHiddenCount = mCardCount - 1;
			return true;
		}
		return false;
	}

	public boolean IsTopCardHidden() {
		// Needs at least one card, so an empty anchor never reports a hidden top.
		return mCardCount > 0 && mHiddenCount >= mCardCount;
	}

	public void SetPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	public float GetX() {
		return mX;
	}

	public void SetMaxHeight(int maxHeight) {
		mMaxHeight = maxHeight;
	}

	public void SetLeftEdge(float edge) {
		mLeftEdge = edge;
	}

	public void SetRightEdge(float edge) {
		mRightEdge = edge;
	}

	public void SetBottom(float edge) {
		mBottom = edge;
	}

	public void SetBuildSeq(int buildSeq) {
		mBuildSeq = buildSeq;
	}

	public void SetBuildSuit(int buildSuit) {
		mBuildSuit = buildSuit;
	}

	public void SetMoveSeq(int moveSeq) {
		mMoveSeq = moveSeq;
	}

	public void SetMoveSuit(int moveSuit) {
		mMoveSuit = moveSuit;
	}

	public void SetBehavior(int behavior) {
		mBehavior = behavior;
	}

	public void SetDisplay(int display) {
		mDisplay = display;
	}

	public void SetHack(int hack) {
		mHack = hack;
	}

	/**
	 * The y of card index on this anchor. Stacks of type 4 and 9 fan downward, squeezed so that
	 * their last card stays above the max height; the others keep every card on one spot.
	 */
	public float GetCardY(int index) {
		if (mType != 4 && mType != 9 || index == 0) {
			return mY;
		}
		float spacing = SPACING;
		// The squeeze depends on the count, not on the index, so adding one card can move every
		// card in the fan. For example, with mY 100 and max height 500, ten cards end at 100 + 120
		// + 9 × 30 = 490 and keep spacing 30. Eleven would end at 520, so spacing becomes (500 −
		// 100 − 120) / 10 = 28.
		if (mCardCount > 1 && mY + Card.HEIGHT + spacing * (mCardCount - 1) > mMaxHeight) {
			// The max keeps spacing at 0 rather than negative when the max height is already above
			// the first card's bottom.
			spacing = Math.max(0, (mMaxHeight - mY - Card.HEIGHT) / (mCardCount - 1));
		}
		return mY + spacing * index;
	}

	/** Whether (x, y) falls on the cards or on the area that the edges widen them to. */
	public boolean IsInArea(float x, float y) {
		float left = mLeftEdge >= 0 ? mLeftEdge : mX;
		float right = mRightEdge >= 0 ? mRightEdge : mX + Card.WIDTH;
		// On an empty anchor this uses index 0, so the area is one card high at mY and an empty
		// place still takes touches and drops.
		float bottom = mBottom >= 0 ? mBottom
				: GetCardY(Math.max(mCardCount - 1, 0)) + Card.HEIGHT;
		return x >= left && x <= right && y >= mY && y <= bottom;
	}

	public void Draw(Canvas canvas, Paint paint) {
		// Other types draw only their top card. When they are empty, first is −1, which is clamped
		// to 0, and the loop draws nothing.
		int first = mType == 4 || mType == 9 ? 0 : mCardCount - 1;
		for (int i = Math.max(first, 0); i < mCardCount; i++) {
			// Deal piles stay face down whatever the hidden count says.
			mCard[i].Draw(canvas, paint, mX, GetCardY(i), mType != 2 && i >= mHiddenCount);
		}
	}
}
