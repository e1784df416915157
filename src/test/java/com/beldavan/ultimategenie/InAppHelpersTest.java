/*
 * Tests the plug-in's clipboard, country, device ID and analytics helpers against a fully set-up
 * MainActivity, reading results from the clipboard service, the latest toast and the tracker's log
 * lines.
 */
package com.beldavan.ultimategenie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.beldavan.androidplugin.InAppAnalytics;
import com.beldavan.androidplugin.InAppClipboard;
import com.beldavan.androidplugin.InAppCountry;
import com.beldavan.androidplugin.InAppDeviceID;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class InAppHelpersTest extends AppTestBase {

	private MainActivity activity;

	@Before
	public void startTheApp() {
		activity = build().setup().get();
		// Clearing here drops the hits logged during startup, so hits() returns only what the test
		// itself caused.
		ShadowLog.clear();
	}

	@Test
	public void setTextCopiesToTheClipboardAndSaysSo() throws InterruptedException {
		InAppClipboard.setText("genie");
		// The toast is posted from another thread, so the clipboard and toast are checked only
		// after awaitToast has polled for it.
		awaitToast();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("genie", clipboard.getText().toString());
		assertEquals("コピーしました", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void countryAndDeviceIdComeFromTheDevice() {
		assertEquals("US", InAppCountry.GetCountry());
		// DEVICE_ID is the value build() put on the shadowed TelephonyManager.
		assertEquals(DEVICE_ID, InAppDeviceID.GetDeviceID());
	}

	@Test
	public void everyHitIsDispatchedUnderTheAccountId() {
		InAppAnalytics.TrackPageView("Shop");
		InAppAnalytics.TrackEvent("Shop", "Buy", "Coins", 5);
		// The tracker logs hits only when it dispatches, so both lines showing up here means each
		// static call dispatched.
		assertEquals(asList("UA-00000000-0 pageview Shop", "UA-00000000-0 event Shop Buy Coins 5"), hits());
		ShadowLog.clear();

		// This wraps the same singleton tracker that the static helper uses.
		Analytics analytics = new Analytics(GoogleAnalyticsTracker.getInstance(), activity);
		analytics.TrackPageView("Menu");
		analytics.TrackEvent("Menu", "Open", "Settings", 2);
		assertEquals(asList("UA-00000000-0 pageview Menu", "UA-00000000-0 event Menu Open Settings 2"), hits());
	}
}
