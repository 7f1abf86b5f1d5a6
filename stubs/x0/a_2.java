// Stand-in for Google sign-in's result reader (not the real library): reads the account e-mail the sign-in screen sent back.
package x0;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import z0.b_2;

public final class a_2 {
    public static final a_2 f = new a_2();

    private a_2() { }

    public b_2 a(Intent intent) {
        String email = intent == null ? null : intent.getStringExtra(com.google.android.gms.auth.api.signin.a_2.EXTRA_ACCOUNT);
        if (email == null || email.isEmpty()) {
            return new b_2(null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email);
        com.google.android.gms.auth.api.signin.a_2.remember(account);
        return new b_2(account);
    }
}
