/*
 * Client-side proxy that forwards onAdLoaded over the wrapped IBinder under the IAppOpenCallback
 * descriptor.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenCallbackProxy extends BaseBinderProxy implements AppOpenCallback {
    AppOpenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.internal.client.g0_2 payload) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, payload);
        // The payload goes out as transaction code 4, so the receiver must map that code to
        // onAdLoaded.
        callRemote(4, parcel);
    }
}
