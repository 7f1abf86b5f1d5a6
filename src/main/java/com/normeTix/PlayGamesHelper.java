/*
 * A process-wide singleton that works on a leaderboard for a signed-in account. showLeaderboard
 * obtains an Intent from the client chain and starts it for a result with request code 9004.
 * incrementLeaderboardScore reads the player's current entry and submits that value plus one, or 1
 * when no score data comes back. Both methods do nothing when the account or the activity is null.
 */
package com.normeTix;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import i2.b_2;

import p1.d_2;

import s1.c_2;

public class PlayGamesHelper {

    private static Object lock = new Object();
    private static PlayGamesHelper instance;

    private PlayGamesHelper() {};

    public static PlayGamesHelper getInstance() {
        // The static lock makes the null check and the creation atomic, so concurrent first calls
        // share one instance.
        synchronized(lock) {
            if(instance == null) {
                instance = new PlayGamesHelper();
            }
            return instance;
        }
    }


    public void showLeaderboard(GoogleSignInAccount account, final Activity activity, int leaderboardId)
    {
        if(account != null && activity != null) {
            // leaderboardId is a string resource id, resolved with getString before it is passed
            // on.
            d_2.b(activity, account)
                .p(activity.getString(leaderboardId))
                .d(new b_2<Intent>() {
                    @Override
                    public void a(Intent intent) {
                        activity.startActivityForResult(intent, 9004);
                    }
                });
        }
    }

    public void incrementLeaderboardScore(GoogleSignInAccount account, final Activity activity, int leaderboardId) {
        if(account != null && activity != null) {
                          i2.d_2<p1.b_2<c_2>> task =
                    d_2.b(activity, account)
                        .q(activity.getString(leaderboardId), 2, 0);
            // A null task is logged and the increment is dropped.
            if(task == null) {
                Log.i("Leaderboards", "task is null");
                return;
            }
                    task.d(new b_2<p1.b_2<c_2>>() {
                        @Override
                        public void a(p1.b_2<c_2> leaderboardScoreAnnotatedData) {
                            if (leaderboardScoreAnnotatedData == null) {
                                Log.i("Leaderboards", "annotatedData is null");
                                return;
                            }
                            c_2 scoreData =
                                    leaderboardScoreAnnotatedData.a();
                            // With no existing score data, 1 is submitted as the first value.
                            if (scoreData == null) {
                                d_2.b(activity, account)
                                        .r(
                                                activity.getString(leaderboardId),
                                                1L);
                            } else {
                                // Example: a value of 41 from J() is submitted as 42.
                                long newScore = scoreData.J() + 1;
                                d_2.b(activity, account)
                                        .r(
                                                activity.getString(leaderboardId),
                                                newScore);

                            }
                        }
                    });

        }
    }




}
