/*
 * Process-wide holder of the signed-in Google account, with a has_signed_out flag kept in the
 * "prefs" file. signIn reuses a stored account, then tries a silent attempt, then falls back to
 * the sign-in screen. The result of that screen comes back through handleSignInResult. isSignedIn
 * only checks that an account is held.
 */
package com.normeTix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import i2.d_2;

import z0.b_2;

public class GoogleSignInManager {

	private GoogleSignInAccount account = null;

	private GoogleSignInManager() { }

	private static Object lock = new Object();

	/**
	 * Builds the single instance lazily under the lock, so concurrent first calls share one
	 * object.
	 */
	public static GoogleSignInManager getInstance() {
		synchronized(lock) {
			GoogleSignInManager result = instance;
			if (result==null) {
				result = new GoogleSignInManager();
				instance = result;
			}
			return result;
		}
	}

	private static GoogleSignInManager instance = null;

	private void startSignInIntent(Activity activity) {
		// Request code 9356 must match the case in GoogleGameServicesActivity.onActivityResult,
		// which routes the result back here.
		Intent intent = com.google.android.gms.auth.api.signin.a_2.a(activity, GoogleSignInOptions.p).p();
		activity.startActivityForResult(intent, 9356);
	}

	public GoogleSignInAccount getAccount() {
		return account;
	}

	public boolean isSignedIn() {
		return account != null;
	}
	
	/**
	 * Reads false when the flag was never written.
	 */
	public boolean hasSignedOut(Activity activity) {
		SharedPreferences sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("has_signed_out", false);
	}

	public void handleSignInResult(Activity activity, Intent intent, SharedPreferences prefs) {
		b_2 result = x0.a_2.f.a(intent);
		SharedPreferences.Editor editor = prefs.edit();
		// When result.b() is true, the account from result.a() is kept and the flag cleared.
		// Otherwise the flag is set and a dialog shows the status message, or the
		// signin_other_error string when that message is null or empty.
		if (result.b()) {
			account = result.a();
			editor.putBoolean("has_signed_out", false);
		} else {
			editor.putBoolean("has_signed_out", true);
			String message = result.I0().getStatusMessage();
			if (message == null || message.isEmpty()) {
				message = activity.getString(R.string.signin_other_error);
			}
		    new AlertDialog.Builder(activity).setMessage(message)
			    .setNeutralButton(android.R.string.ok, null).show();
		}
		// commit writes synchronously, so the flag is stored before this method returns.
		editor.commit();
	}

	public void signIn(final Activity activity, final SharedPreferences prefs, final boolean signInPassively) {
		// Cleared first, so isSignedIn reads false until a branch below sets it.
		account = null;
		GoogleSignInOptions signInOptions = GoogleSignInOptions.p;
		GoogleSignInAccount googleAccount = com.google.android.gms.auth.api.signin.a_2.c(activity);
		// This branch leaves has_signed_out as it was; only the listener below writes it.
		if (com.google.android.gms.auth.api.signin.a_2.d(googleAccount, signInOptions.M0())) {
			// Already signed in.
			// The signed in account is stored in the 'account' variable.
			account = googleAccount;
		} else {
			// Haven't been signed-in before. Try the silent sign-in first.
			com.google.android.gms.auth.api.signin.a_2.a(activity, signInOptions).s().a(activity, new i2.a_2<GoogleSignInAccount>() {
				@Override
				public void a(d_2<GoogleSignInAccount> task) {
					if (task.g()) {
						// The signed in account is stored in the task's result.
						account = task.f();
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean("has_signed_out", false);
						editor.commit();
					} else {
						// Player will need to sign-in explicitly via UI
						if (!signInPassively) {
							startSignInIntent(activity);
						}
					}
				}
			});
		}
	}

	public void signOut(Activity activity) {
		GoogleSignInOptions signInOptions = GoogleSignInOptions.p;
		com.google.android.gms.auth.api.signin.a_2.a(activity, signInOptions).r().a(activity, new i2.a_2<Void>() {
			@Override
			public void a(d_2<Void> task) {
				Log.d("googlePlaySignIn", "SIGNED OUT OF GOOGLE PLAY");
				account = null;
			}
		});
		// The flag is written at once, while account is cleared only when the sign-out task's
		// listener runs.
		SharedPreferences sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("has_signed_out", true);
		editor.commit();
	}

}
