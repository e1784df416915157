/*
 * Shows modal alert dialogs on the UI thread for a Unity game and reports button presses back to
 * the Unity object named Main through UnitySendMessage. Each public method posts its dialog with
 * runOnUiThread and returns true at once, so the return value never reflects what the user chose.
 * All dialogs are non-cancelable, so they close only through a button. Init must run first,
 * because every method reads the activity stored by the first Init call.
 */
package com.beldavan.androidplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class InAppMessageBox {
	
	static Activity activity;
	
	private static InAppMessageBox sInstance;
	
	public InAppMessageBox(Activity activity)
	{
		this.activity = activity;
	}
	
	public static void Init(Activity activity)
	{
		if(sInstance != null) return;
		sInstance = new InAppMessageBox(activity);
     }
	
	/**
	 * Asks the user to confirm exit with the given title and button labels; only a positive press
	 * notifies Unity, by calling FinishProcess with Yes.
	 */
	public static boolean ExitMessage(final String title, final String positive, final String negative)
    {
		activity.runOnUiThread(new Runnable() {
        @Override
		public void run() {
        	AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
	    	alertBuilder.setCancelable(false);
	    	alertBuilder.setTitle( title );
	    	alertBuilder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {
	    			UnityPlayer.UnitySendMessage("Main", "FinishProcess", "Yes" );
	    		}
	    	});
	    	// A negative press sends nothing; the button's default dismissal just closes the
	    	// dialog.
	    	alertBuilder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {
	    			
	    		}
	    	});
	    	AlertDialog alertDialog = alertBuilder.create();
	    	alertDialog.show();
        }
		});
        return true;
    }
	
	/**
	 * Shows the free-coin explanation in Japanese or English; both versions have a single OK
	 * button with the same behavior.
	 */
	public static boolean RewardMessage()
    {
		activity.runOnUiThread(new Runnable() {
	        @Override
			public void run() {	  
				
				Locale current = activity.getResources().getConfiguration().locale; 
				String Country = current.getCountry();
				// Country JP, matched case-insensitively, gets the Japanese text; any other
				// country, including an empty code, gets the English text.
				if(Country.equalsIgnoreCase("JP") )
				{
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
			    	alertBuilder.setCancelable(false);
			    	alertBuilder.setTitle( "フリーコイン" );
			    	alertBuilder.setMessage( "紹介ページから無料・有料のアプリをダウンロードしてフリーコインを受け取ることができます。\n" + 
			    			                 "ダウンロード後にアプリを必ず起動してください。\nフリーコインの受取りには時間がかかることがあります。" );
			    	alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			    		@Override
			    		public void onClick(DialogInterface dialog, int which) {
			    			// Logs the click through InAppAnalytics before asking Unity to show
			    			// the reward page, so InAppAnalytics.Init must have run too.
			    			InAppAnalytics.TrackEvent("FreeCoin", "Click", "FreeCoin_OK", 1);
			    			UnityPlayer.UnitySendMessage("Main", "ShowRewardPage", "Yes" );
			    		}
			    	});
			    	AlertDialog alertDialog = alertBuilder.create();
			    	alertDialog.show();
				}
				else
				{
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
			    	alertBuilder.setCancelable(false);
			    	alertBuilder.setTitle( "Free coin" );
			    	alertBuilder.setMessage( "Free coins can be received by downloading the free/non-free applications from the promotion page!\n" + 
			    			                 "Please make sure to restart the application after download.\n" +
			    			                 "It would take some time to see the reflection of the free coins." );
			    	alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			    		@Override
			    		public void onClick(DialogInterface dialog, int which) {
			    			InAppAnalytics.TrackEvent("FreeCoin", "Click", "FreeCoin_OK", 1);
			    			UnityPlayer.UnitySendMessage("Main", "ShowRewardPage", "Yes" );
			    		}
			    	});
			    	AlertDialog alertDialog = alertBuilder.create();
			    	alertDialog.show();
				}
	        }
		});
		return true;
    }
	
	/**
	 * Builds a dialog from optional parts: a null or empty title or text is left out, and each
	 * button appears only if its label is non-empty. A press calls MessageBoxPositive,
	 * MessageBoxNeutral or MessageBoxNegative on Main, always passing mode unchanged so the caller
	 * can tell which dialog was answered. For example, positive "OK", neutral "" and negative null
	 * give a single button, and pressing it sends MessageBoxPositive with mode.
	 */
	public static boolean MessageBox(final String title, final String text,
			                         final String positive, final String neutral,
			                         final String negative, final String mode)
    {
		activity.runOnUiThread(new Runnable() {
	        @Override
			public void run() {
	        	// Becomes true once any button is added; the check below depends on it.
	        	boolean exe = false;
	        	AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
		    	alertBuilder.setCancelable(false);
		    	if(title != null && title.length() > 0)
		    	{
		    		alertBuilder.setTitle( title );
		    	}
		    	if(text != null && text.length() > 0)
		    	{
		    		alertBuilder.setMessage( text );
		    	}
		    	if(positive != null && positive.length() > 0)
		    	{
		    		alertBuilder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
		    		@Override
		    		public void onClick(DialogInterface dialog, int which) {
		    			UnityPlayer.UnitySendMessage("Main", "MessageBoxPositive", mode );
		    		}
		    		});
		    		exe = true;
		    	}
		    	if(neutral != null && neutral.length() > 0)
		    	{
		    		alertBuilder.setNeutralButton(neutral, new DialogInterface.OnClickListener() {
		    		@Override
		    		public void onClick(DialogInterface dialog, int which) {
		    			UnityPlayer.UnitySendMessage("Main", "MessageBoxNeutral", mode );
		    		}
		    		});
		    		exe = true;
		    	}
		    	if(negative != null && negative.length() > 0)
		    	{
		    		alertBuilder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
		    		@Override
		    		public void onClick(DialogInterface dialog, int which) {
		    			UnityPlayer.UnitySendMessage("Main", "MessageBoxNegative", mode );
		    		}
		    		});
		    		exe = true;
		    	}
		    	// If no button was set, no dialog is shown; since it is non-cancelable, a dialog
		    	// with no button could not be closed.
		    	if(exe)
		    	{
		    		AlertDialog alertDialog = alertBuilder.create();
		    		alertDialog.show();
		    	}
	        }
		});
		return true;
    }
}
