/*
 * Runs a card reading on top of the Spider solitaire framework. Init builds twelve play anchors, a
 * deal pile and a pile for completed runs, then either refills them from a saved Bundle or puts a
 * new deck on the pile. Resize lays the play anchors out on fixed rows. Event 1 starts a deal that
 * EventProcess carries anchor by anchor through events 5 and 2, or that FinishDeal completes at
 * once. Each two-argument anchor event that finds a card at index 0 first records its name, and
 * lecturaFinal, called on every event 5, turns the recorded names into one text once twelve
 * recordings exist. The fields siguienteCarta, contador and conclusionFinal carry state between
 * these calls, and nothing in this class resets them.
 */
package com.zalberio.horoscopodiariofree.lectura;

import android.os.Bundle;
import android.util.Log;

import com.zalberio.horoscopodiariofree.R;
import com.zalberio.horoscopodiariofree.SolitaireCG;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Anchors 0 to 11 hold the reading cards, 12 the deal pile and 13 the cards removed as runs.
 * EventProcess, Resize and FinishDeal index mCardAnchor by these fixed numbers, so changing
 * mCardAnchorCount or the anchor order breaks them.
 */
class RulesSpiderCaminoAstrologico extends Rules {

	/**
	 * Spanish card names, written only while restoring saved state. The index is the anchor number
	 * rather than the card, so only entries 0 to 13 of the 52 are written here. Each written entry
	 * holds the name of the last card restored onto that anchor. For example, an anchor restored
	 * with the ace and then the two of suit 0 ends with "Dos de bastos". On a new game every entry
	 * stays null.
	 */
	public String cartasLectura[];
	/**
	 * Index of the anchor being dealt to, from 0 to 11, or 14 when no deal is running. Every test
	 * is "below 14", so it can briefly hold 12 when event 2 arrives for anchor 11; event 5 for
	 * anchor 12 then resets it to 14.
	 */
	private int mStillDealingStack;
    /**
     * Reading names added by obtieneValorCarta, one for each recording whose card maps to a Card
     * constant, in the order the anchor events arrive. At most 16 calls can add to it.
     * lecturaFinal replaces it with a duplicate-free copy.
     */
    List<String> cartasLecturaAsignadas = new ArrayList<String>();
    /**
     * Counts calls to obtieneValorCarta, including calls that add nothing. It only grows, so the
     * limit of 16 and the trigger value 12 in lecturaFinal are each passed once per instance.
     */
    int siguienteCarta = 0;
    /**
     * Text of the card matched most recently in lecturaFinal. It is overwritten on each match and
     * then appended to conclusionFinal.
     */
    String conclusionCartas = "";
    /**
     * The whole reading built by lecturaFinal; each matched card adds its text and a newline.
     * Nothing here clears it, so a second pass of lecturaFinal appends to the first.
     */
    String conclusionFinal = "";
    /**
     * Number of non-null entries lecturaFinal has processed, summed over all its passes. The
     * dialog opens only when this equals the list size minus one.
     */
    int contador = 0;

