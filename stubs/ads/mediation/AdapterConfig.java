// Stand-in for the ad SDK's adapter configuration parcel (not the real SDK): adapter name and its extras.
package ads.mediation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterConfig implements Parcelable {
    public static final Creator<AdapterConfig> CREATOR = new Creator<>() {
        @Override
        public AdapterConfig createFromParcel(Parcel p) {
            return new AdapterConfig(p.readString(), p.readBundle());
        }

        @Override
        public AdapterConfig[] newArray(int n) {
            return new AdapterConfig[n];
        }
    };

    public final String name;
    public final Bundle extras;

    public AdapterConfig(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        p.writeBundle(extras);
    }
}
