// Stand-in for the ad SDK's RemoteNativeAd binder interface (not the real SDK): only passed on, no methods.
package ads.mediation;

import android.os.IInterface;

public interface RemoteNativeAd extends IInterface {
}
