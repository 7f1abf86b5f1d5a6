// Stand-in for the ad SDK's native ad options parcel (not the real SDK): one flag, parcelled as an int.
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdOptionsParcel implements Parcelable {
    public static final Creator<AdOptionsParcel> CREATOR = new Creator<>() {
        @Override
        public AdOptionsParcel createFromParcel(Parcel p) {
            return new AdOptionsParcel(p.readInt() != 0);
        }

        @Override
        public AdOptionsParcel[] newArray(int n) {
            return new AdOptionsParcel[n];
        }
    };

    public final boolean multipleImages;

    public AdOptionsParcel(boolean multipleImages) {
        this.multipleImages = multipleImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(multipleImages ? 1 : 0);
    }
}
