/*
 * SolitaireView fills in mView, mMoveHistory and mAnimateCard before it calls Init, so subclasses
 * find them set there. Anchors report through EventAlert, which runs events one at a time. A call
 * made while an event is being processed only queues its event, and the outer loop runs it
 * afterwards. SaveRules flattens the anchors into a bundle for a later Init to restore.
 */
package com.zalberio.horoscopodiariofree.lectura;

import android.os.Bundle;
import android.widget.Toast;

import com.zalberio.horoscopodiariofree.R;

import java.util.ArrayDeque;
import java.util.Stack;

/*
 * Base of every reading: the anchors and cards it lays out, the events its anchors raise, and the
 * saved form of its layout.
 */
public abstract class Rules {

	SolitaireView mView;
	Stack<Move> mMoveHistory;
	AnimateCard mAnimateCard;
	boolean mIgnoreEvents;
	CardAnchor[] mCardAnchor;
	int mCardAnchorCount;
	int mCardCount;
	Deck mDeck;

	// Events wait here while another one is handled, and run in the order raised.
	private final ArrayDeque<Object[]> mEventQueue = new ArrayDeque<Object[]>();
	private boolean mEventRunning;

	public abstract void Init(Bundle map);

	public abstract void Resize(int width, int height);

	public abstract void EventProcess(int event);

	public abstract void EventProcess(int event, CardAnchor anchor);

	public abstract void EventProcess(int event, CardAnchor anchor, Card card);

	public abstract void FinishDeal();

	public abstract String GetGameTypeString();

	public abstract String GetPrettyGameTypeString();

	/**
	 * For example, if processing event 1 adds a card to a tableau stack, that AddCard calls here
	 * with event 2. Event 2 is queued and runs after event 1 returns, not in the middle of it.
	 */
	public void EventAlert(int event, CardAnchor anchor) {
		mEventQueue.add(new Object[] { event, anchor });
		if (mEventRunning) {
			return;
		}
		mEventRunning = true;
		while (!mEventQueue.isEmpty()) {
			Object[] next = mEventQueue.poll();
			EventProcess((Integer) next[0], (CardAnchor) next[1]);
		}
		mEventRunning = false;
	}

	public void SignalWin() {
		Toast.makeText(mView.GetContext(), R.string.game_won, Toast.LENGTH_LONG).show();
	}

	/**
	 * Writes the layout as every Init reads it back: each anchor's cards bottom to top, anchor by
	 * anchor.
	 */
	public void SaveRules(Bundle map) {
		// A first pass sums the counts so that the flat value and suit arrays have exactly one
		// slot per card.
		int cardCount = 0;
		for (int i = 0; i < mCardAnchorCount; i++) {
			cardCount += mCardAnchor[i].GetCount();
		}
		int[] anchorCardCount = new int[mCardAnchorCount];
		int[] anchorHiddenCount = new int[mCardAnchorCount];
		int[] value = new int[cardCount];
		int[] suit = new int[cardCount];
		int cardIdx = 0;
		for (int i = 0; i < mCardAnchorCount; i++) {
			anchorCardCount[i] = mCardAnchor[i].GetCount();
			anchorHiddenCount[i] = mCardAnchor[i].GetHiddenCount();
			// cardIdx keeps running across anchors. With counts 1 and 2, anchor 0's card goes to
			// index 0 and anchor 1's cards go to indexes 1 and 2, bottom first.
			for (int j = 0; j < anchorCardCount[i]; j++, cardIdx++) {
				value[cardIdx] = mCardAnchor[i].mCard[j].GetValue();
				suit[cardIdx] = mCardAnchor[i].mCard[j].GetSuit();
			}
		}
		map.putInt("cardAnchorCount", mCardAnchorCount);
		// mCardCount is written as the rules keep it, separately from the summed count that sized
		// the arrays.
		map.putInt("cardCount", mCardCount);
		map.putIntArray("anchorCardCount", anchorCardCount);
		map.putIntArray("anchorHiddenCount", anchorHiddenCount);
		map.putIntArray("value", value);
		map.putIntArray("suit", suit);
	}
}
