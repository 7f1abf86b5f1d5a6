// Stand-in for Google sign-in's result (not the real library): success when it holds an account.
package z0;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class b_2 {
    private final GoogleSignInAccount account;

    public b_2(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean b() {
        return account != null;
    }

    public GoogleSignInAccount a() {
        return account;
    }

    public a_2 I0() {
        return new a_2(null);
    }
}
