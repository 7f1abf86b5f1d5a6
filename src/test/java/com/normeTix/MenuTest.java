/*
 * Checks the in-game menu that opens over the game scene: switching between two-player and
 * computer games, the background theme, the red player's name dialog, and the statistics page with
 * its reset. Menu items are tapped by screen point. scene(app).getChildScene() is the menu while
 * it is open and null once back closes it.
 */
package com.normeTix;

import static com.normeTix.GameTest.board;
import static com.normeTix.GameTest.prefs;
import static com.normeTix.GameTest.scene;
import static com.normeTix.GameTest.shows;
import static com.normeTix.GameTest.steps;
import static org.junit.Assert.*;

import android.content.SharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Rule public final Play app = new Play();

    @Test
    public void menuOpensAndBackReturns() {
        app.start();
        app.step("tap 330 545");
        // The menu appears as a child scene with the ruled-paper background and its first text.
        assertTrue(app.screen().contains("over it, background ruledPaper.png\n  text \"Change game mode\""));
        app.step("back");
        assertNull(scene(app).getChildScene());
        assertNull(Play.dialog());
        assertTrue(app.activity() instanceof NormeTixActivity);
    }

    @Test
    public void gameMode() {
        app.start();
        // An S placed before the switch shows that changing mode starts a fresh board.
        steps(app, "tap 160 570; tap 30 130; tap 330 545; tap 200 120");
        assertTrue(app.screen().contains("toast: New game for two players"));
        assertEquals("twoPlayer", prefs(app).getString("gameMode", null));
        assertNull(scene(app).getChildScene());
        assertEquals("", board(app).replaceAll("[.\\s]", ""));
        // The Normal and Hard difficulty texts only show in the computer mode.
        assertFalse(shows(app, "Normal") || shows(app, "Hard"));
        // blue opens and nobody answers for it
        steps(app, "tap 160 570; tap 30 130; wait 1");
        // Only blue's own S after a second: in two-player mode no computer reply follows.
        assertEquals("BS", board(app).replaceAll("[.\\s]", ""));
        steps(app, "tap 330 545; tap 200 120");
        assertTrue(app.screen().contains("toast: New game against the computer (normal)"));
        assertEquals("vsCpu", prefs(app).getString("gameMode", null));
        assertEquals("", board(app).replaceAll("[.\\s]", ""));
        assertTrue(shows(app, "Normal") && shows(app, "Hard"));
    }

    @Test
    public void theme() {
        app.start();
        // 100,600 in the menu switches the theme. The game and menu backgrounds change together,
        // and board2 is saved.
        steps(app, "tap 330 545; tap 100 600");
        String screen = app.screen();
        assertTrue(screen.contains("scene, background theme2.png") && screen.contains("over it, background desk.png"));
        assertEquals("board2", prefs(app).getString("background", null));
        // Closing and restarting shows that the saved theme is loaded on start; tapping again
        // switches back to board.
        steps(app, "back; back; press Yes");
        assertNull(app.activity());
        app.start();
        assertTrue(app.screen().contains("scene, background theme2.png"));
        steps(app, "tap 330 545; tap 100 600");
        screen = app.screen();
        assertTrue(screen.contains("scene, background myTry6.png") && screen.contains("over it, background ruledPaper.png"));
        assertEquals("board", prefs(app).getString("background", null));
    }

    @Test
    public void playerName() {
        app.start();
        steps(app, "tap 330 545; tap 200 240");
        // 200,240 opens the name dialog, prefilled with the current name.
        assertTrue(app.screen().contains("dialog: [Red player's name] [Red Player]"));
        steps(app, "type Ann; press OK");
        assertEquals("Ann", prefs(app).getString("player1", null));
        // Cancel discards the typed text and keeps the saved name.
        steps(app, "tap 200 240; type Bob; press Cancel");
        String screen = app.screen();
        assertTrue(screen.contains("text \"Ann\"") && !screen.contains("Bob"));
        assertEquals("Ann", prefs(app).getString("player1", null));
        steps(app, "back; wait 1");
        assertTrue(shows(app, "Turn: Ann"));
    }

    @Test
    public void statistics() {
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        // Seeded counts, each shown at a fixed point on the statistics page, which 50,540 in the
        // menu opens.
        saved.edit().putLong("humanMediumWins", 3).putLong("aiHardWins", 2).putLong("aiMediumDraw", 4).putLong("humanHardScore", 7).commit();
        app.start();
        steps(app, "tap 330 545; tap 50 540");
        String screen = app.screen();
        for (String label : new String[] {"3\" at 126,200", "2\" at 231,236", "4\" at 336,200", "7\" at 210,390"}) {
            assertTrue(label, screen.contains("text \"" + label));
        }
        // 150,470 on the statistics page resets the counts. No single nonzero digit is left in
        // rows 200 to 399. Any key that is gone from the preferences would count as its -1 default
        // in the sum checked next.
        app.step("tap 150 470");
        assertFalse(app.screen().matches("(?s).*text \"[1-9]\" at \\d+,[23]\\d\\d.*"));
        assertEquals(0, saved.getLong("humanMediumWins", -1) + saved.getLong("aiHardWins", -1)
            + saved.getLong("aiMediumDraw", -1) + saved.getLong("humanHardScore", -1));
        app.step("back");
        // Back leaves the statistics scene but keeps the menu it was opened from.
        assertNull(scene(app).getChildScene().getChildScene());
        assertTrue(app.screen().contains("over it, background ruledPaper.png\n  text \"Change game mode\""));
    }
}
