/*
 * Wraps a Google Analytics tracker: the constructor starts it with the fixed account ID and
 * context, and each page view or event is dispatched right after it is recorded.
 */
package com.beldavan.ultimategenie;

import android.content.Context;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class Analytics {
	
	public static final String ID = "UA-00000000-0"; 
	private GoogleAnalyticsTracker mTracker;
	

    public Analytics(GoogleAnalyticsTracker tracker, Context context) {
    	mTracker = tracker;		
    	mTracker.start(ID, context);
    }
    
    public void TrackPageView (String view) {
    	mTracker.trackPageView(view);
    	// Dispatching at once sends each hit rather than leaving it queued for a later batch.
    	mTracker.dispatch();
    }
    
    public void TrackEvent (String category, String action, String label, int value) {
    	mTracker.trackEvent(category, action, label, value);
    	mTracker.dispatch();
    }
}
