// Stand-in for the ad SDK's initialization callback stub (not the real SDK): finds the local object or wraps the binder.
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InitializationCallbackStub extends BinderBase implements InitializationCallback {
    private static final String DESCRIPTOR = "ads.mediation.InitializationCallback";

    protected InitializationCallbackStub() {
        super(DESCRIPTOR);
    }

    public static InitializationCallback asInterface(IBinder b) {
        if (b == null) {
            return null;
        }
        IInterface local = b.queryLocalInterface(DESCRIPTOR);
        return local instanceof InitializationCallback ? (InitializationCallback) local : new Proxy(b);
    }

    private static final class Proxy extends BaseBinderProxy implements InitializationCallback {
        Proxy(IBinder b) {
            super(b, DESCRIPTOR);
        }
    }
}
