// Stand-in for Google sign-in's result (not the real library): success when it holds an account.
package z0;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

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

    public Status I0() {
        return account != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}
