/*
 * Drives the game through Play to check how often interstitials show and how the ad cache refills.
 * Ad events are read from log lines, which screen() reports only once, since its previous call.
 */
package com.normeTix;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule public final Play app = new Play();

    /**
     * Opens the menu and backs out. The screen() check then sees only shows since the caller's
     * previous screen() call.
     */
    private boolean shownAfterMenu() {
        app.step("tap 330 545");
        app.step("back");
        return app.screen().contains("log: interstitial shown");
    }

    @Test
    public void interstitialsShowAtMostOnceAMinuteUnlessForced() {
        app.start();
        app.step("wait 1");
        assertTrue(shownAfterMenu());
        app.step("wait 1");
        assertFalse(shownAfterMenu());
        // Forced, as at the end of a game.
        ((NormeTixActivity) app.activity()).showInterstitialAd(true);
        assertTrue(app.screen().contains("log: interstitial shown"));
        // 61 seconds past the forced show clears the one-minute gap, so the menu path shows an ad
        // again.
        app.step("wait 61");
        assertTrue(shownAfterMenu());
    }

    /**
     * Fifteen one-second steps let the cache load. screen() then drains the log, so later checks
     * see only new events.
     */
    private void fill() {
        for (int i = 0; i < 15; i++) {
            app.step("wait 1");
        }
        app.screen();
    }

    @Test
    public void cacheKeepsTenAdsAndReplacesExpiredOnes() {
        app.start();
        fill();
        for (int i = 0; i < 11; i++) {
            ((NormeTixActivity) app.activity()).showInterstitialAd(true);
        }
        // Eleven forced shows yield ten, so the cache held ten ads. split with limit -1 keeps a
        // trailing empty piece, so the piece count minus one is the number of shows.
        assertEquals(10, app.screen().split("log: interstitial shown", -1).length - 1);
        fill();
        app.step("wait 1");
        assertFalse(app.screen().contains("log: interstitial loaded"));
        // With the cache full no further load follows. After 3300 more seconds the test expects a
        // load again, replacing ads that have expired.
        app.step("wait 3300");
        app.step("wait 1");
        assertTrue(app.screen().contains("log: interstitial loaded"));
    }
}
