/*
 * Base for local RewardedVideoListener implementations, where asInterface turns an IBinder into a
 * listener.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoListenerStub extends BinderBase implements RewardedVideoListener {
    public static RewardedVideoListener asInterface(IBinder iBinder) {
        // Null maps to null, which MediationAdapterStub then passes on as a null listener.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        // A same-process object is returned as is; anything else gets a
        // RewardedVideoListenerProxy.
        if (localInterface instanceof RewardedVideoListener) {
            return (RewardedVideoListener) localInterface;
        }
        return new RewardedVideoListenerProxy(iBinder);
    }

    protected RewardedVideoListenerStub() {
        super(null);
    }
}