	/**
	 * Builds the fourteen anchors, then either restores the cards from saveState or starts a new
	 * game with the whole deck on anchor 12. The new-game path reads the SpiderSuits setting
	 * through mView, so mView must already be set. The restore path does not touch mView.
	 */
	@Override
	public void Init(Bundle saveState) {
		// Kept true until the cards are in place, so EventProcess skips its game logic for any
		// anchor events raised while cards are added. The card recording at the top of
		// EventProcess still runs for those events.
		mIgnoreEvents = true;
		// 14 marks that no deal is in progress, so neither event 2 nor FinishDeal deals cards
		// during setup.
		mStillDealingStack = 14;

		// The value 52 is compared with the saved cardCount before restoring. Event 2 also
		// compares it with the size of anchor 13 to detect a win.
		mCardCount = 52;
		mCardAnchorCount = 14;
		mCardAnchor = new CardAnchor[mCardAnchorCount];

        // Sized to the card count, although the restore loop writes it by anchor index.
        cartasLectura = new String[mCardCount];

		// Normal Spider anchors
		for(int i = 0; i < 12; i++) {
			// Anchors 0 to 11 are the reading positions and share one configuration. Their numbers
			// double as their indexes, which EventProcess relies on when it passes the deal to
			// mCardAnchor[ca.GetNumber() + 1].
			mCardAnchor[i] = CardAnchor.CreateAnchor(9, i, this);
			mCardAnchor[i].SetBuildSeq(4);
			mCardAnchor[i].SetBuildSuit(1);
			mCardAnchor[i].SetMoveSeq(3);
			mCardAnchor[i].SetMoveSuit(5);
			mCardAnchor[i].SetBehavior(3);
			mCardAnchor[i].SetDisplay(3);
			mCardAnchor[i].SetHack(1);
		}

		// Deal Pile
		mCardAnchor[12] = CardAnchor.CreateAnchor(2, 12, this);

		// Anchor 13 collects the 13-card runs removed in event 2. Resize places it left of the
		// visible table.
		mCardAnchor[13] = CardAnchor.CreateAnchor(3, 13, this);

		// Restoring needs a bundle saved with the same 14 anchors and 52 cards; any other bundle,
		// or none, falls through to a new game. The four arrays read next must be present.
		// anchorCardCount and anchorHiddenCount need 14 entries each, and value and suit need one
		// entry per saved card.
		if(saveState != null && saveState.getInt("cardAnchorCount") == mCardAnchorCount && saveState.getInt("cardCount") == mCardCount) {
			int[] anchorCardCount = saveState.getIntArray("anchorCardCount");
			int[] anchorHiddenCount = saveState.getIntArray("anchorHiddenCount");
			int[] value = saveState.getIntArray("value");
			int[] suitArr = saveState.getIntArray("suit");
			Card c;
			// Position in the flat value and suit arrays, which hold every anchor's cards back to
			// back, anchor 0 first. With anchorCardCount {2, 1, ...}, anchor 0 gets entries 0 and
			// 1 and anchor 1 gets entry 2.
			int swapIdx = 0;

			for(int i = 0; i < mCardAnchorCount; i++) {
				for(int j = 0; j < anchorCardCount[i]; j++) {

					// Each Card is rebuilt from the saved value and suit at the same index, so the
					// two arrays must stay aligned.
					c = new Card(value[swapIdx], suitArr[swapIdx]);
                    // Every saved card goes back on its anchor, in the order it was saved.
                        mCardAnchor[i].AddCard(c);

                        Log.e("swapIdx_figura",c.GetSuit()+"_"+c.GetValue());

                        // Names the restored card. Suit 0 is bastos, 1 oros, 2 espadas and 3
                        // copas. Values 1 to 10 run from As to Diez, and 11, 12 and 13 are Sota,
                        // Caballo and Rey. For example, suit 2 with value 12 gives "Caballo de
                        // espadas". A suit or value outside these ranges leaves the entry
                        // unchanged.
                        if(c.GetSuit()==0) {
                            if (c.GetValue() == 1) {
                                // The index is the anchor number i, not swapIdx, so each later
                                // card on the same anchor overwrites this entry.
                                cartasLectura[i]="As de bastos";
                            } else if (c.GetValue() == 2) {
                                cartasLectura[i]="Dos de bastos";
                            } else if (c.GetValue() == 3) {
                                cartasLectura[i]="Tres de bastos";
                            } else if (c.GetValue() == 4) {
                                cartasLectura[i]="Cuatro de bastos";
                            } else if (c.GetValue() == 5) {
                                cartasLectura[i]="Cinco de bastos";
                            } else if (c.GetValue() == 6) {
                                cartasLectura[i]="Seis de bastos";
                            } else if (c.GetValue() == 7) {
                                cartasLectura[i]="Siete de bastos";
                            } else if (c.GetValue() == 8) {
                                cartasLectura[i]="Ocho de bastos";
                            } else if (c.GetValue() == 9) {
                                cartasLectura[i]="Nueve de bastos";
                            } else if (c.GetValue() == 10) {
                                cartasLectura[i]="Diez de bastos";
                            } else if (c.GetValue() == 11) {
                                cartasLectura[i]="Sota de bastos";
                            } else if (c.GetValue() == 12) {
                                cartasLectura[i]="Caballo de bastos";
                            } else if (c.GetValue() == 13) {
                                cartasLectura[i]="Rey de bastos";
                            }
                        }else if(c.GetSuit()==1){
                            if (c.GetValue() == 1) {
                                cartasLectura[i]="As de oros";
                            } else if (c.GetValue() == 2) {
                                cartasLectura[i]="Dos de oros";
                            } else if (c.GetValue() == 3) {
                                cartasLectura[i]="Tres de oros";
                            } else if (c.GetValue() == 4) {
                                cartasLectura[i]="Cuatro de oros";
                            } else if (c.GetValue() == 5) {
                                cartasLectura[i]="Cinco de oros";
                            } else if (c.GetValue() == 6) {
                                cartasLectura[i]="Seis de oros";
                            } else if (c.GetValue() == 7) {
                                cartasLectura[i]="Siete de oros";
                            } else if (c.GetValue() == 8) {
                                cartasLectura[i]="Ocho de oros";
                            } else if (c.GetValue() == 9) {
                                cartasLectura[i]="Nueve de oros";
                            } else if (c.GetValue() == 10) {
                                cartasLectura[i]="Diez de oros";
                            } else if (c.GetValue() == 11) {
                                cartasLectura[i]="Sota de oros";
                            } else if (c.GetValue() == 12) {
                                cartasLectura[i]="Caballo de oros";
                            } else if (c.GetValue() == 13) {
                                cartasLectura[i]="Rey de oros";
                            }
                        }else if(c.GetSuit()==2){
                            if (c.GetValue() == 1) {
                                cartasLectura[i]="As de espadas";
                            } else if (c.GetValue() == 2) {
                                cartasLectura[i]="Dos de espadas";
                            } else if (c.GetValue() == 3) {
                                cartasLectura[i]="Tres de espadas";
                            } else if (c.GetValue() == 4) {
                                cartasLectura[i]="Cuatro de espadas";
                            } else if (c.GetValue() == 5) {
                                cartasLectura[i]="Cinco de espadas";
                            } else if (c.GetValue() == 6) {
                                cartasLectura[i]="Seis de espadas";
                            } else if (c.GetValue() == 7) {
                                cartasLectura[i]="Siete de espadas";
                            } else if (c.GetValue() == 8) {
                                cartasLectura[i]="Ocho de espadas";
                            } else if (c.GetValue() == 9) {
                                cartasLectura[i]="Nueve de espadas";
                            } else if (c.GetValue() == 10) {
                                cartasLectura[i]="Diez de espadas";
                            } else if (c.GetValue() == 11) {
                                cartasLectura[i]="Sota de espadas";
                            } else if (c.GetValue() == 12) {
                                cartasLectura[i]="Caballo de espadas";
                            } else if (c.GetValue() == 13) {
                                cartasLectura[i]="Rey de espadas";
                            }
                        }else if(c.GetSuit()==3){
                            if (c.GetValue() == 1) {
                                cartasLectura[i]="As de copas";
                            } else if (c.GetValue() == 2) {
                                cartasLectura[i]="Dos de copas";
                            } else if (c.GetValue() == 3) {
                                cartasLectura[i]="Tres de copas";
                            } else if (c.GetValue() == 4) {
                                cartasLectura[i]="Cuatro de copas";
                            } else if (c.GetValue() == 5) {
                                cartasLectura[i]="Cinco de copas";
                            } else if (c.GetValue() == 6) {
                                cartasLectura[i]="Seis de copas";
                            } else if (c.GetValue() == 7) {
                                cartasLectura[i]="Siete de copas";
                            } else if (c.GetValue() == 8) {
                                cartasLectura[i]="Ocho de copas";
                            } else if (c.GetValue() == 9) {
                                cartasLectura[i]="Nueve de copas";
                            } else if (c.GetValue() == 10) {
                                cartasLectura[i]="Diez de copas";
                            } else if (c.GetValue() == 11) {
                                cartasLectura[i]="Sota de copas";
                            } else if (c.GetValue() == 12) {
                                cartasLectura[i]="Caballo de copas";
                            } else if (c.GetValue() == 13) {
                                cartasLectura[i]="Rey de copas";
                            }
                        }

					// Advanced for every saved entry, to keep the flat arrays in step with the
					// anchors.
					swapIdx++;

                }
				// Set after all of this anchor's cards are added, so the hidden count applies to
				// its full restored stack.
				mCardAnchor[i].SetHiddenCount(anchorHiddenCount[i]);
			}
			// Events are switched back on before returning. The return skips deck creation, so a
			// restored game holds exactly the saved cards.
			mIgnoreEvents = false;
			return;
		}

		// The deck takes its suit setting from the SpiderSuits preference, 4 when unset.
		// GetGameTypeString and GetPrettyGameTypeString read the same key.
		int suitsPref = mView.GetSettings().getInt("SpiderSuits", 4);

		// Create the deck
		mDeck = new Deck(1, suitsPref);

		// Setup the Deal Pile

		while(!mDeck.Empty()) {
			// Every card of the new deck goes onto anchor 12 in the order PopCard returns it.
			// Nothing reaches the play anchors until event 1.
			mCardAnchor[12].AddCard(mDeck.PopCard());
		}

		// Events are enabled only after the whole deck is on the pile.
		mIgnoreEvents = false;
	}

