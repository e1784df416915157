/*
 * Checks MainActivity's lifecycle effects through the stub logs: the screen-on flag and start hits
 * on create, game messages that alternate between start and pause, a single login hit, and the
 * pause and end hits. It also checks that the exit menu item finishes the activity.
 */
package com.beldavan.ultimategenie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends AppTestBase {

	@Test
	public void createKeepsTheScreenOnAndTracksTheStart() {
		// Only create runs, with no start or resume, so exactly the pageview and Game_Start hits
		// are expected.
		MainActivity activity = build().create().get();

		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(asList("UA-00000000-0 pageview Game", "UA-00000000-0 event Game Game Game_Start 1"), hits());
	}

	@Test
	public void resumesAlternateStartAndPauseAndOnlyTheFirstLogsIn() {
		ActivityController<MainActivity> controller = build().create().start();
		// Clearing drops the create hits, so only the resume's output is checked.
		ShadowLog.clear();

		controller.resume();
		// The first resume sends "start" and logs Login with the device ID.
		assertEquals(asList("UnitySendMessage CoinSpawner OnResune start"), unity());
		assertEquals(asList("UA-00000000-0 event Game Game Game_Resume 1",
				"UA-00000000-0 event Game Login " + DEVICE_ID + " 1"), hits());
		ShadowLog.clear();

		controller.pause().resume();
		// A later resume sends "pause" and logs no Login. The Game_Pause hit comes before
		// Game_Resume.
		assertEquals(asList("UnitySendMessage CoinSpawner OnResune pause"), unity());
		assertEquals(asList("UA-00000000-0 event Game Game Game_Pause 1",
				"UA-00000000-0 event Game Game Game_Resume 1"), hits());
		ShadowLog.clear();

		controller.pause().stop().destroy();
		assertEquals(asList("UA-00000000-0 event Game Game Game_Pause 1",
				"UA-00000000-0 event Game Game Game_End 1"), hits());
	}

	@Test
	public void aDeviceWithoutAnIdStillResumesAndLogsIn() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Without build() no device ID is set, so the login label is null. Index 3 follows from
		// the order: create logs pageview (0) and Game_Start (1), then resume logs Game_Resume (2)
		// and Login (3).
		assertEquals("UA-00000000-0 event Game Login null 1", hits().get(3));
	}

	@Test
	public void theExitItemFinishesTheActivity() {
		MainActivity activity = build().setup().get();
		Menu menu = shadowOf(activity).getOptionsMenu();

		assertEquals(activity.getString(R.string.exit_app), menu.getItem(0).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(0));
		assertTrue(activity.isFinishing());
	}
}
