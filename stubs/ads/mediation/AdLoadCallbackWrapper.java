// Stand-in for the ad SDK's app open load callback wrapper (not the real SDK): hands load results to the callback.
package ads.mediation;

import android.util.Log;
import l0.LoadableAd;

public final class AdLoadCallbackWrapper {
    private final LoadableAd.LoadCallback cb;
    private final String unitId;

    public AdLoadCallbackWrapper(LoadableAd.LoadCallback cb, String unitId) {
        this.cb = cb;
        this.unitId = unitId;
    }

    public void loaded() {
        Log.i("Ads", "app open ad loaded " + unitId);
        cb.b(new l0.a_2());
    }

    public void failed(j0.i_2 error) {
        Log.w("Ads", "app open ad failed " + unitId + ": " + error.c());
        cb.a(error);
    }
}
