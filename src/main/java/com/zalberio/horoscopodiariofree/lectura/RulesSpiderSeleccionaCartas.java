/*
 * Sets up a card table of 32 tableau stacks plus a deck anchor and a pile anchor, either restored
 * from a saved Bundle or dealt from a new Deck, and turns cards seen in anchor events into a text
 * reading shown in a dialog. Init builds the anchors with events ignored, Resize places the stacks
 * in four rows, and EventProcess(int, CardAnchor) runs a deal from the deck through events 1, 5
 * and 2, while FinishDeal completes a deal without animation. Each such event whose anchor has a
 * first card with a non-negative suit passes that card to obtieneValorCarta, which appends a name
 * constant to cartasLecturaAsignadas and counts the call in siguienteCarta. When an event 5
 * arrives with that count at exactly five, lecturaFinal removes duplicate names, joins one
 * paragraph per recognised card into conclusionFinal and hands it to
 * SolitaireCG.dialogCargasGasolina. The dealing methods share mStillDealingStack, where 32 means
 * no deal is in progress.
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
 * Uses inherited state that is not declared here: mCardAnchor, mCardAnchorCount, mCardCount,
 * mDeck, mView, mIgnoreEvents, mAnimateCard and mMoveHistory. The same instance holds the table
 * and the reading state, so card names build up across every anchor event it receives.
 */
class RulesSpiderSeleccionaCartas extends Rules
{
    /**
     * Index of the tableau anchor the current deal has reached. 32 is the resting value meaning no
     * deal is running, which is why every check compares it with < 32. Event 1 sets it to 0,
     * events 5 and 2 move it forward, and the stop path of event 5 and FinishDeal put it back to
     * 32.
     */
    private int mStillDealingStack;
    /**
     * Card name constants in the order obtieneValorCarta recorded them; lecturaFinal replaces this
     * list with a copy that has no duplicates before reading it.
     */
    List<String> cartasLecturaAsignadas = new ArrayList<String>();
    /**
     * Counts obtieneValorCarta calls, including calls that add no name. lecturaFinal acts only
     * while it equals 5, and names stop being added once it reaches 16.
     */
    int siguienteCarta = 0;
    /**
     * Holds only the text of the card matched most recently in lecturaFinal; each matching branch
     * overwrites it before adding it to conclusionFinal.
     */
    String conclusionCartas = "";
    /**
     * Builds up the reading across lecturaFinal calls: each matched card adds its paragraph
     * followed by a newline, and the whole string is what the dialog receives.
     */
    String conclusionFinal = "";
    /**
     * Number of non-null reading entries processed in lecturaFinal. The dialog opens only when
     * this reaches the number of entries in the first pass.
     */
    int contador =0;

