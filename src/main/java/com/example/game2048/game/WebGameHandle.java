/*
 * Handle for a web game, given the WebView once it exists so it can configure it.
 */
package com.example.game2048.game;

import android.webkit.WebView;

public interface WebGameHandle extends GameHandle {
	void init(WebView wv);
}
