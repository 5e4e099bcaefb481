/*
 * Opens a game by stored base path: init keeps the path and Android context, and startGame wraps
 * them in a web game view with a fresh GameHandle, so init must run first.
 */
package com.welvatra.comp.game.plug.open;

import android.content.Context;

import com.example.game2048.WebGameView;
import com.example.game2048.game.impl.GameHandle;
import com.example.game2048.help.Config;
import com.welvatra.comp.game.adapter.plug.open.IGameOpen;
import com.welvatra.comp.game.adapter.view.GameView;

import java.io.File;

/**
 * 游戏打开插件
 * 具体的游戏实现插件
 */
public class GameOpen implements IGameOpen {

	private String basePath;
	private Context mContext;

	public void init(String path,Context mContext) {
		this.mContext=mContext;
		this.basePath = path;
	}

	public GameView startGame() {
		WebGameView gameview = new WebGameView.WebGameViewImpl(mContext, new GameHandle());
		// The page is the base path joined to Config.Startpath with the platform separator, loaded
		// as a local file URL.
		gameview.loadUrl("file:///" + basePath + File.separator+ Config.Startpath);
		return gameview;
	}
}
