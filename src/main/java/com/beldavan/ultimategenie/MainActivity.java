package com.beldavan.ultimategenie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.beldavan.androidplugin.InAppAnalytics;
import com.beldavan.androidplugin.InAppBillingManager;
import com.beldavan.androidplugin.InAppClipboard;
import com.beldavan.androidplugin.InAppCountry;
import com.beldavan.androidplugin.InAppDeviceID;
import com.beldavan.androidplugin.InAppMessageBox;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	@SuppressWarnings("unused")
	private static final String TAG = "MainActivity";
		
	/**
	 * Holds either "start" or "pause". The current value is sent to Unity on each resume, and then
	 * it is flipped.
	 */
	private String resume = "start";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// calling super class's onCreate method
        super.onCreate(savedInstanceState);       
        
        // enable keep screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   
        
        // initialize the in-app billing
        InAppBillingManager.Init(this);
        
    	// initialize the in-app MessageBox
        InAppMessageBox.Init(this);
    	
    	// initialize the in-app Country
        InAppCountry.Init(this);
    	
    	// initialize the in-app Device ID
        InAppDeviceID.Init(this);
        
        // initialize the in-app google analytics
        InAppAnalytics.Init(this);     
        InAppAnalytics.TrackPageView("Game");
        InAppAnalytics.TrackEvent("Game", "Game", "Game_Start", 1);
        
        // initialize the in-app clip board
        InAppClipboard.Init(this);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
    }
    
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
    	
    	// calling super class's onActivityResult
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
	@Override
	public void onDestroy() {
		
		// call the super class's onDestroy
		super.onDestroy();
		
		// dispatch an end game event
        InAppAnalytics.TrackEvent("Game", "Game", "Game_End", 1);
	}
	
	@Override
	public void  onResume() {
		
		// calling super class's onResume
		super.onResume();
		
		// dispatch an resume game event
        InAppAnalytics.TrackEvent("Game", "Game", "Game_Resume", 1);
        
        // notify the unity game
        UnityPlayer.UnitySendMessage("CoinSpawner", "OnResune", resume);
        // Only a "start" resume logs the Login event with the device ID and then moves to "pause".
        if (resume.equalsIgnoreCase("start")) {
        	
        	// set to pause for the first time
        	resume = "pause";
        	
        	// dispatch an login event
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE); 
            InAppAnalytics.TrackEvent("Game", "Login", telephonyManager.getDeviceId(), 1);

        } else if (resume.equalsIgnoreCase("pause")) {
        	// After "pause" is sent, go back to "start", so the values alternate.
        	resume = "start";
        }
	}
	
	@Override
	public void  onPause() {
		
		// calling super class's onPause
		super.onPause();
		
		// dispatch an pause game event
        InAppAnalytics.TrackEvent("Game", "Game", "Game_Pause", 1); 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) { 
	   super.onCreateOptionsMenu(menu);
	   
	   // Item ID 0 here must match case 0 in onOptionsItemSelected, which closes the activity.
	   menu.add(Menu.NONE, 0, Menu.NONE, R.string.exit_app).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
	   return true; 
	} 
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		super.onOptionsItemSelected(item);
		
		switch(item.getItemId()) { 
		   case 0: 
		      finish();    
		      break;
		   default:
		      break;
		} 
		// Returns true for every item, so the selection counts as handled even when its ID is
		// unknown.
		return true;
	}
}
