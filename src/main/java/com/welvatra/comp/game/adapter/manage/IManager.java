/*
 * Contract for a game manager: it is initialized with a Context, then lists, resets and starts
 * games and reports their directory.
 */
package com.welvatra.comp.game.adapter.manage;

import android.content.Context;

public interface IManager {
	void init(Context c);

	Object[] getGames();

	void resetGames();

	Object startGame(String id);
	
	String getGameDir();
}
