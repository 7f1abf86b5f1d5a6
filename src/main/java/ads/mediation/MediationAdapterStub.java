/*
 * Server side of MediationAdapter. dispatchTransaction maps each transaction code to one abstract
 * method, reads that method's arguments from the incoming parcel in a fixed order, and writes any
 * result to the reply. Subclasses supply the MediationAdapter methods, and this class only decodes
 * and encodes. Calls with no result fall out of the switch to one shared no-exception marker.
 * Calls with a result write the marker and their value themselves and return early. Codes with no
 * case, including 29, return false, signalling that the code was not handled.
 */
package ads.mediation;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;

import com.google.android.gms.dynamic.IObjectWrapper;
import p0.AdRequestData;
import p0.AdSizeSpec;
import p0.RemoteAdMetadata;

public abstract class MediationAdapterStub extends BinderBase implements MediationAdapter {
    /**
     * BinderBase receives the IMediationAdapter descriptor here, whereas the listener stubs in
     * this package pass null.
     */
    public MediationAdapterStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Arguments must be read in exactly the order the caller wrote them, because Parcel reads are
     * sequential: adding, removing or reordering one read shifts every later value. An exception
     * thrown by an implementation leaves this method before any reply marker is written here.
     */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Shared listener slots reused across cases. Each case assigns its slot before using it,
        // so which slot a case picks carries no meaning.
        MediationAdapterListener adapterListener4;
        MediationAdapterListener adapterListener3;
        MediationAdapterListener adapterListener;
        // Holds the returned interface for the getter cases 2, 24, 27 and 36.
        IInterface result;
        MediationAdapterListener adapterListener2;
        switch (code) {
            // Code 1 reads a wrapper, size, request, string and listener, then calls
            // loadInterstitialAd.
            case 1:
                IObjectWrapper wrapped1 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize1 = (AdSizeSpec) ParcelHelper.readParcelable(parcel, AdSizeSpec.CREATOR);
                // Parcelables are read with their CREATOR through ParcelHelper.readParcelable, and
                // the cast expects that creator to build exactly this type.
                AdRequestData request1 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg1 = parcel.readString();
                IBinder listenerBinder1 = parcel.readStrongBinder();
                // A null listener binder gives a null listener. Otherwise an in-process listener
                // is used directly and a remote one is wrapped in MediationAdapterListenerProxy.
                // The same steps repeat in every case that reads such a listener.
                if (listenerBinder1 == null) {
                    adapterListener = null;
                } else {
                    IInterface localListener1 = listenerBinder1.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener1 instanceof MediationAdapterListener) {
                        adapterListener = (MediationAdapterListener) localListener1;
                    } else {
                        adapterListener = new MediationAdapterListenerProxy(listenerBinder1);
                    }
                }
                // Checked after the last read and before the call, as in every case that reads
                // arguments.
                ParcelHelper.enforceNoDataAvail(parcel);
                // The listener may be null here, so the implementation has to accept a null
                // listener.
                loadInterstitialAd(wrapped1, adSize1, request1, arg1, adapterListener);
                break;
            case 2:
                // Getter results go back as binders through writeStrongInterface, after the
                // no-exception marker, and the method returns early.
                result = getWrappedAdView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            // Code 3 reads a wrapper, request, string and listener. Codes 28, 32 and 38 read the
            // same layout but call loadAppOpenAd, loadNativeAd and loadRewardedAdWithListener.
            case 3:
                IObjectWrapper wrapped3 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request3 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg3 = parcel.readString();
                IBinder listenerBinder3 = parcel.readStrongBinder();
                if (listenerBinder3 == null) {
                    adapterListener2 = null;
                } else {
                    IInterface localListener3 = listenerBinder3.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener3 instanceof MediationAdapterListener) {
                        adapterListener2 = (MediationAdapterListener) localListener3;
                    } else {
                        adapterListener2 = new MediationAdapterListenerProxy(listenerBinder3);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadAd(wrapped3, request3, arg3, adapterListener2);
                break;
            // Codes 4, 5, 8, 9 and 12 read no arguments and skip the enforcement step.
            case 4:
                destroy();
                break;
            case 5:
                release();
                break;
            // Code 6 reads the same as code 1 plus a second string before the listener. Code 35
            // reads the identical layout for loadInterstitialAdWithId.
            case 6:
                IObjectWrapper wrapped6 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize6 = (AdSizeSpec) ParcelHelper.readParcelable(parcel, AdSizeSpec.CREATOR);
                AdRequestData request6 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg6 = parcel.readString();
                String arg6b = parcel.readString();
                IBinder listenerBinder6 = parcel.readStrongBinder();
                if (listenerBinder6 == null) {
                    adapterListener3 = null;
                } else {
                    IInterface localListener6 = listenerBinder6.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener6 instanceof MediationAdapterListener) {
                        adapterListener3 = (MediationAdapterListener) localListener6;
                    } else {
                        adapterListener3 = new MediationAdapterListenerProxy(listenerBinder6);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadBannerAd(wrapped6, adSize6, request6, arg6, arg6b, adapterListener3);
                break;
            // Code 7 reads two strings before the listener, for loadRewardedAd.
            case 7:
                IObjectWrapper wrapped7 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request7 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg7 = parcel.readString();
                String arg7b = parcel.readString();
                IBinder listenerBinder7 = parcel.readStrongBinder();
                if (listenerBinder7 == null) {
                    adapterListener4 = null;
                } else {
                    IInterface localListener7 = listenerBinder7.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener7 instanceof MediationAdapterListener) {
                        adapterListener4 = (MediationAdapterListener) localListener7;
                    } else {
                        adapterListener4 = new MediationAdapterListenerProxy(listenerBinder7);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadRewardedAd(wrapped7, request7, arg7, arg7b, adapterListener4);
                break;
            case 8:
                resume();
                break;
            case 9:
                start();
                break;
            // Code 10 differs from the other loads: its listener is a RewardedVideoListener, and
            // the second string comes after the listener, not before.
            case 10:
                IObjectWrapper wrapped10 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request10 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg10 = parcel.readString();
                // RewardedVideoListenerStub.asInterface makes the same null, local or proxy choice
                // as the inline listener code.
                RewardedVideoListener rewardedListener10 = RewardedVideoListenerStub.asInterface(parcel.readStrongBinder());
                String arg10b = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                loadRewardedVideoAd(wrapped10, request10, arg10, rewardedListener10, arg10b);
                break;
            // Code 11 reads only a request and a string, with no wrapper or listener.
            case 11:
                AdRequestData request11 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg11 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                initialize(request11, arg11);
                break;
            case 12:
                showAd();
                break;
            case 13:
                // The boolean travels as an int: an initialised adapter writes 1, otherwise 0.
                boolean isInitialized = isInitialized();
                reply.writeNoException();
                reply.writeInt(isInitialized ? 1 : 0);
                return true;
            // Code 14 reads the options parcelable and a string list after the listener, so the
            // caller must write them after it too.
            case 14:
                IObjectWrapper wrapped14 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request14 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg14 = parcel.readString();
                String arg14b = parcel.readString();
                IBinder listenerBinder14 = parcel.readStrongBinder();
                if (listenerBinder14 == null) {
                    adapterListener = null;
                } else {
                    IInterface localListener14 = listenerBinder14.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener14 instanceof MediationAdapterListener) {
                        adapterListener = (MediationAdapterListener) localListener14;
                    } else {
                        adapterListener = new MediationAdapterListenerProxy(listenerBinder14);
                    }
                }
                AdOptionsParcel options14 = (AdOptionsParcel) ParcelHelper.readParcelable(parcel, AdOptionsParcel.CREATOR);
                ArrayList list14 = parcel.createStringArrayList();
                ParcelHelper.enforceNoDataAvail(parcel);
                loadNativeAdWithExtras(wrapped14, request14, arg14, arg14b, adapterListener, options14, list14);
                break;
            // Codes 15 and 16 call no method and always answer with a null interface.
            case 15:
            case 16:
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            // Codes 17, 18, 19, 33 and 34 return parcelables through writeReturnParcelable rather
            // than as binders.
            case 17:
                Bundle versionInfo = getVersionInfo();
                reply.writeNoException();
                ParcelHelper.writeReturnParcelable(reply, versionInfo);
                return true;
            case 18:
                Bundle sdkVersionInfo = getSdkVersionInfo();
                reply.writeNoException();
                ParcelHelper.writeReturnParcelable(reply, sdkVersionInfo);
                return true;
            case 19:
                Bundle adapterInfo = getAdapterInfo();
                reply.writeNoException();
                ParcelHelper.writeReturnParcelable(reply, adapterInfo);
                return true;
            // Code 20 reads a request and two strings for setAdSettings.
            case 20:
                AdRequestData request20 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg20 = parcel.readString();
                String arg20b = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                setAdSettings(request20, arg20, arg20b);
                break;
            // Code 21 carries only the wrapper.
            case 21:
                IObjectWrapper wrapped21 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                setContext(wrapped21);
                break;
            // Code 22 calls no method and always answers 0.
            case 22:
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            // Code 23 reads a wrapper, a rewarded listener, then a string list for setListener.
            case 23:
                IObjectWrapper wrapped23 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                RewardedVideoListener rewardedListener23 = RewardedVideoListenerStub.asInterface(parcel.readStrongBinder());
                // Unlike code 31, this list is read as plain strings.
                ArrayList list23 = parcel.createStringArrayList();
                ParcelHelper.enforceNoDataAvail(parcel);
                setListener(wrapped23, rewardedListener23, list23);
                break;
            case 24:
                // Code 24 returns the video controller through the shared result slot, like codes
                // 2, 27 and 36.
                result = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            // Code 25 reads one boolean through ParcelHelper, then calls setImmersiveMode.
            case 25:
                boolean immersive = ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                setImmersiveMode(immersive);
                break;
            // Code 26 returns RemoteAdMetadata as a binder, like the other interface getters.
            case 26:
                RemoteAdMetadata adMetadata = getAdMetadata();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adMetadata);
                return true;
            case 27:
                result = getAdapterView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            case 28:
                // Code 28 shares code 3's layout; only the method called differs.
                IObjectWrapper wrapped28 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request28 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg28 = parcel.readString();
                IBinder listenerBinder28 = parcel.readStrongBinder();
                if (listenerBinder28 == null) {
                    adapterListener2 = null;
                } else {
                    IInterface localListener28 = listenerBinder28.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener28 instanceof MediationAdapterListener) {
                        adapterListener2 = (MediationAdapterListener) localListener28;
                    } else {
                        adapterListener2 = new MediationAdapterListenerProxy(listenerBinder28);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadAppOpenAd(wrapped28, request28, arg28, adapterListener2);
                break;
            // Code 30 maps to onPause and code 37 to pause, and both carry only the wrapper.
            case 30:
                IObjectWrapper wrapped30 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                onPause(wrapped30);
                break;
            // Code 31 decodes a typed list of AdapterConfig entries with its CREATOR, after the
            // wrapper and the callback.
            case 31:
                IObjectWrapper wrapped31 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // InitializationCallbackStub.asInterface turns the second binder into the callback
                // passed along with the configs.
                InitializationCallback initCallback = InitializationCallbackStub.asInterface(parcel.readStrongBinder());
                ArrayList configs31 = parcel.createTypedArrayList(AdapterConfig.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                initializeWithConfigs(wrapped31, initCallback, configs31);
                break;
            case 32:
                // Code 32 uses the same layout and calls loadNativeAd.
                IObjectWrapper wrapped32 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request32 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg32 = parcel.readString();
                IBinder listenerBinder32 = parcel.readStrongBinder();
                if (listenerBinder32 == null) {
                    adapterListener3 = null;
                } else {
                    IInterface localListener32 = listenerBinder32.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener32 instanceof MediationAdapterListener) {
                        adapterListener3 = (MediationAdapterListener) localListener32;
                    } else {
                        adapterListener3 = new MediationAdapterListenerProxy(listenerBinder32);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadNativeAd(wrapped32, request32, arg32, adapterListener3);
                break;
            case 33:
                // Codes 33 and 34 return VersionData objects from getAdapterVersion and
                // getSdkVersion.
                VersionData adapterVersion = getAdapterVersion();
                reply.writeNoException();
                ParcelHelper.writeReturnParcelable(reply, adapterVersion);
                return true;
            case 34:
                VersionData sdkVersion = getSdkVersion();
                reply.writeNoException();
                ParcelHelper.writeReturnParcelable(reply, sdkVersion);
                return true;
            case 35:
                // Same layout as code 6; only the target method differs, so swapping these two
                // codes would exchange banner and interstitial loads without any decoding error.
                IObjectWrapper wrapped35 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize35 = (AdSizeSpec) ParcelHelper.readParcelable(parcel, AdSizeSpec.CREATOR);
                AdRequestData request35 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg35 = parcel.readString();
                String arg35b = parcel.readString();
                IBinder listenerBinder35 = parcel.readStrongBinder();
                if (listenerBinder35 == null) {
                    adapterListener3 = null;
                } else {
                    IInterface localListener35 = listenerBinder35.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener35 instanceof MediationAdapterListener) {
                        adapterListener3 = (MediationAdapterListener) localListener35;
                    } else {
                        adapterListener3 = new MediationAdapterListenerProxy(listenerBinder35);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadInterstitialAdWithId(wrapped35, adSize35, request35, arg35, arg35b, adapterListener3);
                break;
            case 36:
                // Code 36 sends the native ad interface back as a binder.
                result = getNativeAdInterface();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            case 37:
                IObjectWrapper wrapped37 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                pause(wrapped37);
                break;
            case 38:
                // Code 38 uses the same layout again and calls loadRewardedAdWithListener.
                IObjectWrapper wrapped38 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request38 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg38 = parcel.readString();
                IBinder listenerBinder38 = parcel.readStrongBinder();
                if (listenerBinder38 == null) {
                    adapterListener = null;
                } else {
                    IInterface localListener38 = listenerBinder38.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localListener38 instanceof MediationAdapterListener) {
                        adapterListener = (MediationAdapterListener) localListener38;
                    } else {
                        adapterListener = new MediationAdapterListenerProxy(listenerBinder38);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadRewardedAdWithListener(wrapped38, request38, arg38, adapterListener);
                break;
            // Code 39 carries only the wrapper.
            case 39:
                IObjectWrapper wrapped39 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                showInterstitialAd(wrapped39);
                break;
            // Any code without a case, such as 29 or 40, is reported as unhandled.
            default:
                return false;
        }
        // Shared ending for calls with no result: only the no-exception marker is written.
        reply.writeNoException();
        return true;
    }
}
