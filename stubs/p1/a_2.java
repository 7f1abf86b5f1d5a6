// Stand-in for Play Games' achievements client (not the real library): keeps steps per account for this process and logs unlocks.
package p1;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import i2.d_2;

public final class a_2 {
    private static final Map<String, Map<String, Integer>> STEPS = new HashMap<>();
    private final String email;

    a_2(String email) {
        this.email = email;
    }

    public d_2<Intent> p() {
        Log.i("PlayGames", "show achievements for " + email);
        return new d_2<>(true, new Intent("stub.games.SHOW_ACHIEVEMENTS"));
    }

    /**
     * Only logs, unlike Play Games, which records the achievement as unlocked for the player.
     */
    public void q(String id, int steps) {
        int total = STEPS.computeIfAbsent(email, k -> new HashMap<>()).merge(id, steps, Integer::sum);
        Log.i("PlayGames", "increment " + id + " by " + steps + " -> " + total + " for " + email);
    }

    public void r(String id) {
        Log.i("PlayGames", "unlock " + id + " for " + email);
    }
}
