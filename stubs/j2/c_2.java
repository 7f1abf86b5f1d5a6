// Stand-in for the consent SDK's consent information (not the real SDK): no network; an update allows ad requests in this process.
package j2;

import android.app.Activity;
import android.util.Log;

public final class c_2 {
    public interface a_3 { void a(e_2 error); }
    public interface b_3 { void a(); }

    private static boolean updated;

    public boolean a() {
        return updated;
    }

    public void b(Activity activity, d_2 params, b_3 success, a_3 failure) {
        updated = true;
        Log.i("Ads", "consent info updated, under age " + params.underAge);
        success.a();
    }
}
