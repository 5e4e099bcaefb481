/*
 * Stores the game's WebView in init, then registers a script object under the name javahandle. The
 * object's restart, score and bestScore methods each show a short toast. init must run before any
 * show call, because show reads the stored WebView's context.
 */
package com.example.game2048.game.impl;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.example.game2048.game.WebGameHandle;

public class GameHandle implements WebGameHandle {
	/**
	 * config webView
	 */
	WebView web;

	void show(String s) {
		Toast.makeText(web.getContext(), s, Toast.LENGTH_SHORT).show();
	}

	@SuppressLint("JavascriptInterface")
	private void config() {
		web.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void restart() {
				// Script bridge calls arrive off the UI thread, so each toast is posted to the
				// WebView's thread.
				web.post(new Runnable() {
					@Override
					public void run() {
						show("启动游戏");
					}
				});
			}

			@JavascriptInterface
			public void score(final int score) {
				web.post(new Runnable() {
					@Override
					public void run() {
						show("得分" + score);
					}
				});
			}

			@JavascriptInterface
			public void bestScore(final String score) {
				web.post(new Runnable() {
					@Override
					public void run() {
						show("最高得分" + score);
					}
				});
			}
		}, "javahandle");
	}

	@Override
	public void init(WebView wv) {
		web = wv;
		config();
	}
}
