// Stand-in for the ad SDK's logger (not the real SDK).
package ads.mediation;

import android.util.Log;

public final class AdLogger {
    public static void log(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
