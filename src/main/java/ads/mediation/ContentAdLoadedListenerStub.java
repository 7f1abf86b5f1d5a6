/*
 * Base for local ContentAdLoadedListener implementations. asInterface turns a raw IBinder into a
 * listener, preferring an in-process object over a proxy.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ContentAdLoadedListenerStub extends BinderBase implements ContentAdLoadedListener {
    public static ContentAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields a null listener, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        // A same-process binder returns its own object, so calls skip parceling.
        if (localInterface instanceof ContentAdLoadedListener) {
            return (ContentAdLoadedListener) localInterface;
        }
        return new ContentAdLoadedListenerProxy(iBinder);
    }

    protected ContentAdLoadedListenerStub() {
        super(null);
    }
}
