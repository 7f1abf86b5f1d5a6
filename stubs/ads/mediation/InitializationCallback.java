// Stand-in for the ad SDK's InitializationCallback binder interface (not the real SDK): only passed on, no methods.
package ads.mediation;

import android.os.IInterface;

public interface InitializationCallback extends IInterface {
}
