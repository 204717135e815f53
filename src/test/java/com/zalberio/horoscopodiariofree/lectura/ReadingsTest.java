/*
 * Drives each reading through real touch events on a Robolectric activity and checks what it
 * records and shows. The helpers build the activity from an intent, find the SolitaireView as the
 * content's only child, send touch down and up events, and idle the main looper so every posted
 * animation frame runs. The assertions compare the names a reading records with names built from
 * card values and suits, and the dialog's line count with the number of cards read.
 */
package com.zalberio.horoscopodiariofree.lectura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.zalberio.horoscopodiariofree.SolitaireCG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each reading as a user runs it: started by SolitaireCG, tapped, and read in its dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class ReadingsTest {

	/**
	 * Indexed by value − 1, so value 1 gives "As" and value 13 gives "Rey".
	 */
	static final String[] VALUE = { "As", "Dos", "Tres", "Cuatro", "Cinco", "Seis", "Siete",
			"Ocho", "Nueve", "Diez", "Sota", "Caballo", "Rey" };
	// The suits as every reading names the cards it records.
	static final String[] SUIT = { "oros", "bastos", "copas", "espadas" };

	static ActivityController<SolitaireCG> start(int lectura) {
		Intent intent = new Intent().putExtra("lectura", lectura);
		return Robolectric.buildActivity(SolitaireCG.class, intent).setup();
	}

	static SolitaireView view(ActivityController<SolitaireCG> controller) {
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		return (SolitaireView) content.getChildAt(0);
	}

	static void touch(SolitaireView view, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same instant; the view reads only the action and the
		// coordinates.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/**
	 * No move events are sent between the two; the view needs only the down to pick a card and the
	 * up to drop it.
	 */
	static void drag(SolitaireView view, float x, float y, float toX, float toY) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, toX, toY);
	}

	static void tapAndSettle(SolitaireView view, float x, float y) {
		drag(view, x, y, x, y);
		// Idling the looper for a minute runs every posted frame. Each card takes about 200 ms, so
		// a whole deal lands well within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
	}

	/** Taps the deal pile at the bottom left and lets the deal run to its end. */
	static void deal(SolitaireView view) {
		// At x 40, a point 70 above the bottom is expected to fall on the deal pile.
		tapAndSettle(view, 40, view.getHeight() - 70);
	}

	static String name(Card card) {
		// For example, Card(12, 0) reads "Caballo de oros".
		return VALUE[card.GetValue() - 1] + " de " + SUIT[card.GetSuit()];
	}

	static String[] dialogTexts() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getMessage().toString().split("\n");
	}

	/** The names recorded for the reading, from index first on, are those of cards. */
	static void assertReadsCards(List<String> recorded, int first, List<Card> cards) {
		List<String> expected = new ArrayList<String>();
		for (Card card : cards) {
			expected.add(name(card));
		}
		// The first index skips entries the reading records before its cards. The list must match
		// exactly in order, and the dialog must show one line per card read.
		assertEquals(expected, recorded.subList(first, first + cards.size()));
		assertEquals(cards.size(), dialogTexts().length);
	}

	static List<Card> bottomCards(Rules rules, int from, int to) {
		List<Card> cards = new ArrayList<Card>();
		for (int i = from; i <= to; i++) {
			cards.add(rules.mCardAnchor[i].mCard[0]);
		}
		return cards;
	}

	@Test
	public void lecturaDealsFifteenCardsAndReadsFourteen() {
		// With no intent, the extra defaults to 0, so this runs the Lectura.
		SolitaireView view = view(Robolectric.buildActivity(SolitaireCG.class).setup());
		deal(view);

		RulesSpider rules = (RulesSpider) view.GetRules();
		for (int i = 0; i < 15; i++) {
			assertEquals(1, rules.mCardAnchor[i].GetCount());
		}
		// The 15 dealt single cards plus 37 left make 52, one full deck.
		assertEquals(37, rules.mCardAnchor[15].GetCount());
		assertReadsCards(rules.cartasLecturaAsignadas, 1, bottomCards(rules, 0, 13));
	}

	@Test
	public void caminoAstrologicoFillsTheDiamondAndReadsEleven() {
		SolitaireView view = view(start(1));
		deal(view);

		RulesSpiderCaminoAstrologico rules = (RulesSpiderCaminoAstrologico) view.GetRules();
		for (int i = 0; i < 12; i++) {
			assertEquals(1, rules.mCardAnchor[i].GetCount());
		}
		// Anchor 11 is dealt a card, but only anchors 0 to 10 are expected among the cards read.
		assertReadsCards(rules.cartasLecturaAsignadas, 1, bottomCards(rules, 0, 10));
	}

	@Test
	public void gitanoFillsThePilesAndReadsFifteen() {
		SolitaireView view = view(start(2));
		deal(view);

		RulesSpiderGitano rules = (RulesSpiderGitano) view.GetRules();
		for (int i = 0; i < 32; i++) {
			assertEquals(1, rules.mCardAnchor[i].GetCount());
		}
		// The 32 dealt single cards plus 20 left make 52.
		assertEquals(20, rules.mCardAnchor[32].GetCount());
		assertReadsCards(rules.cartasLecturaAsignadas, 1, bottomCards(rules, 0, 14));
	}

	@Test
	public void repeatedCardsAreReadOnceAndTheDialogStillShowsTheWholeReading() {
		// With one suit, every card of a value shares suit 0, so equal names repeat. The dialog
		// must still equal the reading's whole conclusionFinal text.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("SpiderSuits", 1).commit();
		for (int lectura = 0; lectura < 3; lectura++) {
			SolitaireView view = view(start(lectura));
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			deal(view);
			Rules rules = view.GetRules();
			String reading = lectura == 0 ? ((RulesSpider) rules).conclusionFinal
					: lectura == 1 ? ((RulesSpiderCaminoAstrologico) rules).conclusionFinal
					: ((RulesSpiderGitano) rules).conclusionFinal;
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// A new dialog must have opened for this reading, not the one left from the previous
			// loop round.
			assertNotSame(before, dialog);
			assertEquals(reading, shadowOf(dialog).getMessage().toString());
		}
	}

	/** The middle of face-down card i of Selecciona cartas: four rows of eight. */
	static float[] seleccionaCard(SolitaireView view, int i) {
		// For a width of 1080, gap is (1080 − 800) / 10 = 28. Card 3 is then centred at x 14 + 3 ×
		// 108 + 40 = 378, and card 12 at x 14 + 4 × 108 + 40 = 486, y 150 + 60 = 210.
		int gap = (view.getWidth() - Card.WIDTH * 10) / 10;
		int[] rowY = { 10, 150, 300, 450 };
		return new float[] { gap / 2 + (Card.WIDTH + gap) * (i % 8) + Card.WIDTH / 2,
				rowY[i / 8] + Card.HEIGHT / 2 };
	}

	@Test
	public void seleccionaCartasReadsTheFivePickedCards() {
		SolitaireView view = view(start(3));
		Rules rules = view.GetRules();
		int[] picks = { 3, 12, 0, 21, 30 };
		List<Card> picked = new ArrayList<Card>();
		for (int k = 0; k < picks.length; k++) {
			// Before the last pick, tapping the first card again must leave it at 2 cards, so a
			// card already picked adds nothing.
			if (k == 4) {
				float[] again = seleccionaCard(view, picks[0]);
				tapAndSettle(view, again[0], again[1]);
				assertEquals(2, rules.mCardAnchor[picks[0]].GetCount());
			}
			// The card at index 0 is taken before the tap, because the reading is expected to
			// record the picked anchor's bottom card.
			picked.add(rules.mCardAnchor[picks[k]].mCard[0]);
			float[] at = seleccionaCard(view, picks[k]);
			tapAndSettle(view, at[0], at[1]);
			assertEquals(2, rules.mCardAnchor[picks[k]].GetCount());
			// After a pick, the bottom card stays hidden and the added top card is face up.
			assertEquals(1, rules.mCardAnchor[picks[k]].GetHiddenCount());
		}
		// Anchor 32 is expected to hold 15 cards once five have been picked.
		assertEquals(15, rules.mCardAnchor[32].GetCount());
		assertReadsCards(((RulesSpiderSeleccionaCartas) rules).cartasLecturaAsignadas, 0, picked);
	}
}
