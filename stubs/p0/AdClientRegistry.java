// Stand-in for the ad SDK's client registry (not the real SDK): makes local ad managers.
package p0;

import ads.mediation.AdLoadListener;
import android.content.Context;

public final class AdClientRegistry {
    private static final AdClientRegistry ONE = new AdClientRegistry();

    public static AdClientRegistry get() {
        return ONE;
    }

    public RemoteAdManager createAdManager(Context context, AdSizeSpec size, String unitId, AdLoadListener listener) {
        return new RemoteAdManager(unitId);
    }
}
