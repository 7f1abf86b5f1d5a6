// Stand-in for the ad SDK's version parcel (not the real SDK): major and minor numbers.
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionData implements Parcelable {
    public static final Creator<VersionData> CREATOR = new Creator<>() {
        @Override
        public VersionData createFromParcel(Parcel p) {
            return new VersionData(p.readInt(), p.readInt());
        }

        @Override
        public VersionData[] newArray(int n) {
            return new VersionData[n];
        }
    };

    public final int major;
    public final int minor;

    public VersionData(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(major);
        p.writeInt(minor);
    }
}