    /**
     * mIgnoreEvents stays true for the whole method. EventProcess(int, CardAnchor) returns right
     * after its card-recording step while the flag is set, so no deal can start while the anchors
     * are being filled. The flag is cleared only at the end, after both the restore branch and the
     * fresh-deal branch.
     */
    public void Init(Bundle savedGame)
    {
        // Initialize the anchor array to the correct size
        mIgnoreEvents = true;
        // Starts in the no-deal state.
        mStillDealingStack = 32;
        // A saved game is restored only if it recorded this same card count, and the same anchor
        // count.
        mCardCount = 52;
        // Anchors 0-31 are the tableau, 32 is the deck and 33 is the pile.
        mCardAnchorCount = 34;
        // Recreated on each Init call, so any cards from an earlier layout are dropped along with
        // the old anchors.
        mCardAnchor = new CardAnchor[mCardAnchorCount];

        // Initialize anchors

        for (int i = 0; i < 32; i++) {
            // Each tableau anchor is created with kind 4 and with its own index as its number.
            // EventProcess later reads that number back through GetNumber to find the next stack
            // in a deal.
            mCardAnchor[i] = CardAnchor.CreateAnchor(4, i, this);
            // The build, move, behavior, display and hack settings are the same for all 32 stacks;
            // CardAnchor interprets their codes.
            mCardAnchor[i].SetBuildSeq(4);
            mCardAnchor[i].SetBuildSuit(1);
            mCardAnchor[i].SetMoveSeq(3);
            mCardAnchor[i].SetMoveSuit(5);
            mCardAnchor[i].SetBehavior(3);
            mCardAnchor[i].SetDisplay(3);
            mCardAnchor[i].SetHack(1);
        }


        // Deck and pile anchors
        mCardAnchor[32] = CardAnchor.CreateAnchor(2, 32, this);
        // In a fresh deal anchor 33 stays empty; only a restored game can put cards on it.
        mCardAnchor[33] = CardAnchor.CreateAnchor(3, 33, this);

        // Recreate the tableu
        if (savedGame != null && savedGame.getInt("cardAnchorCount") == mCardAnchorCount && savedGame.getInt("cardCount") == mCardCount) {

            // Read back the saved card counts, hidden counts, values and suits
            int anchorCardCounts[] = savedGame.getIntArray("anchorCardCount");
            // All four keys must be present, and value and suit must be long enough for the
            // counts: Bundle.getIntArray gives null for a missing key. anchorCardCount and
            // anchorHiddenCount have one entry per anchor, while value and suit are flat lists of
            // every card in anchor order.
            int anchorHiddenCounts[] = savedGame.getIntArray("anchorHiddenCount");
            int value[] = savedGame.getIntArray("value");
            int suit[] = savedGame.getIntArray("suit");


            // Now loop
            int cardCount = 0;
            // cardCount walks the flat value and suit arrays across all anchors. Example: with
            // counts {1, 2, 0, ...} anchor 0 takes index 0 and anchor 1 takes indexes 1 and 2.
            for (int currentAnchor = 0; currentAnchor < mCardAnchorCount; currentAnchor++) {
                // Cards for each anchor are added in the order they appear in value and suit.
                for (int anchorCards = 0; anchorCards < anchorCardCounts[currentAnchor]; anchorCards++) {
                    // Create a new card
                    Card currentCard = new Card(value[cardCount], suit[cardCount]);
                    mCardAnchor[currentAnchor].AddCard(currentCard);
                    cardCount++;  // increment from the index we need for the list
                }
                // Applied after the anchor's cards are added, so the hidden count refers to the
                // restored stack.
                mCardAnchor[currentAnchor].SetHiddenCount(anchorHiddenCounts[currentAnchor]);
            }
        } else {

            // Get the number of suits to pass to the deck
            int numSuits = mView.GetSettings().getInt("SpiderSuits", 4);
            // SpiderSuits defaults to 4 when the setting is absent. The value only shapes the
            // Deck; it does not change the number of anchors.
            mDeck = new Deck(1, numSuits);

            // Deal tableu
            int k = 32;
            // With k starting at 32 the outer loop runs once: the inner pass deals one card to
            // each of the 32 stacks and brings k to 0. With another start value the guard stops a
            // pass partway; k = 40 would give stacks 0-7 a second card.
            while (k > 0) { // loop over cards
                for (int i = 0; i < 32; i++) { // loop over stacks
                    // k counts the cards still to deal. The check sits inside the stack loop so a
                    // pass can stop partway.
                    if (k > 0) { // make sure we only deal k cards
                        k--;
                        // Cards come from mDeck. The loop below then empties mDeck onto anchor 32,
                        // so mDeck is empty when Init ends.
                        mCardAnchor[i].AddCard(mDeck.PopCard());
                        // Set after each card; with one card per stack, each stack ends with a
                        // hidden count equal to its size.
                        mCardAnchor[i].SetHiddenCount(1);
                    }
                }
            }

            // Put the rest of deck on to the deck structure
            while (!mDeck.Empty()) {
                // Everything the Deck holds after the 32 dealt cards goes to anchor 32, which
                // events 1 and 5 and FinishDeal draw from.
                mCardAnchor[32].AddCard(mDeck.PopCard());
            }
        }


        // Done Ignoring
        mIgnoreEvents = false;
    }


