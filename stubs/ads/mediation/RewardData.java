// Stand-in for the ad SDK's reward parcel (not the real SDK): reward type and amount.
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardData implements Parcelable {
    public final String type;
    public final int amount;

    public RewardData(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(type);
        p.writeInt(amount);
    }
}
