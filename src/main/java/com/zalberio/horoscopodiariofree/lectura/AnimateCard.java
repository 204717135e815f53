/*
 * Flies one card at a time to an anchor. MoveCard records the start point and posts Step, and each
 * Step shifts the card a tenth of the way and reposts itself. The tenth step calls Finish, which
 * adds the card to the anchor. GetAnimate is true while a card is in flight, and Draw paints that
 * card over the table.
 */
package com.zalberio.horoscopodiariofree.lectura;

import android.graphics.Canvas;
import android.graphics.Paint;

/*
 * Shows a card travelling to an anchor in a few frames run on the view's handler, then adds it
 * to the anchor.
 */
class AnimateCard {

	private static final int FRAMES = 10;
	private static final int FRAME_MILLIS = 20;

	private SolitaireView mView;
	private Card mCard;
	private CardAnchor mAnchor;
	private float mStartX;
	private float mStartY;
	private int mFrame;

	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			Step();
		}
	};

	public AnimateCard(SolitaireView view) {
		mView = view;
	}

	public void MoveCard(Card card, CardAnchor anchor) {
		mCard = card;
		mAnchor = anchor;
		mStartX = card.GetX();
		mStartY = card.GetY();
		mFrame = 0;
		mView.postDelayed(mStep, FRAME_MILLIS);
	}

	public boolean GetAnimate() {
		return mCard != null;
	}

	private void Step() {
		// Frames 1 to 9 move the card and frame 10 lands it, so a move takes about 10 × 20 = 200
		// ms.
		if (++mFrame >= FRAMES) {
			Finish();
			return;
		}
		float part = (float) mFrame / FRAMES;
		// The target is read again on every frame from the anchor's current count. For example,
		// from x 0 to an anchor at x 100, frame 5 gives part 0.5 and x 50.
		mCard.SetPosition(mStartX + (mAnchor.GetX() - mStartX) * part,
				mStartY + (mAnchor.GetCardY(mAnchor.GetCount()) - mStartY) * part);
		mView.invalidate();
		mView.postDelayed(mStep, FRAME_MILLIS);
	}

	/** Lands the moving card on its anchor at once. */
	public void Finish() {
		if (mCard == null) {
			return;
		}
		Card card = mCard;
		mCard = null;
		// Dropping the pending step lets a caller end the move early without a later Step touching
		// the cleared card.
		mView.removeCallbacks(mStep);
		mAnchor.AddCard(card);
		mView.invalidate();
	}

	public void Draw(Canvas canvas, Paint paint) {
		if (mCard != null) {
			mCard.Draw(canvas, paint, mCard.GetX(), mCard.GetY(), true);
		}
	}
}