	/**
	 * Places every anchor on a table w by h pixels. Each play anchor gets a fixed y row and an x
	 * of gaps / 2 + column * (gaps + Card.WIDTH). Anchor 12 goes to the bottom left and anchor 13
	 * left of x 0. All fourteen anchors get h as their bottom.
	 */
	@Override
	public void Resize(int w, int h) {
		// Width of one gap when 10 card widths share the table. For example, w 1080 and a
		// card width of 80 give (1080 - 800) / 10 = 28. A table narrower than 10 cards makes gaps
		// negative, and columns then overlap.
		int gaps = (w - Card.WIDTH * 10) / 10;
		// filaAnchor is still 0 when anchor 0 is placed, because it is raised only in the i == 6
		// block, which runs later. Anchor 0 therefore lands in column 4.
		int filaAnchor=0;
		// Columns and rows by anchor: 0 at column 4, row 10; 1 and 2 at columns 3 and 5, row 150;
		// 3 and 4 at 2 and 6, row 300; 5 and 6 at 1 and 7, row 450; 7 and 8 at 2 and 6, row 600; 9
		// and 10 at 3 and 5, row 750; 11 at column 4, row 900. The columns widen to 1 and 7 and
		// narrow back to 4, forming a shape symmetric about column 4.
		for(int i=0; i < 12; i++) {

			if(i==0){
                // With gaps 28 and Card.WIDTH 80, anchor 0 goes to x = 14 + 4 * 108 = 446, at y
                // 10.
                mCardAnchor[i].SetPosition(gaps / 2 + ((i+4+filaAnchor) * (gaps + Card.WIDTH)), 10);
				Log.e("rem",""+(gaps / 2 + ((gaps+ Card.WIDTH)*(filaAnchor))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}else {
					// Inside this block i is 0, so this else branch is the one that runs. Anchor 0
					// gets h - Card.HEIGHT - 20, for example 1780 when h is 1920 and Card.HEIGHT
					// is 120.
					mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
				}

			}
			if(i==1){
                // Row y values are absolute pixels, 150 apart, running from 10 to 900. They do not
                // change with h.
                mCardAnchor[i].SetPosition(gaps / 2 + ((i+2) * (gaps+ Card.WIDTH)), 150);
                Log.e("rem",""+(gaps / 2 + ((i+4)*(gaps+ Card.WIDTH))));
				if(i!=0){
					// Anchors 1 to 11 all get a maximum height of h - 10, for example 1910 when h
					// is 1920.
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
				
			}
			if(i==2){
                // Anchor 2 takes column i + 3 = 5, mirroring anchor 1 at column 3 about column 4.
                // With gaps 28 and width 80, their x values are 554 and 338.
                mCardAnchor[i].SetPosition(gaps / 2 + ((i+3) * (gaps+ Card.WIDTH)), 150);
                Log.e("rem",""+(gaps / 2 + ((i+4)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
				
			}
			if(i==3){
				// Anchor 3 takes column i - 1 = 2, the same x as anchor 7 but 300 pixels higher.
				mCardAnchor[i].SetPosition(gaps / 2 + ((i - 1) * (gaps + Card.WIDTH)),
						300);
				Log.e("rem",""+(gaps / 2 + ((i-3)*(gaps+ Card.WIDTH))));

				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
				
			}
			if(i==4){
                // Anchor 4 takes column i + 2 = 6 and pairs with anchor 3 on row 300.
                mCardAnchor[i].SetPosition(gaps / 2 + ((i+2) * (gaps + Card.WIDTH)), 300);
                Log.e("rem",""+(gaps / 2 + ((i+2)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
			}
			if(i==5){
				// Anchor 5 takes column i - 4 = 1, and anchor 6 below takes i + 1 = 7. These are
				// the two widest points of the layout, on row 450.
				mCardAnchor[i].SetPosition(gaps / 2 + (i - 4) * (gaps + Card.WIDTH),
						450);
                Log.e("rem",""+(gaps /2 + ((4+filaAnchor)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
			}
			if(i==6){
				mCardAnchor[i].SetPosition(gaps / 2 + ((i + 1) * (gaps + Card.WIDTH)),
						450);
				Log.e("rem",""+(gaps / 2 + ((4+filaAnchor)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
				filaAnchor++;
			}
			if (i==7){
                // Anchor 7 takes column i - 5 = 2 and anchor 8 takes i - 2 = 6, narrowing the
                // shape again on row 600.
                mCardAnchor[i].SetPosition(gaps / 2 + ((i-5) * (gaps+ Card.WIDTH)), 600);
                Log.e("rem",""+(gaps / 2 + ((4+filaAnchor)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}

            }
			if (i==8){
                mCardAnchor[i].SetPosition(gaps / 2 + ((i-2) * (gaps+ Card.WIDTH)), 600);
                Log.e("rem",""+(gaps / 2 + (i*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}

            }
			if (i==9){
				// Anchors 9 and 10 use i - 6 and i - 5, which both give columns 3 and 5 on row
				// 750, the same columns as anchors 1 and 2.
				mCardAnchor[i].SetPosition(gaps / 2 + (i - 6) * (gaps + Card.WIDTH),
						750);
				Log.e("rem",""+(gaps / 2 + ((i+4)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
            }

			if (i==10){
				mCardAnchor[i].SetPosition(gaps / 2 + (i - 5) * (gaps + Card.WIDTH),
						750);
				Log.e("rem",""+(gaps / 2 + ((i+4)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
            }
			if (i==11){
				// Anchor 11 takes column i - 7 = 4, the same column as anchor 0, at row 900. With
				// gaps 28 and width 80, its x is again 446.
				mCardAnchor[i].SetPosition((gaps / 2) + ((i - 7) * (gaps + Card.WIDTH)),
						900);
				Log.e("rem",""+(gaps / 2 + ((i+4)*(gaps+ Card.WIDTH))));
				if(i!=0){
					mCardAnchor[i].SetMaxHeight(h - 10);
				}
            }
		}

		// The outer edges are tied to two anchors: anchor 0's left edge is 0, and anchor 9's right
		// edge is the table width w.
		mCardAnchor[0].SetLeftEdge(0.0f);
		mCardAnchor[9].SetRightEdge(w);

		// Every anchor, including the pile and the completed-run anchor, gets the same bottom h.
		for(int i = 0; i < mCardAnchorCount; i++)
			mCardAnchor[i].SetBottom(h);
		// The pile sits half a gap from the left and one card height plus 10 above the bottom.
		// With gaps 28, h 1920 and Card.HEIGHT 120, that is (14, 1790).
		mCardAnchor[12].SetPosition(gaps / 2, h - Card.HEIGHT - 10);
		mCardAnchor[12].SetMaxHeight(h - 10);
		// An x of minus two card widths puts the completed-run anchor left of x 0, for example at
		// -160 with a card width of 80.
		mCardAnchor[13].SetPosition(Card.WIDTH * -2, 1);
	}

	/**
	 * Events that come without an anchor are ignored by this game.
	 */
	@Override
	public void EventProcess(int event) {}

	/**
	 * A card handed to an anchor is added to it as given; this method checks no build or suit
	 * rule.
	 */
	@Override
	public void EventProcess(int event, CardAnchor ca, Card card) {
		ca.AddCard(card);
	}

    /**
     * Appends the Card constant named after ca's card at index 0 to cartasLecturaAsignadas and
     * counts the call in siguienteCarta. Only the first 16 calls can add an entry. A card whose
     * suit is outside 0 to 3, or whose value is outside 1 to 13, adds nothing but is still
     * counted. EventProcess is the only caller shown.
     */
    private void obtieneValorCarta(CardAnchor ca){
        // Both guards matter: the count caps additions at 16 calls, and every branch below reads
        // mCard[0].
        if(siguienteCarta<16 && ca.mCard[0]!=null){
            // This mapping has its own suit order: suit 0 gives the OROS constants, 1 BASTOS, 2
            // COPAS and 3 ESPADAS. For example, suit 3 with value 11 adds Card.SOTA_DE_ESPADAS.
            // lecturaFinal compares the entries against these same constants.
            if(ca.mCard[0].GetSuit()==0){
                if (ca.mCard[0].GetValue() == 1) {
                    cartasLecturaAsignadas.add(Card.AS_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 2) {
                    cartasLecturaAsignadas.add(Card.DOS_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 3) {
                    cartasLecturaAsignadas.add(Card.TRES_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 4) {
                    cartasLecturaAsignadas.add(Card.CUATRO_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 5) {
                    cartasLecturaAsignadas.add(Card.CINCO_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 6) {
                    cartasLecturaAsignadas.add(Card.SEIS_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 7) {
                    cartasLecturaAsignadas.add(Card.SIETE_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 8) {
                    cartasLecturaAsignadas.add(Card.OCHO_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 9) {
                    cartasLecturaAsignadas.add(Card.NUEVE_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 10) {
                    cartasLecturaAsignadas.add(Card.DIEZ_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 11) {
                    cartasLecturaAsignadas.add(Card.SOTA_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 12) {
                    cartasLecturaAsignadas.add(Card.CABALLO_DE_OROS);
                } else if (ca.mCard[0].GetValue() == 13) {
                    cartasLecturaAsignadas.add(Card.REY_DE_OROS);
                }
            }else if(ca.mCard[0].GetSuit()==1){
                if (ca.mCard[0].GetValue() == 1) {
                    cartasLecturaAsignadas.add(Card.AS_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 2) {
                    cartasLecturaAsignadas.add(Card.DOS_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 3) {
                    cartasLecturaAsignadas.add(Card.TRES_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 4) {
                    cartasLecturaAsignadas.add(Card.CUATRO_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 5) {
                    cartasLecturaAsignadas.add(Card.CINCO_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 6) {
                    cartasLecturaAsignadas.add(Card.SEIS_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 7) {
                    cartasLecturaAsignadas.add(Card.SIETE_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 8) {
                    cartasLecturaAsignadas.add(Card.OCHO_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 9) {
                    cartasLecturaAsignadas.add(Card.NUEVE_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 10) {
                    cartasLecturaAsignadas.add(Card.DIEZ_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 11) {
                    cartasLecturaAsignadas.add(Card.SOTA_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 12) {
                    cartasLecturaAsignadas.add(Card.CABALLO_DE_BASTOS);
                } else if (ca.mCard[0].GetValue() == 13) {
                    cartasLecturaAsignadas.add(Card.REY_DE_BASTOS);
                }
            }else if(ca.mCard[0].GetSuit()==2){
                if (ca.mCard[0].GetValue() == 1) {
                    cartasLecturaAsignadas.add(Card.AS_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 2) {
                    cartasLecturaAsignadas.add(Card.DOS_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 3) {
                    cartasLecturaAsignadas.add(Card.TRES_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 4) {
                    cartasLecturaAsignadas.add(Card.CUATRO_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 5) {
                    cartasLecturaAsignadas.add(Card.CINCO_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 6) {
                    cartasLecturaAsignadas.add(Card.SEIES_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 7) {
                    cartasLecturaAsignadas.add(Card.SIETE_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 8) {
                    cartasLecturaAsignadas.add(Card.OCHO_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 9) {
                    cartasLecturaAsignadas.add(Card.NUEVE_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 10) {
                    cartasLecturaAsignadas.add(Card.DIEZ_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 11) {
                    cartasLecturaAsignadas.add(Card.SOTA_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 12) {
                    cartasLecturaAsignadas.add(Card.CABALLO_DE_COPAS);
                } else if (ca.mCard[0].GetValue() == 13) {
                    cartasLecturaAsignadas.add(Card.REY_DE_COPAS);
                }
            }else if(ca.mCard[0].GetSuit()==3){
                if (ca.mCard[0].GetValue() == 1) {
                    cartasLecturaAsignadas.add(Card.AS_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 2) {
                    cartasLecturaAsignadas.add(Card.DOS_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 3) {
                    cartasLecturaAsignadas.add(Card.TRES_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 4) {
                    cartasLecturaAsignadas.add(Card.CUATRO_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 5) {
                    cartasLecturaAsignadas.add(Card.CINCO_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 6) {
                    cartasLecturaAsignadas.add(Card.SEIES_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 7) {
                    cartasLecturaAsignadas.add(Card.SIETE_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 8) {
                    cartasLecturaAsignadas.add(Card.OCHO_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 9) {
                    cartasLecturaAsignadas.add(Card.NUEVE_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 10) {
                    cartasLecturaAsignadas.add(Card.DIEZ_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 11) {
                    cartasLecturaAsignadas.add(Card.SOTA_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 12) {
                    cartasLecturaAsignadas.add(Card.CABALLO_DE_ESPADAS);
                } else if (ca.mCard[0].GetValue() == 13) {
                    cartasLecturaAsignadas.add(Card.REY_DE_ESPADAS);
                }
            }
        }
        // Counted on every call, even past 16 or for an unmapped card, so the count can exceed the
        // number of entries added. lecturaFinal keys off this count, not off the list size.
        siguienteCarta++;
    }
	
	/**
	 * Handles anchor events. Event 2 checks ca for a finished run and passes a running deal on to
	 * the next anchor. Event 1 starts a deal from the pile. Event 5 deals one card to ca and then
	 * calls lecturaFinal.
	 */
	@Override
	public void EventProcess(int event, CardAnchor ca) {
		// Record the first card of the anchor for the reading
        if(ca.mCard[0]!=null) {
            Log.e("FAMILIA", "" + ca.mCard[0].GetSuit());
            Log.e("VALOR", "" + ca.mCard[0].GetValue());
            // Recording runs for every event number, so the same anchor can be recorded many
            // times; lecturaFinal later removes the duplicate names. Any non-negative suit passes
            // this test, and suits above 3 reach obtieneValorCarta, which counts them without
            // adding a name.
            if(ca.mCard[0].GetSuit()>=0) {
            obtieneValorCarta(ca);
            }
        }
		// The recording above happens before this check, so it also runs for events raised while
		// setup or a restore has events switched off.
		if(mIgnoreEvents)
			return;
		
		// Event 2 first looks for a finished run on ca. Then, if a deal is running, it passes the
		// deal on to the next anchor.
		if(event == 2) {
			// A full run needs at least 13 face-up cards. For example, 15 cards with 2 hidden
			// leave 13 visible, which is enough to check.
			if(ca.GetCount() - ca.GetHiddenCount() >= 13) {
				Card[] c = ca.GetCards();
				// A run must end with an ace as the last card in the array.
				if(c[ca.GetCount() - 1].GetValue() == 1) {
					int suit = c[ca.GetCount() - 1].GetSuit(), i, j;

					// Look for a full run of the same suit from ace upwards
					for(i = ca.GetCount() - 2, j = 2; i >= 0; i--, j++)
						if(j > 13 || c[i].GetValue() != j || c[i].GetSuit() != suit)
							break;

					// j reaches 14 only when the twelve cards below the ace match values 2 to 13
					// in the ace's suit. With exactly 13 cards, the king at index 0 matches j 13;
					// then i becomes -1 and j 14, ending the loop. Any mismatch breaks with j at
					// the failed value, which is below 14.
					if(j == 14) {
						for(i = 0; i < 13; i++) {
							// The 13 cards are popped from the top, so on the completed pile,
							// anchor 13, they end up king first and ace last.
							mCardAnchor[13].AddCard(ca.PopCard());
						}
						// The Move is created after the pops. UnhideTopCard therefore acts on the
						// card left exposed once the run is gone, and its result goes into the
						// history entry. The win check that follows compares anchor 13 with
						// mCardCount, which is 52.
						mMoveHistory.push(new Move(ca.GetNumber(), 13, 13, true,
							ca.UnhideTopCard()));

						// Check for win here!
						if(mCardAnchor[13].GetCount() == mCardCount) {
							// With 52 cards, a win needs four runs of 13 on anchor 13.
							SignalWin();
						}
					}
				}
			}

			// Deal one card to the next pile once this deal has ended
			if(mStillDealingStack < 14) {
				// The chain continues only while mStillDealingStack is below 14. Event 5 and
				// FinishDeal set it to 14 when the pile is empty or the deal is finished. The next
				// anchor is found by number, so anchor n leads to anchor n + 1.
				mStillDealingStack = ca.GetNumber() + 1;
				// Event 5 on the next anchor moves one pile card there. If event 2 then arrives
				// for that anchor, this block advances again. Reaching anchor 12 makes event 5 end
				// the chain, so a full deal goes through anchors 0 to 11 in number order.
				EventAlert(5, mCardAnchor[mStillDealingStack]);
			}
		} else if(event == 1) {

            Log.e("mCardAnchor[12]",""+mCardAnchor[12].GetCount());
			// A deal starts only while the pile holds more than 47 cards. With a 52-card pile, one
			// full deal of one card to each of anchors 0 to 11 leaves 40, so every later event 1
			// does nothing.
			if(mCardAnchor[12].GetCount() > 47) {

				// Inside this block the pile has at least 48 cards, so count is always 10 and the
				// Move below gets 9.
				int count = mCardAnchor[12].GetCount() < 10 ? mCardAnchor[12].GetCount() : 10;
				Log.e("count",""+count);
			    // Only the first card goes out here, to anchor 0. The rest of the deal follows
			    // through events 2 and 5, or through FinishDeal.
			    mAnimateCard.MoveCard(mCardAnchor[12].PopCard(), mCardAnchor[0]);
				// One history entry is pushed when the deal starts, with anchor numbers 12 and 0
				// and the value count - 1, which is 9. No entry is pushed for the later cards of
				// the deal.
				mMoveHistory.push(new Move(12, 0, count - 1, 1, false,
					false));
				// Setting 0 marks a deal in progress at anchor 0, which lets event 2 and
				// FinishDeal continue it.
				mStillDealingStack = 0;
			}
		} else if(event == 5) {

            Log.e("anchor",""+mCardAnchor[12].GetCount());
			// One card is moved per event 5, and only while the pile has cards and the target is
			// one of anchors 0 to 11.
			if(mCardAnchor[12].GetCount() > 0 && ca.GetNumber() < 12) {
				// The card moves with animation, and the stack index then points at ca. A later
				// event 2 for ca, or a FinishDeal, continues from the next anchor.
				mAnimateCard.MoveCard(mCardAnchor[12].PopCard(), ca);
				mStillDealingStack = ca.GetNumber();
			} else {
				// Reached when the pile is empty or ca is anchor 12 or 13. The deal is marked
				// finished, so event 2 stops passing it on.
				mView.StopAnimating();
				mStillDealingStack = 14;
			}
			// Called on every event 5, whether or not a card was dealt; lecturaFinal itself acts
			// only when siguienteCarta is exactly 12.
			lecturaFinal();
		}
	}
	
	/**
	 * Completes a running deal without animation: starting after the current anchor, it adds one
	 * pile card to each following anchor up to 11, then marks the deal finished. For example, with
	 * mStillDealingStack at 4 and enough cards, anchors 5 to 11 get seven cards. These cards are
	 * added with AddCard directly, not through event 5, so this method does not call lecturaFinal.
	 */
	@Override
	public void FinishDeal() {
        Log.e("mStillDealingStack",""+mStillDealingStack);

        if(mStillDealingStack < 14) {
			// The pre-increment moves to the next anchor before adding. The stack test stops after
			// anchor 11, and the pile test stops early if the pile runs out.
			while(mCardAnchor[12].GetCount() > 0 && mStillDealingStack < 11)
				mCardAnchor[++mStillDealingStack].AddCard(mCardAnchor[12].
					PopCard());
			// The deal is marked finished even when the pile ran out before anchor 11.
			mStillDealingStack = 14;
		}
	}

    /**
     * Builds the reading text. It first removes duplicate names from cartasLecturaAsignadas, then
     * appends the fixed text for each matching Card constant to conclusionFinal. When contador
     * reaches the list size minus one, it passes conclusionFinal to
     * SolitaireCG.dialogCargasGasolina.
     */
    private void lecturaFinal(){
      // Acts only while siguienteCarta equals 12. That count only grows, so this can hold for
      // several event 5 calls in a row but never again after a thirteenth recording.
      if(siguienteCarta==12){

          // Duplicates come from the same anchor being recorded on several events. The
          // LinkedHashSet keeps the first copy of each name in its first position; for example,
          // [A, B, A, C] becomes [A, B, C]. The list is replaced, so later recordings go into the
          // new list.
          cartasLecturaAsignadas = new ArrayList<String>(new LinkedHashSet<String>(cartasLecturaAsignadas));

          // The loop starts at index 1, so the entry at index 0, the earliest recorded name, adds
          // no text. With 5 distinct names, indices 1 to 4 are read.
          for(int i=1; i<cartasLecturaAsignadas.size(); i++){
              // Only non-null entries add text or count toward contador.
              if(cartasLecturaAsignadas.get(i)!=null){
                  Log.e("cartasLecturaAsignadas",cartasLecturaAsignadas.get(i)+"-x");
                 // Each name is tested against every constant with separate ifs and a
                 // case-insensitive comparison. An entry adds one text for each constant it
                 // matches. A name that matches none adds nothing but is still counted in
                 // contador.
                 if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_BASTOS)){
                     conclusionCartas.concat(conclusionCartas);
                     // conclusionCartas takes this card's fixed text; each later block does the
                     // same with its own text.
                     conclusionCartas = "Tiene asuntos o proyectos pendientes que pueden llevar mucho tiempo para realizarse.";
                     conclusionCartas.concat(conclusionCartas);
                     conclusionCartas.concat("\n");
                     // The text and a newline go onto the end of conclusionFinal, which keeps
                     // everything from earlier entries and earlier passes.
                     conclusionFinal = conclusionFinal+conclusionCartas;
                     conclusionFinal = conclusionFinal+"\n";
                 }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En el tema del amor anuncia un flirteo o un nuevo romance o que se debe renovar tu relación.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Tiene un circulo de amigos y familiares que te aprecian demasiado. Hay presencia de un amor desinteresado.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Tiene una buena salud. Su situación financiera y profesional es estable.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Tiene una buena formación académica y/o con mucha experiencia que le ha dado conocer muchas cosas.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIS_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Puede existir una depresión, tristeza o falta de ganas de seguir adelante en el trabajo, escuela o familia.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Persona muy responsable que cumple con sus obligaciones.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Tiene dependencia a la pareja o a la familia y en el caso del trabajo hay dependencia del mismo puesto por lo que no hay ascensos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Tiene una relación de pareja feliz o estable, en el trabajo o negocio hay propiedad y estabilidad.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida hay o conocerás a un hombre de tez morena, pelo oscuro con cuerpo atlético. Tiene un carácter enérgico pero con nobles ideales, afectuoso y orgulloso, sin embargo no siempre puede ser un varón también puede ser una mujer. Para el caso de las relaciones amorosas con esta persona se tiene o se tendrá una relación fuerte y apasionada.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_BASTOS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Conoces o conocerás a una persona con mucha experiencia, emprendedora, enérgica, carismática con dotes de mando, muy seguro de sí mismo que consigue cualquier meta. Esta persona puede ser un familiar de edad avanzada que podría llegar a tener enfermedades relacionada con la edad avanzada.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se anuncia bienestar y felicidad en el hogar, con la familia y armonía en el trabajo. También es posible que pueda existir una próxima mudanza.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay un posible embarazo o gastos inesperados relacionados con los hijos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay buenas noticias de ingresos o contratos o ascensos e incluso de nuevos proyectos. ";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay encuentros sexuales muy pronto o incluso sus deseos mas ardientes se volverán realidad.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se aproxima un periodo de alegría, próximas fiestas, celebraciones y optimismo.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIES_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay tristeza por malas experiencias pasadas y por miedos emocionales y pensamientos negativos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Probablemente se ha trabajado mucho para conseguir un objetivo y los frutos de ese esfuerzo están a punto de llegar.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay un fiel amigo o compañero o una pareja fiel. Y habrá un beneficio de esa fidelidad.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay un regreso de nuestras buenas y malas acciones porque será mejor actuar con cautela con las noticias próximas a recibir.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "A tu vida llegará o ya llegó un hombre de tez clara, ojos líquidos y pelo castaño claro. Su carácter es soñador y romántico y tiene altos ideales por lo que lucha sin ambiciones materiales. En el amor indica una relación de pareja muy profunda donde cada uno se entrega al otro al máximo. ";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_COPAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida hay una persona demasiado soñadora, a las que le gusta imaginar situaciones y que tiene dificultades por no estar con los pies en la tierra. Esta persona haría cualquier cosa por mantener la relación de pareja.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay tramites legales, burocráticos que serán importantes para tomar mucha atención para completarlos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Vendrán amistades inesperadas a apoyarnos en un momento difícil.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se auguran conflictos importantes con personas del entorno cercano.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se verá inmerso en en situaciones de engaño, intrigas, dificultades, estafas y discusiones que deberá evitar.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay preocupación y remordimientos por actos pasados, se avecina un fuerte conflicto en el trabajo, con la familia o con amigos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIES_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se presentan oportunidad de de herir o ser herido sentimentalmente, por lo que debe de decidir que hacer, ya que es una encrucijada para elegir un camino.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se acerca un acontecimiento o persona nos apoyará y nos dará un poco de esperanza que nos permite vislumbrar un mejor futuro.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "El periodo de crisis esta llegando a su fin, se recibirán reclamos, criticas, calumnias, sin embargo esa etapa esta a punto de terminar.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se aproximan sufrimientos y preocupación por la persona amada, esta ansiedad puede propiciar mas conflictos que no se requieren en este momento.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Esta persona se presenta o se presento como un hombre de fortaleza, valores y usualmente defensor de causas justas y se dispone a asumir riesgos en el trabajo, inversiones o en proyectos. Pero generoso con sus más cercanos. No siempre es un varón. Representa la pareja ideal siempre y cuando sea un aliado para ayudarnos a encontrar la salida en tiempos difíciles.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_ESPADAS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida hay un hombre de cabello oscuro o negro, algo canoso de gran inteligencia y de carácter firme. Esta persona puede generar carencias, depresión, problemas legales o burocráticos, incluso de salud para los mas cercanos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se aproxima éxito, felicidad en todos los asuntos. Inicia una etapa de prosperidad y cualquier proyecto que se empiece tendrá éxito.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Vendrán noticias de personas inesperadas usualmente de personas de las cuales no se sabia de ellas. Estas novedades no siempre serán siempre positivas.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se aproxima una etapa donde llegará una habilidad para los negocios, poder, reconocimiento y generosidad. ";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Viene un momento de culminación de proyectos exitosos en lo laboral y los negocios.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se avecinan celebraciones y reconocimientos por parte de los negocios, labórales e incluso con la familia.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIS_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Se aproximan dificultades sin embargo así como lleguen se resolverán, es mejor no perder la cabeza en esos conflictos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "El éxito esta por llegar, sin embargo para lograrlo debe de existir un esfuerzo mayor y mayores sacrificios para lograrlo, ya que sino se hace este esfuerzo no se podrá obtener el éxito.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "Hay conflictos en la familia y se tornaran momentos hostiles y de desacuerdo por lo que se requerirá una máxima reflexión para saber como actuar.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En el pasado hubo problemas que no se resolvieron de la mejor manera y ahora regresan con un nivel de mayor complejidad.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu camino de la vida hay un hombre de mediana edad, de cabellera clara de temperamento amigable, inteligente, rebelde y curioso. Personifica a un hombre maduro con fuerte ambición material. Anuncia la llegada de un buen amigo muy bien predispuesto a ayudarte a resolver conflictos, no siempre es un varón.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_OROS)){
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas = "En tu vida se presentará un hombre mayor de tez blanca y cabello claro o canoso, que disfruta de una solida posición económica, con una enorme capacidad y habilidad para seguir varios negocios a la vez. Esta persona es de apoyo y de ayuda en la resolución de conflictos en el trabajo, escuela o con los amigos.";
                    conclusionCartas.concat(conclusionCartas);
                    conclusionCartas.concat("\n");
                    conclusionFinal = conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                Log.e("conclusionFinal",conclusionFinal);

                // contador counts entries across passes, not within one. A second pass over the
                // same list therefore starts above size - 1 and cannot open the dialog again.
                contador++;
                Log.e("contador",""+contador);
                // The dialog is shown on the last entry of the first pass, so it appears at most
                // once. For example, 12 distinct recorded cards give indices 1 to 11 in one pass,
                // and the eleventh of those opens it.
                if(contador==cartasLecturaAsignadas.size() - 1) {
                    SolitaireCG.dialogCargasGasolina(conclusionFinal);
                }
              }
          }
      }
    }

	/**
	 * Maps the SpiderSuits setting to a type key: 1 gives "Spider1Suit", 2 gives "Spider2Suit",
	 * and 4 (the default) or any other value gives "Spider4Suit".
	 */
	@Override
	public String GetGameTypeString() {
		int suits = mView.GetSettings().getInt("SpiderSuits", 4);
		
		if(suits == 1)
			return "Spider1Suit";
		if(suits == 2)
			return "Spider2Suit";
		return "Spider4Suit";
	}

	/**
	 * Same mapping as GetGameTypeString, but returns the menu title from the app resources. A
	 * value of 3, for instance, falls through to the spider title, as 4 does.
	 */
	@Override
	public String GetPrettyGameTypeString() {
		int suits = mView.GetSettings().getInt("SpiderSuits", 4);
		
		if(suits == 1)
			return mView.GetContext().getResources().getString(R.string.menu_blackwidow);
		if(suits == 2)
			return mView.GetContext().getResources().getString(R.string.menu_tarantula);
		return mView.GetContext().getResources().getString(R.string.menu_spider);
	}
}
