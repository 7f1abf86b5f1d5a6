// Stand-in for Google sign-in and its client (not the real library): remembers the signed-in account for this process.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import i2.d_2;

public final class a_2 {
    public static final String EXTRA_ACCOUNT = "account";
    /**
     * Kept only in a static field for this process, unlike Google sign-in, which stores the last
     * signed-in account on the device.
     */
    private static GoogleSignInAccount signedIn;

    private a_2() { }

    public static a_2 a(Activity activity, GoogleSignInOptions options) {
        return new a_2();
    }

    public static GoogleSignInAccount c(Context context) {
        return signedIn;
    }

    public static boolean d(GoogleSignInAccount account, String[] scopes) {
        return account != null && signedIn != null && String.valueOf(account.getEmail()).equals(signedIn.getEmail());
    }

    public static void remember(GoogleSignInAccount account) {
        signedIn = account;
    }

    public Intent p() {
        return new Intent("stub.signin.SIGN_IN");
    }

    public d_2<GoogleSignInAccount> s() {
        GoogleSignInAccount account = signedIn;
        return new d_2<>(account != null, account);
    }

    public d_2<Void> r() {
        signedIn = null;
        return new d_2<>(true, null);
    }
}
