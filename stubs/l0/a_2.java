// Stand-in for the ad SDK's app open ad (not the real SDK): loads through AdLoadTask, shows nothing but logs and callbacks.
package l0;

import ads.mediation.AdLoadTask;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class a_2 extends LoadableAd {
    public abstract static class a_3 extends LoadCallback {
    }

    private j0.h_2 callback;

    public static void a(Context context, String unitId, com.google.android.gms.ads.c_2 request, int orientation, a_3 cb) {
        new AdLoadTask(context, unitId, request.a(), orientation, cb).loadAd();
    }

    public void b(j0.h_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        Log.i("Ads", "app open ad shown");
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
