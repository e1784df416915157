/*
 * Copies text to the system clipboard and shows a toast with the result. Init stores the activity
 * and creates a Handler bound to the looper of the thread that calls it. setText hands the
 * clipboard work to that Handler through a short-lived thread.
 */
package com.beldavan.androidplugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class InAppClipboard {
	
	static Activity activity;
	static Handler handler;
	private static InAppClipboard sInstance;
	
	public InAppClipboard(Activity activity)
	{
		this.activity = activity;
		handler = new Handler();
	}
	
	public static void Init(Activity activity)
	{
		if(sInstance != null) return;
		sInstance = new InAppClipboard(activity);
    }

	/**
	 * Returns true as soon as the thread starts, before the copy runs, so the result never says
	 * whether copying worked.
	 */
	public static boolean setText(final String text)
    {
		final Thread thread = new Thread(new Runnable() {
			public void run() {
				handler.post(new Runnable() {
			        public void run() {
			        	// Any exception in the service lookup or the copy shows the failure toast
			        	// instead of the success toast.
			        	try
			        	{
			        		android.text.ClipboardManager clipboard =
							(android.text.ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
			        		clipboard.setText(text);
			        		Toast.makeText(
									activity,
									"コピーしました", 
									Toast.LENGTH_LONG
							    ).show();
			        	}
			        	catch (Exception e){
							Toast.makeText(
									activity,
									"コピー出来ませんでした", 
									Toast.LENGTH_LONG
							    ).show();
			        	}
			        }
				});
			}
		});
		thread.start();
        return true;
    }
}
