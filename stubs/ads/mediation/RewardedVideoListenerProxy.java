// Stand-in for the ad SDK's rewarded video listener proxy (not the real SDK): sends each call under codes 1 to 9.
package ads.mediation;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RewardedVideoListenerProxy extends BaseBinderProxy implements RewardedVideoListener {
    RewardedVideoListenerProxy(IBinder b) {
        super(b, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    private Parcel with(IObjectWrapper wrapped) {
        Parcel p = obtainParcel();
        ParcelHelper.writeStrongInterface(p, wrapped);
        return p;
    }

    @Override
    public void onAdClosed(IObjectWrapper wrapped) {
        callRemote(1, with(wrapped));
    }

    @Override
    public void onAdOpened(IObjectWrapper wrapped) {
        callRemote(2, with(wrapped));
    }

    @Override
    public void onAdLeftApplication(IObjectWrapper wrapped) {
        callRemote(3, with(wrapped));
    }

    @Override
    public void onAdLoaded(IObjectWrapper wrapped) {
        callRemote(4, with(wrapped));
    }

    @Override
    public void onAdStarted(IObjectWrapper wrapped) {
        callRemote(5, with(wrapped));
    }

    @Override
    public void onRewarded(IObjectWrapper wrapped, RewardData reward) {
        Parcel p = with(wrapped);
        ParcelHelper.writeParcelable(p, reward);
        callRemote(6, p);
    }

    @Override
    public void onAdCompleted(IObjectWrapper wrapped) {
        callRemote(7, with(wrapped));
    }

    @Override
    public void onAdFailedToLoad(IObjectWrapper wrapped, int errorCode) {
        Parcel p = with(wrapped);
        p.writeInt(errorCode);
        callRemote(8, p);
    }

    @Override
    public void onVideoEnded(IObjectWrapper wrapped) {
        callRemote(9, with(wrapped));
    }
}
