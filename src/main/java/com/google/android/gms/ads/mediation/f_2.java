/*
 * Subclass of a_2 that adds no members of its own, with parameters non-null by default; its
 * constructor hands its first ten arguments to the a_2 constructor in the same order.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.mediation.u0_2;

@ParametersAreNonnullByDefault
public class f_2 extends a_2 {

    public f_2(Context context, String text, Bundle bundle, Bundle otherBundle, boolean flag, Location location, int firstValue, int secondValue, String firstText, String secondText, u0_2 options) {
        super(context, text, bundle, otherBundle, flag, location, firstValue, secondValue, firstText, secondText);
    }
}
