/*
 * A card keeps only its value, its suit and the last point where it was placed. Deck creates
 * cards, anchors hold them, and AnimateCard moves them by reading and setting that point. Draw
 * paints at whatever coordinates the caller passes, so the same card can appear on its anchor and
 * under a dragging finger in one frame. The name constants are plain strings for the readings to
 * record; Card itself never uses them.
 */
package com.zalberio.horoscopodiariofree.lectura;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/*
 * One playing card: a value from 1 to 13 and a suit from 0 to 3. Cards are drawn as plain
 * placeholders: face down one colour, face up a colour per suit with the value written on it.
 */
class Card {

	/**
	 * These sizes drive the whole table's geometry. CardAnchor fans its cards by HEIGHT / 4 = 30,
	 * and the tests compute touch points from WIDTH and HEIGHT.
	 */
	public static final int WIDTH = 80;
	public static final int HEIGHT = 120;

	// The names the readings record and compare, as the restore tables write them.
	public static final String AS_DE_BASTOS = "As de bastos";
	public static final String DOS_DE_BASTOS = "Dos de bastos";
	public static final String TRES_DE_BASTOS = "Tres de bastos";
	public static final String CUATRO_DE_BASTOS = "Cuatro de bastos";
	public static final String CINCO_DE_BASTOS = "Cinco de bastos";
	public static final String SEIS_DE_BASTOS = "Seis de bastos";
	public static final String SIETE_DE_BASTOS = "Siete de bastos";
	public static final String OCHO_DE_BASTOS = "Ocho de bastos";
	public static final String NUEVE_DE_BASTOS = "Nueve de bastos";
	public static final String DIEZ_DE_BASTOS = "Diez de bastos";
	public static final String SOTA_DE_BASTOS = "Sota de bastos";
	public static final String CABALLO_DE_BASTOS = "Caballo de bastos";
	public static final String REY_DE_BASTOS = "Rey de bastos";
	public static final String AS_DE_OROS = "As de oros";
	public static final String DOS_DE_OROS = "Dos de oros";
	public static final String TRES_DE_OROS = "Tres de oros";
	public static final String CUATRO_DE_OROS = "Cuatro de oros";
	public static final String CINCO_DE_OROS = "Cinco de oros";
	public static final String SEIS_DE_OROS = "Seis de oros";
	public static final String SIETE_DE_OROS = "Siete de oros";
	public static final String OCHO_DE_OROS = "Ocho de oros";
	public static final String NUEVE_DE_OROS = "Nueve de oros";
	public static final String DIEZ_DE_OROS = "Diez de oros";
	public static final String SOTA_DE_OROS = "Sota de oros";
	public static final String CABALLO_DE_OROS = "Caballo de oros";
	public static final String REY_DE_OROS = "Rey de oros";
	public static final String AS_DE_COPAS = "As de copas";
	public static final String DOS_DE_COPAS = "Dos de copas";
	public static final String TRES_DE_COPAS = "Tres de copas";
	public static final String CUATRO_DE_COPAS = "Cuatro de copas";
	public static final String CINCO_DE_COPAS = "Cinco de copas";
	public static final String SEIES_DE_COPAS = "Seis de copas";
	public static final String SIETE_DE_COPAS = "Siete de copas";
	public static final String OCHO_DE_COPAS = "Ocho de copas";
	public static final String NUEVE_DE_COPAS = "Nueve de copas";
	public static final String DIEZ_DE_COPAS = "Diez de copas";
	public static final String SOTA_DE_COPAS = "Sota de copas";
	public static final String CABALLO_DE_COPAS = "Caballo de copas";
	public static final String REY_DE_COPAS = "Rey de copas";
	public static final String AS_DE_ESPADAS = "As de espadas";
	public static final String DOS_DE_ESPADAS = "Dos de espadas";
	public static final String TRES_DE_ESPADAS = "Tres de espadas";
	public static final String CUATRO_DE_ESPADAS = "Cuatro de espadas";
	public static final String CINCO_DE_ESPADAS = "Cinco de espadas";
	public static final String SEIES_DE_ESPADAS = "Seis de espadas";
	public static final String SIETE_DE_ESPADAS = "Siete de espadas";
	public static final String OCHO_DE_ESPADAS = "Ocho de espadas";
	public static final String NUEVE_DE_ESPADAS = "Nueve de espadas";
	public static final String DIEZ_DE_ESPADAS = "Diez de espadas";
	public static final String SOTA_DE_ESPADAS = "Sota de espadas";
	public static final String CABALLO_DE_ESPADAS = "Caballo de espadas";
	public static final String REY_DE_ESPADAS = "Rey de espadas";

	/**
	 * Every face-down card shares this colour, so backs give no hint of value or suit.
	 */
	private static final int BACK_COLOR = Color.rgb(40, 60, 140);
	/**
	 * Indexed by suit % 4. Suits 0 to 3 each get their own face colour, and any larger suit wraps
	 * onto one of them.
	 */
	private static final int[] SUIT_COLOR = { Color.rgb(255, 236, 140),
			Color.rgb(170, 220, 160), Color.rgb(160, 200, 245),
			Color.rgb(245, 170, 170) };

	/**
	 * Values run from 1 to 13 as Deck creates them. Draw writes the number itself, so a 12 shows
	 * as "12", not as a name.
	 */
	private int mValue;
	private int mSuit;
	// Where the card was last shown, so that a moving card starts from there.
	private float mX;
	private float mY;

	public Card(int value, int suit) {
		mValue = value;
		mSuit = suit;
	}

	public int GetValue() {
		return mValue;
	}

	public int GetSuit() {
		return mSuit;
	}

	public float GetX() {
		return mX;
	}

	public float GetY() {
		return mY;
	}

	public void SetPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	/**
	 * Draws at x and y, not at mX and mY. The caller decides the side shown; deal piles always
	 * pass false.
	 */
	public void Draw(Canvas canvas, Paint paint, float x, float y, boolean faceUp) {
		// The paint is shared by every draw, so the style is reset here first; the previous call
		// leaves it set to STROKE.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(faceUp ? SUIT_COLOR[mSuit % 4] : BACK_COLOR);
		canvas.drawRect(x, y, x + WIDTH, y + HEIGHT, paint);
		paint.setColor(Color.BLACK);
		if (faceUp) {
			paint.setTextSize(24);
			// The text baseline sits 24 below the top, so 24-pixel digits fit just inside the
			// card's top-left corner.
			canvas.drawText(String.valueOf(mValue), x + 6, y + 24, paint);
		}
		// The black outline is drawn last, over the fill, so neighbouring fanned cards stay
		// distinguishable.
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + WIDTH, y + HEIGHT, paint);
	}
}
