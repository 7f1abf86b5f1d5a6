/*
 * Lazily created singleton that adds achievement steps, unlocks achievements and opens the
 * achievements screen for a given account. Each method does nothing when the account or the
 * activity is null. Achievements are named by the text of their string resource.
 */
package com.normeTix;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import i2.b_2;

import p1.d_2;

public class PlayGamesManager {

	private static PlayGamesManager instance = null;

	private PlayGamesManager() { }

	private static Object lock = new Object();

	public static PlayGamesManager getInstance() {
		synchronized(lock) {
			PlayGamesManager result = instance;
			if (result==null) {
				result = new PlayGamesManager();
				instance = result;
			}
			return result;
		}
	}

	public void incrementAchievement(GoogleSignInAccount account, Activity activity, int achievementResourceId, int steps) {
		if (account != null && activity != null) {
			d_2.a(activity, account).q(
				activity.getString(achievementResourceId), steps);
		}
	}

	public void showAchievements(GoogleSignInAccount account, final Activity activity) {
		if (account != null && activity != null) {
			// The Intent handed to the listener is started with request code 9003, which
			// GoogleGameServicesActivity's onActivityResult ignores.
			d_2.a(activity, account).p().d(new b_2<Intent>() {
		    	@Override
		    	public void a(Intent intent) {
		      		activity.startActivityForResult(intent, 9003);
		    	}
		  	});
		}
	}

	public void unlockAchievement(GoogleSignInAccount account, final Activity activity, int resourceId) {
		if (account != null && activity != null) {
			d_2.a(activity, account).r(
				activity.getString(resourceId));
		}
	}

}
