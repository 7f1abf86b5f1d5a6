package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import h1.ParcelFieldReader;

public final class MediationAdOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field ids map as 1 string, 2 boolean, 3 int and 4 string. Unknown ids are skipped, and
        // fields that are absent stay null, false or 0.
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        boolean z = false;
        String str = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 1) {
                str = ParcelFieldReader.readString(parcel, header);
            } else if (fieldId == 2) {
                z = ParcelFieldReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                i = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                str2 = ParcelFieldReader.readString(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field ids: the boolean comes before the int.
        return new MediationAdOptions(str, z, i, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediationAdOptions[i];
    }
}
