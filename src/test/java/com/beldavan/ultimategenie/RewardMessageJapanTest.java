package com.beldavan.ultimategenie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.beldavan.androidplugin.InAppMessageBox;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A class of its own: the helpers keep the first activity, and so its locale, for the process. */
@Config(qualifiers = "ja-rJP")
public class RewardMessageJapanTest extends AppTestBase {

	@Test
	public void rewardMessageIsInJapaneseInJapan() {
		// Creates the activity under the ja-rJP qualifiers, which gives RewardMessage its Japanese
		// title.
		build().setup();
		InAppMessageBox.RewardMessage();
		assertEquals("フリーコイン", shadowOf(latestDialog()).getTitle().toString());
	}
}
