/*
 * The host drives a game plug-in through this contract: init must run before startGame, which
 * hands back the game's view.
 */
package com.welvatra.comp.game.adapter.plug.open;

import android.content.Context;

import com.welvatra.comp.game.adapter.view.GameView;

/**
 * Entry of a game plug-in: the platform calls init with the game's folder, then startGame.
 */
public interface IGameOpen {
	void init(String path, Context mContext);

	GameView startGame();
}
