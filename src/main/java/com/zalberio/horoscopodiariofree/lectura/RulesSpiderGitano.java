/*
 * Runs a 32-pile card layout on top of Rules and turns cards met during play into a written
 * reading shown in a dialog. Init either restores every anchor from a saved Bundle or moves a new
 * deck into the stock. Dealing then moves pile by pile through the two-argument EventProcess codes
 * 1, 2 and 5, with mStillDealingStack as the shared cursor and FinishDeal as the unanimated way to
 * finish. Two-argument events whose anchor has a card at index 0 feed obtieneValorCarta, whose
 * call counter siguienteCarta gates lecturaFinal. lecturaFinal drops repeated names, joins the
 * matching Spanish texts and passes them to SolitaireCG.dialogCargasGasolina.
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
 * Keeps all state in instance fields shared by the event handlers: the anchor array, counts and
 * deck come from Rules, and the fields below track the deal cursor and the reading. Init does not
 * reset the reading fields, so whatever they gather stays for the lifetime of one instance.
 */
class RulesSpiderGitano extends Rules {

    /**
     * Card constants appended by obtieneValorCarta, one per recorded capture and in capture order.
     * The same card can appear several times, until lecturaFinal replaces the list with a copy
     * that keeps only first occurrences.
     */
    List<String> cartasLecturaAsignadas = new ArrayList<String>();
    /**
     * Sized to mCardCount in Init and written only while restoring from a Bundle, at the anchor's
     * index rather than the card's position. Every restored card of anchor i overwrites slot i, so
     * the slot ends up naming the last card added to that anchor. Slots 34 to 51 are never
     * written, and a slot stays null when its anchor gets no card with a suit of 0 to 3 and a
     * value of 1 to 13.
     */
    public String[] cartasLectura;
    /**
     * Deal cursor. A value below 32 is the tableau pile that last received a dealt card. 32, which
     * is both the number of tableau piles and the stock's index, means no deal is running. Init
     * sets it to 32 and the code-1 event starts it at 0. Code-2 and code-5 events move it forward,
     * and FinishDeal and the end of a deal put it back to 32.
     */
    private int mStillDealingStack;
    /**
     * Counts calls to obtieneValorCarta, not cards recorded. Only calls made while it is below 16
     * append a name, and lecturaFinal acts only when it is exactly 31.
     */
    int siguienteCarta = 0;
    /**
     * Text of the card most recently matched in lecturaFinal. It is replaced on every match, so
     * after the loop it holds only the last one.
     */
    String conclusionCartas = "";
    /**
     * The reading that is shown. Each matched card adds its text followed by a newline, in list
     * order. It starts empty and is only ever appended to.
     */
    String conclusionFinal = "";

    /**
     * Entries examined by lecturaFinal. The dialog opens when this reaches the number of entries
     * read in the first pass.
     */
    int contador = 0;