    /**
     * Computes a gap from width as if ten card columns shared the screen, then places the stacks
     * in four rows of eight at fixed y values of 10, 150, 300 and 450. Example: width 720 with a
     * card width of 60 gives gap (720 - 600) / 10 = 12, so stack 3 sits at x = 6 + 72 * 3 = 222.
     */
    public void Resize(int width, int height)
    {
        // Do the layout
        int gap = (width - Card.WIDTH * 10) / 10;

         // set positions of the tableau anchors, four rows of eight
         for (int i = 0; i < 32; i++) {
                // First row holds stacks 0-7. Stack 0 is the only stack given a shorter max
                // height, Card.HEIGHT + 10 less than the others.
                if (i < 8) {
                    // x = gap / 2 + (Card.WIDTH + gap) * i: half a gap of margin, then one card
                    // width plus one gap per column.
                    mCardAnchor[i].SetPosition(gap / 2 + (Card.WIDTH + gap) * i, 10);
                    if (i != 0) {
                        mCardAnchor[i].SetMaxHeight(height - 10);
                    } else {
                        mCardAnchor[i].SetMaxHeight(height - Card.HEIGHT - 20);
                    }
                }
                // Second row holds stacks 8-15. i is at least 8 here, so every stack in this row
                // gets a max height of height - 10.
                if (i > 7 && i < 16) {
                    // Same spacing as the first row; subtracting the row's first index restarts
                    // the column at gap / 2.
                    mCardAnchor[i].SetPosition(gap / 2 + ((i - 8) * (Card.WIDTH + gap)), 150);
                    if (i != 0) {
                        mCardAnchor[i].SetMaxHeight(height - 10);
                    } else {
                        mCardAnchor[i].SetMaxHeight(height - Card.HEIGHT - 20);
                    }
                }
                // The range 16-24 includes 24, which the next block also matches. That block runs
                // later in the same iteration and moves stack 24 to x = gap / 2, y = 450, so this
                // row ends up showing stacks 16-23.
                if (i > 15 && i < 25) {
                    mCardAnchor[i].SetPosition(gap / 2 + ((i - 16) * (Card.WIDTH + gap)), 300);
                    if (i != 0) {
                        mCardAnchor[i].SetMaxHeight(height - 10);
                    } else {
                        mCardAnchor[i].SetMaxHeight(height - Card.HEIGHT - 20);
                    }
                }
                // Fourth row holds stacks 24-31 at y = 450, with the column restarted from stack
                // 24.
                if (i > 23 && i < 32) {
                    mCardAnchor[i].SetPosition(gap / 2 + ((i - 24) * (Card.WIDTH + gap)), 450);
                    if (i != 0) {
                        mCardAnchor[i].SetMaxHeight(height - 10);
                    } else {
                        mCardAnchor[i].SetMaxHeight(height - Card.HEIGHT - 20);
                    }
                }
        }

                // Deck position
        mCardAnchor[32].SetPosition(-500,-500);

                // Pile position
        mCardAnchor[33].SetPosition(-500,-500);
    }


    /**
     * Puts card on anchor with no rule check and no move record.
     */
    public void EventProcess(int event, CardAnchor anchor, Card card)
    {
        anchor.AddCard(card);
    }





