/*
 * Checks the exit confirmation and the store-rating prompt. The prompt depends on play time summed
 * across sessions in SharedPreferences, under CUMULATED_TIME. session() plays for a number of
 * seconds and then confirms the exit.
 */
package com.normeTix;

import static com.normeTix.GameTest.steps;
import static org.junit.Assert.*;

import android.content.SharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /**
     * The rating dialog's message and its three buttons, as texts() prints them.
     */
    private static final String RATING = "dialog: [Enjoying the game? Please rate it in the store.] [Later] [No] [OK]";
    @Rule public final Play app = new Play();

    /** Starts the app, plays for the given seconds, then back and Yes. */
    private String session(int seconds) {
        app.start();
        steps(app, "wait " + seconds + "; back; press Yes");
        return app.screen();
    }

    @Test
    public void backAsksToExit() throws InterruptedException {
        app.start();
        app.step("back");
        assertTrue(app.screen().contains("dialog: [Are you sure you want to exit?] [No] [Yes]"));
        app.step("press No");
        assertNull(Play.dialog());
        assertTrue(app.activity() instanceof NormeTixActivity);
        steps(app, "back; press Yes");
        // Yes finishes the only screen, so Play has nothing left and activity() is null.
        assertNull(app.activity());
        // The closed game's ad cache thread ends with it.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof InterstitialAdCache) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void ratingAfterFifteenMinutesAcrossSessions() {
        // 600 and then 300 seconds add up to 900 across two sessions, the first point at which the
        // prompt appears. Later asks again on the next exit; No stops the prompt for good.
        assertFalse(session(600).contains("dialog:"));
        assertNull(app.activity());
        assertTrue(session(300).contains(RATING));
        app.step("press Later");
        assertNull(app.activity());
        assertTrue(session(900).contains(RATING));
        app.step("press No");
        assertNull(app.activity());
        assertFalse(session(900).contains("dialog:"));
        assertNull(app.activity());
    }

    @Test
    public void ratingOkOpensStore() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        // 900000 milliseconds already recorded means the first exit asks right away.
        prefs.edit().putLong("CUMULATED_TIME", 900000).commit();
        assertTrue(session(0).contains(RATING));
        app.step("press OK");
        // OK sends a store link out of the app, which lands in outside because it names no
        // component, and stores 0 under ASK_OR_NOT. The default of 1 makes a missing key fail the
        // check.
        assertEquals("market://details?id=com.normeTix", app.outside.get(app.outside.size() - 1).getDataString());
        assertNull(app.activity());
        assertEquals(0, prefs.getInt("ASK_OR_NOT", 1));
    }
}
