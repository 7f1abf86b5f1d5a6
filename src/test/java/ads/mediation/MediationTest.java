/*
 * Tests the ad-mediation binder classes under Robolectric by feeding them parcels built by hand.
 * An anonymous adapter stub records each call it receives into the calls list, so a test runs
 * transact and then reads back which method ran and with which arguments. JUnit builds a new
 * instance for each test method, so the list starts empty every time. Other tests cover the
 * asInterface lookups, the outgoing app-open callback proxy, the field-tagged creators fed through
 * the tagged helper, and the text splitter.
 */
package ads.mediation;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.g0_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import p0.AdRequestData;
import p0.AdSizeSpec;
import p0.RemoteAdMetadata;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    /**
     * Descriptor that data() writes as the interface token at the head of every request parcel.
     */
    private static final String ADAPTER = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter";
    /**
     * One entry per recorded adapter call, in arrival order: the method name, then the arguments
     * as received. Getters other than isInitialized do not record, so only calls that reach a
     * recording method make this list grow.
     */
    private final List<List<Object>> calls = new ArrayList<>();

    private void rec(Object... call) {
        calls.add(Arrays.asList(call));
    }

    /**
     * Recording stub. Each void method logs its name and arguments, and isInitialized logs and
     * answers true. getAdapterVersion answers major 2, minor 5 without logging, and the other
     * getters answer null.
     */
    private final MediationAdapterStub adapter = new MediationAdapterStub() {
        public void pause(IObjectWrapper w) { rec("pause", w); }
        public void loadAd(IObjectWrapper w, AdRequestData r, String s, MediationAdapterListener l) { rec("loadAd", w, r, s, l); }
        public void onPause(IObjectWrapper w) { rec("onPause", w); }
        public void loadRewardedVideoAd(IObjectWrapper w, AdRequestData r, String s, RewardedVideoListener l, String s2) { rec("loadRewardedVideoAd", w, r, s, l, s2); }
        public void destroy() { rec("destroy"); }
        public void initialize(AdRequestData r, String s) { rec("initialize", r, s); }
        public void loadNativeAd(IObjectWrapper w, AdRequestData r, String s, MediationAdapterListener l) { rec("loadNativeAd", w, r, s, l); }
        public void setImmersiveMode(boolean z) { rec("setImmersiveMode", z); }
        public boolean isInitialized() { rec("isInitialized"); return true; }
        public void showAd() { rec("showAd"); }
        public void loadBannerAd(IObjectWrapper w, AdSizeSpec a, AdRequestData r, String s, String s2, MediationAdapterListener l) { rec("loadBannerAd", w, a, r, s, s2, l); }
        public void showInterstitialAd(IObjectWrapper w) { rec("showInterstitialAd", w); }
        public Bundle getVersionInfo() { return null; }
        public void loadNativeAdWithExtras(IObjectWrapper w, AdRequestData r, String s, String s2, MediationAdapterListener l, AdOptionsParcel o, List list) { rec("loadNativeAdWithExtras", w, r, s, s2, l, o, list); }
        public Bundle getSdkVersionInfo() { return null; }
        public RemoteVideoController getVideoController() { return null; }
        public Bundle getAdapterInfo() { return null; }
        public RemoteAdMetadata getAdMetadata() { return null; }
        public void loadInterstitialAd(IObjectWrapper w, AdSizeSpec a, AdRequestData r, String s, MediationAdapterListener l) { rec("loadInterstitialAd", w, a, r, s, l); }
        public IObjectWrapper getWrappedAdView() { return null; }
        public void setContext(IObjectWrapper w) { rec("setContext", w); }
        public void release() { rec("release"); }
        public RemoteAdapterView getAdapterView() { return null; }
        public RemoteNativeAd getNativeAdInterface() { return null; }
        public VersionData getAdapterVersion() { return new VersionData(2, 5); }
        public void loadRewardedAdWithListener(IObjectWrapper w, AdRequestData r, String s, MediationAdapterListener l) { rec("loadRewardedAdWithListener", w, r, s, l); }
        public void resume() { rec("resume"); }
        public VersionData getSdkVersion() { return null; }
        public void loadAppOpenAd(IObjectWrapper w, AdRequestData r, String s, MediationAdapterListener l) { rec("loadAppOpenAd", w, r, s, l); }
        public void initializeWithConfigs(IObjectWrapper w, InitializationCallback c, List list) { rec("initializeWithConfigs", w, c, list); }
        public void loadRewardedAd(IObjectWrapper w, AdRequestData r, String s, String s2, MediationAdapterListener l) { rec("loadRewardedAd", w, r, s, s2, l); }
        public void loadInterstitialAdWithId(IObjectWrapper w, AdSizeSpec a, AdRequestData r, String s, String s2, MediationAdapterListener l) { rec("loadInterstitialAdWithId", w, a, r, s, s2, l); }
        public void setListener(IObjectWrapper w, RewardedVideoListener l, List list) { rec("setListener", w, l, list); }
        public void setAdSettings(AdRequestData r, String s, String s2) { rec("setAdSettings", r, s, s2); }
        public void start() { rec("start"); }
    };

    /**
     * Every request starts with the interface token; the caller appends the arguments after it.
     */
    private static Parcel data() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(ADAPTER);
        return data;
    }

    /**
     * Runs one transaction and asserts that the stub handled the code. readException rethrows any
     * exception the stub wrote into the reply and consumes the status header, so the caller reads
     * the result right after it.
     */
    private Parcel transact(int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        assertTrue(adapter.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    @Test
    public void transactionReachesTheAdapterWithArgumentsInTheSendersOrder() throws Exception {
        IObjectWrapper wrapped = new IObjectWrapper.Stub() {};
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Binder listener = new Binder();
        Parcel data = data();
        // Arguments go in the order the adapter method declares them: wrapper binder, request data
        // as a parcelable, unit string, listener binder, second string. Code 10 must unpack them
        // in that same order for the recorded call to match.
        data.writeStrongBinder(wrapped.asBinder());
        ParcelHelper.writeParcelable(data, new AdRequestData(extras));
        data.writeString("unit");
        data.writeStrongBinder(listener);
        data.writeString("second");
        transact(10, data);
        // The wrapper is an IObjectWrapper.Stub, so it arrives as the very same local object. The
        // listener is a bare Binder, so it arrives wrapped and is compared through asBinder.
        List<Object> call = calls.get(0);
        assertEquals(Arrays.asList("loadRewardedVideoAd", wrapped), call.subList(0, 2));
        // The extras bundle survives the parcel round trip, so its value is read back from the
        // unparcelled AdRequestData.
        assertEquals("v", ((AdRequestData) call.get(2)).extras.getString("k"));
        assertEquals("unit", call.get(3));
        assertSame(listener, ((IInterface) call.get(4)).asBinder());
        assertEquals("second", call.get(5));
    }

    @Test
    public void valueCodesReplyAfterTheHeaderUnreadDataFailsUnknownCodesAnswerFalse() throws Exception {
        // Code 13 replies the int 1, code 22 replies 0, and code 33 replies a VersionData
        // parcelable whose major and minor are the stub's 2 and 5. Only one call is recorded
        // across the three, which matches isInitialized being the only value method that records.
        assertEquals(1, transact(13, data()).readInt());
        assertEquals(0, transact(22, data()).readInt());
        VersionData version = ParcelHelper.readParcelable(transact(33, data()), VersionData.CREATOR);
        assertEquals(Arrays.asList(2, 5), Arrays.asList(version.major, version.minor));
        assertEquals(1, calls.size());
        // A null binder followed by an int 7. The test expects code 21 to throw
        // BadParcelableException for these arguments, and the unchanged count shows that no call
        // was recorded.
        Parcel data = data();
        data.writeStrongBinder(null);
        data.writeInt(7);
        assertThrows(BadParcelableException.class, () -> transact(21, data));
        // Code 29 is not handled: transact answers false and leaves the reply empty, again without
        // recording a call.
        Parcel reply = Parcel.obtain();
        assertFalse(adapter.transact(29, data(), reply, 0));
        assertEquals(0, reply.dataSize());
        assertEquals(1, calls.size());
    }

    /**
     * Checks the three outcomes of an asInterface lookup. A null binder gives null, a binder
     * holding a local interface under the descriptor gives that object itself, and any other
     * binder gives a new proxy of the given type that wraps it.
     */
    private static void lookups(Function<IBinder, IInterface> asInterface, Class<?> type, String descriptor) {
        assertNull(asInterface.apply(null));
        Binder local = new Binder();
        // A dynamic proxy implements type with a handler that answers null to every call; only its
        // identity is compared.
        IInterface object = (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (o, m, a) -> null);
        local.attachInterface(object, descriptor);
        assertSame(object, asInterface.apply(local));
        // A plain Binder has no interface attached, so asInterface must build a proxy around it.
        Binder remote = new Binder();
        IInterface proxy = asInterface.apply(remote);
        assertTrue(type.isInstance(proxy));
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void lookupsGiveNullTheLocalObjectOrAProxyAndAppOpenCallbackSendsCode4() {
        lookups(ContentAdLoadedListenerStub::asInterface, ContentAdLoadedListener.class, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        lookups(OfflineUtilsStub::asInterface, OfflineUtils.class, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
        lookups(RewardedVideoListenerStub::asInterface, RewardedVideoListener.class, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        // Receiving end of the callback. It reads the g0_2 parcelable from the request and records
        // the transaction code together with its adUnitId. It then writes a clean reply, so the
        // proxy's call returns normally.
        BinderBase callback = new BinderBase("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback") {
            @Override
            protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                rec(code, ParcelHelper.readParcelable(data, g0_2.CREATOR).adUnitId);
                reply.writeNoException();
                return true;
            }
        };
        // The proxy sends onAdLoaded as transaction code 4 with the parcelable as its argument,
        // which the callback records as 4 and the unit id.
        new AppOpenCallbackProxy(callback).onAdLoaded(new g0_2("unit"));
        assertEquals(List.of(Arrays.asList(4, "unit")), calls);
    }

    /**
     * Starts a tagged block: writes a zero header int and returns the position just after it,
     * where the block's content begins.
     */
    private static int open(Parcel p) {
        p.writeInt(0);
        return p.dataPosition();
    }

    /**
     * Ends a block begun by open. It goes back 4 bytes before start and overwrites the zero header
     * with the id in the low 16 bits and the content size in bytes in the high 16 bits, then
     * returns to the end. For one int started at 8 and ended at 12, the header becomes id | 4 <<
     * 16.
     */
    private static void close(Parcel p, int id, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(id | (end - start) << 16);
        p.setDataPosition(end);
    }

    /** A field-tagged parcel holding the given (id, value) pairs. */
    private static Parcel tagged(Object... fields) {
        // Writes an outer object header, then a header and a value for each pair. For tagged(3,
        // 5): the object content starts at 4, the field content at 8, and the value ends at 12, so
        // the field header is 3 | 4 << 16 and the object header is 20293 | 8 << 16. Booleans are
        // written as the ints 1 and 0; any value that is not a String, Boolean or Integer fails
        // the cast.
        Parcel p = Parcel.obtain();
        int object = open(p);
        for (int i = 0; i < fields.length; i += 2) {
            int start = open(p);
            Object value = fields[i + 1];
            if (value instanceof String) {
                p.writeString((String) value);
            } else {
                p.writeInt(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : (Integer) value);
            }
            close(p, (Integer) fields[i], start);
        }
        close(p, 20293, object);
        // Rewinds so that the creator reads from the object header.
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void creatorsReadTheirFieldsAndSkipUnknownOnes() {
        // The fields come out of id order and include id 9, which the creator does not know. The
        // creator must map ids 1 to 4 onto text, flag, value and extra, and step over id 9 using
        // its size.
        MediationAdOptions options = (MediationAdOptions) new MediationAdOptionsCreator().createFromParcel(tagged(4, "extra", 9, 77, 3, 5, 2, true, 1, "text"));
        assertEquals(Arrays.asList("text", true, 5, "extra"), Arrays.asList(options.text, options.flag, options.value, options.extra));
        // Here id 1 is the unknown one, and ids 2 to 6 map onto name, value, otherValue, flag and
        // otherFlag.
        MediationStatus status = (MediationStatus) new MediationStatusCreator().createFromParcel(tagged(6, true, 1, "skip", 5, true, 4, 8, 3, 7, 2, "name"));
        assertEquals(Arrays.asList("name", 7, 8, true, true), Arrays.asList(status.name, status.value, status.otherValue, status.flag, status.otherFlag));
    }

    @Test
    public void creatorsKeepDefaultsForAbsentFieldsAndFailOnAnOverread() {
        // Only one field is present, so the others stay at their Java defaults of null, false and
        // 0.
        MediationAdOptions options = (MediationAdOptions) new MediationAdOptionsCreator().createFromParcel(tagged(3, 5));
        assertEquals(Arrays.asList(null, false, 5, null), Arrays.asList(options.text, options.flag, options.value, options.extra));
        MediationStatus status = (MediationStatus) new MediationStatusCreator().createFromParcel(tagged(5, true));
        assertEquals(Arrays.asList(null, 0, 0, true, false), Arrays.asList(status.name, status.value, status.otherValue, status.flag, status.otherFlag));
        for (Parcelable.Creator<?> creator : List.of(new MediationAdOptionsCreator(), new MediationStatusCreator())) {
            Parcel p = Parcel.obtain();
            // Headers written by hand. The object claims 4 bytes of content, but the field header
            // inside takes those 4 and its int value needs 4 more past the object's end. Both
            // creators must fail with ParseException rather than read beyond the object.
            p.writeInt(20293 | 4 << 16);
            p.writeInt(3 | 4 << 16);
            p.writeInt(5);
            p.setDataPosition(0);
            assertThrows(SafeParcelReader.ParseException.class, () -> creator.createFromParcel(p));
        }
    }

    @Test
    public void textSplitsIntoPiecesOfTheMaxLength() {
        List<Object> pieces = new ArrayList<>();
        // 8001 characters at a maximum of 4000 give two full pieces and a one-character remainder.
        TextSplitter.withMaxLength(4000).split("a".repeat(4000) + "b".repeat(4000) + "c").forEach(pieces::add);
        assertEquals(List.of("a".repeat(4000), "b".repeat(4000), "c"), pieces);
        pieces.clear();
        // With a maximum of 3, five characters give abc and then the remaining de; the last piece
        // is simply shorter.
        TextSplitter.withMaxLength(3).split("abcde").forEach(pieces::add);
        assertEquals(List.of("abc", "de"), pieces);
        assertThrows(NullPointerException.class, () -> TextSplitter.withMaxLength(4000).split(null));
    }
}
