/*
 * Sets up a 15-pile card layout with a stockpile and a completed pile, deals from the stockpile
 * one pile at a time, and turns the cards it finds at the start of piles into a written card
 * reading. Init either rebuilds the piles from a saved Bundle or fills the stockpile with a fresh
 * deck, and Resize places the piles in three rows. Each two-argument EventProcess call can first
 * record an anchor's first card into cartasLecturaAsignadas through obtieneValorCarta. It then
 * runs the rule for its event: removing a finished ace-to-king run, starting a deal on a stock
 * tap, or dealing the next card. siguienteCarta counts those recordings and stock taps, and at
 * exactly 17 lecturaFinal builds conclusionFinal and passes it to
 * SolitaireCG.dialogCargasGasolina. EventProcess and FinishDeal share mStillDealingStack to know
 * which pile the deal reached.
 */
package com.zalberio.horoscopodiariofree.lectura;

import android.os.Bundle;
import android.util.Log;

import com.zalberio.horoscopodiariofree.R;
import com.zalberio.horoscopodiariofree.SolitaireCG;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/*
 * Class containing the rules specific to the Spider family of games (Spider,
 * Tarantula, Black Widow).
 */
class RulesSpider extends Rules {

	/**
	 * Index of the pile that received the last dealt card while a deal runs; 15 means no deal is
	 * running. A stock tap sets it to 0, event 2 moves it on, event 5 sets it to 15 when it cannot
	 * deal, and FinishDeal reads it to finish a deal at once.
	 */
	private int mStillDealingStack;

	/**
	 * Card names written only when Init restores from a Bundle. Entry i holds the name of the last
	 * restored card on anchor i, because every card of that anchor writes the same slot. Only
	 * slots 0 to 16 can be written by Init, one per anchor.
	 */
	public String[] cartasLectura = null;
	/**
	 * Card name constants added by obtieneValorCarta in the order events arrive. It can hold
	 * repeats until lecturaFinal dedupes it, and it stops growing once siguienteCarta reaches 16.
	 */
	List<String> cartasLecturaAsignadas = new ArrayList<String>();
	/**
	 * Counts obtieneValorCarta calls plus stock taps (event 1). Nothing here resets or lowers it,
	 * and lecturaFinal acts only while it equals 17.
	 */
	int siguienteCarta = 0;
	/**
	 * Text of the card just matched in lecturaFinal, held until it is appended to conclusionFinal.
	 */
	String conclusionCartas = "";
	/**
	 * The accumulated reading, one text and a newline per matched entry in list order. It is never
	 * cleared, so each run of lecturaFinal at 17 appends the texts again.
	 */
	String conclusionFinal = "";
	/**
	 * The number of reading entries processed across all passes. The dialog opens when it reaches
	 * the number of entries read in the first pass.
	 */
	int contador =0;

