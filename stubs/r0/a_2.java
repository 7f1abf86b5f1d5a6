// Stand-in for the ad SDK's interstitial ad (not the real SDK): loads at once, shows nothing but logs.
package r0;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class a_2 {
    public static void a(Context context, String unitId, com.google.android.gms.ads.c_2 request, b_2 cb) {
        if (unitId == null || unitId.isEmpty()) {
            Log.w("Ads", "interstitial failed: empty ad unit id");
            cb.a(new j0.i_2("empty ad unit id"));
            return;
        }
        Log.i("Ads", "interstitial loaded " + unitId);
        cb.b(new a_2());
    }

    public void d(Activity activity) {
        Log.i("Ads", "interstitial shown");
    }
}
