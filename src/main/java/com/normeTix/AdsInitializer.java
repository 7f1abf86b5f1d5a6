/*
 * Lazily creates one shared instance and, once ConsentManager reports that ads may be requested,
 * calls MobileAds.a a single time with an empty callback. The context from the first getInstance
 * call is kept, and later arguments are ignored.
 */
package com.normeTix;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import o0.b_2;
import o0.c_2;

public class AdsInitializer {

    private static AdsInitializer instance;
    private boolean initialized = false;
    private Context context;

    private AdsInitializer(Context context) {
        this.context = context;
    }
    public static synchronized AdsInitializer getInstance(Context context) {
        if(instance == null)
            instance = new AdsInitializer(context);
        return instance;
    }

    /**
     * Synchronized so two callers cannot both pass the initialized check. When canRequestAds is
     * false the flag stays false, so a later call tries again.
     */
    public synchronized void initialize() {
        if(initialized)
            return;
        if (ConsentManager.getInstance(context).canRequestAds()) {
            MobileAds.a(context, new c_2() {
                @Override
                public void a(b_2 status) {
                }
            });
            initialized = true;
        }
    }

}