    /**
     * Builds the 34 anchors, then either restores their cards from savedInstanceState or starts a
     * new game with every card in the stock. mIgnoreEvents stays true for the whole setup and is
     * cleared on both exit paths. Any two-argument event raised meanwhile therefore returns before
     * its dealing and completion logic. The reading capture at the top of that handler runs before
     * the flag check and is not muted.
     */
    @Override
    public void Init(Bundle savedInstanceState) {
        mIgnoreEvents = true;
        // Idle value of the deal cursor; a new or restored game starts with no deal running.
        mStillDealingStack = 32;
        mCardCount = 52;
        // Gives 32 tableau piles, the stock at index 32 and the completed pile at index 33. A
        // Bundle must report this same count or it is not restored.
        mCardAnchorCount = 34;
        // The anchor array is created anew on every call, so anchors from an earlier Init are not
        // reused.
        mCardAnchor = new CardAnchor[mCardAnchorCount];
        cartasLectura = new String[mCardCount];

        //Now initialize the anchors

        //Tableau
        for (int i = 0; i < 32; ++i) {
            // All 32 tableau anchors get identical build, move, behavior, display and hack
            // settings. The second argument is the array index. Later code looks anchors up in
            // mCardAnchor by GetNumber(), so these two must stay in step.
            mCardAnchor[i] = CardAnchor.CreateAnchor(9, i, this);
            mCardAnchor[i].SetBuildSeq(4);
            mCardAnchor[i].SetBuildSuit(1);
            mCardAnchor[i].SetMoveSeq(3);
            mCardAnchor[i].SetMoveSuit(5);
            mCardAnchor[i].SetBehavior(3);
            mCardAnchor[i].SetDisplay(3);
            mCardAnchor[i].SetHack(1);
        }

        //Stock Pile
        mCardAnchor[32] = CardAnchor.CreateAnchor(2, 32, this);

        //Completed pile
        mCardAnchor[33] = CardAnchor.CreateAnchor(3, 33, this);

        //Try to unpickle the state if we are being restored
        int i, j;
        // Read position into the flat values and suits arrays. It is shared across all anchors and
        // does not restart per anchor.
        int valueIdx = 0;
        // Restoring needs a non-null Bundle whose anchor and card counts match this layout. The
        // flat card arrays are split by anchorCardCount in anchor order, and that split is only
        // meaningful for these 34 anchors. Otherwise a new game is set up below.
        if (savedInstanceState != null
                && savedInstanceState.getInt("cardAnchorCount") == mCardAnchorCount
                && savedInstanceState.getInt("cardCount") == mCardCount) {
            // anchorCardCount[i] gives how many consecutive entries of values and suits belong to
            // anchor i, and anchorHiddenCount[i] how many of its cards are hidden. Example: counts
            // 3, 0, 2 give anchor 0 entries 0 to 2, anchor 1 none, and anchor 2 entries 3 and 4.
            int[] anchorCardCount = savedInstanceState.getIntArray("anchorCardCount");
            int[] anchorHiddenCount = savedInstanceState.getIntArray("anchorHiddenCount");
            int[] values = savedInstanceState.getIntArray("value");
            int[] suits = savedInstanceState.getIntArray("suit");
            for (i = 0; i < mCardAnchorCount; ++i) {
                for (j = 0; j < anchorCardCount[i]; ++j) {
                    // Built from values[valueIdx] then suits[valueIdx]. Both arrays are read at
                    // the same index, so each restored card keeps its saved pair.
                    Card card = new Card(values[valueIdx], suits[valueIdx]);
                        mCardAnchor[i].AddCard(card);

                        Log.e("swapIdx_figura", card.GetSuit() + "_" + card.GetValue());


                        // Suit 0 is named as bastos in this table. Values 1 to 13 map to As, Dos
                        // to Diez, then Sota, Caballo and Rey. Any other value, or a suit outside
                        // 0 to 3, leaves the slot as it was.
                        if (card.GetSuit() == 0) {
                            if (card.GetValue() == 1) {
                                cartasLectura[i] = "As de bastos";
                            } else if (card.GetValue() == 2) {
                                cartasLectura[i] = "Dos de bastos";
                            } else if (card.GetValue() == 3) {
                                cartasLectura[i] = "Tres de bastos";
                            } else if (card.GetValue() == 4) {
                                cartasLectura[i] = "Cuatro de bastos";
                            } else if (card.GetValue() == 5) {
                                cartasLectura[i] = "Cinco de bastos";
                            } else if (card.GetValue() == 6) {
                                cartasLectura[i] = "Seis de bastos";
                            } else if (card.GetValue() == 7) {
                                cartasLectura[i] = "Siete de bastos";
                            } else if (card.GetValue() == 8) {
                                cartasLectura[i] = "Ocho de bastos";
                            } else if (card.GetValue() == 9) {
                                cartasLectura[i] = "Nueve de bastos";
                            } else if (card.GetValue() == 10) {
                                cartasLectura[i] = "Diez de bastos";
                            } else if (card.GetValue() == 11) {
                                cartasLectura[i] = "Sota de bastos";
                            } else if (card.GetValue() == 12) {
                                cartasLectura[i] = "Caballo de bastos";
                            } else if (card.GetValue() == 13) {
                                cartasLectura[i] = "Rey de bastos";
                            }


                        } else if (card.GetSuit() == 1) {
                            // Suit 1 is named as oros, with the same value-to-rank ladder as suit
                            // 0.
                            if (card.GetValue() == 1) {
                                cartasLectura[i] = "As de oros";
                            } else if (card.GetValue() == 2) {
                                cartasLectura[i] = "Dos de oros";
                            } else if (card.GetValue() == 3) {
                                cartasLectura[i] = "Tres de oros";
                            } else if (card.GetValue() == 4) {
                                cartasLectura[i] = "Cuatro de oros";
                            } else if (card.GetValue() == 5) {
                                cartasLectura[i] = "Cinco de oros";
                            } else if (card.GetValue() == 6) {
                                cartasLectura[i] = "Seis de oros";
                            } else if (card.GetValue() == 7) {
                                cartasLectura[i] = "Siete de oros";
                            } else if (card.GetValue() == 8) {
                                cartasLectura[i] = "Ocho de oros";
                            } else if (card.GetValue() == 9) {
                                cartasLectura[i] = "Nueve de oros";
                            } else if (card.GetValue() == 10) {
                                cartasLectura[i] = "Diez de oros";
                            } else if (card.GetValue() == 11) {
                                cartasLectura[i] = "Sota de oros";
                            } else if (card.GetValue() == 12) {
                                cartasLectura[i] = "Caballo de oros";
                            } else if (card.GetValue() == 13) {
                                cartasLectura[i] = "Rey de oros";
                            }


                        } else if (card.GetSuit() == 2) {
                            // Suit 2 is named as espadas.
                            if (card.GetValue() == 1) {
                                cartasLectura[i] = "As de espadas";
                            } else if (card.GetValue() == 2) {
                                cartasLectura[i] = "Dos de espadas";
                            } else if (card.GetValue() == 3) {
                                cartasLectura[i] = "Tres de espadas";
                            } else if (card.GetValue() == 4) {
                                cartasLectura[i] = "Cuatro de espadas";
                            } else if (card.GetValue() == 5) {
                                cartasLectura[i] = "Cinco de espadas";
                            } else if (card.GetValue() == 6) {
                                cartasLectura[i] = "Seis de espadas";
                            } else if (card.GetValue() == 7) {
                                cartasLectura[i] = "Siete de espadas";
                            } else if (card.GetValue() == 8) {
                                cartasLectura[i] = "Ocho de espadas";
                            } else if (card.GetValue() == 9) {
                                cartasLectura[i] = "Nueve de espadas";
                            } else if (card.GetValue() == 10) {
                                cartasLectura[i] = "Diez de espadas";
                            } else if (card.GetValue() == 11) {
                                cartasLectura[i] = "Sota de espadas";
                            } else if (card.GetValue() == 12) {
                                cartasLectura[i] = "Caballo de espadas";
                            } else if (card.GetValue() == 13) {
                                cartasLectura[i] = "Rey de espadas";
                            }

                        } else if (card.GetSuit() == 3) {
                            // Suit 3 is named as copas. Suits above 3 fall through all four
                            // branches and name nothing.
                            if (card.GetValue() == 1) {
                                cartasLectura[i] = "As de copas";
                            } else if (card.GetValue() == 2) {
                                cartasLectura[i] = "Dos de copas";
                            } else if (card.GetValue() == 3) {
                                cartasLectura[i] = "Tres de copas";
                            } else if (card.GetValue() == 4) {
                                cartasLectura[i] = "Cuatro de copas";
                            } else if (card.GetValue() == 5) {
                                cartasLectura[i] = "Cinco de copas";
                            } else if (card.GetValue() == 6) {
                                cartasLectura[i] = "Seis de copas";
                            } else if (card.GetValue() == 7) {
                                cartasLectura[i] = "Siete de copas";
                            } else if (card.GetValue() == 8) {
                                cartasLectura[i] = "Ocho de copas";
                            } else if (card.GetValue() == 9) {
                                cartasLectura[i] = "Nueve de copas";
                            } else if (card.GetValue() == 10) {
                                cartasLectura[i] = "Diez de copas";
                            } else if (card.GetValue() == 11) {
                                cartasLectura[i] = "Sota de copas";
                            } else if (card.GetValue() == 12) {
                                cartasLectura[i] = "Caballo de copas";
                            } else if (card.GetValue() == 13) {
                                cartasLectura[i] = "Rey de copas";
                            }
                        }

                    // Advances for every saved card, so values and suits stay paired with the
                    // right entries for the next anchor.
                    ++valueIdx;
                }
                // Applied after the anchor's cards are added, so the hidden count refers to cards
                // that are already on the anchor.
                mCardAnchor[i].SetHiddenCount(anchorHiddenCount[i]);
            }
            // Unmutes events and skips the new-deck path entirely, because the stock and tableau
            // already hold their saved cards.
            mIgnoreEvents = false;
            return;
        }

        //Get the suit count from settings
        int suitCount = mView.GetSettings().getInt("SpiderSuits", 4);
        //Create the deck
        mDeck = new Deck(1, suitCount);

        //All cards go into the stock
        while (!mDeck.Empty()) {
            // New game: the deck's suit mix comes from the SpiderSuits setting, with 4 as the
            // default, and the whole deck is moved into the stock one PopCard at a time. No card
            // reaches the tableau here; dealing starts later with a code-1 event.
            mCardAnchor[32].AddCard(mDeck.PopCard());
        }

        // Setup is done, so events from here on run the full game logic.
        mIgnoreEvents = false;
    }

