/*
 * Binder interface of a mediation adapter: load calls for several ad formats, lifecycle calls, and
 * getters for version, view and video objects. MediationAdapterStub decodes each incoming
 * transaction and invokes one of these methods, so every method here is reached from a fixed
 * transaction code. Load calls report through a MediationAdapterListener, except
 * loadRewardedVideoAd and setListener, which take a RewardedVideoListener.
 */
package ads.mediation;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;
import p0.AdRequestData;
import p0.AdSizeSpec;
import p0.RemoteAdMetadata;

public interface MediationAdapter extends IInterface {
    void pause(IObjectWrapper wrapped);

    /**
     * Code 3. It shares its argument layout with loadAppOpenAd, loadNativeAd and
     * loadRewardedAdWithListener.
     */
    void loadAd(IObjectWrapper wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    void onPause(IObjectWrapper wrapped);

    void loadRewardedVideoAd(IObjectWrapper wrapped, AdRequestData request, String str, RewardedVideoListener rewardedListener, String str2);

    void destroy();

    void initialize(AdRequestData request, String str);

    void loadNativeAd(IObjectWrapper wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    void setImmersiveMode(boolean immersive);

    /**
     * Code 13. The stub sends the result as int 1 or 0.
     */
    boolean isInitialized();

    void showAd();

    /**
     * Code 6. It shares its argument layout with loadInterstitialAdWithId, code 35.
     */
    void loadBannerAd(IObjectWrapper wrapped, AdSizeSpec adSize, AdRequestData request, String str, String str2, MediationAdapterListener listener);

    void showInterstitialAd(IObjectWrapper wrapped);

    Bundle getVersionInfo();

    /**
     * Code 14. The list arrives as a string list, read after the options.
     */
    void loadNativeAdWithExtras(IObjectWrapper wrapped, AdRequestData request, String str, String str2, MediationAdapterListener listener, AdOptionsParcel options, List list);

    Bundle getSdkVersionInfo();

    RemoteVideoController getVideoController();

    Bundle getAdapterInfo();

    RemoteAdMetadata getAdMetadata();

    void loadInterstitialAd(IObjectWrapper wrapped, AdSizeSpec adSize, AdRequestData request, String str, MediationAdapterListener listener);

    IObjectWrapper getWrappedAdView();

    void setContext(IObjectWrapper wrapped);

    void release();

    RemoteAdapterView getAdapterView();

    RemoteNativeAd getNativeAdInterface();

    VersionData getAdapterVersion();

    void loadRewardedAdWithListener(IObjectWrapper wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    void resume();

    VersionData getSdkVersion();

    void loadAppOpenAd(IObjectWrapper wrapped, AdRequestData request, String str, MediationAdapterListener listener);

    /**
     * Code 31. The list holds AdapterConfig entries decoded from a typed list.
     */
    void initializeWithConfigs(IObjectWrapper wrapped, InitializationCallback initCallback, List list);

    void loadRewardedAd(IObjectWrapper wrapped, AdRequestData request, String str, String str2, MediationAdapterListener listener);

    void loadInterstitialAdWithId(IObjectWrapper wrapped, AdSizeSpec adSize, AdRequestData request, String str, String str2, MediationAdapterListener listener);

    /**
     * Code 23. The list arrives as a string list.
     */
    void setListener(IObjectWrapper wrapped, RewardedVideoListener rewardedListener, List list);

    void setAdSettings(AdRequestData request, String str, String str2);

    void start();
}
