// Stand-in for the ad SDK's ContentAdLoadedListener proxy (not the real SDK): a binder proxy with no calls of its own.
package ads.mediation;

import android.os.IBinder;

public final class ContentAdLoadedListenerProxy extends BaseBinderProxy implements ContentAdLoadedListener {
    ContentAdLoadedListenerProxy(IBinder b) {
        super(b, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }
}
