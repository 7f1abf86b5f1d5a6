// Stand-in for the ad SDK's wrapped-object binder (not the real SDK): no methods; Stub finds the local object or wraps the binder.
package n1;

import android.os.IBinder;
import android.os.IInterface;

import ads.mediation.BaseBinderProxy;
import ads.mediation.BinderBase;

public interface WrappedObject extends IInterface {
    abstract class Stub extends BinderBase implements WrappedObject {
        private static final String DESCRIPTOR = "n1.WrappedObject";

        protected Stub() {
            super(DESCRIPTOR);
        }

        public static WrappedObject asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface local = b.queryLocalInterface(DESCRIPTOR);
            return local instanceof WrappedObject ? (WrappedObject) local : new Proxy(b);
        }

        private static final class Proxy extends BaseBinderProxy implements WrappedObject {
            Proxy(IBinder b) {
                super(b, DESCRIPTOR);
            }
        }
    }
}
