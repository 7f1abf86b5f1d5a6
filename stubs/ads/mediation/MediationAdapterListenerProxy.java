// Stand-in for the ad SDK's MediationAdapterListener proxy (not the real SDK): a binder proxy with no calls of its own.
package ads.mediation;

import android.os.IBinder;

public final class MediationAdapterListenerProxy extends BaseBinderProxy implements MediationAdapterListener {
    MediationAdapterListenerProxy(IBinder b) {
        super(b, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }
}
