/*
 * Runs a seven-by-seven SOS board game between two people or between a person and a GameTreeSearch
 * opponent. It also provides a settings menu, a statistics screen, a per-turn countdown, stored
 * preferences and ad display. D builds the board scene from the assets loaded in C, and each
 * cell's touch handler feeds tryPlaceMove, which updates GameBoard, sets the matching mark, draws
 * lines through completed SOS cells and checks for a full board. Two update objects handed to a.y
 * share that state: GameTicker plays a forced O when the turn time runs out, and TurnUpdater plays
 * the computer's queued move and refreshes the turn labels. Mode, names, theme, turn limit and
 * statistics live in the "prefs" SharedPreferences file and are read back at start.
 */
package com.normeTix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import h4.d_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Overrides D, A and C to build the game scene, the view layout and the assets, and implements the
 * single scene callback e from i3.a_2.a_3.
 */
public class NormeTixActivity extends n4.c_2 implements i3.a_2.a_3
{
	/**
	 * Builds the game scene and sets every per-game sprite and label from preferences, then
	 * returns that scene. It uses the fonts, icons and gameTimer created in C, so C must have run
	 * first.
	 */
	@Override
	protected g3.e_2 D() 
	{	
		// GameTicker and TurnUpdater are handed to a.y before board, the mark arrays and the
		// labels exist. Their A methods read those fields, which the rest of this method assigns.
		a.y(new GameTicker());
	
		a.y(new TurnUpdater());
	
		scene = new g3.e_2();
		
		// timeLimit is still -1 here because C only schedules the stored limit. The limit takes
		// effect at the first applyPendingTimer, which the first placed move, a reset, a mode
		// switch or leaving the menu calls, so the first turn after start is untimed.
		gameTimer.resetTimer();
		
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		
		String bg = prefs.getString("background", "board");
		
		// Any stored value other than "board" selects themeBackground, and the theme button writes
		// "board2" for that case. currentBackground records the choice so the menu and stats
		// screens can pick the matching paper or desk image.
		if (bg.equals("board"))
		{
			scene.J0(new h3.d_2(new m3.b_2(0, 50,boardBackground,r())));
			currentBackground = boardBackground; 
		}
		else
		{
			scene.J0(new h3.d_2(new m3.b_2(0, 50,themeBackground,r())));
			currentBackground = themeBackground;
			
		}
		// Cells are laid out 60 pixels apart starting at (boardX, boardY+50) = (0, 100), so row r,
		// column c sits at (60c, 100+60r); tryPlaceMove and addWinLine invert this same grid.
		int x1 = boardX;
		int y1 = boardY+50;
		// A 7 by 7 board has 49 cells, the count resetGame restores to computerPlayer.movesLeft.
		board = new GameBoard(7,7);

		// Five sprites share each cell position: the box with the touch override, plus one red S,
		// red O, blue S and blue O mark, all created at the same (x1, y1). Marks start with
		// x0(false), and tryPlaceMove, GameTicker or TurnUpdater call x0(true) on the one that
		// matches player and symbol.
		boardCells = new m3.b_2[board.getRows()][board.getColumns()];
		redSMarks = new m3.b_2[board.getRows()][board.getColumns()];
		redOMarks = new m3.b_2[board.getRows()][board.getColumns()];
		blueSMarks = new m3.b_2[board.getRows()][board.getColumns()];
		blueOMarks = new m3.b_2[board.getRows()][board.getColumns()];
	
		for (int row = 0; row < board.getRows(); row++)
		{
			for (int column = 0; column < board.getColumns(); column++)
			{
				// Touches are ignored while computerMoveReady is true, so a person cannot move
				// while TurnUpdater still holds a queued computer move. A successful move applies
				// any pending limit and restarts the countdown, so a limit picked in the menu
				// starts with the next turn.
				boardCells[row][column] = new m3.b_2(x1,y1,boxIcon,r())
				{
					@Override
					public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
					{
						if (pEvent.a() == MotionEvent.ACTION_DOWN)
						{
							if (!computerMoveReady)
							{
								if (tryPlaceMove((int)this.m0(),(int)this.n0())==true)
								{
									gameTimer.applyPendingTimer();
									gameTimer.resetTimer();
									timerLabel.T0(formatTime(gameTimer.timeLimit));
								}
							}
						}	
						return true;
					}	
				};

				blueSMarks[row][column] = new m3.b_2(x1,y1,blueSIcon,r());
				blueOMarks[row][column] = new m3.b_2(x1,y1,blueOIcon,r());
				redSMarks[row][column] = new m3.b_2(x1,y1,redSIcon,r());
				redOMarks[row][column] = new m3.b_2(x1,y1,redOIcon,r());
							
				scene.d0(boardCells[row][column]);
				scene.d0(blueSMarks[row][column]);
				scene.d0(blueOMarks[row][column]); 
				scene.d0(redSMarks[row][column]);
				scene.d0(redOMarks[row][column]);
				
				redSMarks[row][column].x0(false);
				redOMarks[row][column].x0(false);
				blueSMarks[row][column].x0(false);
				blueOMarks[row][column].x0(false);

				// Only the box sprite carries an L override and is passed to scene.I0; the four
				// mark sprites go to d0 only.
				scene.I0(boardCells[row][column]);
				x1 += 60;
			}
			// After the last row y1 is 100 + 7*60 = 520, and the pickers, timer and buttons below
			// are positioned relative to that value.
			x1 = boardX;
			y1+=60;
		}
	
		// With y1 at 520, the pickers sit at y = 520 + 60 - 33 = 547 by default, and 10 pixels
		// higher, at 537, for the Turkish locale.
		int pickerOffset = 0;
		if (getResources().getConfiguration().locale.getLanguage().equals("tr"))
			pickerOffset = -43;
		else
			pickerOffset = -33;
		// The selected-S and selected-O sprites sit exactly on the S and O buttons. Each picker
		// handler sets x0 on this pair in opposite ways, so after a pick exactly one has x0(true);
		// resetGame sets both false.
		selectedSCell = new m3.b_2(boardX+140,y1+60+pickerOffset, selectedSIcon,r());
		selectedOCell = new m3.b_2(boardX+230,y1+60+pickerOffset, selectedOIcon,r());
		sSymbolButton = new m3.b_2(boardX+140,y1+60+pickerOffset,sIcon,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					selectedSCell.x0(true);
					selectedOCell.x0(false);
					// 3 is the S code that tryPlaceMove passes to makeMove; the O button stores 4.
					moveSymbol = 3;
				}
				return true;
			}
		};
		
	
		scene.d0(sSymbolButton);
		scene.I0(sSymbolButton);
		
		oSymbolButton = new m3.b_2(boardX+230,y1+60+pickerOffset, oIcon,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					
					moveSymbol = 4;
					selectedSCell.x0(false);
					selectedOCell.x0(true);
					
				}
				return true;
			}
		};

		scene.d0(oSymbolButton);
		scene.I0(oSymbolButton);
	
		if (getResources().getConfiguration().locale.getLanguage().equals("tr"))
			timerLabel = new o3.b_2(boardX+121, y1+82, largeFont, this.getResources().getString(R.string.Time), r());
		else
			timerLabel = new o3.b_2(boardX+132, y1+80, largeFont, this.getResources().getString(R.string.Time), r());
		
		// Reset shows a status toast and then calls resetGame, which also flips the starting
		// player.
		o3.b_2 resetLabel = new o3.b_2(320, y1+72, largeFont, this.getResources().getString(R.string.Reset),r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					showStatus(getResources().getString(R.string.NewGame));
					resetGame();
				}
				return true;
			}
		};

		// mainScene is rebuilt on every menu touch, so each visit reads the current mode, names
		// and theme. pauseTimer only banks elapsed seconds when a limit is set, and leaving the
		// menu with the back key resumes or restarts the count.
		menuLabel = new o3.b_2(320,y1+13, largeFont, this.getResources().getString(R.string.Menu),r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					buildGameMenu();
					scene.L0(mainScene,false,true,true);
					gameTimer.pauseTimer();
				}
				return true;
			}
		};
		
		// Difficulty uses two sprite pairs placed on the same spot: normalSelectedButton with
		// normalButton at x = boardX, and hardButton with hardSelectedButton at x = boardX + 360.
		// Only normalButton and hardSelectedButton have touch handlers, and each handler sets the
		// x0 flags of all four in opposite pairs.
		normalSelectedButton = new o3.b_2(boardX,70,titleFont, this.getResources().getString(R.string.Normal),r());
		normalButton = new o3.b_2(boardX,70,redNameFont,this.getResources().getString(R.string.Normal),r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					// The switch goes ahead only when normalSelectedButton.p0() is true; otherwise
					// the player is told normal is already set. vsComputerActive stays true only
					// if the board is still empty, so a difficulty change mid-game keeps that game
					// out of the statistics and achievements counted in checkGameOver.
					if (normalSelectedButton.p0() == true)
					{
						if (board.isEmpty())
							vsComputerActive = true;
						else
							vsComputerActive = false;
						
						normalSelectedButton.x0(false);
						normalButton.x0(true);
						hardButton.x0(true);
						hardSelectedButton.x0(false);
						
						String newGameStatus = getResources().getString(R.string.DiffSetToNormal);	
						showStatus(newGameStatus);
						// difficulty 0 is normal and 1 is hard. The same value goes to chooseMove
						// and selects the statistics keys in checkGameOver, and it is committed
						// under "difficulty" so D and the mode switch can restore it.
						difficulty = 0;
						
						SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = prefs.edit();
						prefsEditor.putString("difficulty", "normal");
						prefsEditor.commit();
					}
					else
					{
						String newGameStatus = getResources().getString(R.string.AlreadyNormal);	
						showStatus(newGameStatus);
					}
				}
				return true;
			}
		};
		
		hardButton = new o3.b_2(boardX+360,70,titleFont,this.getResources().getString(R.string.Hard),r());
		
		hardSelectedButton = new o3.b_2(boardX+360,70,redNameFont,this.getResources().getString(R.string.Hard),r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					// Mirrors the normal handler: it acts when hardButton.p0() is true, sets
					// difficulty 1, stores "hard" and likewise drops a game already under way from
					// the statistics.
					if (hardButton.p0() == true)
					{
						if (board.isEmpty())
							vsComputerActive = true;
						else
							vsComputerActive = false;
						
						normalSelectedButton.x0(true);
						normalButton.x0(false);
						hardButton.x0(false);
						hardSelectedButton.x0(true);
						
						String newGameStatus = getResources().getString(R.string.DiffSetToHard);	
						showStatus(newGameStatus);
						difficulty = 1;
						
						SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = prefs.edit();
						prefsEditor.putString("difficulty", "hard");
						prefsEditor.commit();
					}
					else
					{
						String newGameStatus = getResources().getString(R.string.AlreadyHard);	
						showStatus(newGameStatus);
					}
				}
				return true;
			}
		};

		// moveMarker starts with y0(-100) and z0(-100). resetGame sets the same pair, while each
		// placed move passes the touched or chosen cell's coordinates.
		moveMarker = new m3.b_2(0,0,lastMoveButton,r());
		moveMarker.y0(-100);
		moveMarker.z0(-100);
		
		// Score labels sit below the grid, at y = 50 + 7*60 + 62 = 532 for red and 595 for blue.
		// refreshScoreLabels recreates them at the same positions with the same fonts.
		o3.b_2 redTag = new o3.b_2(boardX+5, boardY+board.getColumns()*60+62, mediumFont, this.getResources().getString(R.string.RedWithSpace), r());
		o3.b_2 blueTag = new o3.b_2(boardX+5, boardY+board.getColumns()*60+125, smallFont, this.getResources().getString(R.string.BlueWithSpace), r());
	
		redScoreLabel = new o3.b_2(boardX+85, boardY+board.getColumns()*60+62, mediumFont, Integer.toString(board.getPlayer1Score()), r());
		blueScoreLabel = new o3.b_2(boardX+85, boardY+board.getColumns()*60+125, smallFont, Integer.toString(board.getPlayer2Score()), r());
		
		// Both turn labels start with blank text at the same spot. TurnUpdater later sets their
		// text through T0 and sets x0(true) only on the current player's label.
		redTurnLabel = new o3.b_2(boardX+93, 62, redTurnFont, "                                 ", r());
		blueTurnLabel = new o3.b_2(boardX+93, 62, blueTurnFont, "                                 ", r());
		
		resetRematchLabel = new o3.b_2(boardX+40, 62, blueTurnFont, this.getResources().getString(R.string.ResetForRematch),r());
		
		scene.d0(hardButton);
		scene.d0(hardSelectedButton);
		scene.d0(normalSelectedButton);
		scene.d0(normalButton);
		scene.d0(resetLabel); 
		scene.I0(resetLabel);
		scene.d0(redTag);
		scene.d0(blueTag);
		scene.d0(redScoreLabel);
		scene.d0(blueScoreLabel);
		scene.d0(redTurnLabel);
		scene.d0(blueTurnLabel);
		scene.d0(selectedSCell);
		scene.d0(selectedOCell);
		scene.d0(menuLabel);
		scene.I0(menuLabel);
		
		scene.d0(moveMarker);
		scene.d0(timerLabel);
		
		// These start with x0(false); GameTicker, TurnUpdater and the picker handlers change them
		// later.
		timerLabel.x0(false);
		redTurnLabel.x0(false);
		blueTurnLabel.x0(false);
		selectedSCell.x0(false);
		selectedOCell.x0(false);

		SharedPreferences prefs2 = getSharedPreferences("prefs", MODE_PRIVATE);

		// A missing "gameMode" entry counts as vsCpu. The vsCpu branch creates a GameTreeSearch
		// with last argument 2 and restores difficulty. The two-player branch sets computerPlayer
		// to null, which every other method uses as the test for two-player mode.
		String prefUser2Select = prefs2.getString("gameMode", "vsCpu");
		if(prefUser2Select.equals("vsCpu"))
		{
			vsComputerActive = true;
			computerPlayer = new GameTreeSearch(board.getRows(),board.getColumns(),2);

			String difMode = prefs2.getString("difficulty", "normal");
			// Any stored difficulty other than "normal" restores hard.
			if (difMode.equals("normal"))
			{
				normalButton.x0(true);
				hardSelectedButton.x0(false);
				hardButton.x0(true);
				normalSelectedButton.x0(false);
				scene.I0(normalButton);
				scene.I0(hardSelectedButton);
				difficulty = 0;
			}
			else
			{
				normalButton.x0(false);
				hardSelectedButton.x0(true);
				hardButton.x0(false);
				normalSelectedButton.x0(true);
				difficulty = 1;
				scene.I0(normalButton);
				scene.I0(hardSelectedButton);
			}
			// The blue name defaults to the Computer string here and to BluePlayer in two-player
			// mode. When the stored name differs from that default, setPromptPending(false) marks
			// it as a chosen name. resetGame and TurnUpdater replace or word the text differently
			// only while isPromptPending() is true.
			bluePlayerName = new PromptButton(100,325,this.getResources().getString(R.string.EnterBluePlayerName),"",blueNameButton,blueNameFont,10,10,"player2",r(),this);
			bluePlayerName.setText(prefs2.getString("player2", this.getResources().getString(R.string.Computer)));
			if (!bluePlayerName.getText().equals(this.getResources().getString(R.string.Computer)))
				bluePlayerName.setPromptPending(false);
			
		}
		else
		{
			vsComputerActive = false;
			hardSelectedButton.x0(false);
			hardButton.x0(false);
			normalButton.x0(false);
			normalSelectedButton.x0(false);
			scene.P0(normalButton);
			scene.P0(hardSelectedButton); 
			computerPlayer=null;
			bluePlayerName = new PromptButton(100,325,this.getResources().getString(R.string.EnterBluePlayerName),"",blueNameButton,blueNameFont,10,10,"player2",r(),this);
			bluePlayerName.setText(prefs2.getString("player2", this.getResources().getString(R.string.BluePlayer)));
			if (!bluePlayerName.getText().equals(this.getResources().getString(R.string.BluePlayer)))
				bluePlayerName.setPromptPending(false);
			
		}
			
		// The red name follows the same rule, with RedPlayer as its default.
		redPlayerName = new PromptButton(100,205,this.getResources().getString(R.string.EnterRedPlayerName),"",redNameButton,redNameFont,10,10,"player1",r(),this);
		redPlayerName.setText(prefs2.getString("player1", this.getResources().getString(R.string.RedPlayer)));
		if (!redPlayerName.getText().equals(this.getResources().getString(R.string.RedPlayer)))
			redPlayerName.setPromptPending(false);
		
		// mainActivity is static and serves as the context for toasts, the timer dialog and the
		// exit dialog.
		mainActivity = this;
		
		return scene;
	}

	/**
	 * Splits the seconds into zero-padded minutes and seconds after the TimeWithSpace prefix: 90
	 * gives "01:30" and 75 gives "01:15". Minutes of 10 or more print without padding.
	 */
	public String formatTime(long sec)
	{
		long minutes = sec/60;
		long seconds = sec%60;

		String secondsString;
		String minutesString;

		if (seconds < 10)
			secondsString = "0" + Long.toString(seconds);
		else
			secondsString = Long.toString(seconds);

		if (minutes < 10)
			minutesString = "0" + Long.toString(minutes);
		else
			minutesString = Long.toString(minutes);

		String time =  this.getResources().getString(R.string.TimeWithSpace) + minutesString + ":" + secondsString; 

		return time;
	}

	/**
	 * Static, so it holds the activity that last ran D.
	 */
	private static n4.b_2 mainActivity;
	/**
	 * Last choice from the timer dialog in seconds, -1 for no limit. It is static and separate
	 * from gameTimer.timeLimit, which changes only when a scheduled value is applied.
	 */
	private static long timeLimit;

	private i3.a_2 mainScene;
	private i3.a_2 statsScene;
	private final int boardY = 50;
	private final int boardX = 0;
	/**
	 * 0 for normal and 1 for hard.
	 */
	private int difficulty = 0;
	/**
	 * Starting player of the current game. resetGame flips it between 1 and 2 before copying it to
	 * the board, so starts alternate from game to game.
	 */
	private int currentPlayer = 1;

	/**
	 * The only message code MessageHandler acts on.
	 */
	final private int SHOW_TOAST = 0;

	private x2.a_2 camera;
	private g3.e_2 scene;
	private Display display;

	private m3.b_2 vsComputerCell;
	private m3.b_2 twoPlayerCell;

	private d4.a_2 backTexture;
	private d_2 ruledPaperBackground;
	private d4.a_2 ruledPaperTexture;

	private o3.b_2 blueTurnLabel;
	private o3.b_2 redTurnLabel;

	private w3.a_2 redNameFont;
	private d4.a_2 redNameFontTexture;
	private w3.a_2 blueNameFont;
	private d4.a_2 blueNameFontTexture;
	private w3.a_2 redTurnFont;
	private d4.a_2 redTurnFontTexture;
	private w3.a_2 blueTurnFont;
	private d4.a_2 blueTurnFontTexture;

	private d4.a_2 largeFontTexture;
	private w3.a_2 largeFont;
	private d4.a_2 mediumFontTexture;
	private w3.a_2 mediumFont;
	private d4.a_2 smallFontTexture;
	private w3.a_2 smallFont;
	private d4.a_2 titleFontTexture;
	private w3.a_2 titleFont;
	private d4.a_2 statsFontTexture;
	private w3.a_2 statsFont;
	private d4.a_2 totalsFontTexture;
	private w3.a_2 totalsFont;

	private AlertDialog exitDialog = null;

	/**
	 * True only while the current game has been played against the computer from its start.
	 * checkGameOver counts statistics, leaderboards and achievements only when it is set.
	 */
	private boolean vsComputerActive = false;

	private d_2 selectedSIcon;
	private d4.a_2 selectedSTexture;
	private d_2 selectedOIcon;
	private d4.a_2 selectedOTexture;
	private d_2 boxIcon;
	private d4.a_2 boxTexture;
	private d_2 sIcon;
	private d4.a_2 sTexture;
	private d_2 oIcon;
	private d4.a_2 oTexture;
	private d_2 blueOIcon;
	private d4.a_2 blueOTexture;
	private d_2 blueSIcon;
	private d4.a_2 blueSTexture;
	private d_2 redOIcon;
	private d4.a_2 redOTexture;
	private d_2 redSIcon;
	private d4.a_2 redSTexture;
	private d_2 deskBackground;
	private d4.a_2 deskTexture;
	private d_2 boardBackground;
	private d4.a_2 boardBackgroundTexture;
	private d_2 themeBackground;
	private d4.a_2 themeBackgroundTexture;
	private d_2 currentBackground;
	
	private m3.b_2 selectedSCell;
	private m3.b_2 selectedOCell;
	
	private m3.b_2[][] redSMarks;
	private m3.b_2[][] redOMarks;
	private m3.b_2[][] blueSMarks;
	private m3.b_2[][] blueOMarks;
	private m3.b_2 sSymbolButton;
	private m3.b_2 oSymbolButton;
	private m3.b_2[][] boardCells;

	// 3 = S, 4 = O, 5 = no symbol selected
	private int moveSymbol = 5;

	private MessageHandler mMessageHandler;

	private o3.b_2 menuLabel;

	/**
	 * Set by checkGameOver on a full board and cleared by resetGame. While it is set, GameTicker
	 * stops counting and TurnUpdater shows the result instead of turn text.
	 */
	private boolean gameOver = false;

	private GameBoard board;

	private GameTimer gameTimer;

	private m3.b_2 moveMarker;

	private ArrayList<Integer> lineCells;

	/**
	 * Line sprites drawn through completed SOS cells; resetGame removes every one from the scene
	 * and empties the list.
	 */
	private ArrayList<e3.a_2> linesGfx = new ArrayList<e3.a_2>();

	/**
	 * Tracks the current turn's elapsed time in whole seconds from System.currentTimeMillis, with
	 * a two-stage limit. scheduleTimer stores a new limit in pendingLimit, and applyPendingTimer
	 * moves it into timeLimit, so a change never alters a turn already running. Callers follow
	 * applyPendingTimer with resetTimer at each turn boundary.
	 */
	public class GameTimer
	{
		public long timeLimit = -1; // -1 means it's not set
		/**
		 * -2 is needed as the empty marker because -1 is itself a valid limit, meaning no limit.
		 */
		public long pendingLimit = -2; // -2 means no limit is waiting to be applied
		/**
		 * Read directly by GameTicker, which stops counting while it is true.
		 */
		private boolean paused;
		private long startSeconds = 0;

		private long accumulatedSeconds;

		public void scheduleTimer(long delay)
		{
			pendingLimit = delay;
		}

		public void applyPendingTimer ()
		{
			if (pendingLimit != -2)
			{
				timeLimit = pendingLimit; 
				pendingLimit = -2;
			}
		}

		public long getTimeLimit()
		{
			return timeLimit;
		}

		/**
		 * Adds the seconds banked by pauseTimer to those since startSeconds. Example: a reset at
		 * second 100 and a pause at 112 bank 12; after a resume at 200, the reading at 205 is 12 +
		 * 5 = 17, so a 30-second limit has 13 left. It does not check paused, so callers test that
		 * themselves.
		 */
		public long elapsedSeconds()
		{
			return accumulatedSeconds + ((System.currentTimeMillis()/1000) - startSeconds);
		}

		public void resetTimer()
		{
			paused = false;
			accumulatedSeconds = 0;
			startSeconds = System.currentTimeMillis()/1000;
		}

		/**
		 * Without a limit nothing is banked and paused is left as it was, since GameTicker does
		 * not count in that case anyway.
		 */
		public void pauseTimer()
		{
			if (timeLimit != -1)
			{
				accumulatedSeconds += ((System.currentTimeMillis()/1000) - startSeconds);
				paused = true;
			}
		}

		/**
		 * Only restarts the clock from now. The banked seconds stay, so counting continues where
		 * the pause left off.
		 */
		public void resumeTimer()
		{
			paused = false;
			startSeconds = System.currentTimeMillis()/1000;
		}
	}

	/**
	 * Draws one line for the group of four values at index i, read as row and column of one end,
	 * then row and column of the other. Each end maps to a cell centre, x = col*60 + boardX + 30
	 * and y = row*60 + boardY + 50 + 30, so cells (0,0) and (0,2) give a line from (30, 130) to
	 * (150, 130). The group is skipped unless all four values exist.
	 */
	void addWinLine(ArrayList<Integer> lineCells, int i)
	{
		if(lineCells != null)
		{
			if (i+3 < lineCells.size())
			{
				// Add 30 to each coordinate in order to draw the line in the center of a square 
				linesGfx.add(new e3.a_2((lineCells.get(i+1)*60+boardX+30),(lineCells.get(i)*60+boardY+50+30),
						(lineCells.get(i+3)*60+boardX+30),(lineCells.get(i+2)*60+boardY+50+30),5,r()));

				// The line takes the player's colour constant: y4.a_2.i, which mediumFont and
				// redNameFont use, for player 1, and y4.a_2.m, used by smallFont and blueNameFont,
				// otherwise. Each caller draws without switching players first, so the scorer is
				// still current.
				if (board.getCurrentPlayer() == 1)
				{
					linesGfx.get(linesGfx.size()-1).w0(y4.a_2.i);
				}
				else
				{
					linesGfx.get(linesGfx.size()-1).w0(y4.a_2.m);	
				}

				scene.d0(linesGfx.get(linesGfx.size()-1));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
	}

	private o3.b_2 resetRematchLabel;

	/**
	 * True while computerMove holds a move for TurnUpdater to play; board touches are ignored
	 * meanwhile.
	 */
	private boolean computerMoveReady = false;
	private GameTreeSearch.Move computerMove = null;	
	private j0.f_2 adView;
	private GameTreeSearch computerPlayer = null;
	/**
	 * Time in milliseconds of the last interstitial shown, used for the 60-second spacing in
	 * showInterstitialAd.
	 */
	private long lastAdTime = 0;
	/**
	 * Win, draw and score totals against the computer for each difficulty; "Medium" in these names
	 * is difficulty 0. C loads them from prefs, checkGameOver adds to them and writes them back,
	 * and resetStatistics zeroes both copies.
	 */
	private long humanMediumWins;
	private long humanHardWins;
	private long aiMediumWins;
	private long aiHardWins;
	private long aiMediumDraws;
	private long aiHardDraws;
	private long humanMediumScore;
	private long humanHardScore;
	private long aiMediumScore;
	private long aiHardScore;

	private o3.b_2 normalSelectedButton;
	private o3.b_2 normalButton;
	private o3.b_2 hardSelectedButton;
	private o3.b_2 hardButton;
	/**
	 * Whether the current game runs with a turn limit. resetGame sets it from the applied limit,
	 * and onKeyDown clears it when the menu changes the limit. Only the time-limit achievements
	 * read it.
	 */
	private boolean hasTimeLimit = false;
	private o3.b_2 timerLabel;
	/**
	 * Limit in force or chosen when hasTimeLimit was last decided, compared in onKeyDown to detect
	 * a change made in the menu.
	 */
	private long lastTimerValue = -1;
	private d_2 blueNameButton;
	private d4.a_2 changeBlueNameTexture;
	private d_2 redNameButton;
	private d4.a_2 changeRedNameTexture;
	private PromptButton redPlayerName;
	private PromptButton bluePlayerName;
	private RatingPrompt ratingPrompt;

	private d4.a_2 playOnlineTexture;
	private d4.a_2 spareTexture;
	private d_2 setTimerButton;
	private d4.a_2 moreAppsTexture;
	private d4.a_2 googleTexture;
	private d_2 moreAppsButton;
	private d_2 googleButton;
	private d4.a_2 changeThemeTexture;
	private d_2 changeThemeButton;
	private d4.a_2 likeTexture;
	private d_2 likeButton;

	private d4.a_2 freeAppTexture;
	private d4.a_2 shareTexture;
	private d4.a_2 lastMoveTexture;
	private d_2 lastMoveButton;

	private d4.a_2 vsComputerTexture;
	private d_2 vsComputerButton;
	private d4.a_2 twoPlayerTexture;
	private d_2 twoPlayerButton;

	private d_2 statsButton;
	private d_2 resetStatsButton;
	private d4.a_2 statsTexture;
	private d4.a_2 resetStatsTexture;
	private InterstitialAdCache interstitialAdCache;

	private ArrayList<Integer> computerWinCells = null;

	private o3.b_2 redScoreLabel;
	private o3.b_2 blueScoreLabel;

	/**
	 * Builds the view hierarchy: a full-screen FrameLayout gets c first and the banner ad view
	 * second, so the banner is layered over c, centred at the top edge. The banner's request
	 * object is also passed to InterstitialAdCache, whose start begins the cache that
	 * showInterstitialAd polls and onDestroy interrupts.
	 */
	@Override
	protected void A() 
	{	
		getSharedPreferences("prefs", MODE_PRIVATE);
		// The ads SDK is initialised before the banner below requests its first ad.
		AdsInitializer.getInstance(getApplicationContext()).initialize();

		FrameLayout gameLayout = new FrameLayout(this);
		FrameLayout.LayoutParams gamelp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT); 

		adView = new j0.f_2(this);
		adView.setAdSize(j0.d_2.i); 
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setBackgroundColor(Color.TRANSPARENT);
		FrameLayout.LayoutParams adlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER | Gravity.TOP);
	
		c = new l4.d_2(this);
		c.b(a,this);
		FrameLayout.LayoutParams rlp = n4.b_2.m();

		gameLayout.addView(c, rlp);

		gameLayout.addView(adView, adlp);

		com.google.android.gms.ads.c_2.a_2 builder = new com.google.android.gms.ads.c_2.a_2();
		com.google.android.gms.ads.c_2 adRequest = builder.c();
		adView.b(adRequest);

		this.setContentView(gameLayout, gamelp);

		interstitialAdCache = new InterstitialAdCache(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",adRequest,3300000L);
		interstitialAdCache.start();	
	}

	/**
	 * Loads every texture, icon and font from the gfx/ asset folder. It picks the Turkish image
	 * variants and 22-point medium and small fonts when the locale language is "tr". It then
	 * creates gameTimer, schedules the stored turn limit and loads the statistics counters that D
	 * and the handlers use.
	 */
	@Override
	protected void C()
	{
		// The handler runs on the main looper, so showStatus can raise toasts from whatever thread
		// calls it.
		mMessageHandler = new MessageHandler(Looper.getMainLooper());
		d4.b_2.e("gfx/");
		b4.f_2 textureOptions = b4.f_2.g;
		boolean turkish = getResources().getConfiguration().locale.getLanguage().equals("tr");

		backTexture = new d4.a_2(q(), 256, 64, textureOptions);
		d4.b_2.a(backTexture, this, turkish ? "backtu.png" : "back.png", 0, 0);

		ruledPaperTexture = new d4.a_2(q(), 420, 640, textureOptions);
		ruledPaperBackground = d4.b_2.a(ruledPaperTexture, this, "ruledPaper.png", 0, 0);

		changeRedNameTexture = new d4.a_2(q(), 256, 96, textureOptions);
		redNameButton = d4.b_2.a(changeRedNameTexture, this, "changePlayerName.png", 0, 0);
		changeBlueNameTexture = new d4.a_2(q(), 256, 96, textureOptions);
		blueNameButton = d4.b_2.a(changeBlueNameTexture, this, "changePlayerName.png", 0, 0);

		playOnlineTexture = new d4.a_2(q(), 256, 96, textureOptions);
		d4.b_2.a(playOnlineTexture, this, "playOnline.png", 0, 0);
		spareTexture = new d4.a_2(q(), 256, 96, textureOptions);
		setTimerButton = d4.b_2.a(playOnlineTexture, this, "setTimer.png", 0, 0);

		moreAppsTexture = new d4.a_2(q(), 256, 96, textureOptions);
		googleTexture = new d4.a_2(q(), 256, 96, textureOptions);
		moreAppsButton = d4.b_2.a(moreAppsTexture, this, turkish ? "moreAppstu.png" : "moreApps.png", 0, 0);
		googleButton = d4.b_2.a(googleTexture, this, "googleButton.png", 0, 0);

		changeThemeTexture = new d4.a_2(q(), 256, 96, textureOptions);
		changeThemeButton = d4.b_2.a(changeThemeTexture, this, turkish ? "changeThemetu.png" : "changeTheme.png", 0, 0);

		likeTexture = new d4.a_2(q(), 256, 96, textureOptions);
		likeButton = d4.b_2.a(likeTexture, this, "like.png", 0, 0);

		freeAppTexture = new d4.a_2(q(), 256, 96, textureOptions);
		d4.b_2.a(freeAppTexture, this, "free_app.png", 0, 0);

		statsTexture = new d4.a_2(q(), 256, 96, textureOptions);
		statsButton = d4.b_2.a(statsTexture, this, turkish ? "statstu.png" : "stats.png", 0, 0);

		resetStatsTexture = new d4.a_2(q(), 256, 96, textureOptions);
		resetStatsButton = d4.b_2.a(resetStatsTexture, this, turkish ? "resetStatstu.png" : "resetStats.png", 0, 0);

		shareTexture = new d4.a_2(q(), 256, 96, textureOptions);
		d4.b_2.a(shareTexture, this, turkish ? "sharetu.png" : "share.png", 0, 0);

		deskTexture = new d4.a_2(q(), 420, 640, textureOptions);
		deskBackground = d4.b_2.a(deskTexture, this, "desk.png", 0, 0);
		boardBackgroundTexture = new d4.a_2(q(), 420, 640, textureOptions);
		boardBackground = d4.b_2.a(boardBackgroundTexture, this, "myTry6.png", 0, 0);
		themeBackgroundTexture = new d4.a_2(q(), 420, 640, textureOptions);
		themeBackground = d4.b_2.a(themeBackgroundTexture, this, "theme2.png", 0, 0);

		redSTexture = new d4.a_2(q(), 64, 64, textureOptions);
		redSIcon = d4.b_2.a(redSTexture, this, "redS.png", 0, 0);
		redOTexture = new d4.a_2(q(), 64, 64, textureOptions);
		redOIcon = d4.b_2.a(redOTexture, this, "redO.png", 0, 0);
		blueSTexture = new d4.a_2(q(), 64, 64, textureOptions);
		blueSIcon = d4.b_2.a(blueSTexture, this, "blueS.png", 0, 0);
		blueOTexture = new d4.a_2(q(), 64, 64, textureOptions);
		blueOIcon = d4.b_2.a(blueOTexture, this, "blueO.png", 0, 0);
		boxTexture = new d4.a_2(q(), 64, 64, textureOptions);
		boxIcon = d4.b_2.a(boxTexture, this, "box.png", 0, 0);
		sTexture = new d4.a_2(q(), 64, 64, textureOptions);
		sIcon = d4.b_2.a(sTexture, this, "S.png", 0, 0);
		oTexture = new d4.a_2(q(), 64, 64, textureOptions);
		oIcon = d4.b_2.a(oTexture, this, "O.png", 0, 0);
		selectedSTexture = new d4.a_2(q(), 64, 64, textureOptions);
		selectedSIcon = d4.b_2.a(selectedSTexture, this, "selectedS.png", 0, 0);
		selectedOTexture = new d4.a_2(q(), 64, 64, textureOptions);
		selectedOIcon = d4.b_2.a(selectedOTexture, this, "selectedO.png", 0, 0);

		vsComputerTexture = new d4.a_2(q(), 256, 64, textureOptions);
		vsComputerButton = d4.b_2.a(vsComputerTexture, this, turkish ? "vsComputerButtontu.png" : "vsComputerButton.png", 0, 0);
		twoPlayerTexture = new d4.a_2(q(), 256, 64, textureOptions);
		twoPlayerButton = d4.b_2.a(twoPlayerTexture, this, turkish ? "2Playertu.png" : "2Player.png", 0, 0);

		lastMoveTexture = new d4.a_2(q(), 64, 64, textureOptions);
		lastMoveButton = d4.b_2.a(lastMoveTexture, this, "LastMove.png", 0, 0);

		mediumFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		smallFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		largeFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		largeFont = new w3.a_2(n(), largeFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32, true, y4.a_2.h);
		if (turkish)
		{
			mediumFont = new w3.a_2(n(), mediumFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 22, true, y4.a_2.i);
			smallFont = new w3.a_2(n(), smallFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 22, true, y4.a_2.m);
		}
		else
		{
			mediumFont = new w3.a_2(n(), mediumFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 32, true, y4.a_2.i);
			smallFont = new w3.a_2(n(), smallFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 32, true, y4.a_2.m);
		}
		titleFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		titleFont = new w3.a_2(n(), titleFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC), 24, true, y4.a_2.h);
		totalsFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		totalsFont = new w3.a_2(n(), totalsFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 18, true, y4.a_2.h);
		redNameFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		redNameFont = new w3.a_2(n(), redNameFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC), 24, true, y4.a_2.i);
		blueNameFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		blueNameFont = new w3.a_2(n(), blueNameFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC), 24, true, y4.a_2.m);
		redTurnFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		redTurnFont = new w3.a_2(n(), redTurnFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 26, true, y4.a_2.i);
		blueTurnFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		blueTurnFont = new w3.a_2(n(), blueTurnFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 26, true, y4.a_2.m);
		statsFontTexture = new d4.a_2(q(), 256, 256, textureOptions);
		statsFont = new w3.a_2(n(), statsFontTexture, Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 20, true, y4.a_2.h);

		a.k().a(largeFontTexture);
		a.k().a(mediumFontTexture);
		a.k().a(smallFontTexture);
		a.k().a(titleFontTexture);
		a.k().a(redNameFontTexture);
		a.k().a(blueNameFontTexture);
		a.k().a(blueTurnFontTexture);
		a.k().a(redTurnFontTexture);
		a.k().a(statsFontTexture);
		a.k().a(totalsFontTexture);

		n().a(statsFont);
		n().a(redTurnFont);
		n().a(blueTurnFont);
		n().a(largeFont);
		n().a(mediumFont);
		n().a(smallFont);
		n().a(titleFont);
		n().a(redNameFont);
		n().a(blueNameFont);
		n().a(totalsFont);

		a.k().a(boardBackgroundTexture);
		a.k().a(themeBackgroundTexture);
		a.k().a(redSTexture);
		a.k().a(redOTexture);
		a.k().a(blueSTexture);
		a.k().a(blueOTexture);
		a.k().a(boxTexture);
		a.k().a(oTexture);
		a.k().a(sTexture);
		a.k().a(selectedSTexture);
		a.k().a(selectedOTexture);
		a.k().a(vsComputerTexture);
		a.k().a(twoPlayerTexture);
		a.k().a(lastMoveTexture);
		a.k().a(playOnlineTexture);
		a.k().a(spareTexture);
		a.k().a(changeThemeTexture);
		a.k().a(moreAppsTexture);
		a.k().a(googleTexture);
		a.k().a(likeTexture);
		a.k().a(freeAppTexture);
		a.k().a(backTexture);
		a.k().a(ruledPaperTexture);
		a.k().a(changeRedNameTexture);
		a.k().a(changeBlueNameTexture);
		a.k().a(lastMoveTexture);
		a.k().a(spareTexture);
		a.k().a(deskTexture);
		a.k().a(statsTexture);
		a.k().a(resetStatsTexture);
		a.k().a(shareTexture);

		// The stored limit is only scheduled, so it takes effect at the first applyPendingTimer.
		// -1, also the default for a missing entry, means no limit, and hasTimeLimit follows it.
		gameTimer = new GameTimer();
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		gameTimer.scheduleTimer(prefs.getLong("timer", -1L));
		lastTimerValue = prefs.getLong("timer", -1L);
		if (lastTimerValue != -1L)
			hasTimeLimit = true;

		aiMediumWins = prefs.getLong("aiMediumWins", 0L);
		aiHardWins = prefs.getLong("aiHardWins", 0L);
		// Draw counts use the singular keys "aiMediumDraw" and "aiHardDraw", the same keys
		// checkGameOver and resetStatistics write.
		aiMediumDraws = prefs.getLong("aiMediumDraw", 0L);
		aiHardDraws = prefs.getLong("aiHardDraw", 0L);
		humanHardWins = prefs.getLong("humanHardWins", 0L);
		humanMediumWins = prefs.getLong("humanMediumWins", 0L);
		aiMediumScore = prefs.getLong("aiMediumScore", 0L);
		aiHardScore = prefs.getLong("aiHardScore", 0L);
		humanMediumScore = prefs.getLong("humanMediumScore", 0L);
		humanHardScore = prefs.getLong("humanHardScore", 0L);

		// The rating prompt counts this as a session start; the back-key exit path calls
		// endSession.
		ratingPrompt = new RatingPrompt(prefs);
		ratingPrompt.startSession();
	}

	/**
	 * Dismisses the exit dialog if it is showing, so it is not left open while the activity is
	 * paused.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		if (exitDialog != null && exitDialog.isShowing())
			exitDialog.dismiss();
	}

	/**
	 * Starts a sign-in each time the activity resumes while GoogleSignInManager reports no
	 * signed-in account. onActivityResult hands request code 9356 to handleSignInResult.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		
		if(!GoogleSignInManager.getInstance().isSignedIn())
		{
			SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
			
			GoogleSignInManager.getInstance().signIn(this, preferences, true);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	/**
	 * Interrupts the interstitial cache started in A() before the activity is torn down.
	 */
	@Override
	public void onDestroy()
	{
		interstitialAdCache.interrupt();
		super.onDestroy();
	}

	/**
	 * Starts a new game in the current mode. It applies any pending limit, restarts the countdown
	 * and recomputes vsComputerActive and the difficulty sprites. It then flips the starting
	 * player and clears the board, marks, lines and score labels. If the computer now moves first,
	 * it queues that move for TurnUpdater.
	 */
	void resetGame() 
	{	
		gameTimer.applyPendingTimer();

		gameTimer.resetTimer();

		// A game counts as timed exactly when a limit is in force at its start, and lastTimerValue
		// records that limit for onKeyDown.
		if (gameTimer.getTimeLimit() == -1)
			hasTimeLimit=false;
		else
			hasTimeLimit = true;
		lastTimerValue = gameTimer.getTimeLimit();
		
		timerLabel.T0(formatTime(gameTimer.timeLimit));

		// A fresh game counts toward statistics only in computer mode with difficulty 0 or 1.
		vsComputerActive = false;

		if (computerPlayer != null)
		{
			if (difficulty==1)
			{
				vsComputerActive = true;
				hardSelectedButton.x0(true);
				hardButton.x0(false);
				normalButton.x0(false);
				normalSelectedButton.x0(true);
			}
			else if (difficulty==0) 
			{
				vsComputerActive = true;
				hardSelectedButton.x0(false);
				hardButton.x0(true);
				normalButton.x0(true);
				normalSelectedButton.x0(false);
			}
		}

		gameOver = false;

		// Check the game mode
		if (computerPlayer != null)
		{
			// 49 is the cell count of the 7 by 7 board; each move played in computer mode lowers
			// it.
			computerPlayer.movesLeft = 49;

			if (computerWinCells != null)
				computerWinCells.clear();

			computerPlayer.reset();

			// Default names follow the mode: a pending blue name shows Computer against the
			// computer and BluePlayer in two-player mode.
			if (bluePlayerName.isPromptPending())
				bluePlayerName.setText(this.getResources().getString(R.string.Computer));
			
			redTurnLabel.U(93, 62);
			blueTurnLabel.U(93, 62);
		}
		else
		{
			redTurnLabel.U(110, 62);
			blueTurnLabel.U(110, 62);

			if (bluePlayerName.isPromptPending())
				bluePlayerName.setText(this.getResources().getString(R.string.BluePlayer));
			
		}

		if (redPlayerName.isPromptPending())
			redPlayerName.setText(this.getResources().getString(R.string.RedPlayer));
		// The starting player alternates, so a game after one begun by player 1 starts with player
		// 2 and the other way round. The turn label flags are set for the new starter right away
		// rather than waiting for TurnUpdater.
		if (currentPlayer == 1)
		{
			redTurnLabel.x0(false);
			blueTurnLabel.x0(true);
			currentPlayer = 2;
		}
		else 
		{
			redTurnLabel.x0(true);
			blueTurnLabel.x0(false);
			currentPlayer = 1;
		}
		if (lineCells != null)
			lineCells.clear();

		computerMoveReady = false;
		moveSymbol = 5;
		board.reset();
		for(int i = 0; i < board.getRows(); i++)
		{
			for (int j = 0; j < board.getColumns(); j++)
			{
				redSMarks[i][j].x0(false);
				redOMarks[i][j].x0(false);
				blueSMarks[i][j].x0(false);
				blueOMarks[i][j].x0(false);
				boardCells[i][j].x0(true);
			}
		}
		// Score labels are removed and recreated instead of updated, as in refreshScoreLabels, so
		// they show the scores of the cleared board.
		scene.g(redScoreLabel);
		scene.g(blueScoreLabel);

		redScoreLabel = new o3.b_2(boardX+85, boardY+board.getColumns()*60+62, mediumFont, Integer.toString(board.getPlayer1Score()), r());
		blueScoreLabel = new o3.b_2(boardX+85, boardY+board.getColumns()*60+125, smallFont, Integer.toString(board.getPlayer2Score()), r());

		scene.d0(redScoreLabel);
		scene.d0(blueScoreLabel);

		// Remove all the lines from before
		for (int i = 0; i < linesGfx.size(); i++)
			scene.g(linesGfx.get(i));
		linesGfx.clear();

		selectedSCell.x0(false);
		selectedOCell.x0(false);
		moveMarker.y0(-100);
		moveMarker.z0(-100);
		board.setCurrentPlayer(currentPlayer);

		// When the computer starts, its opening move is chosen with fixed arguments 1, 0, 0, and
		// the chosen cell's size is set at once. TurnUpdater plays the move on its next pass, and
		// board touches are ignored until then.
		if (currentPlayer == 2 && computerPlayer != null)
		{
			computerMove = computerPlayer.chooseMove(board.getCells(),1,0,0);
			board.getCells()[computerMove.row][computerMove.col].setSize(computerMove.symbol);
			if (computerMove == null)
				computerMoveReady = false;
			else
				computerMoveReady = true;
		}
	}

	/**
	 * Shows the String in msg.obj as a short toast for SHOW_TOAST messages and ignores every other
	 * code.
	 */
	private final class MessageHandler extends Handler 
	{	
		public MessageHandler(Looper daLooper)
		{
			super(daLooper);
		}

		@Override
		public void handleMessage(Message daMsg) 
		{
			switch (daMsg.what) 
			{
			case SHOW_TOAST:
				Toast.makeText(getApplicationContext(), (String)daMsg.obj, Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Posts the text to mMessageHandler, so the toast is shown on the main looper whichever thread
	 * calls this. mMessageHandler is created in C, so this must not be called before C.
	 */
	protected void showStatus(String obj) 
	{
		final Message newMsg = mMessageHandler.obtainMessage(SHOW_TOAST);

		newMsg.obj = obj;
		mMessageHandler.sendMessage(newMsg);
	}

	/**
	 * Polls the cache at most once per 60 seconds unless force is set; checkGameOver forces it at
	 * game end. When the poll returns an ad, ad.d(this) runs and lastAdTime moves. A null poll
	 * leaves lastAdTime unchanged, so the next call can try again at once.
	 */
	public void showInterstitialAd(boolean force)
	{
		long sinceLastAd = System.currentTimeMillis() - lastAdTime;
		if (force || sinceLastAd > 60000L)
		{
			r0.a_2 ad = interstitialAdCache.pollAd();
			if (ad != null)
			{
				ad.d(this);
				lastAdTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Zeroes all ten counters, both in prefs and in the fields, so later checkGameOver increments
	 * start from zero.
	 */
	private void resetStatistics()
	{
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putLong("humanMediumWins", 0L);
		prefsEditor.putLong("humanHardWins", 0L);
		prefsEditor.putLong("aiMediumWins", 0L);
		prefsEditor.putLong("aiHardWins", 0L);
		prefsEditor.putLong("aiMediumDraw", 0L);
		prefsEditor.putLong("aiHardDraw", 0L);
		prefsEditor.putLong("humanMediumScore", 0L);
		prefsEditor.putLong("humanHardScore", 0L);
		prefsEditor.putLong("aiMediumScore", 0L);
		prefsEditor.putLong("aiHardScore", 0L);
		prefsEditor.commit();
		humanMediumWins = 0;
		humanHardWins = 0;
		aiMediumWins = 0;
		aiHardWins = 0;
		aiMediumDraws = 0;
		aiHardDraws = 0;
		humanMediumScore = 0;
		humanHardScore = 0;
		aiMediumScore = 0;
		aiHardScore = 0;
	}

	/**
	 * Builds a new menu scene on each call, with buttons for theme, game services, a web page,
	 * statistics, more apps, the turn timer, game mode and both player names. Its background
	 * matches currentBackground: ruled paper for the board theme and the desk image otherwise. The
	 * menu handler in D calls this right before passing mainScene to scene.L0.
	 */
	protected void buildGameMenu()
	{
		mainScene = new i3.a_2(camera);

		m3.b_2 changeThemeButton3 = new m3.b_2(10,500+70, changeThemeButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE); 
					SharedPreferences.Editor prefsEditor = prefs.edit();
					// The toggle swaps the background of both this menu and the game scene. It
					// writes "board2" or "board" so that D restores the same theme next time.
					if (currentBackground == boardBackground)
					{
						mainScene.J0(new h3.d_2(new m3.b_2(0,50,deskBackground,T())));
						scene.J0(new h3.d_2(new m3.b_2(0,50,themeBackground,T())));
						currentBackground = themeBackground; 
						prefsEditor.putString("background", "board2");
					}
					else
					{
						mainScene.J0(new h3.d_2(new m3.b_2(0,50,ruledPaperBackground,T())));
						scene.J0(new h3.d_2(new m3.b_2(0,50,boardBackground,T())));
						currentBackground = boardBackground;
						prefsEditor.putString("background", "board");
					}
					prefsEditor.commit();
				}
				return true;
			}
		};

		m3.b_2 googleButton = new m3.b_2(180, 510,this.googleButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					// Request code 1010300 makes onActivityResult offer an interstitial when that
					// activity returns.
					Intent googlePlayServices = new Intent(getApplicationContext(), GoogleGameServicesActivity.class);
					
					startActivityForResult(googlePlayServices,1010300);
				}	
				return true;
			}
		};

		m3.b_2 likeButton2 = new m3.b_2(285,515,likeButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					// Opens a fixed web page through an ACTION_VIEW intent.
					Uri FacebookProfile = Uri.parse("http://www.facebook.com/ExampleStudio");
					Intent Facebook = new Intent(Intent.ACTION_VIEW,FacebookProfile);
					startActivity(Facebook);
				}
				return true;
			}
		};

		m3.b_2 statsButton2 = new m3.b_2(6,515,statsButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					// The stats scene is rebuilt from the current counters on each visit, then an
					// interstitial is offered under the 60-second spacing.
					NormeTixActivity.this.buildStatsScreen();
					mainScene.L0(statsScene,false,true,true);
					NormeTixActivity.this.runOnUiThread(new Runnable()	
					{
						public void run()
						{
							showInterstitialAd(false);
						}
					});
				}	
				return true;
			}
		};

		m3.b_2 moreAppsButton2 = new m3.b_2(215, 570,moreAppsButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					Intent moreApps = new Intent(getApplicationContext(), MoreAppsActivity.class);
					String theme;

					// The more-apps activity receives, under THEME_KEY, the asset path of the
					// background that matches the current theme. Request code 1 also leads to an
					// interstitial on return.
					if (currentBackground == boardBackground)	
						theme = "gfx/ruledPaper.png";
					else
						theme = "gfx/desk.png";

					moreApps.putExtra("THEME_KEY",theme);
					startActivityForResult(moreApps,1);

				}
				return true;
			}
		};

		o3.b_2 title = new o3.b_2(10,410, titleFont, this.getResources().getString(R.string.SetTurnTime),r());

		m3.b_2 setTimer = new m3.b_2(100,440, setTimerButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					// The dialog is built and shown inside runOnUiThread, so it is created on the
					// UI thread.
					mainActivity.runOnUiThread(new Runnable()
					{
						public void run()
						{
							final CharSequence[] items = {NormeTixActivity.this.getResources().getString(R.string.NoTimeLimit), "01:30", "01:00", "00:30", "00:20", "00:10", "00:05"};				

							AlertDialog.Builder builder = new AlertDialog.Builder(NormeTixActivity.mainActivity);

							builder.setTitle(NormeTixActivity.this.getResources().getString(R.string.ChooseTimeLimit));

							builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() 
							{
								public void onClick(DialogInterface dialog, int item) 
								{
									String msg1 = getResources().getString(R.string.ThePlayersHave);
									String msg2 = getResources().getString(R.string.SecondsMakeAmove);
									String toastMessage = null;
									// Items map by index to seconds: 0 is no limit (-1), then 90,
									// 60, 30, 20, 10 and 5. The default case keeps the previous
									// static timeLimit.
									switch(item)
									{
									case 0: // Disable the timer
										toastMessage = getResources().getString(R.string.TimerDisabled);	
										timeLimit = -1;
										NormeTixActivity.this.showStatus(toastMessage);
										break;
									case 1: // 1 min 30 sec	
										timeLimit = 90;
										toastMessage = msg1 + Long.toString(timeLimit) + msg2;
										Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
										break;
									case 2: // 1 minute
										timeLimit = 60;
										toastMessage = msg1 + Long.toString(timeLimit) + msg2;
										Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
										break;
									case 3: // 30 seconds
										timeLimit = 30;
										toastMessage = msg1 + Long.toString(timeLimit) + msg2;
										Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
										break;
									case 4: // 20 seconds
										timeLimit = 20;
										toastMessage = msg1 + Long.toString(timeLimit) + msg2;
										Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
										break;
									case 5: // 10 seconds
										timeLimit = 10;
										toastMessage = msg1 + Long.toString(timeLimit) + msg2;
										Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
										break;
									case 6: // 5 seconds
										timeLimit = 5;
										toastMessage = msg1 + Long.toString(timeLimit) + msg2;
										Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
										break;
									default:
										break;
									}
									// The limit is only scheduled and persisted. The running turn
									// keeps its old limit until the next applyPendingTimer, at a
									// move, a timeout, a reset, a mode switch or on leaving the
									// menu while no limit is in force.
									gameTimer.scheduleTimer(timeLimit);

									SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
									SharedPreferences.Editor prefsEditor = prefs.edit();
									prefsEditor.putLong("timer", timeLimit);
									prefsEditor.commit();
									dialog.dismiss();
								}
							});
							AlertDialog alert = builder.create();
							alert.show();
						}
					});
				}
				return true;
			}
		};

		o3.b_2 redLabel = new o3.b_2(10,170, redNameFont, this.getResources().getString(R.string.ChangeRedPlayerName),r());
		o3.b_2 blueLabel = new o3.b_2(10,290, blueNameFont, this.getResources().getString(R.string.ChangeBluePlayerName),r());	
		o3.b_2 mode = new o3.b_2(10,62, titleFont, this.getResources().getString(R.string.ChangeGameMode),r());

		mainScene.d0(mode);
		
		// vsComputerCell and twoPlayerCell overlap at (100, 92). Only twoPlayerCell has a touch
		// handler, and vsComputerCell.p0() decides which mode the touch switches to. After each
		// switch their x0 flags are set opposite to each other.
		vsComputerCell = new m3.b_2(100,92,vsComputerButton,r());
		twoPlayerCell = new m3.b_2(100,92,twoPlayerButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					if (NormeTixActivity.this.vsComputerCell.p0() == true)
					{
						scene.I0(NormeTixActivity.this.normalButton);
						scene.I0(NormeTixActivity.this.hardSelectedButton);
						SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = prefs.edit();
						prefsEditor.putString("gameMode", "vsCpu");
						prefsEditor.commit();

						String difMode = prefs.getString("difficulty", "normal");
						String newGameStatus;

						if (difMode.equals("normal"))
						{
							newGameStatus = getResources().getString(R.string.NewGameNormal);
							NormeTixActivity.this.showStatus(newGameStatus);
							difficulty = 0;
							normalButton.x0(true);
							hardSelectedButton.x0(false);
							hardButton.x0(true);
							normalSelectedButton.x0(false);
						}
						else
						{
							newGameStatus = getResources().getString(R.string.NewGameHard);
							NormeTixActivity.this.showStatus(newGameStatus);
							difficulty = 1;
							normalButton.x0(false);
							hardSelectedButton.x0(true);
							hardButton.x0(false);
							normalSelectedButton.x0(true);
						}

						scene.I0(NormeTixActivity.this.normalButton);
						scene.I0(NormeTixActivity.this.hardSelectedButton); 

						// Switching to computer mode creates a GameTreeSearch with last argument
						// 4, unlike the 2 used in D, and resetGame then starts a fresh game.
						computerPlayer = new GameTreeSearch(board.getRows(),board.getColumns(),4);

						NormeTixActivity.this.resetGame();
						NormeTixActivity.this.vsComputerCell.x0(false);
						NormeTixActivity.this.twoPlayerCell.x0(true);
					}
					else
					{
						/**** Two Player ****/

						hardSelectedButton.x0(false);
						hardButton.x0(false);
						normalButton.x0(false);
						normalSelectedButton.x0(false);
						scene.P0(normalButton);
						scene.P0(hardSelectedButton);
						// computerPlayer becomes null, which marks two-player mode for every other
						// method, and resetGame then starts a fresh game in that mode.
						computerPlayer=null;

						String vsOther = getResources().getString(R.string.NewGameOther);
						NormeTixActivity.this.showStatus(vsOther);

						SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = prefs.edit();
						prefsEditor.putString("gameMode", "twoPlayer");
						prefsEditor.commit();

						NormeTixActivity.this.resetGame();
						NormeTixActivity.this.vsComputerCell.x0(true);
						NormeTixActivity.this.twoPlayerCell.x0(false);
					}

					gameTimer.applyPendingTimer();
					gameTimer.resetTimer();
					timerLabel.T0(formatTime(gameTimer.timeLimit));
					
					mainScene.A0();
					
				}
				
				return true;
			}
		};

		// The mode cells' flags are set to match the current mode when the menu is built.
		if (computerPlayer != null)
		{
			vsComputerCell.x0(false);
			twoPlayerCell.x0(true);
		}
		else
		{
			twoPlayerCell.x0(false);
			vsComputerCell.x0(true);
		}

		mainScene.d0(vsComputerCell);
		mainScene.d0(twoPlayerCell);

		mainScene.d0(setTimer);
		mainScene.d0(title);
		mainScene.d0(statsButton2);
		mainScene.d0(redLabel); 
		mainScene.d0(blueLabel);
		mainScene.d0(changeThemeButton3);
		mainScene.d0(moreAppsButton2);
		mainScene.d0(likeButton2);
		mainScene.d0(googleButton);

		// The same PromptButton objects are added to every new menu scene; h0() is called on each
		// one first whenever S() reports true.
		if (redPlayerName.S())
			redPlayerName.h0();
		mainScene.d0(redPlayerName);

		mainScene.I0(twoPlayerCell);
		mainScene.I0(redPlayerName);
		mainScene.I0(setTimer);
		mainScene.I0(changeThemeButton3);
		mainScene.I0(moreAppsButton2);
		mainScene.I0(likeButton2);
		mainScene.I0(googleButton);
		mainScene.I0(statsButton2);

		if (bluePlayerName.S())	
			bluePlayerName.h0();
		mainScene.d0(bluePlayerName);

		mainScene.I0(bluePlayerName);

		mainScene.K0(true);
	
		if (currentBackground == boardBackground)
			mainScene.J0(new h3.d_2(new m3.b_2(0,50,ruledPaperBackground,r())));
		else
			mainScene.J0(new h3.d_2(new m3.b_2(0,50,deskBackground,r())));

		mainScene.S0(this);
	}

	/**
	 * Ends the game only when the board is full, and the higher score wins. Player 1 is red, and
	 * in computer mode the person; player 2 is blue, and in computer mode the computer. Outcome
	 * counts, score totals, leaderboard and achievement updates happen only when vsComputerActive
	 * is set. A toast then shows the result, gameOver is set and an interstitial is forced.
	 */
	void checkGameOver()
	{
		if (board.isFull())
		{
			String win;
			if (board.getPlayer1Score() > board.getPlayer2Score())
			{
				win = redPlayerName.getText() + this.getResources().getString(R.string.SomeoneWon);

				// A red win against the computer counts as a human win under humanMediumWins or
				// humanHardWins and raises the matching leaderboard and achievements. The
				// time-limit achievement unlocks only if hasTimeLimit held for the game.
				if (vsComputerActive)
				{
					SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
					SharedPreferences.Editor prefsEditor = prefs.edit();

					if (difficulty==0)
					{
						humanMediumWins += 1;
						prefsEditor.putLong("humanMediumWins", humanMediumWins);
						prefsEditor.commit();
						PlayGamesHelper pgh = PlayGamesHelper.getInstance();
						pgh.incrementLeaderboardScore(GoogleSignInManager.getInstance().getAccount(), this, R.string.leaderboard_wins_versus_normal);

						PlayGamesManager.getInstance().unlockAchievement(GoogleSignInManager.getInstance().getAccount(), this, R.string.achievement_win_normal_level);
						PlayGamesManager.getInstance().incrementAchievement(GoogleSignInManager.getInstance().getAccount(), this, R.string.achievement_win_normal_level_10_times, 1);

						if (hasTimeLimit)
							PlayGamesManager.getInstance().unlockAchievement(GoogleSignInManager.getInstance().getAccount(), this, R.string.achievement_win_normal_level_with_time_limit);
					}
					else
					{
						humanHardWins += 1;
						prefsEditor.putLong("humanHardWins", humanHardWins);
						prefsEditor.commit();

						PlayGamesHelper pgh = PlayGamesHelper.getInstance();
						pgh.incrementLeaderboardScore(GoogleSignInManager.getInstance().getAccount(), this, R.string.leaderboard_wins_versus_hard);

						PlayGamesManager.getInstance().unlockAchievement(GoogleSignInManager.getInstance().getAccount(), this, R.string.achievement_win_hard_level);
						PlayGamesManager.getInstance().incrementAchievement(GoogleSignInManager.getInstance().getAccount(), this, R.string.achievement_win_hard_level_10_times, 1);

						if (hasTimeLimit)
							PlayGamesManager.getInstance().unlockAchievement(GoogleSignInManager.getInstance().getAccount(), this, R.string.achievement_win_hard_level_with_time_limit);
					}
				}
			}
			else if (board.getPlayer2Score() > board.getPlayer1Score())
			{
				win = bluePlayerName.getText() + this.getResources().getString(R.string.SomeoneWon);
				
				// A blue win in computer mode is stored as an AI win, which the statistics screen
				// shows as a loss.
				if (vsComputerActive)
				{
					SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
					SharedPreferences.Editor prefsEditor = prefs.edit();

					if (difficulty==0)
					{
						aiMediumWins += 1;
						prefsEditor.putLong("aiMediumWins", aiMediumWins);
					}
					else 
					{
						aiHardWins += 1;
						prefsEditor.putLong("aiHardWins", aiHardWins);
					}
					prefsEditor.commit();
				}
			}
			else
			{
				win = this.getResources().getString(R.string.DrawPressReset);

				if (vsComputerActive)
				{
					SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
					SharedPreferences.Editor prefsEditor = prefs.edit();

					if (difficulty==0)
					{
						aiMediumDraws += 1;
						prefsEditor.putLong("aiMediumDraw", aiMediumDraws);
					}
					else 
					{	
						aiHardDraws += 1;
						prefsEditor.putLong("aiHardDraw", aiHardDraws);
					}
					prefsEditor.commit();
				}
			}

			// Both players' scores are added to running totals for the difficulty, whatever the
			// outcome. For example, a 5 to 3 finish on normal adds 5 to humanMediumScore and 3 to
			// aiMediumScore.
			if (vsComputerActive)
			{
				SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor = prefs.edit();

				if (difficulty==0)
				{
					aiMediumScore += board.getPlayer2Score();
					prefsEditor.putLong("aiMediumScore", aiMediumScore);
					humanMediumScore += board.getPlayer1Score();
					prefsEditor.putLong("humanMediumScore", humanMediumScore);
				}
				else
				{
					aiHardScore += board.getPlayer2Score();
					prefsEditor.putLong("aiHardScore", aiHardScore);
					humanHardScore += board.getPlayer1Score();
					prefsEditor.putLong("humanHardScore", humanHardScore);
				}
				prefsEditor.commit();
			}

			final String message = win;

			runOnUiThread(new Runnable()
			{
				public void run()
				{
					Toast.makeText(mainActivity, message,Toast.LENGTH_SHORT).show();
				}
			});
			// Setting gameOver here stops GameTicker and makes TurnUpdater show the result;
			// resetGame clears it.
			gameOver = true;

			runOnUiThread(new Runnable()	
			{
				public void run()
				{
					NormeTixActivity.this.showInterstitialAd(true);
				}
			});
		}
	}

	/**
	 * Builds a new statistics scene from the in-memory counters. It has rows for normal (labelled
	 * medium) and hard, each with wins, losses (AI wins) and draws, followed by the total scores
	 * of the person and the computer. Columns use separate x positions for the Turkish locale.
	 */
	protected void buildStatsScreen()	
	{
		statsScene = new i3.a_2(camera);

		o3.b_2 labelName = new o3.b_2(105,100, largeFont, this.getResources().getString(R.string.GameStatistics),r());
		o3.b_2 wins;
		o3.b_2 losses;
		o3.b_2 draws;

		if (this.getResources().getConfiguration().locale.getLanguage().equals("tr"))
		{
			wins = new o3.b_2(84,165, statsFont, this.getResources().getString(R.string.Wins), r());
			losses = new o3.b_2(210,165, statsFont, this.getResources().getString(R.string.Losses),r());
			draws = new o3.b_2(294,165, statsFont, this.getResources().getString(R.string.Draws),r());

		}
		else
		{

			wins = new o3.b_2(126.00001f,165, statsFont, this.getResources().getString(R.string.Wins), r());
			losses = new o3.b_2(231,165, statsFont, this.getResources().getString(R.string.Losses),r());
			draws = new o3.b_2(336,165, statsFont, this.getResources().getString(R.string.Draws),r());
		}
		o3.b_2 vsMedium = new o3.b_2(5,200, statsFont, this.getResources().getString(R.string.vsMedium),r());
		// The value labels are final so that the reset button below can rewrite them.
		final o3.b_2 vsMediumWins = new o3.b_2(126.00001f,200, statsFont, Long.toString(humanMediumWins),r());
		final o3.b_2 vsMediumLosses = new o3.b_2(231,200, statsFont, Long.toString(aiMediumWins),r());
		final o3.b_2 vsMediumDraws = new o3.b_2(336,200, statsFont, Long.toString(aiMediumDraws),r());

		o3.b_2 vsHard = new o3.b_2(5,236, statsFont, this.getResources().getString(R.string.vsHard),r());
		final o3.b_2 vsHardWins = new o3.b_2(126.00001f,236, statsFont, Long.toString(humanHardWins),r());
		final o3.b_2 vsHardLosses = new o3.b_2(231,236, statsFont, Long.toString(aiHardWins),r());
		final o3.b_2 vsHardDraws = new o3.b_2(336,236, statsFont, Long.toString(aiHardDraws),r());

		o3.b_2 mediumLabel;
		o3.b_2 you;
		o3.b_2 youHard;
		o3.b_2 hardLabel;
		if (this.getResources().getConfiguration().locale.getLanguage().equals("tr"))
		{
			you = new o3.b_2(273,300, statsFont, this.getResources().getString(R.string.You),r());
			youHard = new o3.b_2(273,360, statsFont, this.getResources().getString(R.string.You),r());

			mediumLabel = new o3.b_2(336,300, statsFont, this.getResources().getString(R.string.Medium),r());
			hardLabel = new o3.b_2(336,360, statsFont, this.getResources().getString(R.string.Hard),r());
		}
		else
		{

			you = new o3.b_2(210,300, statsFont, this.getResources().getString(R.string.You),r());
			youHard = new o3.b_2(210,360, statsFont, this.getResources().getString(R.string.You),r());

			mediumLabel = new o3.b_2(315,300, statsFont, this.getResources().getString(R.string.Medium),r());
			hardLabel = new o3.b_2(315,360, statsFont, this.getResources().getString(R.string.Hard),r());
		}

		o3.b_2 pointsVsMediumComputer;
		o3.b_2 pointsVsHardComputer;

		final o3.b_2 vsMediumComputerHumanScore;
		final o3.b_2 vsMediumComputerAiScore;

		final o3.b_2 vsHardComputerHumanScore;
		final o3.b_2 vsHardComputerAiScore;
		if (this.getResources().getConfiguration().locale.getLanguage().equals("tr"))
		{
			pointsVsMediumComputer = new o3.b_2(5,330, totalsFont, this.getResources().getString(R.string.TotalScoreVSmedium),r());
			pointsVsHardComputer = new o3.b_2(5,390, totalsFont, this.getResources().getString(R.string.TotalScoreVSHard),r());

			vsMediumComputerHumanScore = new o3.b_2(273,330, statsFont, Long.toString(humanMediumScore),r());
			vsHardComputerHumanScore = new o3.b_2(273,390, statsFont, Long.toString(humanHardScore),r());

			vsMediumComputerAiScore = new o3.b_2(336,330, statsFont, Long.toString(aiMediumScore),r());
			vsHardComputerAiScore = new o3.b_2(336,390, statsFont, Long.toString(aiHardScore),r());
		}
		else
		{
			pointsVsMediumComputer = new o3.b_2(5,330, totalsFont, this.getResources().getString(R.string.TotalScoreVSmedium),r());
			pointsVsHardComputer = new o3.b_2(5,390, totalsFont, this.getResources().getString(R.string.TotalScoreVSHard),r());

			vsMediumComputerHumanScore = new o3.b_2(210,330, statsFont, Long.toString(humanMediumScore),r());
			vsHardComputerHumanScore = new o3.b_2(210,390, statsFont, Long.toString(humanHardScore),r());

			vsMediumComputerAiScore = new o3.b_2(315,330, statsFont, Long.toString(aiMediumScore),r());
			vsHardComputerAiScore = new o3.b_2(315,390, statsFont, Long.toString(aiHardScore),r());
		}

		m3.b_2 resetStats = new m3.b_2(42,440, resetStatsButton,r())
		{
			@Override
			public boolean L(u3.a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pEvent.a() == MotionEvent.ACTION_DOWN)
				{
					// After resetStatistics zeroes prefs and fields, each label is re-read from
					// prefs, so all ten show 0.
					resetStatistics();
					SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);

					vsMediumLosses.T0(Long.toString(prefs.getLong("aiMediumWins", 0)));
					vsHardLosses.T0(Long.toString(prefs.getLong("aiHardWins", 0)));
					vsMediumDraws.T0(Long.toString(prefs.getLong("aiMediumDraw", 0)));
					vsHardDraws.T0(Long.toString(prefs.getLong("aiHardDraw", 0)));
					vsHardWins.T0(Long.toString(prefs.getLong("humanHardWins", 0)));
					vsMediumWins.T0(Long.toString(prefs.getLong("humanMediumWins", 0)));
					vsMediumComputerAiScore.T0(Long.toString(prefs.getLong("aiMediumScore", 0)));
					vsHardComputerAiScore.T0(Long.toString(prefs.getLong("aiHardScore", 0)));
					vsMediumComputerHumanScore.T0(Long.toString(prefs.getLong("humanMediumScore", 0)));
					vsHardComputerHumanScore.T0(Long.toString(prefs.getLong("humanHardScore", 0)));
				}
				return true;
			}
		};

		if (currentBackground == boardBackground)
			statsScene.J0(new h3.d_2(new m3.b_2(0,50,ruledPaperBackground,r())));
		else
			statsScene.J0(new h3.d_2(new m3.b_2(0,50,deskBackground,r())));

		statsScene.d0(resetStats);
		statsScene.I0(resetStats);

		statsScene.d0(wins);
		statsScene.d0(losses);
		statsScene.d0(draws);

		statsScene.d0(vsMediumWins);
		statsScene.d0(vsMediumLosses);
		statsScene.d0(vsMediumDraws);
		statsScene.d0(vsMedium);

		statsScene.d0(vsHardWins);
		statsScene.d0(vsHardLosses);
		statsScene.d0(vsHardDraws);
		statsScene.d0(vsHard);

		statsScene.d0(vsHardComputerAiScore);
		statsScene.d0(vsMediumComputerAiScore);
		statsScene.d0(vsMediumComputerHumanScore);
		statsScene.d0(vsHardComputerHumanScore);
		statsScene.d0(hardLabel);
		statsScene.d0(mediumLabel);

		statsScene.d0(you);
		statsScene.d0(youHard);
		statsScene.d0(pointsVsMediumComputer);
		statsScene.d0(pointsVsHardComputer);

		statsScene.d0(labelName);
	}

	/**
	 * Turns touch coordinates into a cell and plays moveSymbol there for the current player if the
	 * cell is free. It returns true only when a move was made. Whenever moveSymbol is still 5, it
	 * also shows the SelectSymbol toast.
	 */
	boolean tryPlaceMove(int touchX, int touchY) 
	{	
		// The division reverses the placement in D, x = 60c and y = 100 + 60r. For row 2, column 3
		// that is (180, 220), giving column 180/60 = 3 and row 170/60 = 2; the extra 50 is under
		// one 60-pixel step, so it truncates away.
		int column = (touchX-boardX)/60;
		int row = (touchY-boardY)/60;

		// This code treats a size of 5 as a free cell, just as moveSymbol 5 means no symbol has
		// been picked.
		if (board.getCells()[row][column].getSize()==5)
		{
			if (moveSymbol != 5)
			{
				// The mark is chosen from getCurrentPlayer after makeMove; this method calls
				// switchPlayer only further down.
				board.makeMove(moveSymbol, row, column);
				m3.b_2 mark;
				if (board.getCurrentPlayer() == 1 && moveSymbol==3)
					mark = redSMarks[row][column];
				else if (board.getCurrentPlayer() == 1 && moveSymbol==4)
					mark = redOMarks[row][column];
				else if (board.getCurrentPlayer() == 2 && moveSymbol==4)
					mark = blueOMarks[row][column];
				else
					mark = blueSMarks[row][column];
				mark.x0(true);

				moveMarker.y0(touchX);
				moveMarker.z0(touchY); 

				// isMoveMade is read as whether the move completed an SOS. If not, the turn
				// passes, and in computer mode the reply is chosen now with the current difficulty
				// and scores for TurnUpdater to play. If so, the mover keeps the turn and one line
				// is drawn for each group of four values from getMoveCells.
				if (!board.isMoveMade())
				{
					// movesLeft is lowered for every move in computer mode, scoring or not, and
					// resetGame sets it back to 49.
					if (computerPlayer != null)
						computerPlayer.movesLeft--;
					board.switchPlayer();
					if (computerPlayer != null)
					{
						computerMoveReady = true;
						computerMove = computerPlayer.chooseMove(board.getCells(),difficulty,board.getPlayer1Score(),board.getPlayer2Score());
						if (computerMove == null)
							computerMoveReady = false;
						else
							computerMoveReady = true;
					}
				}
				else
				{
					if (computerPlayer != null)
						computerPlayer.movesLeft--;
					ArrayList<Integer> sosCells = board.getMoveCells();
					for(int i=0; i < sosCells.size(); i+=4)
					{
						addWinLine(sosCells,i);
					}
				}

				// Scores are redrawn, and the board is checked for being full, after every placed
				// move, whether it scored or not.
				refreshScoreLabels();
				checkGameOver();
				return true;
			}
		}

		if (moveSymbol == 5)
			showStatus(getResources().getString(R.string.SelectSymbol));
		return false;
	}

	/**
	 * Replaces both score labels with new ones showing the board's current scores at the fixed
	 * positions; the old labels are passed to scene.g first.
	 */
	private void refreshScoreLabels()
	{
		scene.g(redScoreLabel);
		scene.g(blueScoreLabel);

		redScoreLabel = new o3.b_2(boardX+85, boardY+board.getColumns()*60+62, mediumFont, Integer.toString(board.getPlayer1Score()), r());
		blueScoreLabel = new o3.b_2(boardX+85, boardY+board.getColumns()*60+125, smallFont, Integer.toString(board.getPlayer2Score()), r());

		scene.d0(redScoreLabel);
		scene.d0(blueScoreLabel);
	}

	// Counts down the turn time and plays an O in the first free cell when it runs out
	private class GameTicker implements z2.c_2
	{
		/**
		 * Reading of elapsedSeconds from the previous call, used so the label text changes only
		 * when the whole-second count moves.
		 */
		private long oldElapsed = 0;

		/**
		 * While the computer is to move, nothing is counted or checked, and TurnUpdater restarts
		 * the timer after the computer's move. In other turns with a limit and no pause, it shows
		 * the remaining time. Once that reaches zero, it plays an O for the current player in the
		 * first free cell, scanning row by row.
		 */
		@Override
		public void A(float pSecondsElapsed) 
		{
			if (!gameOver)
			{
				if (computerPlayer != null && board.getCurrentPlayer() == 2)
				{
					timerLabel.x0(false);
					return;
				}

				if (gameTimer.timeLimit != -1 && !gameTimer.paused)
				{
					int i=0;
					timerLabel.x0(true);
					// Example: with a 30-second limit and 12 seconds elapsed, newTime is 18 and
					// the label reads 00:18.
					long newTime = gameTimer.timeLimit - gameTimer.elapsedSeconds();

					// Make sure we're not updating the text too often
					if ((gameTimer.elapsedSeconds() - oldElapsed) >= 1)
					{
						timerLabel.T0(formatTime(newTime));
					}

					oldElapsed = gameTimer.elapsedSeconds();

					if (newTime <=0) 
					{
						// The timer restarts before the forced move, so the next count starts
						// right away; it is applied and restarted again after the move.
						gameTimer.applyPendingTimer();
						gameTimer.resetTimer();
						timerLabel.T0(formatTime(gameTimer.timeLimit));
						for(int row = 0; row < board.getRows(); row++)
						{
							for(int col = 0; col < board.getColumns(); col++)
							{
								if (board.getCells()[row][col].getSize()==5)
								{
									if (board.getCurrentPlayer() == 1)
									{
										redOMarks[row][col].x0(true);
									}
									else if (board.getCurrentPlayer() == 2)
									{
										blueOMarks[row][col].x0(true);
									}
									// The red O sprite is read for the marker even on blue's turn;
									// all of a cell's sprites were created at the same (x1, y1).
									moveMarker.y0(redOMarks[row][col].m0());
									moveMarker.z0(redOMarks[row][col].n0());

									board.makeMove(4, row, col);
									// i records that a move was placed so the outer loop stops
									// too; only one forced O is played per timeout.
									i=1;
									break;
								}
							} 
							if (i==1)
								break;
						} 

						// A forced O that completes an SOS keeps the turn and draws its lines, as
						// any other scoring move does.
						if (board.isMoveMade())
						{
							if (computerPlayer != null)
								computerPlayer.movesLeft--;
							ArrayList<Integer> sosCells = board.getMoveCells();
							for (int k = 0; k < sosCells.size(); k += 4)
								addWinLine(sosCells, k);
						}
						else
						{
							board.switchPlayer();
							if (computerPlayer != null)
							{
								computerPlayer.movesLeft--;
								computerMove = computerPlayer.chooseMove(board.getCells(),difficulty, board.getPlayer1Score(),board.getPlayer2Score());
								if (computerMove == null)
									computerMoveReady = false;
								else
									computerMoveReady = true;
							}
						}
						gameTimer.applyPendingTimer();
						gameTimer.resetTimer();
						timerLabel.T0(formatTime(gameTimer.timeLimit));

						refreshScoreLabels();
						checkGameOver();
					}
				}
				else
				{
					timerLabel.x0(false);
				}
			}
			else
			{
				timerLabel.x0(false);
			}
		}
	}

	// Plays the computer's pending move every 30 frames and updates the turn labels
	private class TurnUpdater extends r3.c_2
	{
		private int column;
		private int row;
		private int symbol;
		/**
		 * Counts calls to A: values 0 through 29 return early, and the call that sees 30 runs the
		 * body and resets to 0, so the body runs once per 31 calls.
		 */
		private int frameCount = 0;

		public TurnUpdater()
		{
		}

		/**
		 * Plays a queued computer move if one is ready, then restarts the turn timer and updates
		 * the turn labels' flags and text. A move that completes an SOS keeps the computer's turn,
		 * so its next move is chosen and queued at once. Otherwise the turn passes and the queue
		 * is cleared.
		 */
		@Override
		public void A(float pSecondsElapsed)
		{
			super.A(pSecondsElapsed);
			if (frameCount++ < 30)
				return;
			frameCount = 0;

			if (computerMoveReady && computerMove != null)
			{
				symbol = computerMove.symbol;
				column = computerMove.col;
				row = computerMove.row;

				m3.b_2 mark;
				if (board.getCurrentPlayer() == 1 && symbol == 3)
					mark = redSMarks[row][column];
				else if (board.getCurrentPlayer() == 1 && symbol == 4)
					mark = redOMarks[row][column];
				else if (board.getCurrentPlayer() == 2 && symbol == 4)
					mark = blueOMarks[row][column];
				else
					mark = blueSMarks[row][column];
				mark.x0(true);

				moveMarker.y0(redOMarks[row][column].m0());
				moveMarker.z0(redOMarks[row][column].n0());

				// setSize marks the cell before makeMove, as resetGame does for an opening move.
				board.getCells()[computerMove.row][computerMove.col].setSize(computerMove.symbol);
				board.makeMove(computerMove.symbol, computerMove.row, computerMove.col);

				// checkGameOver runs before the turn switch below.
				refreshScoreLabels();
				checkGameOver();

				gameTimer.applyPendingTimer();
				gameTimer.resetTimer();
				timerLabel.T0(formatTime(gameTimer.timeLimit));

				if (!board.isMoveMade())
				{
					board.switchPlayer();
					computerMoveReady = false;
				}
				else
				{
					ArrayList<Integer> sosCells = board.getMoveCells();
					for (int i = 0; i < sosCells.size(); i += 4)
					{
						addWinLine(sosCells, i);
					}
					computerMove = computerPlayer.chooseMove(board.getCells(), difficulty, board.getPlayer1Score(), board.getPlayer2Score());
					if (computerMove != null)
						computerMoveReady = true;
					else
						computerMoveReady = false;
				}
			}

			// The label flags follow the board's current player on each pass, which also covers
			// moves from tryPlaceMove and GameTicker.
			if (board.getCurrentPlayer() == 1)
			{
				redTurnLabel.x0(true);
				blueTurnLabel.x0(false);
			}
			else
			{
				redTurnLabel.x0(false);
				blueTurnLabel.x0(true);
			}

			// While the game runs, the labels show generic turn strings for default names and the
			// turn text plus the chosen name otherwise. After the game, the winner's label shows
			// the name and a win text, or the red label shows a draw text.
			if (!gameOver)
			{
				if (computerPlayer != null)
				{
					if (redPlayerName.isPromptPending())
						redTurnLabel.T0(getResources().getString(R.string.SpacesWithTurn));
					else
						redTurnLabel.T0(getResources().getString(R.string.TurnAndSpace) + redPlayerName.getText());

					if (bluePlayerName.isPromptPending())
						blueTurnLabel.T0(getResources().getString(R.string.SpaceAndComputerTurn));
					else
						blueTurnLabel.T0(getResources().getString(R.string.TurnAndSpace) + bluePlayerName.getText());
				}
				else
				{
					if (redPlayerName.isPromptPending())
						redTurnLabel.T0(getResources().getString(R.string.TurnAndRedPlayer));
					else
						redTurnLabel.T0(getResources().getString(R.string.TurnAndSpace) + redPlayerName.getText());

					if (bluePlayerName.isPromptPending())
						blueTurnLabel.T0(getResources().getString(R.string.TurnAndBluePlayer));
					else
						blueTurnLabel.T0(getResources().getString(R.string.TurnAndSpace) + bluePlayerName.getText());
				}
			}
			else
			{
				if (board.getPlayer1Score() > board.getPlayer2Score())
				{
					redTurnLabel.T0(redPlayerName.getText() + getResources().getString(R.string.WonWithSpace));
					redTurnLabel.x0(true);
					blueTurnLabel.x0(false);
					return;
				}
				if (board.getPlayer2Score() > board.getPlayer1Score())
				{
					blueTurnLabel.T0(bluePlayerName.getText() + getResources().getString(R.string.WonWithSpace));
					redTurnLabel.x0(false);
					blueTurnLabel.x0(true);
					return;
				}
				blueTurnLabel.x0(false);
				redTurnLabel.x0(true);
				redTurnLabel.T0(getResources().getString(R.string.DrawWithExplanation));
			}
		}
	}

	/**
	 * Returning from the more-apps screen (code 1) or the game services screen (code 1010300)
	 * offers an interstitial under the 60-second spacing. Code 9356 goes to the sign-in result
	 * handler.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1 || requestCode == 1010300)
		{
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					NormeTixActivity.this.showInterstitialAd(false);
				}
			});
		}
		else if (requestCode == 9356)
		{
			GoogleSignInManager.getInstance().handleSignInResult(this, data, getSharedPreferences("prefs", MODE_PRIVATE));
		}
	}

	/**
	 * Back is handled in three layers. When mainScene.D0() holds, it calls statsScene.A0() and
	 * consumes the key. When scene.D0() holds, it calls scene.A0(), offers an interstitial and
	 * restarts or resumes the turn timer. Otherwise it ends the rating session and shows an exit
	 * confirmation.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// Leave the statistics screen
			if (mainScene != null && mainScene.D0())
			{
				if (statsScene != null)
					statsScene.A0();
				return true;
			}

			// Leave the menu and continue the game
			if (scene != null && scene.D0())
			{
				scene.A0();
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						NormeTixActivity.this.showInterstitialAd(false);
					}
				});

				// With no limit in force, the pending limit is applied and a fresh count starts.
				// With a limit, counting resumes on top of the seconds banked by pauseTimer.
				if (gameTimer.timeLimit == -1)
				{
					gameTimer.applyPendingTimer();
					timerLabel.T0(formatTime(gameTimer.timeLimit));
					gameTimer.resetTimer();
				}
				else
				{
					gameTimer.resumeTimer();
				}

				// A limit change made in the menu withdraws the current game from the time-limit
				// achievements, also while the new limit still waits for the next turn.
				long chosenLimit = gameTimer.pendingLimit != -2 ? gameTimer.pendingLimit : gameTimer.getTimeLimit();
				// Example: a game begun with a 30-second limit has lastTimerValue 30. Picking 10
				// in the menu leaves pendingLimit at 10, so the game loses hasTimeLimit even
				// before 10 takes effect, while choosing 30 again keeps it.
				if (chosenLimit != lastTimerValue)
					hasTimeLimit = false;
				lastTimerValue = chosenLimit;
				return true;
			}

			ratingPrompt.endSession(getSharedPreferences("prefs", MODE_PRIVATE));
			// The WeakReference and isFinishing checks keep the dialog from being shown once the
			// activity has begun finishing, including inside the posted Runnable.
			final WeakReference<NormeTixActivity> reference = new WeakReference<NormeTixActivity>(this);
			if (reference.get() != null && !reference.get().isFinishing())
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				final NormeTixActivity activity = this;
				builder.setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// Yes hands off to the rating dialog when ratingPrompt.shouldAsk() holds,
						// and otherwise finishes the activity directly.
						if (ratingPrompt.shouldAsk())
							ratingPrompt.showRatingDialog(getSharedPreferences("prefs", MODE_PRIVATE), mainActivity, activity);
						else
							finish();
					}
				});
				builder.setMessage(getResources().getString(R.string.AreYouSureYouWantToExit));
				builder.setCancelable(false);
				builder.setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});
				exitDialog = builder.create();
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						if (reference != null && reference.get() != null && !reference.get().isFinishing())
							exitDialog.show();
					}
				});
				return false;
			}
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns false for every scene-level touch; input is handled by the L overrides on individual
	 * sprites.
	 */
	@Override
	public boolean e(i3.a_2 pScene, k3.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		return false;
	}

	/**
	 * Creates the 420 by 640 camera that all scene coordinates use, the same size as the
	 * background textures. It builds engine options with fixed portrait orientation, the display's
	 * pixel size and that camera. camera is kept for buildGameMenu and buildStatsScreen.
	 */
	@Override
	public b3.b_2 g()
	{
		camera = new x2.a_2(0,0,420,640);
	
		display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		
		final b3.b_2 engineOptions = new b3.b_2(true, 
				b3.e_2.PORTRAIT_FIXED,
				new c3.c_2(width, height),
				camera);
		
		return engineOptions;
	}

}
