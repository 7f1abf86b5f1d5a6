// Stand-in for the consent SDK's entry point (not the real SDK): one consent information; no consent form is ever required.
package j2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class f_2 {
    public interface a_3 { void a(e_2 error); }

    private static final c_2 INFO = new c_2();

    public static c_2 a(Context context) {
        return INFO;
    }

    public static void b(Activity activity, a_3 listener) {
        Log.i("Ads", "no consent form required");
        listener.a(null);
    }
}
