/*
 * Checks the SOS rules and the move search directly on GameBoard and GameTreeSearch, then drives
 * the turn timer through the Play rule and the GameTest step helpers. grid builds a board by
 * setting each cell's size, so no move logic or scoring runs while a position is set up. sizes
 * flattens a board back to a string so a test can detect any change to it. Boards are 7x7
 * throughout, so every row string needs seven characters or charAt throws.
 */
package com.normeTix;

import static com.normeTix.GameTest.board;
import static com.normeTix.GameTest.shows;
import static com.normeTix.GameTest.steps;
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Rule public final Play app = new Play();

    /** A 7x7 board from rows of '.', 'S' and 'O', placed without scoring. */
    private static GameBoard grid(String... rows) {
        GameBoard board = new GameBoard(7, 7);
        // i / 7 is the row and i % 7 the column, so i = 10 sets row 1, column 3.
        for (int i = 0; i < 49; i++) {
            char c = rows[i / 7].charAt(i % 7);
            // 'S' becomes size 3 and 'O' size 4, the codes the tests pass to makeMove and read
            // back as move.symbol; any other character, '.' included, becomes 5.
            board.getCells()[i / 7][i % 7].setSize(c == 'S' ? 3 : c == 'O' ? 4 : 5);
        }
        return board;
    }

    private static String sizes(BoardSize[][] cells) {
        StringBuilder out = new StringBuilder();
        for (BoardSize[] row : cells) {
            for (BoardSize cell : row) {
                // With grid's sizes 3, 4 and 5 each cell adds one digit, so a 7x7 board gives a
                // 49-character string.
                out.append(cell.getSize());
            }
        }
        return out.toString();
    }

    @Test
    public void boardScoring() {
        // Eight S pieces sit two steps from the centre in every direction with an O between, so an
        // S at (3,3) completes eight lines at once; the assertion expects the default mover,
        // player 1, to get 8 points.
        GameBoard s = grid(".......", ".S.S.S.", "..OOO..", ".SO.OS.", "..OOO..", ".S.S.S.", ".......");
        s.makeMove(3, 3, 3);
        assertEquals(8, s.getPlayer1Score());
        Set<String> ends = new HashSet<>();
        // getMoveCells holds four numbers per line: start row and column, then end row and column;
        // every line must start at the placed S, and the ends must be exactly the eight outer S
        // cells.
        List<Integer> cells = s.getMoveCells();
        for (int i = 0; i < cells.size(); i += 4) {
            assertEquals(List.of(3, 3), cells.subList(i, i + 2));
            ends.add(cells.get(i + 2) + "," + cells.get(i + 3));
        }
        assertEquals(Set.of("1,1", "1,3", "1,5", "3,1", "3,5", "5,1", "5,3", "5,5"), ends);

        // An O inside a ring of S completes four lines through the centre (row, column and two
        // diagonals), all credited to player 2, giving 4 x 4 = 16 move-cell numbers.
        GameBoard o = grid(".......", ".......", "..SSS..", "..S.S..", "..SSS..", ".......", ".......");
        o.setCurrentPlayer(2);
        o.makeMove(4, 3, 3);
        assertEquals(4, o.getPlayer2Score());
        assertEquals(0, o.getPlayer1Score());
        assertEquals(16, o.getMoveCells().size());

        // Corner moves check that lines running off the board are ignored: S at (0,0) completes
        // right, down and diagonal for 3, S at (6,6) does the same for player 2, and the O moves
        // at (0,6) and (3,0) complete nothing, leaving 3 to 3.
        GameBoard edges = grid(".OS....", "OO.....", "S.S....", ".......", "....S.S", ".....OO", "....SO.");
        edges.makeMove(3, 0, 0);
        edges.setCurrentPlayer(2);
        edges.makeMove(3, 6, 6);
        edges.makeMove(4, 0, 6);
        edges.makeMove(4, 3, 0);
        assertEquals(3, edges.getPlayer1Score());
        assertEquals(3, edges.getPlayer2Score());
        // After a move that scored nothing, isMoveMade is expected to be false.
        assertFalse(edges.isMoveMade());
    }

    @Test
    public void searchTakesTheSos() {
        BoardSize[][] cells = grid("SO.....", ".......", ".......", ".......", ".......", ".......", ".......").getCells();
        // Snapshot taken so the later check proves the search leaves no trial moves on the
        // caller's array.
        String before = sizes(cells);
        GameTreeSearch search = new GameTreeSearch(7, 7, 2);
        // 47 is the count of blanks: 49 cells less the S and O in the top row.
        search.movesLeft = 47;
        // With S at (0,0) and O at (0,1), an S at (0,2) completes SOS, so the search must return
        // row 0, column 2, symbol 3.
        GameTreeSearch.Move move = search.chooseMove(cells, 1, 0, 0);
        assertEquals(List.of(0, 2, 3), List.of(move.row, move.col, move.symbol));
        assertEquals(before, sizes(cells));

        // Only (6,6) is blank and movesLeft is 1, so the single possible move is returned; a
        // second call on the same cells, without resetting movesLeft, is expected to give null.
        cells = grid("OOOOOOO", "OOOOOOO", "OOOOOOO", "OOOOOOO", "OOOOOOO", "OOOOOOO", "OOOOOO.").getCells();
        search.movesLeft = 1;
        move = search.chooseMove(cells, 1, 0, 0);
        assertEquals(List.of(6, 6), List.of(move.row, move.col));
        assertNull(search.chooseMove(cells, 1, 0, 0));

        // More moves counted than blanks: the search runs out of cells and still takes the SOS.
        cells = grid("SO.OOOO", "OOOOOOO", "OOOOOOO", "OOOOOOO", "OOOOOOO", "OOOOOOO", "OOOOOOO").getCells();
        search = new GameTreeSearch(7, 7, 2);
        search.movesLeft = 2;
        move = search.chooseMove(cells, 1, 0, 0);
        assertEquals(List.of(0, 2, 3), List.of(move.row, move.col, move.symbol));
        // The static nodePool is read by reflection; after this search it must hold 30000 entries.
        assertEquals(30000, ((List<?>) ReflectionHelpers.getStaticField(GameTreeSearch.class, "nodePool")).size());
    }

    @Test
    public void timerPendingLimitAndPause() {
        app.start();
        steps(app, "tap 330 545; tap 150 470; choose 6; back; wait 2");
        // in the menu the countdown stops; a new limit waits for the next turn
        steps(app, "tap 330 545; tap 150 470; choose 3; wait 10; back; wait 1");
        // Removing dots and whitespace from the board text leaves nothing, so no piece was placed
        // while the countdown was stopped.
        assertEquals("", board(app).replaceAll("[.\\s]", ""));
        assertTrue(shows(app, "Time: 00:02"));
        app.step("wait 2.5");
        // at zero the forced O; once the computer has answered the next turn has 30 s
        assertTrue(board(app).startsWith("RO") && board(app).contains("B"));
        assertTrue(shows(app, "Time: 00:30"));
    }
}
