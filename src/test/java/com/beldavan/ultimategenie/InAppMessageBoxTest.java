/*
 * Each test shows a dialog through InAppMessageBox, taps buttons with tap(), and checks the title,
 * the message, and the game and tracker lines written by the stubs.
 */
package com.beldavan.ultimategenie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.beldavan.androidplugin.InAppMessageBox;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class InAppMessageBoxTest extends AppTestBase {

	@Before
	public void startTheApp() {
		build().setup();
		// Clearing after setup drops the startup hits and messages, so the assertions see only
		// what the dialogs cause.
		ShadowLog.clear();
	}

	@Test
	public void exitMessageFinishesTheProcessOnlyOnYes() {
		InAppMessageBox.ExitMessage("Exit?", "Yes", "No");
		AlertDialog dialog = latestDialog();
		assertEquals("Exit?", shadowOf(dialog).getTitle().toString());

		tap(dialog, AlertDialog.BUTTON_NEGATIVE);
		// No: the dialog closes and nothing reaches the game.
		assertFalse(dialog.isShowing());
		assertEquals(asList(), unity());

		// The first dialog is gone, so a second one is needed to try Yes.
		InAppMessageBox.ExitMessage("Exit?", "Yes", "No");
		tap(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(asList("UnitySendMessage Main FinishProcess Yes"), unity());
	}

	@Test
	public void rewardMessageIsInEnglishOutsideJapanAndOkShowsTheRewardPage() {
		// The default locale is not Japanese, so the English title is expected. The Japanese case
		// runs in its own class because the helpers keep the first activity.
		InAppMessageBox.RewardMessage();
		AlertDialog dialog = latestDialog();
		assertEquals("Free coin", shadowOf(dialog).getTitle().toString());

		tap(dialog, AlertDialog.BUTTON_POSITIVE);
		// OK does two things: it records a tracker event and sends ShowRewardPage to the game.
		assertEquals(asList("UA-00000000-0 event FreeCoin Click FreeCoin_OK 1"), hits());
		assertEquals(asList("UnitySendMessage Main ShowRewardPage Yes"), unity());
	}

	@Test
	public void messageBoxShowsTheGivenPartsAndEachButtonSendsTheMode() {
		int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
		// Each tap closes its dialog, so every button gets a fresh one. The three messages arrive
		// in button order and each one carries the mode "buy".
		for (int button : buttons) {
			InAppMessageBox.MessageBox("Title", "Text", "OK", "Later", "Cancel", "buy");
			AlertDialog dialog = latestDialog();
			assertEquals("Title", shadowOf(dialog).getTitle().toString());
			assertEquals("Text", shadowOf(dialog).getMessage().toString());
			tap(dialog, button);
		}
		assertEquals(asList("UnitySendMessage Main MessageBoxPositive buy",
				"UnitySendMessage Main MessageBoxNeutral buy",
				"UnitySendMessage Main MessageBoxNegative buy"), unity());
	}

	@Test
	public void messageBoxShowsNothingWithoutAButtonAndShowsANegativeButtonAlone() {
		InAppMessageBox.MessageBox(null, "", null, "", null, "m");
		InAppMessageBox.MessageBox("Title", "Text", null, "", null, "m");
		// The positive and negative labels are null and the neutral label is empty, so no dialog
		// is built, even when a title and text are given.
		assertNull(ShadowAlertDialog.getLatestDialog());

		// A negative label by itself is enough, even with a null title and text.
		InAppMessageBox.MessageBox(null, null, null, null, "Close", "m");
		AlertDialog dialog = latestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
	}
}
