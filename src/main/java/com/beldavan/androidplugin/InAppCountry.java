package com.beldavan.androidplugin;

import android.app.Activity;

import java.util.Locale;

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
	
	/**
	 * Returns the country of the activity's current configuration locale, which may be an empty
	 * string when the locale has no region. Init must run first.
	 */
	public static String GetCountry()
    {
		Locale current = activity.getResources().getConfiguration().locale; 
		return current.getCountry();
    }
}
