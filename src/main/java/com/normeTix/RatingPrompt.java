/*
 * Decides when to ask for a store rating, based on play time summed across sessions and kept in
 * SharedPreferences under CUMULATED_TIME, with ASK_OR_NOT as an on/off flag. Callers bracket play
 * with startSession and endSession; endSession adds the elapsed time to the stored total and
 * starts a new session. shouldAsk turns true once the total reaches promptIntervalMs, and
 * showRatingDialog clears the total before offering rate, decline or remind later.
 */
package com.normeTix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class RatingPrompt {
	
	private long sessionStartMs, cumulatedMs, totalMs;
	
	/**
	 * 15 minutes: 15 × 60 × 1000 = 900000 ms.
	 */
	public static long promptIntervalMs = 15 * 60 * 1000;  // cumulated play time before asking
	
	private int askOrNot; 
	
	
	public RatingPrompt(SharedPreferences prefs) {
		cumulatedMs = prefs.getLong("CUMULATED_TIME", 0);
		askOrNot = prefs.getInt("ASK_OR_NOT", 1);
	}
	
	
	public void resetCumulated(SharedPreferences prefs) {
		SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("CUMULATED_TIME", 0);
        editor.commit();
        cumulatedMs = 0;
       
	}
	
	public void disableAsking(SharedPreferences prefs) { 
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("ASK_OR_NOT", 0);
		editor.commit();
		
	}
	
	public boolean shouldAsk() {
	    // totalMs is set only by endSession, so this stays false until a session has ended in this
	    // instance. Example: 10 stored minutes plus a 6-minute session give 16 minutes, past the
	    // 15-minute interval.
	    return (askOrNot == 1) && (totalMs >= promptIntervalMs);
	}
	
	public void showRatingDialog(final SharedPreferences prefs, final Context context, final Activity activ) {
		// The total is cleared first, so remind later waits a full interval before asking again.
		resetCumulated(prefs);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getResources().getString(R.string.RatingAsk));
		builder.setPositiveButton(context.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
				  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				
				  PackageManager pm = context.getPackageManager();
			        List<ResolveInfo> list = pm.queryIntentActivities(goToMarket, 0);
			        // The store intent starts only when some activity can handle it; otherwise
			        // nothing opens, but asking is still disabled.
			        if (list.size() > 0)
					{
						context.startActivity(goToMarket);
					}
				 disableAsking(prefs);
				  activ.finish();
			}
		});
		// Back presses and outside touches do not dismiss the dialog, so one of the three buttons
		// must be chosen.
		builder.setCancelable(false);
		builder.setNegativeButton(context.getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				
				  disableAsking(prefs);
				  activ.finish(); 
			}
		});
		
		builder.setNeutralButton(context.getResources().getString(R.string.RemindMeLater), 
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				activ.finish(); 
			}
		}
		);
		
		AlertDialog dialog = builder.create();
		dialog.show();
		
	}
	
	public void startSession() {
		
		if (askOrNot == 1)
			sessionStartMs = System.currentTimeMillis();	
	}
	
	public void endSession(SharedPreferences prefs) {
		
		if (askOrNot == 1) {
			totalMs = System.currentTimeMillis() - sessionStartMs + cumulatedMs;
		
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("CUMULATED_TIME", totalMs);
			editor.commit();
			cumulatedMs = totalMs;
			startSession();
		}
	}

}
