/*
 * Owns the rules and the one AnimateCard they share. InitGame picks the reading's Rules subclass.
 * Android then calls onSizeChanged, which lets the rules place their anchors, and onDraw, which
 * paints them. onTouchEvent turns a touch down into a tap event or the start of a drag, and a
 * touch up into a drop. SaveState settles any card in flight before the rules write their layout.
 */
package com.zalberio.horoscopodiariofree.lectura;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/*
 * The table: draws the reading's anchors and the moving card, and turns taps and drags on the
 * anchors into the rules' events.
 */
public class SolitaireView extends View {

	private Rules mRules;
	private AnimateCard mAnimateCard;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	// The anchor whose top card is being dragged, and where the finger is.
	private CardAnchor mDragAnchor;
	private float mDragX;
	private float mDragY;

	public SolitaireView(Context context) {
		super(context);
		mAnimateCard = new AnimateCard(this);
	}

	/**
	 * Starts reading lectura: 1 Camino astrológico, 2 Gitano, 3 Selecciona cartas, anything else
	 * the Lectura of RulesSpider. A saved layout is restored from map.
	 */
	public void InitGame(int lectura, Bundle map) {
		switch (lectura) {
		case 1:
			mRules = new RulesSpiderCaminoAstrologico();
			break;
		case 2:
			mRules = new RulesSpiderGitano();
			break;
		case 3:
			mRules = new RulesSpiderSeleccionaCartas();
			break;
		default:
			mRules = new RulesSpider();
		}
		// These are set before Init so they are already in place while it runs.
		mRules.mView = this;
		mRules.mMoveHistory = new Stack<Move>();
		mRules.mAnimateCard = mAnimateCard;
		mRules.Init(map);
	}

	public Rules GetRules() {
		return mRules;
	}

	public SharedPreferences GetSettings() {
		return PreferenceManager.getDefaultSharedPreferences(getContext());
	}

	public Context GetContext() {
		return getContext();
	}

	public void StopAnimating() {
		mAnimateCard.Finish();
		invalidate();
	}

	/** Finishes a deal still moving, then writes the layout into map. */
	public void SaveState(Bundle map) {
		// If a card is still flying, the deal is completed first so the saved arrays hold every
		// card on its anchor. The rules' ignore flag is raised for the duration and then cleared.
		if (mAnimateCard.GetAnimate()) {
			mRules.mIgnoreEvents = true;
			mAnimateCard.Finish();
			mRules.FinishDeal();
			mRules.mIgnoreEvents = false;
		}
		mRules.SaveRules(map);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		mRules.Resize(w, h);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(0, 100, 40));
		// Anchors are painted in index order, so higher numbers lie on top, which matches the
		// order AnchorAt searches in.
		for (int i = 0; i < mRules.mCardAnchorCount; i++) {
			mRules.mCardAnchor[i].Draw(canvas, mPaint);
		}
		mAnimateCard.Draw(canvas, mPaint);
		if (mDragAnchor != null) {
			// The dragged card stays on its anchor until the drop, so it appears both there and
			// centred under the finger.
			mDragAnchor.mCard[mDragAnchor.GetCount() - 1].Draw(canvas, mPaint,
					mDragX - Card.WIDTH / 2, mDragY - Card.HEIGHT / 2, true);
		}
	}

	/** The anchor whose area holds (x, y); where areas overlap, the highest numbered. */
	private CardAnchor AnchorAt(float x, float y) {
		for (int i = mRules.mCardAnchorCount - 1; i >= 0; i--) {
			if (mRules.mCardAnchor[i].IsInArea(x, y)) {
				return mRules.mCardAnchor[i];
			}
		}
		return null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch is swallowed while a card flies, so a tap on the deal pile cannot start a
		// second move mid-deal.
		if (mAnimateCard.GetAnimate()) {
			return true;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			CardAnchor anchor = AnchorAt(x, y);
			if (anchor == null) {
				break;
			}
			int type = anchor.GetType();
			// A tap on the deal pile raises event 1, and a tap on a face-down top card of a
			// selection stack raises event 5. Otherwise a drag starts only on fanned stacks that
			// show at least one face-up card.
			if (type == 2) {
				mRules.EventAlert(1, anchor);
			} else if (type == 4 && anchor.IsTopCardHidden()) {
				mRules.EventAlert(5, anchor);
			} else if ((type == 4 || type == 9) && anchor.GetCount() > anchor.GetHiddenCount()) {
				mDragAnchor = anchor;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mDragAnchor != null) {
				CardAnchor target = AnchorAt(x, y);
				if (target != null && target != mDragAnchor) {
					// The card leaves its anchor only here, on a drop onto another anchor. It goes
					// straight to EventProcess rather than through the event queue. A release on
					// empty table or on the same anchor just ends the drag.
					mRules.EventProcess(3, target, mDragAnchor.PopCard());
				}
				mDragAnchor = null;
			}
			break;
		}
		// Every action, including moves that the switch ignores, updates the finger point and
		// redraws, so the dragged card follows the finger.
		mDragX = x;
		mDragY = y;
		invalidate();
		return true;
	}
}