    /**
     * Maps the card in the anchor's first slot, mCard[0], to a name constant. Suits 0-3 choose
     * OROS, BASTOS, COPAS and ESPADAS, and values 1-13 choose AS through REY. Example: suit 2 with
     * value 12 adds Card.CABALLO_DE_COPAS. Any other suit or value adds nothing, but
     * siguienteCarta is still incremented, so the call still counts toward the five that
     * lecturaFinal waits for.
     */
    private void obtieneValorCarta(CardAnchor anchor){

            // Once 16 calls have been counted no more names are added, though the counter keeps
            // rising.
            if(siguienteCarta<16){
                if(anchor.mCard[0]!= null){
                    // Suit 0 maps to the OROS constants, with 11, 12 and 13 giving SOTA, CABALLO
                    // and REY.
                    if(anchor.mCard[0].GetSuit()==0){
                        if(anchor.mCard[0].GetValue() == 1){
                            cartasLecturaAsignadas.add(Card.AS_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 2){
                            cartasLecturaAsignadas.add(Card.DOS_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 3){
                            cartasLecturaAsignadas.add(Card.TRES_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 4){
                            cartasLecturaAsignadas.add(Card.CUATRO_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 5){
                            cartasLecturaAsignadas.add(Card.CINCO_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 6){
                            cartasLecturaAsignadas.add(Card.SEIS_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 7){
                            cartasLecturaAsignadas.add(Card.SIETE_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 8){
                            cartasLecturaAsignadas.add(Card.OCHO_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 9){
                            cartasLecturaAsignadas.add(Card.NUEVE_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 10){
                            cartasLecturaAsignadas.add(Card.DIEZ_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 11){
                            cartasLecturaAsignadas.add(Card.SOTA_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 12){
                            cartasLecturaAsignadas.add(Card.CABALLO_DE_OROS);
                        }else if(anchor.mCard[0].GetValue() == 13){
                            cartasLecturaAsignadas.add(Card.REY_DE_OROS);
                        }

                    }else if(anchor.mCard[0].GetSuit()==1){
                        // Suit 1 maps to the BASTOS constants.
                        if(anchor.mCard[0].GetValue() == 1){
                            cartasLecturaAsignadas.add(Card.AS_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 2){
                            cartasLecturaAsignadas.add(Card.DOS_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 3){
                            cartasLecturaAsignadas.add(Card.TRES_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 4){
                            cartasLecturaAsignadas.add(Card.CUATRO_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 5){
                            cartasLecturaAsignadas.add(Card.CINCO_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 6){
                            cartasLecturaAsignadas.add(Card.SEIS_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 7){
                            cartasLecturaAsignadas.add(Card.SIETE_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 8){
                            cartasLecturaAsignadas.add(Card.OCHO_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 9){
                            cartasLecturaAsignadas.add(Card.NUEVE_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 10){
                            cartasLecturaAsignadas.add(Card.DIEZ_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 11){
                            cartasLecturaAsignadas.add(Card.SOTA_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 12){
                            cartasLecturaAsignadas.add(Card.CABALLO_DE_BASTOS);
                        }else if(anchor.mCard[0].GetValue() == 13){
                            cartasLecturaAsignadas.add(Card.REY_DE_BASTOS);
                        }

                    }else if(anchor.mCard[0].GetSuit()==2){
                        // Suit 2 maps to the COPAS constants. Its six is the constant
                        // SEIES_DE_COPAS, which lecturaFinal matches under the same name.
                        if(anchor.mCard[0].GetValue() == 1){
                            cartasLecturaAsignadas.add(Card.AS_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 2){
                            cartasLecturaAsignadas.add(Card.DOS_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 3){
                            cartasLecturaAsignadas.add(Card.TRES_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 4){
                            cartasLecturaAsignadas.add(Card.CUATRO_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 5){
                            cartasLecturaAsignadas.add(Card.CINCO_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 6){
                            cartasLecturaAsignadas.add(Card.SEIES_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 7){
                            cartasLecturaAsignadas.add(Card.SIETE_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 8){
                            cartasLecturaAsignadas.add(Card.OCHO_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 9){
                            cartasLecturaAsignadas.add(Card.NUEVE_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 10){
                            cartasLecturaAsignadas.add(Card.DIEZ_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 11){
                            cartasLecturaAsignadas.add(Card.SOTA_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 12){
                            cartasLecturaAsignadas.add(Card.CABALLO_DE_COPAS);
                        }else if(anchor.mCard[0].GetValue() == 13){
                            cartasLecturaAsignadas.add(Card.REY_DE_COPAS);
                        }

                    }else if(anchor.mCard[0].GetSuit()==3){
                        // Suit 3 maps to the ESPADAS constants, again with SEIES_DE_ESPADAS for
                        // the six.
                        if(anchor.mCard[0].GetValue() == 1){
                            cartasLecturaAsignadas.add(Card.AS_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 2){
                            cartasLecturaAsignadas.add(Card.DOS_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 3){
                            cartasLecturaAsignadas.add(Card.TRES_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 4){
                            cartasLecturaAsignadas.add(Card.CUATRO_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 5){
                            cartasLecturaAsignadas.add(Card.CINCO_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 6){
                            cartasLecturaAsignadas.add(Card.SEIES_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 7){
                            cartasLecturaAsignadas.add(Card.SIETE_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 8){
                            cartasLecturaAsignadas.add(Card.OCHO_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 9){
                            cartasLecturaAsignadas.add(Card.NUEVE_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 10){
                            cartasLecturaAsignadas.add(Card.DIEZ_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 11){
                            cartasLecturaAsignadas.add(Card.SOTA_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 12){
                            cartasLecturaAsignadas.add(Card.CABALLO_DE_ESPADAS);
                        }else if(anchor.mCard[0].GetValue() == 13){
                            cartasLecturaAsignadas.add(Card.REY_DE_ESPADAS);
                        }

                    }
                }
            }
            // Runs on every call, whether or not a name was added and even after the 16-call
            // limit.
            siguienteCarta++;
    }


    /**
     * The single-argument event form does nothing for this table.
     */
    @Override
    public void EventProcess(int event)
    {
        // No event process
    }


    /**
     * Main event handler for the anchors. Event 1 starts a deal from the deck, event 5 deals one
     * card to an anchor, and event 2 continues the deal.
     */
    public void EventProcess(int event, CardAnchor anchor)
    {
        // Recording runs before the mIgnoreEvents check, so events that arrive while the flag is
        // set still add to the reading. An anchor with an empty first slot is neither recorded nor
        // counted.
        if(anchor.mCard[0]!= null){
            // Logs the first card's suit and value at error level for every event that has a first
            // card.
            Log.e("FAMILIA",""+anchor.mCard[0].GetSuit());
            Log.e("VALOR",""+anchor.mCard[0].GetValue());
            // Negative suits are neither recorded nor counted in siguienteCarta.
            if(anchor.mCard[0].GetSuit() >= 0){

                obtieneValorCarta(anchor);
            }
        }
        // Ignore events?
        if (mIgnoreEvents)
            return;

        // Event 2 continues a running deal by targeting the anchor after the one passed in.
        // Example: event 2 with anchor 5 alerts event 5 on anchor 6. From anchor 31 the target
        // becomes 32, the deck itself, and event 5 then takes its stop path because the anchor
        // number is not below 32.
        if (event == 2) {
            // Deal if there is more cards
            if (mStillDealingStack < 32) {
                // Uses the passed anchor's number rather than the stored index, so the deal
                // follows whichever anchor the event names.
                mStillDealingStack = anchor.GetNumber() + 1;
                EventAlert(5, mCardAnchor[mStillDealingStack]);
            }
        }
        else if (event == 1) {
            // If the deck still holds more than 47 cards, start dealing onto anchor 0
            Log.e("mCardAnchor[32]",""+mCardAnchor[32].GetCount());
            // A deal starts only while the deck holds 48 or more cards, and only the first card
            // goes to anchor 0 here. Later events 5 and 2, or FinishDeal, continue from
            // mStillDealingStack = 0.
            if (mCardAnchor[32].GetCount() > 47) {
                int count = 10;
                // count is 10 unless anchor 15 holds 10 or fewer cards; then it takes anchor 10's
                // card count instead. Example: when anchors 10 and 15 each hold one card, count
                // becomes 1 and the Move gets 0.
                if(mCardAnchor[15].GetCount() <= 10){
                    count = mCardAnchor[10].GetCount();

                }
                Log.e("count",""+count);
                // The card moves with animation, and the move goes onto mMoveHistory with count -
                // 1 as its third argument.
                mAnimateCard.MoveCard(mCardAnchor[32].PopCard(), mCardAnchor[0]);
                mMoveHistory.push(new Move(32, 0, count-1,
                        1, false, false));
                // Marks the deal as running from anchor 0.
                mStillDealingStack = 0;
            }
        }
        else if (event == 5) {
            // Deal one card from the deck to this anchor while cards remain,
            //  otherwise stop dealing
            Log.e("anchor",""+mCardAnchor[32].GetCount());
            // Deals only from a non-empty deck and only onto tableau anchors 0-31. Otherwise the
            // deal ends: the animation stops and mStillDealingStack goes back to 32.
            if ((mCardAnchor[32].GetCount() > 0) && (anchor.GetNumber() < 32)) {

                mAnimateCard.MoveCard(mCardAnchor[32].PopCard(), anchor);
                // Stores how far the deal has reached, so event 2 and FinishDeal know where to
                // continue.
                mStillDealingStack = anchor.GetNumber();
            }
            else {
                // Runs on every stop, including the one reached when event 2 targets anchor 32.
                mView.StopAnimating();
                mStillDealingStack = 32;
            }
            // Reached on every event 5, on both paths, but does nothing unless siguienteCarta is
            // exactly 5 at that moment. Recording at the top of this method can push the counter
            // past 5 first. So the reading is built only when the fifth recording happens during
            // an event 5, or when a later event 5 has no recordable first card.
            lecturaFinal();
        }
    }


    /**
     * Builds the reading text once exactly five calls have been recorded. Each recognised card
     * appends its text and a newline to conclusionFinal. The dialog opens when the last entry has
     * been processed.
     */
    private void lecturaFinal(){

        // At this point at most five names can be in the list, one for each counted call, and
        // fewer if some calls added nothing.
        if(siguienteCarta == 5){

            // Copying through a LinkedHashSet keeps the first occurrence of each name in its
            // original order, e.g. [A, B, A, C] becomes [A, B, C]. The field itself is replaced,
            // so the size check below uses the shorter list.
            cartasLecturaAsignadas = new ArrayList<String>( new LinkedHashSet<String>( cartasLecturaAsignadas ));
            // The loop starts at index 0: every entry is a card the user picked.
            for(int i = 0;i<cartasLecturaAsignadas.size();i++){

            // A null entry is skipped completely, including the contador increment below.
            if(cartasLecturaAsignadas.get(i)!=null){

                Log.e("cartasLecturaAsignadas", cartasLecturaAsignadas.get(i)+"-x");
                // The 52 checks that follow are separate if statements, not an else-if chain, so
                // every constant an entry matches ignoring case adds its paragraph. Each matching
                // branch sets conclusionCartas to the card's text, then adds that text and a
                // newline to conclusionFinal. Paragraphs therefore follow list order. Example:
                // [AS_DE_BASTOS, DOS_DE_COPAS] gives the bastos text, a newline, the copas text
                // and a newline.
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Tiene asuntos o proyectos pendientes que pueden llevar mucho tiempo para realizarse.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En el tema del amor anuncia un flirteo o un nuevo romance o que se debe renovar tu relación.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Tiene un circulo de amigos y familiares que te aprecian demasiado. Hay presencia de un amor desinteresado.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Tiene una buena salud. Su situación financiera y profesional es estable.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Tiene una buena formación académica y/o con mucha experiencia que le ha dado conocer muchas cosas.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIS_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Puede existir una depresión, tristeza o falta de ganas de seguir adelante en el trabajo, escuela o familia.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+"\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Persona muy responsable que cumple con sus obligaciones.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal+ "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Tiene dependencia a la pareja o a la familia y en el caso del trabajo hay dependencia del mismo puesto por lo que no hay ascensos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Tiene una relación de pareja feliz o estable, en el trabajo o negocio hay propiedad y estabilidad.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    // SOTA_DE_BASTOS carries the same paragraph as DIEZ_DE_BASTOS, so either card
                    // adds identical text.
                    this.conclusionCartas = "En tu vida hay o llegará una mujer de pelo castaño y de tez morena con personalidad enérgica, apasionada impulsiva, carismática creativa y segura de sí misma. En el tema amoroso puede ser que se produzcan celos a causa de esta mujer.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu vida hay o conocerás a un hombre de tez morena, pelo oscuro con cuerpo atlético. Tiene un carácter enérgico pero con nobles ideales, afectuoso y orgulloso, sin embargo no siempre puede ser un varón también puede ser una mujer. Para el caso de las relaciones amorosas con esta persona se tiene o se tendrá una relación fuerte y apasionada.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_BASTOS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Conoces o conocerás a una persona con mucha experiencia, emprendedora, enérgica, carismática con dotes de mando, muy seguro de sí mismo que consigue cualquier meta. Esta persona puede ser un familiar de edad avanzada que podría llegar a tener enfermedades relacionada con la edad avanzada.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                // The COPAS checks start here. The order of these blocks does not change the
                // output order, because each entry is matched on its own.
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se anuncia bienestar y felicidad en el hogar, con la familia y armonía en el trabajo. También es posible que pueda existir una próxima mudanza.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay un posible embarazo o gastos inesperados relacionados con los hijos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay buenas noticias de ingresos o contratos o ascensos e incluso de nuevos proyectos. ";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay encuentros sexuales muy pronto o incluso sus deseos mas ardientes se volverán realidad.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se aproxima un periodo de alegría, próximas fiestas, celebraciones y optimismo.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                // Matches the SEIES_DE_COPAS constant that obtieneValorCarta records for suit 2,
                // value 6.
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIES_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay tristeza por malas experiencias pasadas y por miedos emocionales y pensamientos negativos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Probablemente se ha trabajado mucho para conseguir un objetivo y los frutos de ese esfuerzo están a punto de llegar.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay un fiel amigo o compañero o una pareja fiel. Y habrá un beneficio de esa fidelidad.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay un regreso de nuestras buenas y malas acciones porque será mejor actuar con cautela con las noticias próximas a recibir.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    // Same paragraph as the DIEZ_DE_COPAS branch above.
                    this.conclusionCartas = "En tu día a día conoces o conocerás a una mujer de tez pálida, rasgos hermosos, ojos profundos, normalmente claros y pelo cobrizo, con carácter romántico, sensible, soñador, amoroso y creativo. En temas del amor esta persona es demasiado aprensiva ya que en las relaciones siempre muestra dependencia por la pareja.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "A tu vida llegará o ya llegó un hombre de tez clara, ojos líquidos y pelo castaño claro. Su carácter es soñador y romántico y tiene altos ideales por lo que lucha sin ambiciones materiales. En el amor indica una relación de pareja muy profunda donde cada uno se entrega al otro al máximo. ";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_COPAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu vida hay una persona demasiado soñadora, a las que le gusta imaginar situaciones y que tiene dificultades por no estar con los pies en la tierra. Esta persona haría cualquier cosa por mantener la relación de pareja.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                // The ESPADAS checks, for the names recorded from suit 3.
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay tramites legales, burocráticos que serán importantes para tomar mucha atención para completarlos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Vendrán amistades inesperadas a apoyarnos en un momento difícil.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se auguran conflictos importantes con personas del entorno cercano.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se verá inmerso en en situaciones de engaño, intrigas, dificultades, estafas y discusiones que deberá evitar.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay preocupación y remordimientos por actos pasados, se avecina un fuerte conflicto en el trabajo, con la familia o con amigos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                // Matches SEIES_DE_ESPADAS, the name recorded for suit 3, value 6.
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIES_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se presentan oportunidad de de herir o ser herido sentimentalmente, por lo que debe de decidir que hacer, ya que es una encrucijada para elegir un camino.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se acerca un acontecimiento o persona nos apoyará y nos dará un poco de esperanza que nos permite vislumbrar un mejor futuro.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "El periodo de crisis esta llegando a su fin, se recibirán reclamos, criticas, calumnias, sin embargo esa etapa esta a punto de terminar.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se aproximan sufrimientos y preocupación por la persona amada, esta ansiedad puede propiciar mas conflictos que no se requieren en este momento.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    // Same paragraph as the DIEZ_DE_ESPADAS branch above.
                    this.conclusionCartas = "En tu vida llegará una mujer de cabello negro oscuro, trigueña, mulata o negra, generalmente joven, con mucha firmeza en su postura de carácter y agresivo. Esta persona es una próxima viuda o una enemiga capaz de generar una gran parte de las preocupaciones ya sea en la familia, trabajo, pareja o amigos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Esta persona se presenta o se presento como un hombre de fortaleza, valores y usualmente defensor de causas justas y se dispone a asumir riesgos en el trabajo, inversiones o en proyectos. Pero generoso con sus más cercanos. No siempre es un varón. Representa la pareja ideal siempre y cuando sea un aliado para ayudarnos a encontrar la salida en tiempos difíciles.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_ESPADAS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu vida hay un hombre de cabello oscuro o negro, algo canoso de gran inteligencia y de carácter firme. Esta persona puede generar carencias, depresión, problemas legales o burocráticos, incluso de salud para los mas cercanos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                // OROS is suit 0 in obtieneValorCarta, but its checks come last here; this has no
                // effect on the output order.
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.AS_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se aproxima éxito, felicidad en todos los asuntos. Inicia una etapa de prosperidad y cualquier proyecto que se empiece tendrá éxito.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DOS_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Vendrán noticias de personas inesperadas usualmente de personas de las cuales no se sabia de ellas. Estas novedades no siempre serán siempre positivas.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.TRES_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se aproxima una etapa donde llegará una habilidad para los negocios, poder, reconocimiento y generosidad. ";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CUATRO_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Viene un momento de culminación de proyectos exitosos en lo laboral y los negocios.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CINCO_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se avecinan celebraciones y reconocimientos por parte de los negocios, labórales e incluso con la familia.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                // SEIS_DE_OROS is spelled as in obtieneValorCarta's suit 0 branch, so recorded
                // names match here.
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SEIS_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Se aproximan dificultades sin embargo así como lleguen se resolverán, es mejor no perder la cabeza en esos conflictos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }
                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SIETE_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "El éxito esta por llegar, sin embargo para lograrlo debe de existir un esfuerzo mayor y mayores sacrificios para lograrlo, ya que sino se hace este esfuerzo no se podrá obtener el éxito.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }

                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.OCHO_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "Hay conflictos en la familia y se tornaran momentos hostiles y de desacuerdo por lo que se requerirá una máxima reflexión para saber como actuar.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }

                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.NUEVE_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En el pasado hubo problemas que no se resolvieron de la mejor manera y ahora regresan con un nivel de mayor complejidad.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }

                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.DIEZ_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }

                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.SOTA_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    // Same paragraph as the DIEZ_DE_OROS branch above.
                    this.conclusionCartas = "En tu día a día hay o encontrarás a una mujer blanca de cabello claro, generalmente joven de muy buena posición económica, pero controlada a la hora de gastar dinero, generosa y apasionada. Es una persona capaz de brindar una profunda amistad, te ayudará a brindarte seguridad en el trabajo o la familia.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }

                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.CABALLO_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu camino de la vida hay un hombre de mediana edad, de cabellera clara de temperamento amigable, inteligente, rebelde y curioso. Personifica a un hombre maduro con fuerte ambición material. Anuncia la llegada de un buen amigo muy bien predispuesto a ayudarte a resolver conflictos, no siempre es un varón.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }

                if(cartasLecturaAsignadas.get(i).equalsIgnoreCase(Card.REY_DE_OROS)){
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas = "En tu vida se presentará un hombre mayor de tez blanca y cabello claro o canoso, que disfruta de una solida posición económica, con una enorme capacidad y habilidad para seguir varios negocios a la vez. Esta persona es de apoyo y de ayuda en la resolución de conflictos en el trabajo, escuela o con los amigos.";
                    this.conclusionCartas.concat(conclusionCartas);
                    this.conclusionCartas.concat("\n");
                    conclusionFinal=conclusionFinal+conclusionCartas;
                    conclusionFinal = conclusionFinal + "\n";
                }

                // Logs the whole accumulated reading after each non-null entry.
                Log.e("conclusionFinal",conclusionFinal);

                // Counts the non-null entries handled, whether or not any constant matched. It is
                // a field, so the count carries across calls of lecturaFinal.
                contador++;
                Log.e("contador",""+contador);
                // The dialog opens on the last entry of the first pass, also when two picked cards
                // share a name, so it shows every text.
                if(contador == cartasLecturaAsignadas.size()){
                    // Receives the full conclusionFinal, including any paragraphs added by earlier
                    // calls. Example: with three distinct names that each match one constant, the
                    // dialog opens once, after the third entry, showing three paragraphs.
                    SolitaireCG.dialogCargasGasolina(conclusionFinal);
                }
            }

            }


        }



    }




    /**
     * Completes a running deal without animation. Cards go straight from the deck onto the anchors
     * after mStillDealingStack, one card each, until the deck is empty or the index reaches 32.
     * The deal is then marked finished.
     */
    public void FinishDeal()
    {
        // Logs where the deal stood when it was finished.
        Log.e("mStillDealingStack",""+mStillDealingStack);
        // Does nothing when no deal is running.
        if (mStillDealingStack < 32) {
            // Move the remaining deck cards onto the following anchors
            while ((mCardAnchor[32].GetCount() > 0) && (mStillDealingStack < 32)) {
                // The index rises before AddCard, so the first card goes to the anchor after the
                // last one dealt; from 29, the next card lands on anchor 30.
                mStillDealingStack++;
                mCardAnchor[mStillDealingStack].AddCard(mCardAnchor[32].PopCard());
            }
            // Set to 32 even when the loop stopped because the deck ran out.
            mStillDealingStack = 32;
        }
    }


    /**
     * Maps SpiderSuits to a type key: 1 and 2 have their own keys, and every other value,
     * including the default 4 or a value such as 3, returns Spider4Suit. The setting is read on
     * each call, so changing it changes the reported type even for a game already dealt.
     */
    public String GetGameTypeString()
    {
        int numSuits = mView.GetSettings().getInt("SpiderSuits", 4);
        if (numSuits == 1) {
            return "Spider1Suit";
        }
        else if (numSuits == 2) {
            return "Spider2Suit";
        }
        return "Spider4Suit";
    }

    /**
     * Uses the same mapping as GetGameTypeString but returns strings from the app's resources. Any
     * value other than 1 or 2 falls back to R.string.menu_spider.
     */
    public String GetPrettyGameTypeString()
    {
        int numSuits = mView.GetSettings().getInt("SpiderSuits", 4);
        if (numSuits == 1) {
            return mView.GetContext().getResources().getString(R.string.menu_blackwidow);
        }
        else if (numSuits == 2) {
            return mView.GetContext().getResources().getString(R.string.menu_tarantula);
        }
        return mView.GetContext().getResources().getString(R.string.menu_spider);
    }

}
