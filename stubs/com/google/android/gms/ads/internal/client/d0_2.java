// Stand-in for the ad SDK's internal ad request (not the real SDK): an empty bundle of extras.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class d0_2 {
    public final Bundle extras = new Bundle();
}
