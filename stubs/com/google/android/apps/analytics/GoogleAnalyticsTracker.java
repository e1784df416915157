/*
 * Stand-in for the analytics SDK's tracker, which no registry serves and whose server can't be
 * reached here: each track call queues a hit, and dispatch writes the queued hits to the Android
 * log with the account ID, then empties the queue.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {

	private static final String TAG = "GoogleAnalyticsTracker";
	private static GoogleAnalyticsTracker instance;

	private final List<String> hits = new ArrayList<String>();
	private String accountId;

	public static synchronized GoogleAnalyticsTracker getInstance() {
		if (instance == null) instance = new GoogleAnalyticsTracker();
		return instance;
	}

	/**
	 * Ignores the context, which the real tracker needs to store hits.
	 */
	public synchronized void start(String accountId, Context context) {
		this.accountId = accountId;
	}

	public synchronized void trackPageView(String page) {
		hits.add("pageview " + page);
	}

	public synchronized void trackEvent(String category, String action, String label, int value) {
		hits.add("event " + category + " " + action + " " + label + " " + value);
	}

	public synchronized void dispatch() {
		for (String hit : hits) Log.i(TAG, accountId + " " + hit);
		hits.clear();
	}
}
