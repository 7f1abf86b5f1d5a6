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
    private RemoteAdManager adapter;
    private final Context context;
    private final String adUnitId;
    private final d0_2 adRequest;
    private final int adType;
    private final LoadableAd.LoadCallback listenerBuilder;
    private final AdRequestConverter adLoaderBuilder;
    private final AdLoadListener listener;

    public AdLoadTask(Context context, String adUnitId, d0_2 adRequest, int adType, LoadableAd.LoadCallback loadCallback) {
        this.listener = new AdLoadListener();
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adType = adType;
        this.listenerBuilder = loadCallback;
        this.adLoaderBuilder = AdRequestConverter.INSTANCE;
    }

    /**
     * The manager can be null. In that case nothing is loaded and no callback is made from here.
     */
    public final void loadAd() {
        try {
            // keeps the RemoteException catch valid when no call declares it
            if (false) {
                throw (RemoteException) null;
            }
            AdSizeSpec adSize = AdSizeSpec.createDefault();
            this.adapter = AdClientRegistry.get().createAdManager(this.context, adSize, this.adUnitId, this.listener);
            if (this.adapter != null) {
                // Type 3 gets no AdTypeConfig; any other value is passed to the manager as is.
                if (this.adType != 3) {
                    this.adapter.setAdTypeConfig(new AdTypeConfig(this.adType));
                }
                // The listener is set before loadAd, so callbacks caused by the load reach the
                // wrapper.
                this.adapter.setAdListener(new AdLoadCallbackWrapper(this.listenerBuilder, this.adUnitId));
                this.adapter.loadAd(this.adLoaderBuilder.convert(this.context, this.adRequest));
            }
        } catch (RemoteException e) {
            // Remote failures are logged and swallowed. The load callback is not notified from
            // here.
            AdLogger.log("#007 Could not call remote method.", e);
        }
    }
}