    /**
     * Lays the 32 tableau anchors out as eight rows of four at fixed y positions 10, 150, 300,
     * 450, 600, 750, 900 and 1050, independent of h. h only sets maximum heights, the bottom bound
     * and the stock's place at the bottom. The completed pile is placed two card widths to the
     * left of x = 0, outside the area the other anchors use.
     */
    @Override
    public void Resize(int w, int h) {
        //Tableau
        int i;
        // Gap between columns, computed as if ten card widths shared the width even though only
        // four columns are used. Example: w = 1080 with a card 80 wide gives (1080 - 800) / 10 =
        // 28. The four columns then start at x = 14, 122, 230 and 338.
        int spacing = (w - Card.WIDTH * 10) / 10;

        for (i = 0; i < 32; ++i) {
            // The first row holds anchors 0 to 3. Anchor 0 gets a limit one card height plus 10
            // smaller than the others, which is the room taken by the stock that Resize places
            // under it at y = h - Card.HEIGHT - 10.
            if (i < 4) {
                mCardAnchor[i].SetPosition(spacing / 2 + (Card.WIDTH + spacing) * i, 10);
                if (i != 0)
                    mCardAnchor[i].SetMaxHeight(h - 10);
                else
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
            }
            // Later rows follow the same pattern. The anchor index minus the row's first index
            // gives the column, and the y step is 150 per row, except that the second row sits 140
            // below the first.
            if (i > 3 && i < 8) {
                mCardAnchor[i].SetPosition(spacing
                        / 2 + (Card.WIDTH + spacing) * (i - 4), 150);
                if (i != 0) {
                    mCardAnchor[i].SetMaxHeight(h - 10);
                } else {
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
                }
            }

            // Example for this row: anchor 9 is in column 9 - 8 = 1. With the spacing example
            // above, it sits at x = 14 + 108 = 122, y = 300.
            if (i > 7 && i < 12) {
                mCardAnchor[i].SetPosition(spacing
                        / 2 + (Card.WIDTH + spacing) * (i - 8), 300);
                if (i != 0) {
                    mCardAnchor[i].SetMaxHeight(h - 10);
                } else {
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
                }
            }

            // Every anchor from this row on gets h - 10 as its maximum height, like the other
            // piles after anchor 0.
            if (i > 11 && i < 16) {
                mCardAnchor[i].SetPosition(spacing
                        / 2 + (Card.WIDTH + spacing) * (i - 12), 450);

                if (i != 0) {
                    mCardAnchor[i].SetMaxHeight(h - 10);
                } else {
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
                }
            }
            if (i > 15 && i < 20) {
                mCardAnchor[i].SetPosition(spacing
                        / 2 + (Card.WIDTH + spacing) * (i - 16), 600);

                if (i != 0) {
                    mCardAnchor[i].SetMaxHeight(h - 10);
                } else {
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
                }
            }
            if (i > 19 && i < 24) {
                mCardAnchor[i].SetPosition(spacing
                        / 2 + (Card.WIDTH + spacing) * (i - 20), 750);

                if (i != 0) {
                    mCardAnchor[i].SetMaxHeight(h - 10);
                } else {
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
                }
            }
            if (i > 23 && i < 28) {
                mCardAnchor[i].SetPosition(spacing
                        / 2 + (Card.WIDTH + spacing) * (i - 24), 900);

                if (i != 0) {
                    mCardAnchor[i].SetMaxHeight(h - 10);
                } else {
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
                }
            }
            if (i > 27 && i < 32) {
                mCardAnchor[i].SetPosition(spacing
                        / 2 + (Card.WIDTH + spacing) * (i - 28), 1050);

                if (i != 0) {
                    mCardAnchor[i].SetMaxHeight(h - 10);
                } else {
                    mCardAnchor[i].SetMaxHeight(h - Card.HEIGHT - 20);
                }
            }
        }
        // Only the outermost anchors of the first row get edge limits: anchor 0 on the left at 0,
        // and anchor 3 on the right at w.
        mCardAnchor[0].SetLeftEdge(0);
        mCardAnchor[3].SetRightEdge(w);
        // All 32 tableau anchors share the screen bottom h as their lower bound.
        for (i = 0; i < 32; ++i) {
            mCardAnchor[i].SetBottom(h);
        }

        //Stock
        // The stock sits at the bottom left, half a spacing in from the edge, under the first
        // column.
        mCardAnchor[32].SetPosition(spacing / 2, h - Card.HEIGHT - 10);
        // The stock may extend to h - 10, the same limit as most tableau piles.
        mCardAnchor[32].SetMaxHeight(h - 10);

        //Completed pile
        mCardAnchor[33].SetPosition(-Card.WIDTH * 2, 1);

    }

    /**
     * Whatever the event code, the card is added back to source; nothing here places it on any
     * other anchor.
     */
    @Override
    public void EventProcess(int nEvent, CardAnchor source, Card card) {
        source.AddCard(card);
    }

