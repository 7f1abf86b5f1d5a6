/*
 * Base for local OfflineUtils implementations. asInterface returns null for a null binder, returns
 * the in-process object when one matches the IOfflineUtils descriptor, and returns an
 * OfflineUtilsProxy otherwise.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OfflineUtilsStub extends BinderBase implements OfflineUtils {
    public static OfflineUtils asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        if (localInterface instanceof OfflineUtils) {
            return (OfflineUtils) localInterface;
        }
        return new OfflineUtilsProxy(iBinder);
    }

    protected OfflineUtilsStub() {
        super(null);
    }
}
