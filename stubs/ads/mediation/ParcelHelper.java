// Stand-in for the ad SDK's parcel helper (not the real SDK): null-flagged parcelables, binders and booleans.
package ads.mediation;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T readParcelable(Parcel p, Parcelable.Creator<T> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }

    public static void writeParcelable(Parcel p, Parcelable value) {
        write(p, value, 0);
    }

    public static void writeReturnParcelable(Parcel p, Parcelable value) {
        write(p, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void write(Parcel p, Parcelable value, int flags) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, flags);
        }
    }

    public static void writeStrongInterface(Parcel p, IInterface value) {
        p.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean readBoolean(Parcel p) {
        return p.readInt() != 0;
    }

    public static void enforceNoDataAvail(Parcel p) {
        int left = p.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
