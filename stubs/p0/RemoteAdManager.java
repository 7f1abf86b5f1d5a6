// Stand-in for the ad SDK's ad manager (not the real SDK): loads at once, for a non-empty ad unit id.
package p0;

import ads.mediation.AdLoadCallbackWrapper;
import android.os.RemoteException;
import android.util.Log;

public final class RemoteAdManager {
    private final String unitId;
    private AdTypeConfig config;
    private AdLoadCallbackWrapper listener;

    RemoteAdManager(String unitId) {
        this.unitId = unitId;
    }

    public void setAdTypeConfig(AdTypeConfig config) throws RemoteException {
        this.config = config;
    }

    public void setAdListener(AdLoadCallbackWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(AdRequestData request) throws RemoteException {
        Log.i("Ads", "app open ad load " + unitId);
        if (unitId == null || unitId.isEmpty()) {
            listener.failed(new j0.i_2("empty ad unit id"));
        } else {
            listener.loaded();
        }
    }
}
