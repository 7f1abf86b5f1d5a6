// Stand-in for Play Games' achievements client (not the real library): keeps unlocks and steps per account for this process.
package p1;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import i2.d_2;

public final class a_2 {
    private static final Map<String, Map<String, Integer>> STEPS = new HashMap<>();
    private static final Map<String, Set<String>> UNLOCKED = new HashMap<>();
    private final String email;

    a_2(String email) {
        this.email = email;
    }

    public d_2<Intent> p() {
        Log.i("PlayGames", "show achievements for " + email);
        return new d_2<>(true, new Intent("stub.games.SHOW_ACHIEVEMENTS"));
    }

    public void q(String id, int steps) {
        int total = STEPS.computeIfAbsent(email, k -> new HashMap<>()).merge(id, steps, Integer::sum);
        Log.i("PlayGames", "increment " + id + " by " + steps + " -> " + total + " for " + email);
    }

    public void r(String id) {
        UNLOCKED.computeIfAbsent(email, k -> new HashSet<>()).add(id);
        Log.i("PlayGames", "unlock " + id + " for " + email);
    }

    public boolean isUnlocked(String id) {
        return UNLOCKED.getOrDefault(email, Set.of()).contains(id);
    }

    public int getSteps(String id) {
        return STEPS.getOrDefault(email, Map.of()).getOrDefault(id, 0);
    }
}
