/*
 * Returns the telephony device identifier using the activity stored by the first Init call; later
 * Init calls are ignored. GetDeviceID needs Init to have run and the phone-state permission, and
 * may return null where no telephony identifier exists.
 */
package com.beldavan.androidplugin;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class InAppDeviceID {
	
	private static Activity activity;
	
	public InAppDeviceID(Activity activity)
	{
		this.activity = activity;
	}
	
	public static InAppDeviceID sInstance;
	public static void Init(Activity activity)
	{
		if(sInstance != null) return;
		sInstance = new InAppDeviceID(activity);
     }
	
	public static String GetDeviceID()
    {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
    }
	
}
