/*
 * Rebuilds MediationStatus from a safe-parcel by reading tagged fields up to the object's end
 * offset and passing them to the constructor.
 */
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediationStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int value = 0;
        int otherValue = 0;
        boolean flag = false;
        boolean otherFlag = false;
        // Ids 2 to 6 map in order to the five constructor arguments. Id 1 and any other id are
        // skipped, a repeated id keeps its last value, and a missing id leaves its field null, 0
        // or false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                otherValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                otherFlag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Runs after the loop, so every field is consumed before the end offset is checked.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediationStatus(name, value, otherValue, flag, otherFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediationStatus[size];
    }
}
