/*
 * Keeps one shared instance, created by the first Init call; later Init calls return early and
 * leave the stored activity unchanged.
 */
package com.beldavan.androidplugin;

import android.app.Activity;

public class InAppBillingManager {
	
	private static Activity activity;
	
	public InAppBillingManager(Activity activity)
	{
		this.activity = activity;
	}
	
	public static InAppBillingManager sInstance;
	public static void Init(Activity activity)
	{
		if(sInstance != null) return;
		sInstance = new InAppBillingManager(activity);
     }
}
