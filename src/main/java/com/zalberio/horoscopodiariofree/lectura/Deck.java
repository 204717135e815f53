/*
 * Builds decks × 52 cards, as four runs of 1 to 13 per deck, and shuffles them once in the
 * constructor. PopCard then hands cards out from the end of the array.
 */
package com.zalberio.horoscopodiariofree.lectura;

import java.util.Random;

/*
 * A shuffled pile of 52 cards for each deck. The four suit slots of a deck cycle over the first
 * suits suits, so 2 suits give suits 0 and 1 twice and 1 suit gives suit 0 four times.
 */
class Deck {

	private Card[] mCard;
	private int mCardCount;

	public Deck(int decks, int suits) {
		mCardCount = decks * 52;
		mCard = new Card[mCardCount];
		int i = 0;
		for (int deck = 0; deck < decks; deck++) {
			for (int slot = 0; slot < 4; slot++) {
				for (int value = 1; value <= 13; value++) {
					mCard[i++] = new Card(value, slot % suits);
				}
			}
		}
		Shuffle();
	}

	private void Shuffle() {
		Random random = new Random();
		// This is a Fisher–Yates pass. j ranges over 0..i, so each position takes a uniformly
		// chosen card from those not yet fixed.
		for (int i = mCardCount - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			Card swap = mCard[i];
			mCard[i] = mCard[j];
			mCard[j] = swap;
		}
	}

	/**
	 * Expects a deck that is not empty, as Empty reports.
	 */
	public Card PopCard() {
		Card card = mCard[--mCardCount];
		mCard[mCardCount] = null;
		return card;
	}

	public boolean Empty() {
		return mCardCount == 0;
	}
}
