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

/**
 * Receiving side of the IMediationAdapter binder interface. Each transaction code reads its
 * arguments from the parcel and calls one abstract method. The read order in each case is the wire
 * format, so it must match the order the sender wrote exactly.
 */
public abstract class MediationAdapterStub extends BinderBase implements MediationAdapter {
    public MediationAdapterStub() {
        // Descriptor for this binder. The listener lookups below use the separate
        // IMediationAdapterListener descriptor instead.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Returns false only for codes with no case. Every handled code writes a no-exception header
     * to the reply and returns true.
     */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Listener locals are shared between cases. Each case assigns its variable on every path
        // before using it.
        MediationAdapterListener adapterListener4;
        MediationAdapterListener adapterListener3;
        MediationAdapterListener adapterListener;
        IInterface asInterface;
        MediationAdapterListener adapterListener2;
        switch (code) {
            case 1:
                IObjectWrapper wrapped1 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize1 = (AdSizeSpec) ParcelHelper.readParcelable(parcel, AdSizeSpec.CREATOR);
                AdRequestData request1 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String readString = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder is accepted and passed on as a null listener. If the binder is in
                // this process and implements the listener interface, queryLocalInterface returns
                // that object and it is called directly. Otherwise calls go through a proxy over
                // the binder.
                if (readStrongBinder == null) {
                    adapterListener = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface instanceof MediationAdapterListener) {
                        adapterListener = (MediationAdapterListener) queryLocalInterface;
                    } else {
                        adapterListener = new MediationAdapterListenerProxy(readStrongBinder);
                    }
                }
                // Keep this after the last read of the case. A new argument must be read above it,
                // in the sender's order.
                ParcelHelper.enforceNoDataAvail(parcel);
                // Void calls break to the shared tail, which writes a reply holding only the
                // no-exception header.
                loadInterstitialAd(wrapped1, adSize1, request1, readString, adapterListener);
                break;
            case 2:
                // Value-returning cases write the no-exception header first, then the result. They
                // return without reaching the shared tail.
                asInterface = getWrappedAdView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 3:
                IObjectWrapper wrapped3 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request3 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg3 = parcel.readString();
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 == null) {
                    adapterListener2 = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface2 instanceof MediationAdapterListener) {
                        adapterListener2 = (MediationAdapterListener) queryLocalInterface2;
                    } else {
                        adapterListener2 = new MediationAdapterListenerProxy(readStrongBinder2);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadAd(wrapped3, request3, arg3, adapterListener2);
                break;
            // Cases without arguments read nothing from the parcel before the call.
            case 4:
                destroy();
                break;
            case 5:
                release();
                break;
            case 6:
                IObjectWrapper wrapped6 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize6 = (AdSizeSpec) ParcelHelper.readParcelable(parcel, AdSizeSpec.CREATOR);
                AdRequestData request6 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg6 = parcel.readString();
                // Second string. Codes 6, 7, 14 and 35 read two strings before the listener, while
                // codes 1, 3, 28, 32 and 38 read one.
                String arg6b = parcel.readString();
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 == null) {
                    adapterListener3 = null;
                } else {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface3 instanceof MediationAdapterListener) {
                        adapterListener3 = (MediationAdapterListener) queryLocalInterface3;
                    } else {
                        adapterListener3 = new MediationAdapterListenerProxy(readStrongBinder3);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadBannerAd(wrapped6, adSize6, request6, arg6, arg6b, adapterListener3);
                break;
            case 7:
                IObjectWrapper wrapped7 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request7 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg7 = parcel.readString();
                String arg7b = parcel.readString();
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 == null) {
                    adapterListener4 = null;
                } else {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface4 instanceof MediationAdapterListener) {
                        adapterListener4 = (MediationAdapterListener) queryLocalInterface4;
                    } else {
                        adapterListener4 = new MediationAdapterListenerProxy(readStrongBinder4);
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
            case 10:
                IObjectWrapper wrapped10 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request10 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg10 = parcel.readString();
                // Here the listener binder comes between the two strings, not after them. Swapping
                // these reads would misalign everything after them.
                RewardedVideoListener rewardedListener10 = RewardedVideoListenerStub.asInterface(parcel.readStrongBinder());
                String arg10b = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                loadRewardedVideoAd(wrapped10, request10, arg10, rewardedListener10, arg10b);
                break;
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
                boolean isInitialized = isInitialized();
                reply.writeNoException();
                int marker = ParcelHelper.marker;
                // The boolean goes on the wire as an int, 1 for true and 0 for false.
                reply.writeInt(isInitialized ? 1 : 0);
                return true;
            case 14:
                IObjectWrapper wrapped14 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request14 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg14 = parcel.readString();
                String arg14b = parcel.readString();
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                if (readStrongBinder5 == null) {
                    adapterListener = null;
                } else {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface5 instanceof MediationAdapterListener) {
                        adapterListener = (MediationAdapterListener) queryLocalInterface5;
                    } else {
                        adapterListener = new MediationAdapterListenerProxy(readStrongBinder5);
                    }
                }
                // In code 14 the options and the string list follow the listener, so the listener
                // must be read first.
                AdOptionsParcel options14 = (AdOptionsParcel) ParcelHelper.readParcelable(parcel, AdOptionsParcel.CREATOR);
                // Null when the sender wrote a null list, so the callee can receive null here.
                ArrayList createStringArrayList = parcel.createStringArrayList();
                ParcelHelper.enforceNoDataAvail(parcel);
                loadNativeAdWithExtras(wrapped14, request14, arg14, arg14b, adapterListener, options14, createStringArrayList);
                break;
            // Codes 15 and 16 call no method and always reply with a null interface.
            case 15:
            case 16:
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            case 17:
                Bundle versionInfo = getVersionInfo();
                reply.writeNoException();
                // Bundle results are written after the header through the return-parcelable
                // helper. Codes 18, 19, 33 and 34 use the same layout.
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
            case 20:
                AdRequestData request20 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg20 = parcel.readString();
                String arg20b = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                setAdSettings(request20, arg20, arg20b);
                break;
            case 21:
                IObjectWrapper wrapped21 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                setContext(wrapped21);
                break;
            case 22:
                // Code 22 never calls isInitialized; it always answers 0.
                boolean isInitialized2 = false;
                reply.writeNoException();
                int marker2 = ParcelHelper.marker;
                reply.writeInt(isInitialized2 ? 1 : 0);
                return true;
            case 23:
                IObjectWrapper wrapped23 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                RewardedVideoListener rewardedListener23 = RewardedVideoListenerStub.asInterface(parcel.readStrongBinder());
                ArrayList createStringArrayList2 = parcel.createStringArrayList();
                ParcelHelper.enforceNoDataAvail(parcel);
                setListener(wrapped23, rewardedListener23, createStringArrayList2);
                break;
            case 24:
                asInterface = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 25:
                boolean immersive = ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                setImmersiveMode(immersive);
                break;
            case 26:
                RemoteAdMetadata adMetadata = getAdMetadata();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adMetadata);
                return true;
            case 27:
                asInterface = getAdapterView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 28:
                IObjectWrapper wrapped28 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request28 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg28 = parcel.readString();
                IBinder readStrongBinder6 = parcel.readStrongBinder();
                if (readStrongBinder6 == null) {
                    adapterListener2 = null;
                } else {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface6 instanceof MediationAdapterListener) {
                        adapterListener2 = (MediationAdapterListener) queryLocalInterface6;
                    } else {
                        adapterListener2 = new MediationAdapterListenerProxy(readStrongBinder6);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadAppOpenAd(wrapped28, request28, arg28, adapterListener2);
                break;
            case 30:
                IObjectWrapper wrapped30 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                onPause(wrapped30);
                break;
            case 31:
                IObjectWrapper wrapped31 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                InitializationCallback initCallback = InitializationCallbackStub.asInterface(parcel.readStrongBinder());
                // The list is rebuilt element by element with AdapterConfig.CREATOR. A null list
                // on the wire arrives as null.
                ArrayList createTypedArrayList = parcel.createTypedArrayList(AdapterConfig.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                initializeWithConfigs(wrapped31, initCallback, createTypedArrayList);
                break;
            case 32:
                IObjectWrapper wrapped32 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request32 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg32 = parcel.readString();
                IBinder readStrongBinder7 = parcel.readStrongBinder();
                if (readStrongBinder7 == null) {
                    adapterListener3 = null;
                } else {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface7 instanceof MediationAdapterListener) {
                        adapterListener3 = (MediationAdapterListener) queryLocalInterface7;
                    } else {
                        adapterListener3 = new MediationAdapterListenerProxy(readStrongBinder7);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadNativeAd(wrapped32, request32, arg32, adapterListener3);
                break;
            case 33:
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
                IObjectWrapper wrapped35 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize35 = (AdSizeSpec) ParcelHelper.readParcelable(parcel, AdSizeSpec.CREATOR);
                AdRequestData request35 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg35 = parcel.readString();
                String arg35b = parcel.readString();
                IBinder readStrongBinder8 = parcel.readStrongBinder();
                if (readStrongBinder8 == null) {
                    adapterListener3 = null;
                } else {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface8 instanceof MediationAdapterListener) {
                        adapterListener3 = (MediationAdapterListener) queryLocalInterface8;
                    } else {
                        adapterListener3 = new MediationAdapterListenerProxy(readStrongBinder8);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadInterstitialAdWithId(wrapped35, adSize35, request35, arg35, arg35b, adapterListener3);
                break;
            case 36:
                asInterface = getNativeAdInterface();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 37:
                IObjectWrapper wrapped37 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                pause(wrapped37);
                break;
            case 38:
                IObjectWrapper wrapped38 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestData request38 = (AdRequestData) ParcelHelper.readParcelable(parcel, AdRequestData.CREATOR);
                String arg38 = parcel.readString();
                IBinder readStrongBinder9 = parcel.readStrongBinder();
                if (readStrongBinder9 == null) {
                    adapterListener = null;
                } else {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (queryLocalInterface9 instanceof MediationAdapterListener) {
                        adapterListener = (MediationAdapterListener) queryLocalInterface9;
                    } else {
                        adapterListener = new MediationAdapterListenerProxy(readStrongBinder9);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                loadRewardedAdWithListener(wrapped38, request38, arg38, adapterListener);
                break;
            case 39:
                IObjectWrapper wrapped39 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                showInterstitialAd(wrapped39);
                break;
            // Unknown codes, including 29, return false and leave the reply untouched.
            default:
                return false;
        }
        // Shared tail for void methods.
        reply.writeNoException();
        return true;
    }
}
