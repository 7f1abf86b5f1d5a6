// Stand-in for the ad SDK's request converter (not the real SDK): passes the request's extras on.
package p0;

import android.content.Context;
import com.google.android.gms.ads.internal.client.d0_2;

public final class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public AdRequestData convert(Context context, d0_2 request) {
        return new AdRequestData(request.extras);
    }
}
