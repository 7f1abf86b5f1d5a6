// Stand-in for the ad SDK's entry point (not the real SDK): starts nothing, logs and reports a status.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    public static void a(Context context, o0.c_2 listener) {
        Log.i("Ads", "MobileAds initialized");
        listener.a(new o0.b_2());
    }
}
