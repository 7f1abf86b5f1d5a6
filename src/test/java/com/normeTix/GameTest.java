/*
 * Plays the board game through Play's taps and checks the board, scores, turn order, computer
 * moves, difficulty, turn timer and end-of-game records. The static helpers read the game scene
 * and are shared with the other test classes. Board cells are tapped at x = 60 * column + 30 and y
 * = 60 * row + 130, and the S and O buttons sit at 160,570 and 250,570. The red and blue scores
 * are texts at 85,532 and 85,595.
 */
package com.normeTix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Rule public final Play app = new Play();

    static g3.e_2 scene(Play app) {
        return ((n4.b_2) app.activity()).getEngine().getScene();
    }

    static String board(Play app) {
        return Play.board(scene(app));
    }

    /** Whether a visible text on the game scene reads exactly this. */
    static boolean shows(Play app, String text) {
        // Only entities passing p0() count, the same filter describe and board apply.
        for (g3.Entity e : scene(app).getChildren()) {
            if (e.p0() && e instanceof o3.b_2 && ((o3.b_2) e).getText().equals(text)) {
                return true;
            }
        }
        return false;
    }

    static void steps(Play app, String steps) {
        // Steps are separated by a semicolon and a space, the form all the tests use.
        for (String step : steps.split("; ")) {
            app.step(step);
        }
    }

    static SharedPreferences prefs(Play app) {
        return app.activity().getSharedPreferences("prefs", 0);
    }

    private int count(String mark) {
        // split with limit -1 still adds a piece for a mark at the very end, so the piece count
        // minus one is the number of occurrences.
        return board(app).split(mark, -1).length - 1;
    }

    /** Blue S, red O, blue S along the top row of a two-player game that blue opens. */
    private void twoPlayerSos() {
        steps(app, "tap 160 570; tap 30 130; tap 250 570; tap 90 130; tap 160 570; tap 150 130");
    }

    @Test
    public void placeLetter() {
        app.start();
        // Opens the menu and switches to two players at 200,120, then taps a cell before choosing
        // a symbol.
        steps(app, "tap 330 545; tap 200 120; tap 30 130");
        assertTrue(app.screen().contains("toast: Select a symbol (S or O) first"));
        assertEquals(0, count("B") + count("R"));
        twoPlayerSos();
        String screen = app.screen();
        // Blue's S-O-S across cells 0 to 2 scores one point for blue. It shows as a blue line and
        // as 1 in blue's score text.
        assertTrue(board(app).startsWith("BS RO BS .."));
        assertTrue(screen.contains("line to 30,130 blue"));
        assertTrue(screen.contains("text \"1\" at 85,595"));
        // the scorer keeps the turn; a filled cell takes no move; then the turn passes
        steps(app, "tap 30 190; tap 30 130; tap 90 190");
        // Row 1 now has blue's S at 30,190 and red's S at 90,190, while cell 0 kept its first S.
        assertTrue(board(app).startsWith("BS RO BS .. .. .. ..\nBS RS .."));
    }

    @Test
    public void computerAnswers() {
        app.start();
        // 370,80 sets hard difficulty. The computer waits before answering, so it has no mark
        // after 0.3 seconds but has one after another second.
        steps(app, "tap 370 80; tap 160 570; tap 30 130; wait 0.3");
        assertEquals(0, count("B"));
        app.step("wait 1");
        assertEquals(1, count("B"));
        // an O next to red's S leaves an SOS for the computer: it takes it and moves again
        String[] b = board(app).split("\\s+");
        // b holds the 49 cells row by row, so index i is row i / 7, column i % 7. The O goes right
        // of the S if both cells to its right are free, otherwise below if both cells below are
        // free, otherwise on the diagonal.
        int o = b[1].equals("..") && b[2].equals("..") ? 1 : b[7].equals("..") && b[14].equals("..") ? 7 : 8;
        app.step("tap 250 570");
        // Index to tap point: for o = 7, x = 7 % 7 * 60 + 30 = 30 and y = 7 / 7 * 60 + 130 = 190.
        app.step("tap " + (o % 7 * 60 + 30) + " " + (o / 7 * 60 + 130));
        app.step("wait 2");
        // At least three blue marks: the first move, the S that completes SOS, and the extra move
        // that scoring grants.
        assertTrue(count("B") >= 3);
        assertTrue(score(595) >= 1);
        assertTrue(app.screen().matches("(?s).*line to .* blue.*"));
        assertTrue(shows(app, "  Your turn"));
        // a new game that blue opens starts with the computer's move
        steps(app, "tap 330 600; wait 1");
        assertEquals(1, count("B"));
        assertEquals(0, count("R"));
    }

    @Test
    public void difficulty() {
        app.start();
        app.step("tap 370 80");
        // The first tap on 370,80 switches to hard. Repeating it only toasts that hard is already
        // set, and 10,80 goes back to normal.
        assertEquals("hard", prefs(app).getString("difficulty", null));
        steps(app, "tap 370 80; tap 10 80");
        assertEquals("normal", prefs(app).getString("difficulty", null));
        app.step("tap 10 80");
        // Each toast prints once and in order, so the four lines must follow one another in
        // exactly this sequence.
        assertTrue(app.screen().contains("toast: Difficulty set to hard\ntoast: The difficulty is already hard\n"
            + "toast: Difficulty set to normal\ntoast: The difficulty is already normal\n"));
    }

    @Test
    public void reset() {
        app.start();
        // Two-player mode, then an SOS, so the reset has a line and a score to clear.
        steps(app, "tap 330 545; tap 200 120");
        twoPlayerSos();
        // Drains the toasts, so the next screen() holds only the reset's.
        app.screen();
        app.step("tap 330 600");
        String screen = app.screen();
        assertTrue(screen.contains("toast: New game"));
        assertFalse(screen.contains("line to"));
        assertTrue(screen.contains("text \"0\" at 85,532") && screen.contains("text \"0\" at 85,595"));
        // Stripping dots and whitespace leaves nothing when every cell is empty.
        assertEquals("", board(app).replaceAll("[.\\s]", ""));
        // blue opened the last game, red opens this one, blue the next
        steps(app, "tap 160 570; tap 30 130");
        assertTrue(board(app).startsWith("RS"));
        steps(app, "tap 330 600; tap 160 570; tap 30 130");
        assertTrue(board(app).startsWith("BS"));
    }

    @Test
    public void turnTimeLimit() {
        app.start();
        // In the menu, 150,470 opens the turn-time list; item 6 sets a 5-second limit, saved as 5
        // under timer.
        steps(app, "tap 330 545; tap 150 470; choose 6");
        assertTrue(app.screen().contains("toast: The players have 5 seconds to make a move"));
        assertEquals(5, prefs(app).getLong("timer", 0));
        steps(app, "back; wait 2");
        // After 2 of the 5 seconds the clock shows 3 left. 3.5 more seconds pass the limit, after
        // which the first cell holds a red O.
        assertTrue(shows(app, "Time: 00:03"));
        app.step("wait 3.5");
        assertTrue(board(app).startsWith("RO"));
    }

    /** Lets frames run until red is on turn or the board is full. */
    private void untilRedTurn() {
        // Up to 20 rounds of 550 ms, about 11 seconds of looper time, before giving up.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
            app.settle();
            // Also stops on a full board, since red gets no turn then.
            if (!board(app).contains("..") || shows(app, "  Your turn")) {
                return;
            }
        }
        fail("red's turn never came");
    }

    private int score(int y) {
        for (g3.Entity e : scene(app).getChildren()) {
            // Score texts are told apart by place: 85,532 for red, 85,595 for blue. -1 means no
            // score text was found.
            if (e instanceof o3.b_2 && e.m0() == 85 && e.n0() == y) {
                return Integer.parseInt(((o3.b_2) e).getText());
            }
        }
        return -1;
    }

    /** Plays red's moves, chosen by the app's own search, until the board is full. */
    private void playToEnd(GameTreeSearch red) {
        untilRedTurn();
        while (board(app).contains("..")) {
            String[] b = board(app).split("\\s+");
            // Rebuilds the board for the search from the printed marks: 5 for an empty cell, 3 for
            // an S and 4 for an O. movesLeft counts the empty cells.
            BoardSize[][] cells = new BoardSize[7][7];
            red.movesLeft = 0;
            for (int i = 0; i < 49; i++) {
                cells[i / 7][i % 7] = new BoardSize();
                cells[i / 7][i % 7].setSize(b[i].equals("..") ? 5 : b[i].endsWith("S") ? 3 : 4);
                red.movesLeft += b[i].equals("..") ? 1 : 0;
            }
            // Symbol 3 is S, so the S button at 160 is tapped, otherwise the O button at 250; then
            // the chosen cell is tapped.
            GameTreeSearch.Move m = red.chooseMove(cells, 1, 0, 0);
            app.tap(m.symbol == 3 ? 160 : 250, 570);
            app.tap(60 * m.col + 30, 130 + 60 * m.row);
            untilRedTurn();
        }
        untilRedTurn();
    }

    @Test
    public void gameOverSignedIn() {
        app.start();
        // 230,535 in the menu leads to sign-in. The signin step hands the account back as an OK
        // result to the activity that started sign-in, and two backs return to the game.
        steps(app, "tap 330 545; tap 230 535; press Sign in; signin a@b.c; back; back; wait 1");
        Activity activity = app.activity();
        GoogleSignInAccount account = new GoogleSignInAccount("a@b.c");
        String leaderboard = activity.getString(R.string.leaderboard_wins_versus_normal);
        p1.d_2.b(activity, account).r(leaderboard, 41);
        app.screen();
        GameTreeSearch red = new GameTreeSearch(7, 7, 2);
        int games = 0, redPoints = 0, bluePoints = 0;
        // the computer plays at random among equal moves: play until red wins
        do {
            // Every game after the first needs a new-game tap; at most six games are played.
            if (games++ > 0) {
                app.step("tap 330 600");
            }
            playToEnd(red);
            // Points are added over all games, because the stored scores are checked as totals.
            redPoints += score(532);
            bluePoints += score(595);
        } while (!shows(app, "Red Player won") && games < 6);
        String screen = app.screen();
        assertTrue(screen.contains("toast: Red Player won!"));
        assertTrue(screen.contains("log: interstitial shown"));
        SharedPreferences prefs = prefs(app);
        assertEquals(1, prefs.getLong("humanMediumWins", 0));
        // Every game before red's win was counted as a computer win or a draw.
        assertEquals(games - 1, prefs.getLong("aiMediumWins", 0) + prefs.getLong("aiMediumDraw", 0));
        assertEquals(redPoints, prefs.getLong("humanMediumScore", 0));
        assertEquals(bluePoints, prefs.getLong("aiMediumScore", 0));
        assertEquals(42, p1.d_2.b(activity, account).q(leaderboard, 2, 0).f().a().J());
        assertTrue(screen.contains("log: unlock achievement_win_normal_level for a@b.c"));
        assertTrue(screen.contains("log: increment achievement_win_normal_level_10_times by 1 -> 1 for a@b.c"));
    }
}
