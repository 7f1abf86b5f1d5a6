/*
 * Drives the app through the Play rule with scripted steps and checks what leaves it: intents
 * collected in app.outside, lines in the screen log, the current activity and the root background
 * bitmap. The first test covers the link buttons and the extra-apps screen. The second covers the
 * sign-in screen and how it gates achievements and leaderboards. The third checks that a
 * remembered account comes back on resume after the sign-in manager's singleton is cleared. Tap
 * steps use fixed screen coordinates and press steps use button labels.
 */
package com.normeTix;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import java.io.InputStream;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule public final Play app = new Play();

    private Intent last() {
        // Returns the most recent intent sent outside the app; it fails with an index error if
        // none has been recorded.
        return app.outside.get(app.outside.size() - 1);
    }

    private void assertBackground(String asset) throws Exception {
        // The first child of the content frame is the activity's root view; its background must be
        // a BitmapDrawable, or the cast fails.
        ViewGroup content = app.activity().findViewById(android.R.id.content);
        Bitmap shown = ((BitmapDrawable) content.getChildAt(0).getBackground()).getBitmap();
        try (InputStream in = app.activity().getAssets().open(asset)) {
            // sameAs compares size, config and every pixel, so the background must be the asset
            // exactly as decoded.
            assertTrue(shown.sameAs(BitmapFactory.decodeStream(in)));
        }
    }

    @Test
    public void likeOpensTheStudioPageAndMoreAppsOpensTheStoreList() throws Exception {
        app.start();
        app.step("wait 1");
        app.step("tap 330 545");
        app.step("tap 340 540");
        assertEquals(Intent.ACTION_VIEW, last().getAction());
        assertEquals("http://www.facebook.com/ExampleStudio", last().getDataString());
        app.step("tap 300 600");
        // tap 300 600 opens MoreAppsActivity, whose background here must be the ruled paper asset.
        assertTrue(app.activity() instanceof MoreAppsActivity);
        assertBackground("gfx/ruledPaper.png");
        app.step("press More apps");
        assertEquals("market://search?q=pub:ExampleStudio", last().getDataString());
        app.screen();
        app.step("back");
        // Going back must return to the game activity, and the log must show that an interstitial
        // was displayed.
        assertTrue(app.activity() instanceof NormeTixActivity);
        assertTrue(app.screen().contains("log: interstitial shown"));
        // After these two taps, opening the same screen again must show desk.png instead of
        // ruledPaper.png.
        app.step("tap 110 600");
        app.step("tap 300 600");
        assertBackground("gfx/desk.png");
    }

    private void signIn(String email) {
        app.step("tap 330 545");
        app.step("tap 230 535");
        app.step("press Sign in");
        app.step("signin " + email);
    }

    @Test
    public void playGamesScreenSignsInAndOutAndOpensItsScreensOnlyWhenSignedIn() {
        app.start();
        signIn("a@b.c");
        app.step("wait 1");
        // Once signed in, the screen offers Sign out in place of Sign in.
        assertTrue(app.screen().contains("[Sign out]"));
        app.step("press Achievements");
        app.step("press Leaderboard: normal");
        app.step("press Leaderboard: hard");
        // Only the last intent's action is checked; the log lines below show that each call
        // carried the signed-in email.
        assertEquals("stub.games.SHOW_LEADERBOARD", last().getAction());
        String log = app.screen();
        assertTrue(log.contains("log: show achievements for a@b.c"));
        assertTrue(log.contains("log: show leaderboard leaderboard_wins_versus_normal for a@b.c"));
        assertTrue(log.contains("log: show leaderboard leaderboard_wins_versus_hard for a@b.c"));
        app.step("press Sign out");
        assertTrue(app.screen().contains("[Sign in]"));
        // Intent count before the signed-out presses; it must not grow, and no show line may be
        // logged.
        int sent = app.outside.size();
        app.step("press Achievements");
        app.step("press Leaderboard: normal");
        assertEquals(sent, app.outside.size());
        assertFalse(app.screen().contains("log: show"));
        app.step("press Sign in");
        // signin without an email fails and shows the retry dialog, while has_signed_out stays
        // true after the failure.
        app.step("signin");
        assertTrue(app.screen().contains("dialog: [Sign-in failed. Please try again.]"));
        assertTrue(app.activity().getSharedPreferences("prefs", 0).getBoolean("has_signed_out", false));
    }

    @Test
    public void resumeSignsInSilentlyWithTheRememberedAccount() throws InterruptedException {
        app.start();
        // At start nobody is signed in and nothing has been sent outside.
        assertFalse(GoogleSignInManager.getInstance().isSignedIn());
        assertTrue(app.outside.isEmpty());
        // java.util.Timer names its threads Timer-N; every such thread started after this snapshot
        // must end within two seconds of leaving the screen.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        signIn("a@b.c");
        app.step("back");
        // The closed screen's sign-in polling ends with it.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!running.contains(thread) && thread.getName().startsWith("Timer-")) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
        // The manager forgets; the sign-in SDK still remembers the account.
        ReflectionHelpers.setStaticField(GoogleSignInManager.class, "instance", null);
        app.step("home");
        app.step("return");
        assertEquals("a@b.c", GoogleSignInManager.getInstance().getAccount().getEmail());
    }
}
