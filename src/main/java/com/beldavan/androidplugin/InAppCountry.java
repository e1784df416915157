/*
 * Reports the country code of the activity's current locale configuration, which may be empty.
 * GetCountry needs Init first and reads the activity stored by the first Init call.
 */
package com.beldavan.androidplugin;

import android.app.Activity;

public class InAppCountry {
		
	private static Activity activity;
		
	public InAppCountry(Activity activity)
	{
		this.activity = activity;
	}
	
	public static InAppCountry sInstance;
	public static void Init(Activity activity)
	{
		if(sInstance != null) return;
		sInstance = new InAppCountry(activity);
     }
	
	public static String GetCountry()
    {
		return activity.getResources().getConfiguration().locale.getCountry();
    }
}
