/*
 * Starts one remote ad load. loadAd asks AdClientRegistry for a RemoteAdManager built from the
 * context, a default AdSizeSpec, the ad unit id and a shared AdLoadListener, then configures it
 * and sends the converted request. Results reach the caller's LoadCallback through an
 * AdLoadCallbackWrapper, not through a return value.
 */
package ads.mediation;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.d0_2;

import l0.LoadableAd;
import p0.AdClientRegistry;
import p0.AdRequestConverter;
import p0.AdSizeSpec;
import p0.AdTypeConfig;
import p0.RemoteAdManager;

public final class AdLoadTask {
    /**
     * Set only by loadAd and replaced on every call; it stays null until the first call.
     */
    private RemoteAdManager adManager;
    private final Context context;
    private final String adUnitId;
    private final d0_2 adRequest;
    private final int adType;
    private final LoadableAd.LoadCallback loadCallback;
    private final AdRequestConverter requestConverter;
    private final AdLoadListener listener;

    public AdLoadTask(Context context, String adUnitId, d0_2 adRequest, int adType, LoadableAd.LoadCallback loadCallback) {
        this.listener = new AdLoadListener();
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adType = adType;
        this.loadCallback = loadCallback;
        this.requestConverter = AdRequestConverter.INSTANCE;
    }

    public final void loadAd() {
        try {
            AdSizeSpec adSize = AdSizeSpec.createDefault();
            this.adManager = AdClientRegistry.get().createAdManager(this.context, adSize, this.adUnitId, this.listener);
            // If the registry yields no manager, nothing is loaded and the callback is never
            // invoked.
            if (this.adManager != null) {
                // Type 3 gets no AdTypeConfig; any other value, e.g. 1, is passed through
                // unchanged.
                if (this.adType != 3) {
                    this.adManager.setAdTypeConfig(new AdTypeConfig(this.adType));
                }
                this.adManager.setAdListener(new AdLoadCallbackWrapper(this.loadCallback, this.adUnitId));
                this.adManager.loadAd(this.requestConverter.convert(this.context, this.adRequest));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged, so the callback hears nothing of it.
            AdLogger.log("#007 Could not call remote method.", e);
        }
    }
}
