/*
 * Checks table behaviour shared by the readings: the layout kept across recreation, saving
 * mid-deal, where a drop lands, how a completed run leaves a stack, winning, and how the suits
 * setting shapes the game. layout renders each anchor as text so that two whole layouts compare
 * with one equals. The geometry helpers compute touch points from the view's width, the anchors'
 * positions and the card size.
 */
package com.zalberio.horoscopodiariofree.lectura;

import static com.zalberio.horoscopodiariofree.lectura.ReadingsTest.deal;
import static com.zalberio.horoscopodiariofree.lectura.ReadingsTest.drag;
import static com.zalberio.horoscopodiariofree.lectura.ReadingsTest.seleccionaCard;
import static com.zalberio.horoscopodiariofree.lectura.ReadingsTest.start;
import static com.zalberio.horoscopodiariofree.lectura.ReadingsTest.tapAndSettle;
import static com.zalberio.horoscopodiariofree.lectura.ReadingsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zalberio.horoscopodiariofree.R;
import com.zalberio.horoscopodiariofree.SolitaireCG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The table of SolitaireCG: its saved layout, drags, completed runs and names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class TableTest {

	/** Each anchor's count, hidden count and cards. */
	static List<String> layout(Rules rules) {
		// Each entry reads like "2/1:As de oros,Rey de copas,", with the count, the hidden count
		// and the cards bottom first.
		List<String> layout = new ArrayList<String>();
		for (int i = 0; i < rules.mCardAnchorCount; i++) {
			CardAnchor anchor = rules.mCardAnchor[i];
			StringBuilder cards = new StringBuilder(
					anchor.GetCount() + "/" + anchor.GetHiddenCount() + ":");
			for (int j = 0; j < anchor.GetCount(); j++) {
				cards.append(ReadingsTest.name(anchor.mCard[j])).append(',');
			}
			layout.add(cards.toString());
		}
		return layout;
	}

	/** The middle of the top of column c of the Lectura's ten columns. */
	static float columnX(SolitaireView view, int c) {
		// For a width of 1080, gap is 28, so column 1 is centred at 14 + 108 + 40 = 162.
		int gap = (view.getWidth() - Card.WIDTH * 10) / 10;
		return gap / 2 + (Card.WIDTH + gap) * c + Card.WIDTH / 2;
	}

	/** Drags the top card of anchor from onto anchor to, and lets any deal that it starts run. */
	static void dragTopCard(SolitaireView view, int from, int to) {
		CardAnchor source = view.GetRules().mCardAnchor[from];
		CardAnchor target = view.GetRules().mCardAnchor[to];
		// The drag grabs the middle of the source's top card and drops it on the middle of the
		// target's bottom card slot, which lies within the target's area.
		drag(view, source.GetX() + Card.WIDTH / 2,
				source.GetCardY(source.GetCount() - 1) + Card.HEIGHT / 2,
				target.GetX() + Card.WIDTH / 2, target.GetCardY(0) + Card.HEIGHT / 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
	}

	@Test
	public void recreatingKeepsTheLayoutAndADropAfterTheDealDealsNothing() {
		// Lectura, Camino astrológico and Gitano with the number of their deal pile.
		for (int[] reading : new int[][] { { 0, 15 }, { 1, 12 }, { 2, 32 } }) {
			ActivityController<SolitaireCG> controller = start(reading[0]);
			deal(view(controller));
			// Taken after the deal, so any later change in this count would mean a drop dealt more
			// cards.
			int left = view(controller).GetRules().mCardAnchor[reading[1]].GetCount();
			dragTopCard(view(controller), 1, 2);
			assertEquals(left, view(controller).GetRules().mCardAnchor[reading[1]].GetCount());
			List<String> dealt = layout(view(controller).GetRules());
			// Recreating saves the state, builds a new activity and view, and passes the bundle to
			// InitGame. view(controller) must therefore be looked up again after this call.
			controller.recreate();
			assertEquals(dealt, layout(view(controller).GetRules()));
			// Anchors 3 and 4 are used so this drop works on cards the restore brought back, not
			// on those moved before.
			dragTopCard(view(controller), 3, 4);
			assertEquals(left, view(controller).GetRules().mCardAnchor[reading[1]].GetCount());
		}

		ActivityController<SolitaireCG> controller = start(3);
		SolitaireView view = view(controller);
		// Two cards are picked so the saved layout holds hidden counts that differ from a fresh
		// table.
		for (int i : new int[] { 5, 20 }) {
			float[] at = seleccionaCard(view, i);
			tapAndSettle(view, at[0], at[1]);
		}
		List<String> picked = layout(view.GetRules());
		controller.recreate();
		assertEquals(picked, layout(view(controller).GetRules()));
	}

	@Test
	public void savingMidDealFinishesTheDeal() {
		ActivityController<SolitaireCG> controller = start(0);
		SolitaireView view = view(controller);
		drag(view, 40, view.getHeight() - 70, 40, view.getHeight() - 70);
		// 700 ms covers only a few of the 200 ms card flights, so the deal is still in progress
		// when the state is saved.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		// A tap while a card moves is ignored.
		drag(view, 40, view.getHeight() - 70, 40, view.getHeight() - 70);
		Bundle saved = new Bundle();
		// Saving mid-flight goes through SaveState, which finishes the deal, so every anchor is
		// expected to have its full share.
		controller.saveInstanceState(saved);

		int[] counts = saved.getIntArray("anchorCardCount");
		for (int i = 0; i < 15; i++) {
			assertEquals(1, counts[i]);
		}
		assertEquals(37, counts[15]);
		// All 52 cards must be written, none lost while in flight.
		assertEquals(52, saved.getIntArray("value").length);
	}

	@Test
	public void aDraggedCardMovesOnlyOntoAnAnchor() {
		SolitaireView view = view(start(0));
		deal(view);
		Rules rules = view.GetRules();
		Card card = rules.mCardAnchor[1].mCard[0];

		// y 70 lies on the single card that the deal leaves in column 1. The card is expected to
		// become index 1 on anchor 2.
		drag(view, columnX(view, 1), 70, columnX(view, 2), 70);
		assertEquals(0, rules.mCardAnchor[1].GetCount());
		assertEquals(card, rules.mCardAnchor[2].mCard[1]);

		drag(view, columnX(view, 2), 70, columnX(view, 6), 60);
		// The drop at column 6, y 60, is expected to leave both cards on anchor 2.
		assertEquals(2, rules.mCardAnchor[2].GetCount());
	}

	/** Lays king down to 2 of suit on anchor run, the 7 in brokenSuit, and an ace on anchor ace. */
	static void layRun(Rules rules, int run, int ace, int suit, int brokenSuit) {
		// Events are ignored while the run is built by hand, so adding these cards starts no rule
		// reaction.
		rules.mIgnoreEvents = true;
		for (int value = 13; value > 1; value--) {
			// For example, layRun(rules, 4, 5, 2, 1) lays kings to twos in suit 2 but a 7 in suit
			// 1, which breaks the run.
			rules.mCardAnchor[run].AddCard(new Card(value, value == 7 ? brokenSuit : suit));
		}
		rules.mCardAnchor[ace].AddCard(new Card(1, suit));
		rules.mIgnoreEvents = false;
	}

	@Test
	public void aCompletedRunGoesToTheCompletedPileAndABrokenOneStays() {
		// Lectura and Gitano with the number of their completed pile.
		for (int[] reading : new int[][] { { 0, 16 }, { 2, 33 } }) {
			SolitaireView view = view(start(reading[0]));
			deal(view);
			Rules rules = view.GetRules();

			layRun(rules, 1, 2, 3, 3);
			dragTopCard(view, 2, 1);
			// Anchor 1 held 1 dealt card, 12 laid cards and the dropped ace, 14 in all. The 13
			// from king to ace leave, and the dealt card stays.
			assertEquals(1, rules.mCardAnchor[1].GetCount());
			assertEquals(13, rules.mCardAnchor[reading[1]].GetCount());
			Move move = rules.mMoveHistory.peek();
			assertEquals(1, move.mFrom);
			assertEquals(reading[1], move.mToBegin);
			assertEquals(13, move.mCount);
			// The history is expected to hold exactly 2 moves after this drop and still 2 after
			// the broken drop below.
			assertEquals(2, rules.mMoveHistory.size());
			// A completed run that does not fill the pile raises no win message.
			assertNull(ShadowToast.getLatestToast());

			layRun(rules, 4, 5, 2, 1);
			dragTopCard(view, 5, 4);
			// 1 dealt card, 12 laid cards and the ace make 14, which all stay because the 7 breaks
			// the suit.
			assertEquals(14, rules.mCardAnchor[4].GetCount());
			assertEquals(2, rules.mMoveHistory.size());
		}
	}

	@Test
	public void aRunThatBringsTheCompletedPileToAllCardsWins() {
		SolitaireView view = view(start(0));
		deal(view);
		Rules rules = view.GetRules();
		layRun(rules, 1, 2, 0, 0);
		rules.mIgnoreEvents = true;
		// The completed pile is padded to 39 so that one more run of 13 brings it to 52.
		while (rules.mCardAnchor[16].GetCount() < 39) {
			rules.mCardAnchor[16].AddCard(new Card(5, 1));
		}
		rules.mIgnoreEvents = false;

		// Column 2 holds the ace that layRun placed; dropping it onto column 1 completes the run.
		drag(view, columnX(view, 2), 70, columnX(view, 1), 70);
		assertEquals(52, rules.mCardAnchor[16].GetCount());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.game_won),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSuitsSettingNamesTheGameAndSetsTheDeck() {
		// Each case gives the stored SpiderSuits value, or null for none, then the expected title,
		// the expected game type and the suits expected in the undealt pile.
		Object[][] cases = { { 1, "Black Widow", "Spider1Suit", "[0]" },
				{ 2, "Tarantula", "Spider2Suit", "[0, 1]" },
				{ null, "Spider", "Spider4Suit", "[0, 1, 2, 3]" } };
		for (Object[] c : cases) {
			android.content.SharedPreferences.Editor settings = PreferenceManager
					.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear();
			if (c[0] != null) {
				settings.putInt("SpiderSuits", (Integer) c[0]);
			}
			settings.commit();
			ActivityController<SolitaireCG> controller = start(0);
			Rules rules = view(controller).GetRules();
			assertEquals(c[1], controller.get().getTitle().toString());
			assertEquals(c[2], rules.GetGameTypeString());
			TreeSet<Integer> suits = new TreeSet<Integer>();
			// Anchor 15 still holds every card because nothing has been dealt, so the set shows
			// every suit the deck was built with.
			for (int i = 0; i < rules.mCardAnchor[15].GetCount(); i++) {
				suits.add(rules.mCardAnchor[15].mCard[i].GetSuit());
			}
			assertEquals(c[3], suits.toString());
		}
	}
}
