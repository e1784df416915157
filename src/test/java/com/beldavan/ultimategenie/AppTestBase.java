package com.beldavan.ultimategenie;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as the app does and reads what the game and the tracker receive. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * build() sets this ID, and the tests expect it back from GetDeviceID and in the Login hit.
	 */
	static final String DEVICE_ID = "356938035643809";

	/** Builds MainActivity, not yet created, on a device with an ID; the caller drives its lifecycle. */
	static ActivityController<MainActivity> build() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		// Set before the caller creates the activity, since the first resume logs in with this ID.
		shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
		return controller;
	}

	/** The messages logged under the tag since the test began or ShadowLog.clear(), oldest first. */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	static List<String> unity() {
		return logs("UnityPlayer");
	}

	static List<String> hits() {
		return logs("GoogleAnalyticsTracker");
	}

	static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** setText hands the copy to the main thread from a thread of its own: wait for its toast. */
	static void awaitToast() throws InterruptedException {
		// Polls at most 100 times, 20 ms apart, so about two seconds; it returns without failing
		// if no toast comes.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void tap(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs whatever the click posted to the main looper before the caller reads the logs.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
