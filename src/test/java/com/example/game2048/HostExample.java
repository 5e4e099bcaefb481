/*
 * Drives the app and a game plug-in the way their hosts would, under Robolectric, and prints what
 * each step returns rather than asserting. It first resolves the launcher activity from the
 * package manager and inspects its action bar, fragment container and Settings item. It then hands
 * a game folder and a bare Activity to GameOpen, shows the returned GameView and calls its
 * lifecycle and input methods in order.
 */
package com.example.game2048;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welvatra.comp.game.adapter.plug.open.IGameOpen;
import com.welvatra.comp.game.adapter.view.GameView;
import com.welvatra.comp.game.plug.open.GameOpen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

/**
 * Start example, not a test: a stand-in for the game platform that loads the plug-in, which is
 * not to be had. It launches the app as the launcher would, then opens the game the platform's
 * way. Run alone with: mvn test -Dtest=HostExample (-Dgame.folder=... names the game folder).
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		// The launch intent comes from the manifest's launcher entry, so its component names the
		// class the launcher would start.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.example.game2048");
		@SuppressWarnings("unchecked")
		Class<MainActivity> main = (Class<MainActivity>) Class.forName(launch.getComponent().getClassName());
		// setup() runs create, start and resume, so the action bar and the fragment container are
		// filled before they are read.
		MainActivity app = Robolectric.buildActivity(main, launch).setup().get();
		System.out.println("launcher starts " + main.getName());
		System.out.println("action bar title: " + app.getSupportActionBar().getTitle());
		System.out.println("container holds: " + app.getSupportFragmentManager().findFragmentById(R.id.container)
				+ " with view " + ((ViewGroup) app.findViewById(R.id.container)).getChildAt(0));
		System.out.println("Settings chosen returns " + app.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));

		// The game.folder system property wins, and without it the project's assets folder is used
		// as an absolute path.
		String folder = System.getProperty("game.folder", new File("src/main/assets").getAbsolutePath());
		Activity host = Robolectric.setupActivity(Activity.class);
		IGameOpen plugin = new GameOpen();
		// init gets the folder and the host context before startGame, the order the plug-in
		// contract needs.
		plugin.init(folder, host);
		GameView game = plugin.startGame();
		host.setContentView(game.getView());
		// The cast assumes the game's root view is a ViewGroup whose second child is a WebView,
		// and it throws otherwise.
		WebView web = (WebView) ((ViewGroup) game.getView()).getChildAt(1);
		System.out.println("platform shows " + game.getView() + ", its WebView loaded " + shadowOf(web).getLastLoadedUrl());
		// The calls follow an activity's life from creation to stop, restart and destruction.
		game.onActivityCreate();
		game.onStart();
		game.onResume();
		game.onPause();
		game.onstop();
		game.onRestart();
		game.onDestroyView();
		// Both the down time and the event time of the touch come from this single uptime reading.
		long now = SystemClock.uptimeMillis();
		System.out.println("onKeyDown returns " + game.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
		System.out.println("onTouchEvent returns " + game.onTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
	}
}
