// Stand-in for the ad SDK's loaded app-open ad parcel (not the real SDK): the ad unit id it was loaded for.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class g0_2 implements Parcelable {
    public static final Creator<g0_2> CREATOR = new Creator<>() {
        @Override
        public g0_2 createFromParcel(Parcel p) {
            return new g0_2(p.readString());
        }

        @Override
        public g0_2[] newArray(int n) {
            return new g0_2[n];
        }
    };

    public final String adUnitId;

    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(adUnitId);
    }
}
