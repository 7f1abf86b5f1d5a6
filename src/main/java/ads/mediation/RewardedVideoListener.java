/*
 * Binder callback interface for rewarded-video events, each taking an IObjectWrapper.
 * MediationAdapterStub decodes it for codes 10 and 23 through RewardedVideoListenerStub.
 */
package ads.mediation;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RewardedVideoListener extends IInterface {
    void onAdClosed(IObjectWrapper wrapped);

    void onAdOpened(IObjectWrapper wrapped);

    void onAdLeftApplication(IObjectWrapper wrapped);

    void onAdLoaded(IObjectWrapper wrapped);

    void onAdStarted(IObjectWrapper wrapped);

    void onRewarded(IObjectWrapper wrapped, RewardData reward);

    void onAdCompleted(IObjectWrapper wrapped);

    /**
     * Failure is reported as a raw int code.
     */
    void onAdFailedToLoad(IObjectWrapper wrapped, int errorCode);

    void onVideoEnded(IObjectWrapper wrapped);
}
