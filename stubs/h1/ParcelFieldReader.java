// Stand-in for the ad SDK's field-tagged parcel reader (not the real SDK): object header 20293, then id/size-tagged fields.
package h1;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelFieldReader {
    private ParcelFieldReader() {
    }

    public static int readHeader(Parcel p) {
        return p.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int size(Parcel p, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? p.readInt() : size;
    }

    public static int validateObjectHeader(Parcel p) {
        int header = readHeader(p);
        if (getFieldId(header) != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = size(p, header);
        return p.dataPosition() + size;
    }

    public static String readString(Parcel p, int header) {
        int size = size(p, header);
        if (size == 0) {
            return null;
        }
        int start = p.dataPosition();
        String s = p.readString();
        p.setDataPosition(start + size);
        return s;
    }

    public static int readInt(Parcel p, int header) {
        size(p, header);
        return p.readInt();
    }

    public static boolean readBoolean(Parcel p, int header) {
        return readInt(p, header) != 0;
    }

    public static void skipField(Parcel p, int header) {
        int size = size(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
