// Stand-in for the ad SDK's ad request parcel (not the real SDK): carries the request's extras.
package p0;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestData implements Parcelable {
    public static final Creator<AdRequestData> CREATOR = new Creator<>() {
        @Override
        public AdRequestData createFromParcel(Parcel p) {
            return new AdRequestData(p.readBundle());
        }

        @Override
        public AdRequestData[] newArray(int n) {
            return new AdRequestData[n];
        }
    };

    public final Bundle extras;

    public AdRequestData(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeBundle(extras);
    }
}
