package ads.mediation;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import n1.WrappedObject;
import p0.AdRequestData;
import p0.AdSizeSpec;
import p0.RemoteAdMetadata;

/**
 * Each method here is reached through one transaction code in MediationAdapterStub. Changing a
 * parameter list also requires changing that code's read sequence there.
 */
public interface MediationAdapter extends IInterface {
    void pause(WrappedObject wrapped);

    void loadAd(WrappedObject wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    void onPause(WrappedObject wrapped);

    void loadRewardedVideoAd(WrappedObject wrapped, AdRequestData request, String str, RewardedVideoListener rewardedListener, String str2);

    void destroy();

    void initialize(AdRequestData request, String str);

    void loadNativeAd(WrappedObject wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    void setImmersiveMode(boolean z);

    /**
     * Reached through code 13 only. Code 22 answers false without calling it.
     */
    boolean isInitialized();

    void showAd();

    void loadBannerAd(WrappedObject wrapped, AdSizeSpec adSize, AdRequestData request, String str, String str2, MediationAdapterListener listener);

    void showInterstitialAd(WrappedObject wrapped);

    Bundle getVersionInfo();

    /**
     * The list holds strings, rebuilt by code 14, and may be null.
     */
    void loadNativeAdWithExtras(WrappedObject wrapped, AdRequestData request, String str, String str2, MediationAdapterListener listener, AdOptionsParcel options, List list);

    Bundle getSdkVersionInfo();

    RemoteVideoController getVideoController();

    Bundle getAdapterInfo();

    RemoteAdMetadata getAdMetadata();

    void loadInterstitialAd(WrappedObject wrapped, AdSizeSpec adSize, AdRequestData request, String str, MediationAdapterListener listener);

    WrappedObject getWrappedAdView();

    void setContext(WrappedObject wrapped);

    void release();

    RemoteAdapterView getAdapterView();

    RemoteNativeAd getNativeAdInterface();

    VersionData getAdapterVersion();

    void loadRewardedAdWithListener(WrappedObject wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    void resume();

    VersionData getSdkVersion();

    void loadAppOpenAd(WrappedObject wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    /**
     * The list holds AdapterConfig items, rebuilt by code 31, and may be null.
     */
    void initializeWithConfigs(WrappedObject wrapped, InitializationCallback initCallback, List list);

    void loadRewardedAd(WrappedObject wrapped, AdRequestData request, String str, String str2, MediationAdapterListener listener);

    void loadInterstitialAdWithId(WrappedObject wrapped, AdSizeSpec adSize, AdRequestData request, String str, String str2, MediationAdapterListener listener);

    /**
     * The list holds strings, and the listener may be null when no binder was sent.
     */
    void setListener(WrappedObject wrapped, RewardedVideoListener rewardedListener, List list);

    void setAdSettings(AdRequestData request, String str, String str2);

    void start();
}
