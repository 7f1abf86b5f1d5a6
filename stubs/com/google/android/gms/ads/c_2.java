// Stand-in for the ad SDK's ad request (not the real SDK): holds its internal form.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.d0_2;

public final class c_2 {
    private final d0_2 internal = new d0_2();

    public d0_2 a() {
        return internal;
    }

    public static final class a_2 {
        public c_2 c() {
            return new c_2();
        }
    }
}
