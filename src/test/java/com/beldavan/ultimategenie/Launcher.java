/*
 * Prints each helper's return value and each dialog it taps. It drives the activity through setup,
 * a pause and resume, the exit menu item and teardown, so one run shows the whole flow on the
 * console.
 */
package com.beldavan.ultimategenie;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Menu;

import com.beldavan.androidplugin.InAppClipboard;
import com.beldavan.androidplugin.InAppCountry;
import com.beldavan.androidplugin.InAppDeviceID;
import com.beldavan.androidplugin.InAppMessageBox;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, which stands for Android here, doing the host's part, then
 * calls each plug-in helper once as the game's scripts would. Not a test: run it with
 * mvn -q test -Dtest=Launcher
 */
public class Launcher extends AppTestBase {

	@Test
	public void run() throws Exception {
		// Routing ShadowLog to standard output prints the stubs' game messages and tracker hits
		// alongside the println lines.
		ShadowLog.stream = System.out;
		// The extra pause and resume after setup exercise the resume path a second time.
		ActivityController<MainActivity> controller = build().setup().pause().resume();
		MainActivity activity = controller.get();

		System.out.println("GetCountry: " + InAppCountry.GetCountry());
		System.out.println("GetDeviceID: " + InAppDeviceID.GetDeviceID());
		System.out.println("setText: " + InAppClipboard.setText("Ultimate Genie"));
		awaitToast();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("ExitMessage: " + InAppMessageBox.ExitMessage("Exit?", "Yes", "No"));
		// Yes sends FinishProcess to the game stub, which only logs it, so the run goes on.
		tap(AlertDialog.BUTTON_POSITIVE);
		System.out.println("RewardMessage: " + InAppMessageBox.RewardMessage());
		tap(AlertDialog.BUTTON_POSITIVE);
		System.out.println("MessageBox: " + InAppMessageBox.MessageBox("Title", "Text", "OK", "Later", "Cancel", "mode"));
		// Neutral sends MessageBoxNeutral with "mode" to the game.
		tap(AlertDialog.BUTTON_NEUTRAL);

		Menu menu = shadowOf(activity).getOptionsMenu();
		System.out.println("selecting " + menu.getItem(0).getTitle());
		// The first item in the options menu is the exit item. Selecting it should leave the
		// activity finishing.
		activity.onOptionsItemSelected(menu.getItem(0));
		System.out.println("finishing: " + activity.isFinishing());
		// The rest of the lifecycle runs so that the end-of-game hits are logged too.
		controller.pause().stop().destroy();
	}

	/**
	 * Names the latest dialog and the label of the button before tapping it.
	 */
	private static void tap(int button) {
		AlertDialog dialog = latestDialog();
		System.out.println("dialog \"" + shadowOf(dialog).getTitle() + "\", tapping " + dialog.getButton(button).getText());
		tap(dialog, button);
	}
}
