package ads.mediation;

import android.os.IInterface;

import n1.WrappedObject;

/**
 * Reaches the adapter as a binder in codes 10 and 23. It is null when the sender passed no binder.
 */
public interface RewardedVideoListener extends IInterface {
    void onAdClosed(WrappedObject wrapped);

    void onAdOpened(WrappedObject wrapped);

    void onAdLeftApplication(WrappedObject wrapped);

    void onAdLoaded(WrappedObject wrapped);

    void onAdStarted(WrappedObject wrapped);

    void onRewarded(WrappedObject wrapped, RewardData reward);

    void onAdCompleted(WrappedObject wrapped);

    void onAdFailedToLoad(WrappedObject wrapped, int i);

    void onVideoEnded(WrappedObject wrapped);
}
