/*
 * Hosts the reading table as the whole content of one activity. onCreate builds a SolitaireView,
 * starts the reading named by the intent extra and hands over any saved bundle, then titles the
 * window with the rules' name. onSaveInstanceState passes its bundle back to the view.
 */
package com.zalberio.horoscopodiariofree;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.zalberio.horoscopodiariofree.lectura.SolitaireView;

/*
 * The app's start: shows the table of the reading chosen by the int extra "lectura" (0 Lectura,
 * 1 Camino astrológico, 2 Gitano, 3 Selecciona cartas) and the reading's text in a dialog.
 */
public class SolitaireCG extends Activity {

	/**
	 * Set in every onCreate, so dialogCargasGasolina opens its dialog on the newest instance.
	 */
	private static SolitaireCG sRunning;

	private SolitaireView mSolitaireView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sRunning = this;
		mSolitaireView = new SolitaireView(this);
		setContentView(mSolitaireView);
		// With no extra, getIntExtra yields 0, which InitGame's default case covers.
		mSolitaireView.InitGame(getIntent().getIntExtra("lectura", 0), savedInstanceState);
		setTitle(mSolitaireView.GetRules().GetPrettyGameTypeString());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mSolitaireView.SaveState(outState);
	}

	public static void dialogCargasGasolina(String texto) {
		new AlertDialog.Builder(sRunning).setMessage(texto)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
