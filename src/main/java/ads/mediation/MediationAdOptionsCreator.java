/*
 * Rebuilds MediationAdOptions from a safe-parcel. It reads tagged fields until the object's end
 * offset, then calls the constructor with whatever it found.
 */
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediationAdOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String text = null;
        String extra = null;
        int value = 0;
        // Fields are matched by id, not by position, so they may arrive in any order. A repeated
        // id overwrites the earlier value, and an absent id leaves its default of null, false or
        // 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Ids other than 1 to 4 are skipped rather than rejected.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                extra = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediationAdOptions(text, flag, value, extra);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediationAdOptions[size];
    }
}
