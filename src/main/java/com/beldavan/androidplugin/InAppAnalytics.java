/*
 * Wraps a Google Analytics tracker behind static methods. Init creates the single instance, whose
 * constructor starts the shared tracker, and each tracking call records a hit and dispatches it at
 * once. Init must run before any tracking call, because the tracker is set only in the
 * constructor.
 */
package com.beldavan.androidplugin;

import android.app.Activity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class InAppAnalytics {
	
	private static Activity activity;
	private static GoogleAnalyticsTracker tracker;
	
	private static InAppAnalytics sInstance;
	
	public InAppAnalytics(Activity activity)
	{
		this.activity = activity;
		
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start( "UA-00000000-0", InAppAnalytics.activity );
	}
	
	public static void Init(Activity activity)
	{
		if(sInstance != null) return;
		sInstance = new InAppAnalytics(activity);
    }

	public static boolean TrackPageView( String message )
    {
		tracker.trackPageView( message );
		// Dispatching after every hit sends it right away instead of leaving it queued in the
		// tracker.
		tracker.dispatch();
        return true;
    }
	
	public static boolean TrackEvent( String category, String action, String label, int value )
    {
		tracker.trackEvent(category, action, label, value);
        tracker.dispatch();
        return true;
    }
}
