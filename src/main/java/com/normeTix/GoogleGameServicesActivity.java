/*
 * Google Play Games account screen. It switches between a sign-in layout and a signed-in layout
 * and wires buttons for sign-in, sign-out, achievements and two leaderboards. A timer started in
 * onCreate refreshes the layouts every second until onDestroy cancels it, which picks up sign-in
 * changes that finish after a click. Results with request code 9356, from GoogleSignInManager's
 * sign-in intent, go to handleSignInResult.
 */
package com.normeTix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class GoogleGameServicesActivity extends Activity {

	/**
	 * Static, so layout updates from every instance of this screen are serialized on one lock.
	 */
	private static Object syncLock = new Object();

	private Timer timer;

	/**
	 * Only whether an account is held decides the layout, and the two layouts always get opposite
	 * visibilities.
	 */
	private void updateSignInUi() {
		synchronized(syncLock) {
			if (GoogleSignInManager.getInstance().isSignedIn()) {
				findViewById(R.id.signinlayout).setVisibility(View.GONE);
				findViewById(R.id.signed_in_top_layout).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.signinlayout).setVisibility(View.VISIBLE);
				findViewById(R.id.signed_in_top_layout).setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		// Other request codes, such as 9003 from the achievements screen, are ignored.
		switch (requestCode) {
			case 9356:
				GoogleSignInManager.getInstance().handleSignInResult(GoogleGameServicesActivity.this, intent, getSharedPreferences("prefs", MODE_PRIVATE));
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_game_services);
		this.setTitle("Google Account");

		TimerTask task = new TimerTask() {
			public void run() {
		        runOnUiThread(new Runnable() {
		         public void run() {
		        	 updateSignInUi();
		         }
		        });
		    }
		};
		timer = new Timer();
		// First run at once, then every 1000 ms. The Timer runs its task on its own thread, so the
		// views are only touched through runOnUiThread.
		timer.scheduleAtFixedRate(task, 0, 1000);

		findViewById(R.id.signoutbutton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// signOut clears the account only in its completion listener, so this immediate
				// refresh may still show the signed-in layout until a later tick.
				GoogleSignInManager.getInstance().signOut(GoogleGameServicesActivity.this);
				updateSignInUi();
			}
        });

		findViewById(R.id.signinbutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Passing false means the sign-in screen opens if the silent attempt fails.
				GoogleSignInManager.getInstance().signIn(GoogleGameServicesActivity.this, getSharedPreferences("prefs", MODE_PRIVATE), false);
			}
        });

		// Each layout and its button trigger the same action, so a tap on either opens the same
		// screen.
		findViewById(R.id.achievements_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PlayGamesManager.getInstance().showAchievements(GoogleSignInManager.getInstance().getAccount(), GoogleGameServicesActivity.this);
			}
        });
		findViewById(R.id.achievements_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PlayGamesManager.getInstance().showAchievements(GoogleSignInManager.getInstance().getAccount(), GoogleGameServicesActivity.this);
			}
        });
		findViewById(R.id.leaderboards_medium_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PlayGamesHelper.getInstance().showLeaderboard(GoogleSignInManager.getInstance().getAccount(), GoogleGameServicesActivity.this, R.string.leaderboard_wins_versus_normal);
			}
        });
		findViewById(R.id.leaderboards_button_medium).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PlayGamesHelper.getInstance().showLeaderboard(GoogleSignInManager.getInstance().getAccount(), GoogleGameServicesActivity.this, R.string.leaderboard_wins_versus_normal);
			}
        });
		findViewById(R.id.leaderboards_layout_hard).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PlayGamesHelper.getInstance().showLeaderboard(GoogleSignInManager.getInstance().getAccount(), GoogleGameServicesActivity.this, R.string.leaderboard_wins_versus_hard);
			}
        });
		findViewById(R.id.leaderboards_button_hard).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PlayGamesHelper.getInstance().showLeaderboard(GoogleSignInManager.getInstance().getAccount(), GoogleGameServicesActivity.this, R.string.leaderboard_wins_versus_hard);
			}
        });
	}

	@Override
	protected void onDestroy() {
		// Cancelled before teardown so no more refreshes are posted for the destroyed activity.
		timer.cancel();
		super.onDestroy();
	}

}
