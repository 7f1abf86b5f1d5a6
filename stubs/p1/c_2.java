// Stand-in for Play Games' leaderboards client (not the real library): keeps each account's best score per leaderboard for this process.
package p1;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import i2.d_2;

public final class c_2 {
    private static final Map<String, Map<String, Long>> SCORES = new HashMap<>();
    private final String email;

    c_2(String email) {
        this.email = email;
    }

    public d_2<Intent> p(String id) {
        Log.i("PlayGames", "show leaderboard " + id + " for " + email);
        return new d_2<>(true, new Intent("stub.games.SHOW_LEADERBOARD").putExtra("leaderboardId", id));
    }

    /**
     * Ignores span and collection, unlike Play Games, which returns the player's score for that
     * time span and collection.
     */
    public d_2<b_2<s1.c_2>> q(String id, int span, int collection) {
        Long score = SCORES.getOrDefault(email, Map.of()).get(id);
        Log.i("PlayGames", "load score " + id + " for " + email + ": " + score);
        return new d_2<>(true, new b_2<>(score == null ? null : new s1.c_2(score)));
    }

    public void r(String id, long score) {
        SCORES.computeIfAbsent(email, k -> new HashMap<>()).merge(id, score, Math::max);
        Log.i("PlayGames", "submit score " + id + " " + score + " for " + email);
    }
}