    /**
     * Two-argument events drive both the reading and the game. The reading step runs first and
     * ignores mIgnoreEvents. The rest handles code 2 (look for a finished run, then continue a
     * deal), code 1 (start a deal) and code 5 (deal one card onto source, then try the reading).
     */
    @Override
    public void EventProcess(int nEvent, CardAnchor source) {


        // Only the card at index 0 of the anchor's mCard array is used, and only when that slot is
        // filled. An empty slot records nothing and does not advance siguienteCarta.
        if (source.mCard[0] != null) {

            Log.e("FAMILIA", source.mCard[0].GetSuit() + "");

            Log.e("VALOR", source.mCard[0].GetValue() + "");

            // A negative suit skips recording. Suits 0 to 3 pick a name table in
            // obtieneValorCarta, and a higher suit still advances the counter without adding a
            // name.
            if (source.mCard[0].GetSuit() >= 0) {
                obtieneValorCarta(source);
            }
        }
        int i, j;
        // Everything below is game logic and is skipped while events are muted.
        if (mIgnoreEvents)
            return;
        // Code 2 runs both steps on the same event: a finished run may move to the completed pile,
        // and then, if a deal is running, the next pile is dealt to.
        if (nEvent == 2) {
            //Try to complete sets on the tableau
            if (source.GetCount() - source.GetHiddenCount() >= 13) {
                // A run needs at least 13 face-up cards, counted as total minus hidden. The last
                // array entry is the card that must have value 1, and the scan works toward index
                // 0 from there.
                Card[] cards = source.GetCards();
                if (cards[source.GetCount() - 1].GetValue() == 1) {
                    i = source.GetCount() - 1;
                    int suit = cards[i].GetSuit();
                    // Walks down from the card under the ace, expecting values 2, 3 and so on in
                    // the ace's suit. It stops at the first break, at index 0, or after 13.
                    // Example: with 18 cards and a run from 13 at index 5 to the ace at index 17,
                    // indices 16 down to 5 match 2 to 13 and j ends at 14. A different suit at
                    // index 10 stops it with j = 8.
                    for (--i, j = 2; i >= 0 && j < 14
                            && cards[i].GetValue() == j
                            && cards[i].GetSuit() == suit; --i, ++j)
                        ;
                    if (j == 14) {
                        // Pops exactly the 13 matched cards onto the completed pile; popping from
                        // the end takes the ace first.
                        for (j = 0; j < 13; ++j)
                            mCardAnchor[33].AddCard(source.PopCard());
                        // UnhideTopCard is called while building the Move, after the pops, so it
                        // works on the card now on top of source. Its result is stored in the same
                        // history entry as the 13-card move to anchor 33.
                        mMoveHistory.push(new Move(source.GetNumber(), 33, 13, true, source.UnhideTopCard()));
                        // The game is won once the completed pile holds mCardCount cards, the full
                        // size the layout was built for.
                        if (mCardAnchor[33].GetCount() == mCardCount)
                            SignalWin();
                    }
                }
            }
            //Keep dealing onto the next pile
            if (mStillDealingStack < 32) {
                // While a deal runs, the next pile is the one after the anchor that raised this
                // event, not the one after the cursor. From anchor 31 this gives 32: the cursor
                // becomes idle at once, and the alert goes to the stock, which was created with
                // number 32. The code-5 branch then finds source.GetNumber() not below 32 and ends
                // the deal.
                mStillDealingStack = source.GetNumber() + 1;
                EventAlert(5,
                        mCardAnchor[mStillDealingStack]);
            }

        } else if (nEvent == 1) {
            Log.e("mCardAnchor[32]", mCardAnchor[32].GetCount() + "");
            //Start dealing from the stock onto the first pile
            if (mCardAnchor[32].GetCount() > 47) {

                // The deal only starts while the stock holds more than 47 cards. count defaults to
                // 10, but when anchor 15 holds 10 cards or fewer it is replaced by anchor 10's
                // size, and the Move records count - 1. Example: anchor 15 with 2 cards and anchor
                // 10 with 3 gives count 3, and 2 is recorded.
                int count = 10;
                if (mCardAnchor[15].GetCount() <= 10) {
                    count = mCardAnchor[10].GetCount();
                }

                Log.e("count", count + "");

                // Only one card leaves the stock here, animated onto anchor 0. Setting the cursor
                // to 0 just below is what lets the code-2 branch and FinishDeal carry the deal on.
                mAnimateCard.MoveCard(mCardAnchor[32].PopCard(),
                        mCardAnchor[0]);
                mMoveHistory
                        .push(new Move(32, 0, count - 1, 1, false, false));
                mStillDealingStack = 0;
            }

        } else if (nEvent == 5) {

            Log.e("anchor", mCardAnchor[32].GetCount() + "");

            // Deals one animated card onto source while the stock has cards and source is a
            // tableau pile, and moves the cursor to source. Otherwise the deal is over: animation
            // stops and the cursor returns to the idle value 32.
            if (mCardAnchor[32].GetCount() > 0 && source.GetNumber() < 32) {
                mAnimateCard.MoveCard(mCardAnchor[32].PopCard(), source);
                mStillDealingStack = source.GetNumber();
            } else {
                mView.StopAnimating();
                mStillDealingStack = 32;
            }
            // Runs after every code-5 event, on either branch. The capture at the top of this same
            // call has already advanced siguienteCarta, and nothing happens unless the counter is
            // exactly 31 at this point.
            lecturaFinal();
        }
    }


