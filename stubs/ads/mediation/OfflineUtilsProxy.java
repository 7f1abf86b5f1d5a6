// Stand-in for the ad SDK's offline utils proxy (not the real SDK): sends each call under codes 1 to 3.
package ads.mediation;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsProxy extends BaseBinderProxy implements OfflineUtils {
    OfflineUtilsProxy(IBinder b) {
        super(b, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public void showIntent(Intent intent) {
        Parcel p = obtainParcel();
        ParcelHelper.writeParcelable(p, intent);
        callRemote(1, p);
    }

    @Override
    public void onShow() {
        callRemote(2, obtainParcel());
    }

    @Override
    public void onEvent(IObjectWrapper wrapped, String str, String str2) {
        Parcel p = obtainParcel();
        ParcelHelper.writeStrongInterface(p, wrapped);
        p.writeString(str);
        p.writeString(str2);
        callRemote(3, p);
    }
}