	/**
	 * Builds the 17 anchors and then takes one of two paths: it restores the cards from the Bundle
	 * and returns, or it fills the stockpile from a new deck. mIgnoreEvents is cleared on both
	 * paths.
	 */
	@Override
	public void Init(Bundle s) {
		// Set before any card is placed, so the rule part of EventProcess returns early during
		// setup. The first-card recording in EventProcess runs before that check and is not
		// blocked by it.
		mIgnoreEvents = true;

		// Any value below 15 means a deal is in progress. Starting at 15, no deal runs before the
		// first stock tap.
		mStillDealingStack = 15;

		// One 52-card deck. The same value sizes cartasLectura and is the completed-pile count
		// that signals the win.
		mCardCount = 52;
		// Anchors 0 to 14 share one tableau setup, 15 is the stockpile and 16 is the completed
		// pile that receives completed runs in EventProcess.
		mCardAnchorCount = 17;
		mCardAnchor = new CardAnchor[mCardAnchorCount];

		// Sized by mCardCount, but Init indexes it by anchor number rather than by card.
		cartasLectura = new String[mCardCount];

		int i;

		// Tableau piles 0 to 14 all get the same build, move, behavior, display and hack codes,
		// which are passed to CardAnchor as they stand.
		for (i = 0; i < 15; i++) {
			mCardAnchor[i] = CardAnchor.CreateAnchor(9, i, this);
			mCardAnchor[i].SetBuildSeq(4);
			mCardAnchor[i].SetBuildSuit(1);
			mCardAnchor[i].SetMoveSeq(3);
			mCardAnchor[i].SetMoveSuit(5);
			mCardAnchor[i].SetBehavior(3);
			mCardAnchor[i].SetDisplay(3);
			mCardAnchor[i].SetHack(1);
		}

		mCardAnchor[15] = CardAnchor.CreateAnchor(2, 15, this);
		mCardAnchor[16] = CardAnchor.CreateAnchor(3, 16, this);
		int swapInt;

		// Restores only when the Bundle was saved with the same anchor and card counts, 17 and 52.
		// A null Bundle or any mismatch falls through to a fresh deck.
		if (s != null && s.getInt("cardAnchorCount") == mCardAnchorCount
				&& s.getInt("cardCount") == mCardCount) {
			// Parallel flat arrays. Anchor i takes anchorCardCount[i] entries from value and suit
			// in order through swapIdx; counts {3, 2, ...} give anchor 0 entries 0 to 2 and anchor
			// 1 entries 3 and 4.
			int[] anchorCardCount = s.getIntArray("anchorCardCount");
			int[] anchorHiddenCount = s.getIntArray("anchorHiddenCount");
			int[] value = s.getIntArray("value");
			int[] suit = s.getIntArray("suit");

			Log.e("mCardAnchorCount", mCardAnchorCount + "");

			int swapIdx = 0;
			Card swapCard;

			for (i = 0; i < mCardAnchorCount; i++) {
				for (swapInt = 0; swapInt < anchorCardCount[i]; swapInt++) {
					swapCard = new Card(value[swapIdx], suit[swapIdx]);
					// Every saved card goes back on its anchor, in the order of the flat arrays.
						mCardAnchor[i].AddCard(swapCard);
						
						Log.e("swapIdx_figura", swapCard.GetSuit() + "_"
								+ swapCard.GetValue());
						// Here suit 0 names bastos, 1 oros, 2 espadas and 3 copas, and values 1 to
						// 13 run from As to Rey, with 11 Sota and 12 Caballo. A suit or value
						// outside these ranges leaves the slot unchanged.
						if (swapCard.GetSuit() == 0) {
							if (swapCard.GetValue() == 1) {
								cartasLectura[i] = "As de bastos";
							} else if (swapCard.GetValue() == 2) {
								cartasLectura[i] = "Dos de bastos";
							} else if (swapCard.GetValue() == 3) {
								cartasLectura[i] = "Tres de bastos";
							} else if (swapCard.GetValue() == 4) {
								cartasLectura[i] = "Cuatro de bastos";
							} else if (swapCard.GetValue() == 5) {
								cartasLectura[i] = "Cinco de bastos";
							} else if (swapCard.GetValue() == 6) {
								cartasLectura[i] = "Seis de bastos";
							} else if (swapCard.GetValue() == 7) {
								cartasLectura[i] = "Siete de bastos";
							} else if (swapCard.GetValue() == 8) {
								cartasLectura[i] = "Ocho de bastos";
							} else if (swapCard.GetValue() == 9) {
								cartasLectura[i] = "Nueve de bastos";
							} else if (swapCard.GetValue() == 10) {
								cartasLectura[i] = "Diez de bastos";
							} else if (swapCard.GetValue() == 11) {
								cartasLectura[i] = "Sota de bastos";
							} else if (swapCard.GetValue() == 12) {
								cartasLectura[i] = "Caballo de bastos";
							} else if (swapCard.GetValue() == 13) {
								cartasLectura[i] = "Rey de bastos";
							}
						} else if (swapCard.GetSuit() == 1) {
							if (swapCard.GetValue() == 1) {
								cartasLectura[i] = "As de oros";
							} else if (swapCard.GetValue() == 2) {
								cartasLectura[i] = "Dos de oros";
							} else if (swapCard.GetValue() == 3) {
								cartasLectura[i] = "Tres de oros";
							} else if (swapCard.GetValue() == 4) {
								cartasLectura[i] = "Cuatro de oros";
							} else if (swapCard.GetValue() == 5) {
								cartasLectura[i] = "Cinco de oros";
							} else if (swapCard.GetValue() == 6) {
								cartasLectura[i] = "Seis de oros";
							} else if (swapCard.GetValue() == 7) {
								cartasLectura[i] = "Siete de oros";
							} else if (swapCard.GetValue() == 8) {
								cartasLectura[i] = "Ocho de oros";
							} else if (swapCard.GetValue() == 9) {
								cartasLectura[i] = "Nueve de oros";
							} else if (swapCard.GetValue() == 10) {
								cartasLectura[i] = "Diez de oros";
							} else if (swapCard.GetValue() == 11) {
								cartasLectura[i] = "Sota de oros";
							} else if (swapCard.GetValue() == 12) {
								cartasLectura[i] = "Caballo de oros";
							} else if (swapCard.GetValue() == 13) {
								cartasLectura[i] = "Rey de oros";
							}

						} else if (swapCard.GetSuit() == 2) {
							if (swapCard.GetValue() == 1) {
								cartasLectura[i] = "As de espadas";
							} else if (swapCard.GetValue() == 2) {
								cartasLectura[i] = "Dos de espadas";
							} else if (swapCard.GetValue() == 3) {
								cartasLectura[i] = "Tres de espadas";
							} else if (swapCard.GetValue() == 4) {
								cartasLectura[i] = "Cuatro de espadas";
							} else if (swapCard.GetValue() == 5) {
								cartasLectura[i] = "Cinco de espadas";
							} else if (swapCard.GetValue() == 6) {
								cartasLectura[i] = "Seis de espadas";
							} else if (swapCard.GetValue() == 7) {
								cartasLectura[i] = "Siete de espadas";
							} else if (swapCard.GetValue() == 8) {
								cartasLectura[i] = "Ocho de espadas";
							} else if (swapCard.GetValue() == 9) {
								cartasLectura[i] = "Nueve de espadas";
							} else if (swapCard.GetValue() == 10) {
								cartasLectura[i] = "Diez de espadas";
							} else if (swapCard.GetValue() == 11) {
								cartasLectura[i] = "Sota de espadas";
							} else if (swapCard.GetValue() == 12) {
								cartasLectura[i] = "Caballo de espadas";
							} else if (swapCard.GetValue() == 13) {
								cartasLectura[i] = "Rey de espadas";
							}
						} else if (swapCard.GetSuit() == 3) {
							if (swapCard.GetValue() == 1) {
								cartasLectura[i] = "As de copas";
							} else if (swapCard.GetValue() == 2) {
								cartasLectura[i] = "Dos de copas";
							} else if (swapCard.GetValue() == 3) {
								cartasLectura[i] = "Tres de copas";
							} else if (swapCard.GetValue() == 4) {
								cartasLectura[i] = "Cuatro de copas";
							} else if (swapCard.GetValue() == 5) {
								cartasLectura[i] = "Cinco de copas";
							} else if (swapCard.GetValue() == 6) {
								cartasLectura[i] = "Seis de copas";
							} else if (swapCard.GetValue() == 7) {
								cartasLectura[i] = "Siete de copas";
							} else if (swapCard.GetValue() == 8) {
								cartasLectura[i] = "Ocho de copas";
							} else if (swapCard.GetValue() == 9) {
								cartasLectura[i] = "Nueve de copas";
							} else if (swapCard.GetValue() == 10) {
								cartasLectura[i] = "Diez de copas";
							} else if (swapCard.GetValue() == 11) {
								cartasLectura[i] = "Sota de copas";
							} else if (swapCard.GetValue() == 12) {
								cartasLectura[i] = "Caballo de copas";
							} else if (swapCard.GetValue() == 13) {
								cartasLectura[i] = "Rey de copas";
							}

						} 
					// Advanced once per restored card, so it stays aligned with the value and suit
					// arrays across anchor boundaries.
					swapIdx++;
				}
				// Applied after all of the anchor's cards are added, so the hidden count refers to
				// the whole restored pile.
				mCardAnchor[i].SetHiddenCount(anchorHiddenCount[i]);
			}
			// Events are re-enabled here because the early return skips the fresh-deck path below.
			mIgnoreEvents = false;
			return;
		}

		// The SpiderSuits preference, 4 by default, is passed to Deck and also picks the names
		// returned by GetGameTypeString and GetPrettyGameTypeString.
		swapInt = mView.GetSettings().getInt("SpiderSuits", 4);
		mDeck = new Deck(1, swapInt);

		// move the whole deck into the stockpile
		while (!mDeck.Empty()) {
			// Pops until Deck reports empty, so the stockpile ends up holding the whole deck in
			// pop order and every tableau pile starts empty.
			mCardAnchor[15].AddCard(mDeck.PopCard());
		}

		mIgnoreEvents = false;
	}

