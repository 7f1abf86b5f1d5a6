// Stand-in for Play Games' entry point (not the real library): gives the achievements and leaderboards clients.
package p1;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class d_2 {
    private d_2() { }

    public static a_2 a(Activity activity, GoogleSignInAccount account) {
        return new a_2(account.getEmail());
    }

    public static c_2 b(Activity activity, GoogleSignInAccount account) {
        return new c_2(account.getEmail());
    }
}
