// Stand-in for the ad SDK's mediation ad configuration (not the real SDK): keeps the ten values it is given.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public final Context context;
    public final String text;
    public final Bundle bundle;
    public final Bundle otherBundle;
    public final boolean flag;
    public final Location location;
    public final int firstValue;
    public final int secondValue;
    public final String firstText;
    public final String secondText;

    public a_2(Context context, String text, Bundle bundle, Bundle otherBundle, boolean flag, Location location, int firstValue, int secondValue, String firstText, String secondText) {
        this.context = context;
        this.text = text;
        this.bundle = bundle;
        this.otherBundle = otherBundle;
        this.flag = flag;
        this.location = location;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
