// Stand-in for the ad SDK's RemoteAdMetadata binder interface (not the real SDK): only passed on, no methods.
package p0;

import android.os.IInterface;

public interface RemoteAdMetadata extends IInterface {
}
