/*
 * The host drives a running game through this contract: it shows the returned root view and
 * forwards the activity's lifecycle calls and its key and touch input.
 */
package com.welvatra.comp.game.adapter.view;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * A game as the platform shows it: its root view, the host's lifecycle calls and its input.
 */
public interface GameView {
	View getView();

	boolean onKeyDown(int keyCode, KeyEvent event);

	boolean onTouchEvent(MotionEvent event);

	void onActivityCreate();

	void onStart();

	void onRestart();

	void onResume();

	void onPause();

	void onstop();

	void onDestroyView();
}
