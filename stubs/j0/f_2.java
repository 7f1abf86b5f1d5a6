// Stand-in for the ad SDK's banner view (not the real SDK): an empty frame that logs its loads.
package j0;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    private d_2 size;
    private String unitId;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void b(com.google.android.gms.ads.c_2 request) {
        Log.i("Ads", "banner load " + unitId);
    }
}
