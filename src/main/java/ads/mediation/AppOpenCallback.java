/*
 * Binder callback interface whose single method carries a g0_2 payload.
 */
package ads.mediation;

import android.os.IInterface;

public interface AppOpenCallback extends IInterface {
    void onAdLoaded(com.google.android.gms.ads.internal.client.g0_2 payload);
}