	/**
	 * Lays out the 15 piles on a 10-column grid in three rows at y = 10, 150 and 300. The top and
	 * bottom rows use columns 0 to 2 and 7 to 9, and the middle row uses columns 3 to 5, so column
	 * 6 stays empty.
	 */
	@Override
	public void Resize(int w, int h) {

		// Splits the width left over after ten card widths into ten equal gaps, and column c
		// starts at gap/2 + c*(Card.WIDTH + gap). With w = 1000 and a card width of 80, gap is 20
		// and column 7 starts at 10 + 700 = 710. A screen narrower than ten cards gives a negative
		// gap.
		int gap = (w - (Card.WIDTH * 10)) / 10;
		int i;

		// Column counter for the bottom row. It runs 0 to 2 for anchors 9 to 11, then 3 to 5 for
		// anchors 12 to 14.
		int thirdRow = 0;
		for (i = 0; i < 15; i++) {

			// Anchors 0 to 2 take columns 0 to 2 of the top row.
			if (i < 3) {
				mCardAnchor[i].SetPosition((gap / 2) + (Card.WIDTH + gap) * i,
						10);
				Log.e("rem", "" + ((gap / 2) + (Card.WIDTH + gap) * i));
				if (i != 0) {
					mCardAnchor[i].SetMaxHeight(h - 10);
				} else {
					// Anchor 0 keeps one card height plus 20 free at the bottom, where the
					// stockpile sits in the same column at x = gap/2.
					mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
				}
			}
			// Anchors 3 to 5 take columns 7 to 9 of the top row, since i + 4 maps 3, 4, 5 to 7, 8,
			// 9.
			if (i > 2 && i < 6) {
				mCardAnchor[i].SetPosition((gap / 2) + (Card.WIDTH + gap)
						* (i + 4), 10);
				Log.e("rem", "" + (((gap / 2) + (Card.WIDTH + gap) * (i + 4))));
				if (i != 0) {
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
			}
			// Anchors 6 to 8 take columns 3 to 5 of the middle row, since i - 3 maps 6, 7, 8 to 3,
			// 4, 5.
			if (i > 5 && i < 9) {
				mCardAnchor[i].SetPosition((gap / 2) + (Card.WIDTH + gap)
						* (i - 3), 150);
				Log.e("rem", "" + (((gap / 2) + (Card.WIDTH + gap) * (i - 3))));
				if (i != 0) {
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
			}

			// Anchors 9 to 11 take columns 0 to 2 of the bottom row at y = 300.
			if (i > 8 && i < 12) {
				mCardAnchor[i]
						.SetPosition((gap / 2) + (Card.WIDTH + gap) * (thirdRow), 300);
				Log.e("rem", "" + (((gap / 2) + (Card.WIDTH + gap) * (thirdRow))));
				if (i != 0) {
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
				thirdRow++;
			}
			// Anchors 12 to 14 continue thirdRow at 3 to 5, so thirdRow + 4 gives columns 7 to 9.
			if (i > 11 && i < 15) {
				mCardAnchor[i].SetPosition((gap / 2) + (Card.WIDTH + gap)
						* (thirdRow + 4), 300);
				Log.e("rem",
						"" + (((gap / 2) + (Card.WIDTH + gap) * (thirdRow + 4))));
				if (i != 0) {
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
				thirdRow++;
			}
		}

		// Only anchor 0 and anchor 5, the leftmost and rightmost top-row piles, get screen-edge
		// limits.
		mCardAnchor[0].SetLeftEdge(0);
		mCardAnchor[5].SetRightEdge(w);

		// All 15 tableau piles share the screen height as their bottom.
		for (i = 0; i < 15; i++) {
			mCardAnchor[i].SetBottom(h);
		}

		// The stockpile goes in the bottom-left corner, 10 pixels above the bottom edge, in anchor
		// 0's column.
		mCardAnchor[15].SetPosition(gap / 2, h - Card.HEIGHT - 10);
		mCardAnchor[15].SetMaxHeight(h - 10);

		// The completed pile sits two card widths left of the screen, so it is not drawn in view.
		mCardAnchor[16].SetPosition(-Card.WIDTH * 2, 1);

	}

	/**
	 * Adds the card to the anchor with no rule check and without recording anything for the
	 * reading.
	 */
	@Override
	public void EventProcess(int event, CardAnchor anchor, Card card) {

		anchor.AddCard(card);
	}

	/**
	 * Maps the anchor's first card, mCard[0], to a Card name constant and appends it to
	 * cartasLecturaAsignadas. It records only while siguienteCarta is below 16. The counter goes
	 * up on every call, whether or not a name was added, so each call uses one of the 17 steps
	 * that trigger lecturaFinal.
	 */
	private void obtieneValorCarta(CardAnchor anchor) {
		
		if (siguienteCarta < 16) {
			if(anchor.mCard[0]!=null){
			// Suit 1 maps to the BASTOS constants, 0 to OROS, 2 to COPAS and 3 to ESPADAS, and
			// values 1 to 13 run from AS to REY. Any other suit or value adds nothing; suit 2 with
			// value 12, for example, adds CABALLO_DE_COPAS.
			if (anchor.mCard[0].GetSuit() == 1) {
				if (anchor.mCard[0].GetValue() == 1) {
					cartasLecturaAsignadas.add(Card.AS_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 2) {
					cartasLecturaAsignadas.add(Card.DOS_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 3) {
					cartasLecturaAsignadas.add(Card.TRES_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 4) {
					cartasLecturaAsignadas.add(Card.CUATRO_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 5) {
					cartasLecturaAsignadas.add(Card.CINCO_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 6) {
					cartasLecturaAsignadas.add(Card.SEIS_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 7) {
					cartasLecturaAsignadas.add(Card.SIETE_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 8) {
					cartasLecturaAsignadas.add(Card.OCHO_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 9) {
					cartasLecturaAsignadas.add(Card.NUEVE_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 10) {
					cartasLecturaAsignadas.add(Card.DIEZ_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 11) {
					cartasLecturaAsignadas.add(Card.SOTA_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 12) {
					cartasLecturaAsignadas.add(Card.CABALLO_DE_BASTOS);
				} else if (anchor.mCard[0].GetValue() == 13) {
					cartasLecturaAsignadas.add(Card.REY_DE_BASTOS);
				}
			} else if (anchor.mCard[0].GetSuit() == 0) {
				if (anchor.mCard[0].GetValue() == 1) {
					cartasLecturaAsignadas.add(Card.AS_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 2) {
					cartasLecturaAsignadas.add(Card.DOS_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 3) {
					cartasLecturaAsignadas.add(Card.TRES_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 4) {
					cartasLecturaAsignadas.add(Card.CUATRO_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 5) {
					cartasLecturaAsignadas.add(Card.CINCO_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 6) {
					cartasLecturaAsignadas.add(Card.SEIS_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 7) {
					cartasLecturaAsignadas.add(Card.SIETE_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 8) {
					cartasLecturaAsignadas.add(Card.OCHO_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 9) {
					cartasLecturaAsignadas.add(Card.NUEVE_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 10) {
					cartasLecturaAsignadas.add(Card.DIEZ_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 11) {
					cartasLecturaAsignadas.add(Card.SOTA_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 12) {
					cartasLecturaAsignadas.add(Card.CABALLO_DE_OROS);
				} else if (anchor.mCard[0].GetValue() == 13) {
					cartasLecturaAsignadas.add(Card.REY_DE_OROS);
				}

			} else if (anchor.mCard[0].GetSuit() == 2) {
				if (anchor.mCard[0].GetValue() == 1) {
					cartasLecturaAsignadas.add(Card.AS_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 2) {
					cartasLecturaAsignadas.add(Card.DOS_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 3) {
					cartasLecturaAsignadas.add(Card.TRES_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 4) {
					cartasLecturaAsignadas.add(Card.CUATRO_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 5) {
					cartasLecturaAsignadas.add(Card.CINCO_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 6) {
					cartasLecturaAsignadas.add(Card.SEIES_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 7) {
					cartasLecturaAsignadas.add(Card.SIETE_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 8) {
					cartasLecturaAsignadas.add(Card.OCHO_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 9) {
					cartasLecturaAsignadas.add(Card.NUEVE_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 10) {
					cartasLecturaAsignadas.add(Card.DIEZ_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 11) {
					cartasLecturaAsignadas.add(Card.SOTA_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 12) {
					cartasLecturaAsignadas.add(Card.CABALLO_DE_COPAS);
				} else if (anchor.mCard[0].GetValue() == 13) {
					cartasLecturaAsignadas.add(Card.REY_DE_COPAS);
				}

			} else if (anchor.mCard[0].GetSuit() == 3) {
				if (anchor.mCard[0].GetValue() == 1) {
					cartasLecturaAsignadas.add(Card.AS_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 2) {
					cartasLecturaAsignadas.add(Card.DOS_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 3) {
					cartasLecturaAsignadas.add(Card.TRES_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 4) {
					cartasLecturaAsignadas.add(Card.CUATRO_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 5) {
					cartasLecturaAsignadas.add(Card.CINCO_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 6) {
					cartasLecturaAsignadas.add(Card.SEIES_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 7) {
					cartasLecturaAsignadas.add(Card.SIETE_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 8) {
					cartasLecturaAsignadas.add(Card.OCHO_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 9) {
					cartasLecturaAsignadas.add(Card.NUEVE_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 10) {
					cartasLecturaAsignadas.add(Card.DIEZ_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 11) {
					cartasLecturaAsignadas.add(Card.SOTA_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 12) {
					cartasLecturaAsignadas.add(Card.CABALLO_DE_ESPADAS);
				} else if (anchor.mCard[0].GetValue() == 13) {
					cartasLecturaAsignadas.add(Card.REY_DE_ESPADAS);
				}
			} 
			}

		}
		// Counted outside both guards, so a call with no first card, or a call at 16 or above,
		// still moves the counter; a call at 16 makes it 17.
		siguienteCarta++;

	}

	/**
	 * Handles every anchor event in three steps: the first-card recording, then the rule for event
	 * 2, 1 or 5 unless mIgnoreEvents is set, and finally lecturaFinal. Any other event code only
	 * records and calls lecturaFinal.
	 */
	@Override
	public void EventProcess(int event, CardAnchor anchor) {

		int swapInt;
		// Recording comes before the mIgnoreEvents check, so it also runs for events raised during
		// setup. The suit test passes for any suit of 0 or more.
		if (anchor.mCard[0] != null) {
			Log.e("FAMILIA", "" + anchor.mCard[0].GetSuit());
			Log.e("VALOR", "" + anchor.mCard[0].GetValue());

			if (anchor.mCard[0].GetSuit() >= 0) {
				obtieneValorCarta(anchor);
			}
		}

		if (mIgnoreEvents) {
			return;
		}

		// Event 2 checks whether the anchor ends in a face-up run from ace up to king of one suit
		// and, if so, moves that run to the completed pile.
		if (event == 2) {
			// At least 13 face-up cards are needed, the length of a full run.
			if (anchor.GetCount() - anchor.GetHiddenCount() >= 13) {
				Card[] card = anchor.GetCards();
				// The top card is card[count - 1], and a run is looked for only when that card is
				// an ace.
				if (card[anchor.GetCount() - 1].GetValue() == 1) {
					swapInt = card[anchor.GetCount() - 1].GetSuit();
					// count the same-suit run from the ace up towards the king
					int j = 2;
					// Walks down from the card under the ace, expecting values 2, 3 and so on in
					// the ace's suit. j reaches 14 only if all 12 cards below the ace match: for a
					// king-to-ace run of one suit, j goes 2 to 13 and then 14. A break at the 5
					// leaves j at 5.
					for (int i = anchor.GetCount() - 2; i >= 0 && j < 14
							&& card[i].GetValue() == j
							&& card[i].GetSuit() == swapInt; i--, j++)
						;
					if (j == 14) {
						for (j = 0; j < 13; j++) {
							// Moves the 13 cards one at a time onto the completed pile, anchor 16.
							mCardAnchor[16].AddCard(anchor.PopCard());
						}
						// Stored as one move of 13 cards from this anchor to 16, together with the
						// result of UnhideTopCard, which is called only after the run has left the
						// pile.
						mMoveHistory.push(new Move(anchor.GetNumber(), 16, 13,
								true, anchor.UnhideTopCard()));
						// The win is signalled when anchor 16 holds all mCardCount (52) cards.
						if (mCardAnchor[16].GetCount() == mCardCount) {
							SignalWin();
						}
					}
				}
			}
			// While a deal runs, an event 2 on anchor n sends event 5 to anchor n + 1. After
			// anchor 14 this targets anchor 15, the stockpile, which event 5 treats as the end of
			// the deal.
			if (mStillDealingStack < 15) {
				mStillDealingStack = anchor.GetNumber() + 1;
				EventAlert(5, mCardAnchor[mStillDealingStack]);
			}
		} else if (event == 1) {
			// Event 1 is a stock tap. It counts as one step toward siguienteCarta's 17 even when
			// no deal starts.
			Log.e("mCardAnchor[15]", "" + mCardAnchor[15].GetCount());

			siguienteCarta++;
			// A deal starts only while the stockpile holds 48 or more cards. If the chain reaches
			// all 15 piles, 52 cards drop to 37 and later taps deal nothing.
			if (mCardAnchor[15].GetCount() > 47) {
				int count = mCardAnchor[15].GetCount();
				// Under the guard above, count is at least 48, so it becomes 10 and the move below
				// records 9.
				if (count > 10) {
					count = 10;
				} else {
					count = mCardAnchor[10].GetCount();
				}
				Log.e("count",""+count);
				// Only the first card goes to anchor 0 here. Further cards follow through event 2
				// and event 5 as the deal chain advances.
				mAnimateCard.MoveCard(mCardAnchor[15].PopCard(),
						mCardAnchor[0]);
				mMoveHistory.push(new Move(15, 0, count - 1, 1, false, false));
				// Marks anchor 0 as the last pile dealt to, which lets the event 2 branch continue
				// the deal.
				mStillDealingStack = 0;
			}
		} else if (event == 5) {

			Log.e("anchor", "" + mCardAnchor[15].GetCount());
			Log.e("mCard", "" + mCardAnchor[15].mCard[15].GetValue());
			// Deals the top stock card to the given tableau anchor. An empty stock, or anchor 15
			// or 16, ends the deal: animation stops and the marker returns to 15.
			if (mCardAnchor[15].GetCount() > 0 && anchor.GetNumber() < 15) {
				mAnimateCard.MoveCard(mCardAnchor[15].PopCard(), anchor);
				mStillDealingStack = anchor.GetNumber();
			} else {
				mView.StopAnimating();
				mStillDealingStack = 15;
			}
		}
		// Called after every event that is not ignored, so the reading can start from any event
		// once siguienteCarta is exactly 17.
		lecturaFinal();

	}

	/**
	 * Builds and shows the reading once siguienteCarta equals 17. It dedupes
	 * cartasLecturaAsignadas, keeping first occurrences, and appends to conclusionFinal the text
	 * for each entry from index 1 on. It opens the dialog when contador reaches size - 1.
	 */
	private void lecturaFinal() {
		
		// Exact match, and siguienteCarta never goes down here, so the body runs only on calls
		// made while it is 17. Each such call appends the texts to conclusionFinal again.
		if (siguienteCarta == 17) {

			// LinkedHashSet drops repeats and keeps insertion order, so [X, Y, X, Z] becomes [X,
			// Y, Z].
			LinkedHashSet<String> hs = new LinkedHashSet<String>();
			hs.addAll(cartasLecturaAsignadas);
			cartasLecturaAsignadas.clear();
			cartasLecturaAsignadas.addAll(hs);

			// Starts at 1, so the first recorded card gets no text and is not counted by contador.
			for (int f = 1; f < cartasLecturaAsignadas.size(); f++) {

				// A null entry is skipped and does not advance contador, which can then stay short
				// of size - 1 so that the dialog does not open.
				if (cartasLecturaAsignadas.get(f) != null) {
					Log.e("cartasLecturaAsignadas",
							"" + cartasLecturaAsignadas.get(f) + "-x");

					// Each constant has its own if rather than an else-if. The entry is compared,
					// ignoring case, against every constant, and each match appends its text and a
					// newline.
					if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_BASTOS)) { conclusionCartas = "Tiene asuntos o proyectos pendientes que pueden llevar mucho tiempo para realizarse.";
					                 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n"; }
					
					if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_BASTOS)) { conclusionCartas = "En el tema del amor anuncia un flirteo o un nuevo romance o que se debe renovar tu relación.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_BASTOS)) { conclusionCartas = "Tiene un circulo de amigos y familiares que te aprecian demasiado. Hay presencia de un amor desinteresado.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_BASTOS)) { conclusionCartas = "Tiene una buena salud. Su situación financiera y profesional es estable.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_BASTOS)) { conclusionCartas = "Tiene una buena formación académica y/o con mucha experiencia que le ha dado conocer muchas cosas.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIS_DE_BASTOS)) { conclusionCartas = "Puede existir una depresión, tristeza o falta de ganas de seguir adelante en el trabajo, escuela o familia.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_BASTOS)) { conclusionCartas = "Persona muy responsable que cumple con sus obligaciones.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_BASTOS)) { conclusionCartas = "Tiene dependencia a la pareja o a la familia y en el caso del trabajo hay dependencia del mismo puesto por lo que no hay ascensos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_BASTOS)) { conclusionCartas = "Tiene una relación de pareja feliz o estable, en el trabajo o negocio hay propiedad y estabilidad.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_BASTOS)) { conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_BASTOS)) {
 conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";
 }
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_BASTOS)) { conclusionCartas = "En tu vida hay o conocerás a un hombre de tez morena, pelo oscuro con cuerpo atlético. Tiene un carácter enérgico pero con nobles ideales, afectuoso y orgulloso, sin embargo no siempre puede ser un varón también puede ser una mujer. Para el caso de las relaciones amorosas con esta persona se tiene o se tendrá una relación fuerte y apasionada.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_BASTOS)) { conclusionCartas = "Conoces o conocerás a una persona con mucha experiencia, emprendedora, enérgica, carismática con dotes de mando, muy seguro de sí mismo que consigue cualquier meta. Esta persona puede ser un familiar de edad avanzada que podría llegar a tener enfermedades relacionada con la edad avanzada.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_COPAS)) { conclusionCartas = "Se anuncia bienestar y felicidad en el hogar, con la familia y armonía en el trabajo. También es posible que pueda existir una próxima mudanza.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_COPAS)) { conclusionCartas = "Hay un posible embarazo o gastos inesperados relacionados con los hijos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_COPAS)) { conclusionCartas = "Hay buenas noticias de ingresos o contratos o ascensos e incluso de nuevos proyectos. ";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_COPAS)) { conclusionCartas = "Hay encuentros sexuales muy pronto o incluso sus deseos mas ardientes se volverán realidad.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_COPAS)) { conclusionCartas = "Se aproxima un periodo de alegría, próximas fiestas, celebraciones y optimismo.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIES_DE_COPAS)) { conclusionCartas = "Hay tristeza por malas experiencias pasadas y por miedos emocionales y pensamientos negativos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_COPAS)) { conclusionCartas = "Probablemente se ha trabajado mucho para conseguir un objetivo y los frutos de ese esfuerzo están a punto de llegar.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
	if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_COPAS)) { conclusionCartas = "Hay un fiel amigo o compañero o una pareja fiel. Y habrá un beneficio de esa fidelidad.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_COPAS)) { conclusionCartas = "Hay un regreso de nuestras buenas y malas acciones porque será mejor actuar con cautela con las noticias próximas a recibir.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_COPAS)) { conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_COPAS)) { conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_COPAS)) { conclusionCartas = "A tu vida llegará o ya llegó un hombre de tez clara, ojos líquidos y pelo castaño claro. Su carácter es soñador y romántico y tiene altos ideales por lo que lucha sin ambiciones materiales. En el amor indica una relación de pareja muy profunda donde cada uno se entrega al otro al máximo. ";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_COPAS)) { conclusionCartas = "En tu vida hay una persona demasiado soñadora, a las que le gusta imaginar situaciones y que tiene dificultades por no estar con los pies en la tierra. Esta persona haría cualquier cosa por mantener la relación de pareja.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_ESPADAS)) { conclusionCartas = "Hay tramites legales, burocráticos que serán importantes para tomar mucha atención para completarlos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_ESPADAS)) { conclusionCartas = "Vendrán amistades inesperadas a apoyarnos en un momento difícil.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_ESPADAS)) { conclusionCartas = "Se auguran conflictos importantes con personas del entorno cercano.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_ESPADAS)) { conclusionCartas = "Se verá inmerso en en situaciones de engaño, intrigas, dificultades, estafas y discusiones que deberá evitar.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_ESPADAS)) { conclusionCartas = "Hay preocupación y remordimientos por actos pasados, se avecina un fuerte conflicto en el trabajo, con la familia o con amigos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIES_DE_ESPADAS)) { conclusionCartas = "Se presentan oportunidad de de herir o ser herido sentimentalmente, por lo que debe de decidir que hacer, ya que es una encrucijada para elegir un camino.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_ESPADAS)) { conclusionCartas = "Se acerca un acontecimiento o persona nos apoyará y nos dará un poco de esperanza que nos permite vislumbrar un mejor futuro.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_ESPADAS)) { conclusionCartas = "El periodo de crisis esta llegando a su fin, se recibirán reclamos, criticas, calumnias, sin embargo esa etapa esta a punto de terminar.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_ESPADAS)) { conclusionCartas = "Se aproximan sufrimientos y preocupación por la persona amada, esta ansiedad puede propiciar mas conflictos que no se requieren en este momento.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_ESPADAS)) { conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_ESPADAS)) { conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n"; }
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_ESPADAS)) { conclusionCartas = "Esta persona se presenta o se presento como un hombre de fortaleza, valores y usualmente defensor de causas justas y se dispone a asumir riesgos en el trabajo, inversiones o en proyectos. Pero generoso con sus más cercanos. No siempre es un varón. Representa la pareja ideal siempre y cuando sea un aliado para ayudarnos a encontrar la salida en tiempos difíciles.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_ESPADAS)) { conclusionCartas = "En tu vida hay un hombre de cabello oscuro o negro, algo canoso de gran inteligencia y de carácter firme. Esta persona puede generar carencias, depresión, problemas legales o burocráticos, incluso de salud para los mas cercanos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_OROS)) { conclusionCartas = "Se aproxima éxito, felicidad en todos los asuntos. Inicia una etapa de prosperidad y cualquier proyecto que se empiece tendrá éxito.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_OROS)) { conclusionCartas = "Vendrán noticias de personas inesperadas usualmente de personas de las cuales no se sabia de ellas. Estas novedades no siempre serán siempre positivas.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_OROS)) { conclusionCartas = "Se aproxima una etapa donde llegará una habilidad para los negocios, poder, reconocimiento y generosidad. ";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_OROS)) { conclusionCartas = "Viene un momento de culminación de proyectos exitosos en lo laboral y los negocios.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_OROS)) { conclusionCartas = "Se avecinan celebraciones y reconocimientos por parte de los negocios, labórales e incluso con la familia.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIS_DE_OROS)) { conclusionCartas = "Se aproximan dificultades sin embargo así como lleguen se resolverán, es mejor no perder la cabeza en esos conflictos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_OROS)) { conclusionCartas = "El éxito esta por llegar, sin embargo para lograrlo debe de existir un esfuerzo mayor y mayores sacrificios para lograrlo, ya que sino se hace este esfuerzo no se podrá obtener el éxito.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_OROS)) { conclusionCartas = "Hay conflictos en la familia y se tornaran momentos hostiles y de desacuerdo por lo que se requerirá una máxima reflexión para saber como actuar.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_OROS)) { conclusionCartas = "En el pasado hubo problemas que no se resolvieron de la mejor manera y ahora regresan con un nivel de mayor complejidad.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_OROS)) { conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";  }
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_OROS)) { conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";  }
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_OROS)) { conclusionCartas = "En tu camino de la vida hay un hombre de mediana edad, de cabellera clara de temperamento amigable, inteligente, rebelde y curioso. Personifica a un hombre maduro con fuerte ambición material. Anuncia la llegada de un buen amigo muy bien predispuesto a ayudarte a resolver conflictos, no siempre es un varón.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_OROS)) { conclusionCartas = "En tu vida se presentará un hombre mayor de tez blanca y cabello claro o canoso, que disfruta de una solida posición económica, con una enorme capacidad y habilidad para seguir varios negocios a la vez. Esta persona es de apoyo y de ayuda en la resolución de conflictos en el trabajo, escuela o con los amigos.";
 conclusionFinal =  conclusionFinal+conclusionCartas; conclusionFinal =  conclusionFinal+"\n";}
Log.e("conclusionFinal",conclusionFinal);



// contador is never reset, so it keeps counting across every run of this loop. Once a run takes it
// past size - 1, it cannot match again and the dialog opens at most once.
contador++;
Log.e("contador",""+contador);

// The dialog opens once, when contador reaches the last entry of the pass, so it shows every text.
if(contador==cartasLecturaAsignadas.size() - 1)
{
	
	// With k deduped entries and none null, contador goes from 1 to k - 1 and this fires on the
	// last entry, when the full text is built. For k of 0 or 1 the loop body never runs and no
	// dialog opens.
	SolitaireCG.dialogCargasGasolina(conclusionFinal); 
}

			
				}

			}
		}

	}

	/**
	 * Finishes a running deal at once without animation. Cards pop from the stockpile onto the
	 * anchors after mStillDealingStack in order, stopping when the stock is empty or the marker is
	 * no longer below 15, and the marker is then set back to 15.
	 */
	@Override
	public void FinishDeal() {

		Log.e("mStillDealingStack", "" + mStillDealingStack);
		// Does nothing when no deal is running, that is, when the marker is 15.
		if (mStillDealingStack < 15) {
			while (mCardAnchor[15].GetCount() > 0 && (mStillDealingStack < 15)) {

				// Pre-increment, so the first card goes to the pile after the last one dealt: with
				// the marker at 3, cards go to anchors 4, 5 and on.
				mCardAnchor[++mStillDealingStack].AddCard(mCardAnchor[15]
						.PopCard());
			}
			mStillDealingStack = 15;
		}
	}

	/**
	 * Setting 1 gives Spider1Suit, 2 gives Spider2Suit, and any other value, including the default
	 * 4, gives Spider4Suit.
	 */
	@Override
	public String GetGameTypeString() {
		int swapInt = mView.GetSettings().getInt("SpiderSuits", 4);
		if (swapInt == 1) {
			return "Spider1Suit";
		} else if (swapInt == 2) {
			return "Spider2Suit";
		} else {
			return "Spider4Suit";
		}
	}

	/**
	 * Makes the same choice as GetGameTypeString but returns a name from resources: 1 gives
	 * menu_blackwidow, 2 gives menu_tarantula and any other value gives menu_spider.
	 */
	@Override
	public String GetPrettyGameTypeString() {
		int swapInt = mView.GetSettings().getInt("SpiderSuits", 4);
		if (swapInt == 1) {
			return mView.GetContext().getResources()
					.getString(R.string.menu_blackwidow);
		} else if (swapInt == 2) {
			return mView.GetContext().getResources()
					.getString(R.string.menu_tarantula);
		} else {
			return mView.GetContext().getResources()
					.getString(R.string.menu_spider);
		}
	}

	/**
	 * Events without an anchor are ignored here; they neither record a card nor reach
	 * lecturaFinal.
	 */
	@Override
	public void EventProcess(int event) {

	}

}
