/*
 * Checks that Game survives a round trip through an Android Parcel, both when copied from another
 * object with matching getters and when built empty. An empty previews array comes back as null.
 */
package com.welvatra.comp.game.adapter.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** Another class with the same getters, as Game(Object) copies from. */
	public static class Listing {
		public int getDirection() { return 1; }
		public String getIcon() { return "icon.png"; }
		public String getId() { return "2048"; }
		public String getIntro() { return "Join the tiles"; }
		public String getName() { return "2048"; }
		public String[] getPerviews() { return new String[] {"a.png", "b.png"}; }
	}

	/**
	 * Writes the game, rewinds the parcel and rebuilds the game with CREATOR, as an Android
	 * process would when receiving it.
	 */
	private static Game throughParcel(Game game) {
		Parcel parcel = Parcel.obtain();
		game.writeToParcel(parcel, 0);
		// Without rewinding, createFromParcel would start reading at the end of the written data.
		parcel.setDataPosition(0);
		return Game.CREATOR.createFromParcel(parcel);
	}

	@Test
	public void copiedGameKeepsEveryFieldThroughParcel() {
		Game game = throughParcel(new Game(new Listing()));
		assertEquals(1, game.getDirection());
		assertEquals("icon.png", game.getIcon());
		assertEquals("2048", game.getId());
		assertEquals("Join the tiles", game.getIntro());
		assertEquals("2048", game.getName());
		assertArrayEquals(new String[] {"a.png", "b.png"}, game.getPerviews());
	}

	@Test
	public void emptyPreviewsReadBackAsNull() {
		Game game = new Game();
		// A zero-length array is written here, and the round trip must return null for it while
		// keeping the icon intact.
		game.setPerviews(new String[0]);
		game.setIcon("icon.png");
		Game back = throughParcel(game);
		assertNull(back.getPerviews());
		assertEquals("icon.png", back.getIcon());
	}
}
