/*
 * Checks start-up order: the consent check must run before the ads SDK is initialized, and the
 * game activity must be the only screen opened. An app open ad must be loaded at start, shown on
 * return from the background and then loaded again.
 */
package com.normeTix;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public final Play app = new Play();

    @Test
    public void startAsksConsentOpensTheGameAndStartsAdsOnlyAfterConsent() {
        // Initializing before start, with only the application context, must not start the ads
        // SDK, because consent has not yet been asked.
        AdsInitializer.getInstance(RuntimeEnvironment.getApplication()).initialize();
        assertFalse(app.screen().contains("MobileAds initialized"));
        app.start();
        String log = app.screen();
        assertTrue(app.activity() instanceof NormeTixActivity);
        assertEquals(1, app.screens.size());
        int consent = log.indexOf("log: consent info updated");
        assertTrue(consent >= 0 && log.indexOf("log: MobileAds initialized") > consent);
        // Calling initialize again after start must not log another SDK start.
        AdsInitializer.getInstance(app.activity()).initialize();
        assertFalse(app.screen().contains("MobileAds initialized"));
    }

    @Test
    public void appOpenAdLoadsAtStartShowsOnReturnThenLoadsAgain() {
        app.start();
        // (?s) lets . match newlines, so the pattern only requires these lines in this order
        // anywhere in the log.
        assertTrue(app.screen().matches("(?s).*log: app open ad load .*log: app open ad loaded .*"));
        app.step("home");
        app.step("wait 1");
        app.step("return");
        assertTrue(app.screen().matches("(?s).*log: app open ad shown.*log: app open ad load .*log: app open ad loaded .*"));
    }
}