    /**
     * Maps the card at index 0 of source to a Card name constant and appends it, but only during
     * the first 16 calls. siguienteCarta goes up on every call, including calls that add nothing.
     * Values 1 to 13 pick As through Rey; any other value or any suit outside 0 to 3 adds nothing.
     * The caller has already checked that the slot is filled and the suit is not negative.
     */
    private void obtieneValorCarta(CardAnchor source) {


        // Calls 0 to 15 record a name; from the 17th call on, the method only counts.
        if (siguienteCarta < 16) {

            if (source.mCard[0] != null) {

                // Suit 0 is recorded with the oros constants.
                if (source.mCard[0].GetSuit() == 0) {
                    if (source.mCard[0].GetValue() == 1) {
                        cartasLecturaAsignadas.add(Card.AS_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 2) {
                        cartasLecturaAsignadas.add(Card.DOS_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 3) {
                        cartasLecturaAsignadas.add(Card.TRES_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 4) {
                        cartasLecturaAsignadas.add(Card.CUATRO_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 5) {
                        cartasLecturaAsignadas.add(Card.CINCO_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 6) {
                        cartasLecturaAsignadas.add(Card.SEIS_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 7) {
                        cartasLecturaAsignadas.add(Card.SIETE_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 8) {
                        cartasLecturaAsignadas.add(Card.OCHO_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 9) {
                        cartasLecturaAsignadas.add(Card.NUEVE_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 10) {
                        cartasLecturaAsignadas.add(Card.DIEZ_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 11) {
                        cartasLecturaAsignadas.add(Card.SOTA_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 12) {
                        cartasLecturaAsignadas.add(Card.CABALLO_DE_OROS);
                    } else if (source.mCard[0].GetValue() == 13) {
                        cartasLecturaAsignadas.add(Card.REY_DE_OROS);
                    }

                } else if (source.mCard[0].GetSuit() == 1) {
                    // Suit 1 is recorded with the bastos constants.
                    if (source.mCard[0].GetValue() == 1) {
                        cartasLecturaAsignadas.add(Card.AS_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 2) {
                        cartasLecturaAsignadas.add(Card.DOS_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 3) {
                        cartasLecturaAsignadas.add(Card.TRES_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 4) {
                        cartasLecturaAsignadas.add(Card.CUATRO_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 5) {
                        cartasLecturaAsignadas.add(Card.CINCO_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 6) {
                        cartasLecturaAsignadas.add(Card.SEIS_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 7) {
                        cartasLecturaAsignadas.add(Card.SIETE_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 8) {
                        cartasLecturaAsignadas.add(Card.OCHO_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 9) {
                        cartasLecturaAsignadas.add(Card.NUEVE_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 10) {
                        cartasLecturaAsignadas.add(Card.DIEZ_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 11) {
                        cartasLecturaAsignadas.add(Card.SOTA_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 12) {
                        cartasLecturaAsignadas.add(Card.CABALLO_DE_BASTOS);
                    } else if (source.mCard[0].GetValue() == 13) {
                        cartasLecturaAsignadas.add(Card.REY_DE_BASTOS);
                    }
                } else if (source.mCard[0].GetSuit() == 2) {
                    // Suit 2 is recorded with the copas constants. The six uses SEIES_DE_COPAS,
                    // which lecturaFinal also matches by that name, so both places must change
                    // together.
                    if (source.mCard[0].GetValue() == 1) {
                        cartasLecturaAsignadas.add(Card.AS_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 2) {
                        cartasLecturaAsignadas.add(Card.DOS_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 3) {
                        cartasLecturaAsignadas.add(Card.TRES_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 4) {
                        cartasLecturaAsignadas.add(Card.CUATRO_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 5) {
                        cartasLecturaAsignadas.add(Card.CINCO_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 6) {
                        cartasLecturaAsignadas.add(Card.SEIES_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 7) {
                        cartasLecturaAsignadas.add(Card.SIETE_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 8) {
                        cartasLecturaAsignadas.add(Card.OCHO_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 9) {
                        cartasLecturaAsignadas.add(Card.NUEVE_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 10) {
                        cartasLecturaAsignadas.add(Card.DIEZ_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 11) {
                        cartasLecturaAsignadas.add(Card.SOTA_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 12) {
                        cartasLecturaAsignadas.add(Card.CABALLO_DE_COPAS);
                    } else if (source.mCard[0].GetValue() == 13) {
                        cartasLecturaAsignadas.add(Card.REY_DE_COPAS);
                    }
                } else if (source.mCard[0].GetSuit() == 3) {
                    // Suit 3 is recorded with the espadas constants, with SEIES_DE_ESPADAS for the
                    // six, the same name lecturaFinal tests.
                    if (source.mCard[0].GetValue() == 1) {
                        cartasLecturaAsignadas.add(Card.AS_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 2) {
                        cartasLecturaAsignadas.add(Card.DOS_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 3) {
                        cartasLecturaAsignadas.add(Card.TRES_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 4) {
                        cartasLecturaAsignadas.add(Card.CUATRO_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 5) {
                        cartasLecturaAsignadas.add(Card.CINCO_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 6) {
                        cartasLecturaAsignadas.add(Card.SEIES_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 7) {
                        cartasLecturaAsignadas.add(Card.SIETE_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 8) {
                        cartasLecturaAsignadas.add(Card.OCHO_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 9) {
                        cartasLecturaAsignadas.add(Card.NUEVE_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 10) {
                        cartasLecturaAsignadas.add(Card.DIEZ_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 11) {
                        cartasLecturaAsignadas.add(Card.SOTA_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 12) {
                        cartasLecturaAsignadas.add(Card.CABALLO_DE_ESPADAS);
                    } else if (source.mCard[0].GetValue() == 13) {
                        cartasLecturaAsignadas.add(Card.REY_DE_ESPADAS);
                    }
                }
            }


        }
        // Counts every call, so the counter reaches 31 after 31 calls even though at most 16 names
        // were recorded.
        siguienteCarta += 1;
    }


    /**
     * Builds the reading once siguienteCarta equals 31. It drops repeated names, then walks the
     * list, appending the texts of matching cards to conclusionFinal and counting entries in
     * contador. When contador reaches size - 1 it opens the dialog with the full text.
     */
    private void lecturaFinal() {

        if (siguienteCarta == 31) {

            //Borramos las que estén repetidas en la lectura.
            cartasLecturaAsignadas = new ArrayList<String>(new LinkedHashSet<String>(cartasLecturaAsignadas));


            // The LinkedHashSet copy keeps the first occurrence of each name in capture order.
            // Example: [A, B, A, C] becomes [A, B, C]. The dialog then opens when contador reaches
            // 2.
            for (int f = 1; f < cartasLecturaAsignadas.size(); f++) {

                // A null entry adds no text and does not advance contador.
                if (cartasLecturaAsignadas.get(f) != null) {

                    Log.e("cartasLecturaAsignadas", cartasLecturaAsignadas.get(f) + "-x");


                    // Each block below is a separate if, tried against every entry, and compares
                    // one Card constant ignoring case. On a match, conclusionCartas takes that
                    // card's text and conclusionFinal gains the text plus a newline, so the texts
                    // appear in list order. The blocks run bastos first, then copas, espadas and
                    // oros.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Tiene asuntos o proyectos pendientes que pueden llevar mucho tiempo para realizarse.";
                        conclusionCartas.concat("Tiene asuntos o proyectos pendientes que pueden llevar mucho tiempo para realizarse.");
                        conclusionCartas.concat("\n");

                        // These two assignments are what put text into the dialog.
                        // conclusionCartas is read here and nowhere else.
                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";


                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En el tema del amor anuncia un flirteo o un nuevo romance o que se debe renovar tu relación.";
                        conclusionCartas.concat("En el tema del amor anuncia un flirteo o un nuevo romance o que se debe renovar tu relación.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Tiene un circulo de amigos y familiares que te aprecian demasiado. Hay presencia de un amor desinteresado.";
                        conclusionCartas.concat("Tiene un circulo de amigos y familiares que te aprecian demasiado. Hay presencia de un amor desinteresado.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";


                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Tiene una buena salud. Su situación financiera y profesional es estable.";
                        conclusionCartas.concat("Tiene una buena salud. Su situación financiera y profesional es estable.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Tiene una buena formación académica y/o con mucha experiencia que le ha dado conocer muchas cosas.";
                        conclusionCartas.concat("Tiene una buena formación académica y/o con mucha experiencia que le ha dado conocer muchas cosas.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIS_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Puede existir una depresión, tristeza o falta de ganas de seguir adelante en el trabajo, escuela o familia.";
                        conclusionCartas.concat("Puede existir una depresión, tristeza o falta de ganas de seguir adelante en el trabajo, escuela o familia.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Persona muy responsable que cumple con sus obligaciones.";
                        conclusionCartas.concat("Persona muy responsable que cumple con sus obligaciones.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Tiene dependencia a la pareja o a la familia y en el caso del trabajo hay dependencia del mismo puesto por lo que no hay ascensos.";
                        conclusionCartas.concat("Tiene dependencia a la pareja o a la familia y en el caso del trabajo hay dependencia del mismo puesto por lo que no hay ascensos.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Tiene una relación de pareja feliz o estable, en el trabajo o negocio hay propiedad y estabilidad.";
                        conclusionCartas.concat("Tiene una relación de pareja feliz o estable, en el trabajo o negocio hay propiedad y estabilidad.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
                        conclusionCartas.concat("En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // Same text as the diez de bastos, so a reading holding both shows the same
                    // paragraph twice.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
                        conclusionCartas.concat("En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida hay o conocerás a un hombre de tez morena, pelo oscuro con cuerpo atlético. Tiene un carácter enérgico pero con nobles ideales, afectuoso y orgulloso, sin embargo no siempre puede ser un varón también puede ser una mujer. Para el caso de las relaciones amorosas con esta persona se tiene o se tendrá una relación fuerte y apasionada.";
                        conclusionCartas.concat("En tu vida hay o conocerás a un hombre de tez morena, pelo oscuro con cuerpo atlético. Tiene un carácter enérgico pero con nobles ideales, afectuoso y orgulloso, sin embargo no siempre puede ser un varón también puede ser una mujer. Para el caso de las relaciones amorosas con esta persona se tiene o se tendrá una relación fuerte y apasionada.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_BASTOS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Conoces o conocerás a una persona con mucha experiencia, emprendedora, enérgica, carismática con dotes de mando, muy seguro de sí mismo que consigue cualquier meta. Esta persona puede ser un familiar de edad avanzada que podría llegar a tener enfermedades relacionada con la edad avanzada.";
                        conclusionCartas.concat("Conoces o conocerás a una persona con mucha experiencia, emprendedora, enérgica, carismática con dotes de mando, muy seguro de sí mismo que consigue cualquier meta. Esta persona puede ser un familiar de edad avanzada que podría llegar a tener enfermedades relacionada con la edad avanzada.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se anuncia bienestar y felicidad en el hogar, con la familia y armonía en el trabajo. También es posible que pueda existir una próxima mudanza.";
                        conclusionCartas.concat("Se anuncia bienestar y felicidad en el hogar, con la familia y armonía en el trabajo. También es posible que pueda existir una próxima mudanza.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay un posible embarazo o gastos inesperados relacionados con los hijos.";
                        conclusionCartas.concat("Hay un posible embarazo o gastos inesperados relacionados con los hijos.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay buenas noticias de ingresos o contratos o ascensos e incluso de nuevos proyectos. ";
                        conclusionCartas.concat("Hay buenas noticias de ingresos o contratos o ascensos e incluso de nuevos proyectos. ");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay encuentros sexuales muy pronto o incluso sus deseos mas ardientes se volverán realidad.";
                        conclusionCartas.concat("Hay encuentros sexuales muy pronto o incluso sus deseos mas ardientes se volverán realidad.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se aproxima un periodo de alegría, próximas fiestas, celebraciones y optimismo.";
                        conclusionCartas.concat("Se aproxima un periodo de alegría, próximas fiestas, celebraciones y optimismo.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // The copas six is matched through SEIES_DE_COPAS, the constant
                    // obtieneValorCarta records for that card.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIES_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay tristeza por malas experiencias pasadas y por miedos emocionales y pensamientos negativos.";
                        conclusionCartas.concat("Hay tristeza por malas experiencias pasadas y por miedos emocionales y pensamientos negativos.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Probablemente se ha trabajado mucho para conseguir un objetivo y los frutos de ese esfuerzo están a punto de llegar.";
                        conclusionCartas.concat("Probablemente se ha trabajado mucho para conseguir un objetivo y los frutos de ese esfuerzo están a punto de llegar.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay un fiel amigo o compañero o una pareja fiel. Y habrá un beneficio de esa fidelidad.";
                        conclusionCartas.concat("Hay un fiel amigo o compañero o una pareja fiel. Y habrá un beneficio de esa fidelidad.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay un regreso de nuestras buenas y malas acciones porque será mejor actuar con cautela con las noticias próximas a recibir.";
                        conclusionCartas.concat("Hay un regreso de nuestras buenas y malas acciones porque será mejor actuar con cautela con las noticias próximas a recibir.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
                        conclusionCartas.concat("En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // Same text as the diez de copas, so both cards in one reading repeat the
                    // paragraph.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
                        conclusionCartas.concat("En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "A tu vida llegará o ya llegó un hombre de tez clara, ojos líquidos y pelo castaño claro. Su carácter es soñador y romántico y tiene altos ideales por lo que lucha sin ambiciones materiales. En el amor indica una relación de pareja muy profunda donde cada uno se entrega al otro al máximo. ";
                        conclusionCartas.concat("A tu vida llegará o ya llegó un hombre de tez clara, ojos líquidos y pelo castaño claro. Su carácter es soñador y romántico y tiene altos ideales por lo que lucha sin ambiciones materiales. En el amor indica una relación de pareja muy profunda donde cada uno se entrega al otro al máximo. ");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_COPAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida hay una persona demasiado soñadora, a las que le gusta imaginar situaciones y que tiene dificultades por no estar con los pies en la tierra. Esta persona haría cualquier cosa por mantener la relación de pareja.";
                        conclusionCartas.concat("En tu vida hay una persona demasiado soñadora, a las que le gusta imaginar situaciones y que tiene dificultades por no estar con los pies en la tierra. Esta persona haría cualquier cosa por mantener la relación de pareja.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay tramites legales, burocráticos que serán importantes para tomar mucha atención para completarlos.";
                        conclusionCartas.concat("Hay tramites legales, burocráticos que serán importantes para tomar mucha atención para completarlos.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Vendrán amistades inesperadas a apoyarnos en un momento difícil.";
                        conclusionCartas.concat("Vendrán amistades inesperadas a apoyarnos en un momento difícil.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se auguran conflictos importantes con personas del entorno cercano.";
                        conclusionCartas.concat("Se auguran conflictos importantes con personas del entorno cercano.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_ESPADAS)) {

                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se verá inmerso en en situaciones de engaño, intrigas, dificultades, estafas y discusiones que deberá evitar.";
                        conclusionCartas.concat("Se verá inmerso en en situaciones de engaño, intrigas, dificultades, estafas y discusiones que deberá evitar.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay preocupación y remordimientos por actos pasados, se avecina un fuerte conflicto en el trabajo, con la familia o con amigos.";
                        conclusionCartas.concat("Hay preocupación y remordimientos por actos pasados, se avecina un fuerte conflicto en el trabajo, con la familia o con amigos.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // The espadas six is matched through SEIES_DE_ESPADAS, as recorded by
                    // obtieneValorCarta.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIES_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se presentan oportunidad de de herir o ser herido sentimentalmente, por lo que debe de decidir que hacer, ya que es una encrucijada para elegir un camino.";
                        conclusionCartas.concat("Se presentan oportunidad de de herir o ser herido sentimentalmente, por lo que debe de decidir que hacer, ya que es una encrucijada para elegir un camino.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se acerca un acontecimiento o persona nos apoyará y nos dará un poco de esperanza que nos permite vislumbrar un mejor futuro.";
                        conclusionCartas.concat("Se acerca un acontecimiento o persona nos apoyará y nos dará un poco de esperanza que nos permite vislumbrar un mejor futuro.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "El periodo de crisis esta llegando a su fin, se recibirán reclamos, criticas, calumnias, sin embargo esa etapa esta a punto de terminar.";
                        conclusionCartas.concat("El periodo de crisis esta llegando a su fin, se recibirán reclamos, criticas, calumnias, sin embargo esa etapa esta a punto de terminar.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se aproximan sufrimientos y preocupación por la persona amada, esta ansiedad puede propiciar mas conflictos que no se requieren en este momento.";
                        conclusionCartas.concat("Se aproximan sufrimientos y preocupación por la persona amada, esta ansiedad puede propiciar mas conflictos que no se requieren en este momento.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
                        conclusionCartas.concat("En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // Same text as the diez de espadas.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
                        conclusionCartas.concat("En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Esta persona se presenta o se presento como un hombre de fortaleza, valores y usualmente defensor de causas justas y se dispone a asumir riesgos en el trabajo, inversiones o en proyectos. Pero generoso con sus más cercanos. No siempre es un varón. Representa la pareja ideal siempre y cuando sea un aliado para ayudarnos a encontrar la salida en tiempos difíciles.";
                        conclusionCartas.concat("Esta persona se presenta o se presento como un hombre de fortaleza, valores y usualmente defensor de causas justas y se dispone a asumir riesgos en el trabajo, inversiones o en proyectos. Pero generoso con sus más cercanos. No siempre es un varón. Representa la pareja ideal siempre y cuando sea un aliado para ayudarnos a encontrar la salida en tiempos difíciles.");
                        conclusionCartas.concat("\n");


                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_ESPADAS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida hay un hombre de cabello oscuro o negro, algo canoso de gran inteligencia y de carácter firme. Esta persona puede generar carencias, depresión, problemas legales o burocráticos, incluso de salud para los mas cercanos.";
                        conclusionCartas.concat("En tu vida hay un hombre de cabello oscuro o negro, algo canoso de gran inteligencia y de carácter firme. Esta persona puede generar carencias, depresión, problemas legales o burocráticos, incluso de salud para los mas cercanos.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // The oros group is the last one tested. After it, the entry's texts are all
                    // appended and contador moves on.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.AS_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se aproxima éxito, felicidad en todos los asuntos. Inicia una etapa de prosperidad y cualquier proyecto que se empiece tendrá éxito.";
                        conclusionCartas.concat("Se aproxima éxito, felicidad en todos los asuntos. Inicia una etapa de prosperidad y cualquier proyecto que se empiece tendrá éxito.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DOS_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Vendrán noticias de personas inesperadas usualmente de personas de las cuales no se sabia de ellas. Estas novedades no siempre serán siempre positivas.";
                        conclusionCartas.concat("Vendrán noticias de personas inesperadas usualmente de personas de las cuales no se sabia de ellas. Estas novedades no siempre serán siempre positivas.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.TRES_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se aproxima una etapa donde llegará una habilidad para los negocios, poder, reconocimiento y generosidad. ";
                        conclusionCartas.concat("Se aproxima una etapa donde llegará una habilidad para los negocios, poder, reconocimiento y generosidad. ");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CUATRO_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Viene un momento de culminación de proyectos exitosos en lo laboral y los negocios.";
                        conclusionCartas.concat("Viene un momento de culminación de proyectos exitosos en lo laboral y los negocios.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CINCO_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se avecinan celebraciones y reconocimientos por parte de los negocios, labórales e incluso con la familia.";
                        conclusionCartas.concat("Se avecinan celebraciones y reconocimientos por parte de los negocios, labórales e incluso con la familia.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SEIS_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Se aproximan dificultades sin embargo así como lleguen se resolverán, es mejor no perder la cabeza en esos conflictos.";
                        conclusionCartas.concat("Se aproximan dificultades sin embargo así como lleguen se resolverán, es mejor no perder la cabeza en esos conflictos.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SIETE_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "El éxito esta por llegar, sin embargo para lograrlo debe de existir un esfuerzo mayor y mayores sacrificios para lograrlo, ya que sino se hace este esfuerzo no se podrá obtener el éxito.";
                        conclusionCartas.concat("El éxito esta por llegar, sin embargo para lograrlo debe de existir un esfuerzo mayor y mayores sacrificios para lograrlo, ya que sino se hace este esfuerzo no se podrá obtener el éxito.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.OCHO_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "Hay conflictos en la familia y se tornaran momentos hostiles y de desacuerdo por lo que se requerirá una máxima reflexión para saber como actuar.";
                        conclusionCartas.concat("Hay conflictos en la familia y se tornaran momentos hostiles y de desacuerdo por lo que se requerirá una máxima reflexión para saber como actuar.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.NUEVE_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En el pasado hubo problemas que no se resolvieron de la mejor manera y ahora regresan con un nivel de mayor complejidad.";
                        conclusionCartas.concat("En el pasado hubo problemas que no se resolvieron de la mejor manera y ahora regresan con un nivel de mayor complejidad.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.DIEZ_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
                        conclusionCartas.concat("En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // Same text as the diez de oros.
                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.SOTA_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
                        conclusionCartas.concat("En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }

                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.CABALLO_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu camino de la vida hay un hombre de mediana edad, de cabellera clara de temperamento amigable, inteligente, rebelde y curioso. Personifica a un hombre maduro con fuerte ambición material. Anuncia la llegada de un buen amigo muy bien predispuesto a ayudarte a resolver conflictos, no siempre es un varón.";
                        conclusionCartas.concat("En tu camino de la vida hay un hombre de mediana edad, de cabellera clara de temperamento amigable, inteligente, rebelde y curioso. Personifica a un hombre maduro con fuerte ambición material. Anuncia la llegada de un buen amigo muy bien predispuesto a ayudarte a resolver conflictos, no siempre es un varón.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    if (cartasLecturaAsignadas.get(f).equalsIgnoreCase(Card.REY_DE_OROS)) {
                        conclusionCartas.concat(conclusionCartas);
                        conclusionCartas = "En tu vida se presentará un hombre mayor de tez blanca y cabello claro o canoso, que disfruta de una solida posición económica, con una enorme capacidad y habilidad para seguir varios negocios a la vez. Esta persona es de apoyo y de ayuda en la resolución de conflictos en el trabajo, escuela o con los amigos.";
                        conclusionCartas.concat("En tu vida se presentará un hombre mayor de tez blanca y cabello claro o canoso, que disfruta de una solida posición económica, con una enorme capacidad y habilidad para seguir varios negocios a la vez. Esta persona es de apoyo y de ayuda en la resolución de conflictos en el trabajo, escuela o con los amigos.");
                        conclusionCartas.concat("\n");

                        conclusionFinal = conclusionFinal + conclusionCartas;
                        conclusionFinal = conclusionFinal + "\n";

                    }


                    // Logs the text built so far after each entry, not only once at the end.
                    Log.e("conclusionFinal", conclusionFinal);

                    // Advanced once per non-null entry, after all 52 tests, whether or not any
                    // constant matched.
                    contador = contador + 1;
                    Log.e("contador", contador + "");

                    // The dialog opens on the last entry of the first pass, however many of the
                    // captured names were distinct. contador is never reset in this class, and
                    // the loop covers indices 1 to size minus 1.
                    if (contador == cartasLecturaAsignadas.size() - 1) {
                        // Hands the whole accumulated conclusionFinal, each text with its trailing
                        // newline, to the static SolitaireCG.dialogCargasGasolina.
                        SolitaireCG.dialogCargasGasolina(conclusionFinal);
                    }

                }


            }

        }


    }

    /**
     * Finishes a running deal without animation. Cards go straight from the stock onto the piles
     * after the cursor, one per pile, until the stock is empty or the cursor reaches 32, and then
     * the cursor is set back to 32. When no deal is running it does nothing. Example: cursor 5 and
     * 10 cards in the stock put one card on each of piles 6 to 15.
     */
    @Override
    public void FinishDeal() {
        Log.e("mStillDealingStack", mStillDealingStack + "");
        if (mStillDealingStack < 32) {
            while (mCardAnchor[32].GetCount() > 0 && mStillDealingStack < 32) {
                // Pre-increment: the pile at the cursor already has its card, so dealing resumes
                // at the next one.
                mCardAnchor[++mStillDealingStack].AddCard(mCardAnchor[32].PopCard());
            }
            // Reset even if the stock still has cards, so a later code-2 event no longer continues
            // the deal.
            mStillDealingStack = 32;
        }
    }

    /**
     * Maps the SpiderSuits setting to a type key. 1 and 2 have their own keys, and any other
     * value, including the default 4, gives Spider4Suit. The setting is read at call time, so the
     * key follows its current value, not the one Init used to build the deck.
     */
    @Override
    public String GetGameTypeString() {
        int suits = mView.GetSettings().getInt("SpiderSuits", 4);
        if (suits == 1)
            return "Spider1Suit";
        else if (suits == 2)
            return "Spider2Suit";
        else
            return "Spider4Suit";

    }

    /**
     * Same three-way choice as GetGameTypeString, but it returns a string resource through the
     * view's context: menu_blackwidow for 1, menu_tarantula for 2, and menu_spider for any other
     * value.
     */
    @Override
    public String GetPrettyGameTypeString() {
        int suits = mView.GetSettings().getInt("SpiderSuits", 4);
        if (suits == 1)
            return mView.GetContext().getResources().getString(R.string.menu_blackwidow);
        else if (suits == 2)
            return mView.GetContext().getResources().getString(R.string.menu_tarantula);
        else return mView.GetContext().getResources().getString(R.string.menu_spider);
    }

    /**
     * Events with only a code are accepted and ignored.
     */
    @Override
    public void EventProcess(int nEvent) {
    }

}
