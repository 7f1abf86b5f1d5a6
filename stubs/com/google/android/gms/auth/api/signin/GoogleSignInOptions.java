// Stand-in for Google sign-in's options (not the real library): the games sign-in options and their scopes.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions p = new GoogleSignInOptions();

    private GoogleSignInOptions() { }

    public String[] M0() {
        return new String[] {"games"};
    }
}
