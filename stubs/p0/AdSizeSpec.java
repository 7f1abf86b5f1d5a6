// Stand-in for the ad SDK's ad size parcel (not the real SDK): width and height, 0 x 0 meaning no fixed size.
package p0;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSizeSpec implements Parcelable {
    public static final Creator<AdSizeSpec> CREATOR = new Creator<>() {
        @Override
        public AdSizeSpec createFromParcel(Parcel p) {
            return new AdSizeSpec(p.readInt(), p.readInt());
        }

        @Override
        public AdSizeSpec[] newArray(int n) {
            return new AdSizeSpec[n];
        }
    };

    public final int width;
    public final int height;

    public AdSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSizeSpec createDefault() {
        return new AdSizeSpec(0, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(width);
        p.writeInt(height);
    }
}
