/*
 * Checks MainActivity under Robolectric: after setup its container holds the placeholder
 * fragment's view, the action bar shows the app name and the menu offers Settings. Recreation must
 * still leave exactly one child in the container. Settings is consumed, and any other item falls
 * through to the superclass.
 */
package com.example.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsPlaceholderUnderActionBarWithSettingsMenu() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		ViewGroup container = (ViewGroup) activity.findViewById(R.id.container);
		Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
		assertTrue(fragment instanceof MainActivity.PlaceholderFragment);
		// assertSame checks that the fragment's own view, not a copy, is the container's first
		// child.
		assertSame(fragment.getView(), container.getChildAt(0));
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
		RoboMenu menu = new RoboMenu(activity);
		// onCreateOptionsMenu must return true and fill the RoboMenu with a Settings item whose
		// title comes from the string resource.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(activity.getString(R.string.action_settings), menu.findItem(R.id.action_settings).getTitle());

		// After recreate the restored fragment must not be added a second time, so the container
		// still holds one view.
		controller.recreate();
		container = (ViewGroup) controller.get().findViewById(R.id.container);
		assertEquals(1, container.getChildCount());
	}

	@Test
	public void settingsIsConsumedOtherItemsGoToSuperclass() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
		// R.id.container is not a menu item id, so it falls through to the superclass, which
		// returns false.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.container)));
	}
}
