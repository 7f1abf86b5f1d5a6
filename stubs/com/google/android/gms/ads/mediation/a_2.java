// Stand-in for the ad SDK's mediation ad configuration (not the real SDK): takes the ten values it is given and keeps none, as nothing reads them.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public a_2(Context context, String text, Bundle bundle, Bundle otherBundle, boolean flag, Location location, int firstValue, int secondValue, String firstText, String secondText) {
    }
}
