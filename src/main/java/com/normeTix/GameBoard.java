/*
 * Holds an SOS grid of BoardSize cells whose size code marks each square: 5 empty, 3 S, 4 O.
 * makeMove writes a letter, counts every S-O-S line that letter completes, records the two end
 * cells of each line and adds the count to the current player's score. Turns change only through
 * switchPlayer or setCurrentPlayer. The static scoreMove runs the same counting over any grid
 * without touching scores, and reset returns every cell to 5 and play to player 1 with zero
 * scores.
 */
package com.normeTix;

import java.io.Serializable;
import java.util.ArrayList;

public class GameBoard implements Serializable {
   /**
    * Indexed [row][column]; the constructor fills every cell, so lookups never meet null.
    */
   private BoardSize cells[][];
   private int rows,columns;
   private int currentPlayer = 1; // 1 = Red, 2 = Blue
   private int player1Score = 0;
   private int player2Score = 0;
   /**
    * Set by makeMove only when at least one line was completed; getMoveCells and isMoveMade read
    * it.
    */
   private boolean moveMade;
   /**
    * Flat list of four ints per completed line: the row and column of one end S, then the row and
    * column of the other.
    */
   private ArrayList<Integer> moveCells;
   
   public GameBoard(int rows,int columns) 
   {
   	
   	this.rows = rows;
   	this.columns = columns;
   	
   	
   	cells = new BoardSize[rows][columns];
   	
   	for (int i = 0; i <this.rows; i++)
   	{
   		for (int j = 0; j <this.columns; j++)
			{
   			cells[i][j] = new BoardSize();
   			// 5 is the empty code that isEmpty, isFull and reset test against.
   			cells[i][j].setSize(5);
			}
   	}
     
   }
   
   /**
    * 
    * @param player the character placed in the cell: 3=S, 4=O
    * @param i row
    * @param j column
    * @return number of SOS created at the current cells[i][j] considering the entire cells 2D array
    *        and player color 
    * 
    */
   public static int scoreMove(BoardSize[][] cells, int player, int i, int j, int rows, int columns) {
       // The letter is written into the grid before counting and stays there after return. Each
       // bounds test comes before the array read it guards, so && short-circuiting keeps indexes
       // in range.
       int point = 0;
       
       // An S can be the end of a line in any of eight directions, so each check looks for an O
       // one step away and an S two steps away; a single S can score up to 8.
       if(player==3) {
    	   cells[i][j].setSize(player); //set the character
           // Example: an S at (2,0) with an O at (1,0) and an S at (0,0) passes this check and
           // adds 1.
           if(i-1 >=0 && cells[i-1][j].getSize() == 4 && i-2 >= 0 && cells[i-2][j].getSize() == 3) // for S's in a vertical line
       		{
       			point = 1;     
       		}
           if(i-1 >=0 && j+1 < columns && cells[i-1][j+1].getSize() == 4 && i-2>=0 && j+2 < columns && cells[i-2][j+2].getSize() == 3) // for S's on the diagonal
           {
          		point++;
       		}
          if(j+1 < columns && cells[i][j+1].getSize() == 4 && j+2 < columns && cells[i][j+2].getSize() == 3) // for S's on a horizontal line
           {
          		point++;
       		}
          if(j+1 < columns && i+1 < rows && cells[i+1][j+1].getSize() == 4 && j+2 < columns && i+2 < rows && cells[i+2][j+2].getSize() == 3) // for S's on the diagonal
           {
          		point++;
       		}
          if(i+1 < rows && cells[i+1][j].getSize() == 4 && i+2 < rows && cells[i+2][j].getSize() == 3) // for S's in a vertical line
           {
          		point++;
       		}
          if(j-1 >= 0 && i+1 < rows && cells[i+1][j-1].getSize() == 4 && j-2 >= 0 && i+2 < rows && cells[i+2][j-2].getSize() == 3) // for S's on the diagonal
           {
          		point++;
       		}
          if(j-1 >= 0 && cells[i][j-1].getSize() == 4 && j-2 >= 0 && cells[i][j-2].getSize() == 3) // for S's on a horizontal line
           {
          		point++;
       		}
          if(i-1 >= 0 && j-1 >= 0 && cells[i-1][j-1].getSize() == 4 && i-2 >= 0 && j-2 >= 0 && cells[i-2][j-2].getSize() == 3) // for S's on the diagonal
           {
          		point++;
       		}
       }
       else { // player==4
    	   	// An O can only be the middle of a line, so the four checks test opposite neighbours
    	   	// across it: horizontal, vertical and both diagonals, for at most 4 points.
    	   	cells[i][j].setSize(player);
            if(j-1>=0 && j+1 < columns && cells[i][j-1].getSize() == 3 && cells[i][j+1].getSize() == 3) // phase 1-horizontal
            { 
            	point=1;
            }
             if(i-1>=0 && i+1 < rows && cells[i-1][j].getSize() == 3 && cells[i+1][j].getSize() == 3) // phase 1-vertical
            {
               point++;
            }
             if(j-1>=0 && j+1 < columns && i-1 >= 0 && i+1 < rows && cells[i-1][j-1].getSize() == 3 && cells[i+1][j+1].getSize() == 3) // phase 1-diagonal
            {
             point++;
            }
             if(j-1>=0 && j+1 < columns && i-1 >= 0 && i+1 < rows && cells[i-1][j+1].getSize() == 3 && cells[i+1][j-1].getSize() == 3) // phase 1-diagonal
            {
            	point++;
            }

       }
       return point;
   }
   
   /**
    * Alternates between 1 and 2; any value other than 1 becomes 1.
    */
   public void switchPlayer() {
   	if(currentPlayer==1) 
   	{
   		currentPlayer=2;
   	}
   	else 
   	{
   		currentPlayer=1;
   	}
   }
   
   
   // empty  = no cells is colored
   public boolean isEmpty()
   {
   	// Returns false at the first cell not holding 5, so a grid with zero rows or columns counts as
   	// empty.
   	for (int i = 0; i <this.getRows(); i++)
   	{
   		for (int j = 0; j <this.getColumns(); j++)
   		{
   			if (cells[i][j].getSize() != 5)
   			{
   				return false;
   			}
   		}
   	}
   	return true;
   	
   }
   
   public boolean isFull()
   {
   	// True only when no cell holds 5; a grid with zero rows or columns counts as full.
   	for (int i = 0; i <rows; i++)
   	{
   		for (int j = 0; j <columns; j++)
   		{
   			if (cells[i][j].getSize() == 5)
   			{
				return false;
   			}
   		}
   	}
   	return true;
   }

	public int getPlayer2Score() {
		return player2Score;
	}


	public BoardSize [][] getCells()
	{
		// Returns the live array, so changes made by the caller alter this board.
		return cells;
	}
	
	public int getRows() {
		return rows;
	}

	public int getColumns() {
		return columns;
	}
	
	public int getCurrentPlayer()
	{
		return currentPlayer;
	}
	public ArrayList<Integer> getMoveCells(){
		// Returns null rather than an empty list when the last makeMove completed no line or was
		// rejected.
		if(moveMade)
		{
			return moveCells;
		}
		else
		{
			return null;
		}
		
	}
	
	
	public int getPlayer1Score() {
		return player1Score;
	}

	public void makeMove(int playerChar,int i, int j) {    
		// A new list on every call, so a list returned earlier by getMoveCells keeps the earlier
		// move's cells.
		moveCells = new ArrayList<Integer>();
		int point = 0;
		moveMade = false;
		// Codes other than 3 and 4 are rejected before the grid is touched, leaving moveMade false
		// and the list empty. The caller must pass i and j inside the grid.
		if(playerChar != 4 && playerChar != 3)
		{
			System.err.println("make move : Wrong parameter.");
			return;
		}
		// S placed
		if(playerChar==3) {
			cells[i][j].setSize(playerChar); //set the character
	       		// Same eight checks as scoreMove, but each hit also appends the placed S and the
	       		// far S. Example: an S at (2,0) with an O at (1,0) and an S at (0,0) appends
	       		// 2,0,0,0 and scores 1.
	       		if(i-1 >=0 && cells[i-1][j].getSize() == 4 && i-2 >= 0 && cells[i-2][j].getSize() == 3) // for S's in a vertical line
	       		{
	       			moveCells.add(i);	
	       			moveCells.add(j);
	       			moveCells.add(i-2);
	       			moveCells.add(j);
	       			moveMade = true;
		       		point = 1;
	       		}
	       		if(i-1 >=0 && j+1 < columns && cells[i-1][j+1].getSize() == 4 && i-2>=0 && j+2 < columns && cells[i-2][j+2].getSize() == 3) // for S's on the diagonal
	           	{
	       			moveCells.add(i);
	       			moveCells.add(j);
	       			moveCells.add(i-2);
	       			moveCells.add(j+2);
	       			moveMade = true;
	          		point++;
	       		}
	          	if(j+1 < columns && cells[i][j+1].getSize() == 4 && j+2 < columns && cells[i][j+2].getSize() == 3) // for S's on a horizontal line
	           	{
	       			moveCells.add(i);
	       			moveCells.add(j);
	       			moveCells.add(i);
	       			moveCells.add(j+2);
	       			moveMade = true;
	          		point++;
	       		}
	          	if(j+1 < columns && i+1 < rows && cells[i+1][j+1].getSize() == 4 && j+2 < columns && i+2 < rows && cells[i+2][j+2].getSize() == 3) // for S's on the diagonal
	           	{
	       			moveCells.add(i);
	       			moveCells.add(j);
	       			moveCells.add(i+2);
	       			moveCells.add(j+2);
	       			moveMade = true;
	          		point++;
	       		}
	          	if(i+1 < rows && cells[i+1][j].getSize() == 4 && i+2 < rows && cells[i+2][j].getSize() == 3) // for S's in a vertical line
	           	{
	       			moveCells.add(i);
	       			moveCells.add(j);
	       			moveCells.add(i+2);
	       			moveCells.add(j);
	       			moveMade = true;
	          		point++;
	       		}
	          	if(j-1 >= 0 && i+1 < rows && cells[i+1][j-1].getSize() == 4 && j-2 >= 0 && i+2 < rows && cells[i+2][j-2].getSize() == 3) // for S's on the diagonal
	           	{
	       			moveCells.add(i);
	       			moveCells.add(j);
	       			moveCells.add(i+2);
	       			moveCells.add(j-2);
	       			moveMade = true;
	          		point++;
	       		}
	          	if(j-1 >= 0 && cells[i][j-1].getSize() == 4 && j-2 >= 0 && cells[i][j-2].getSize() == 3) // for S's on a horizontal line
	           	{
	       			moveCells.add(i);
	       			moveCells.add(j);
	       			moveCells.add(i);
	       			moveCells.add(j-2);
	       			moveMade = true;
	          		point++;
	       		}
	          	if(i-1 >= 0 && j-1 >= 0 && cells[i-1][j-1].getSize() == 4 && i-2 >= 0 && j-2 >= 0 && cells[i-2][j-2].getSize() == 3) // for S's on the diagonal
	           	{
	       			moveCells.add(i);
	       			moveCells.add(j);
	       			moveCells.add(i-2);
	       			moveCells.add(j-2);
	       			moveMade = true;
	          		point++;
	       		}
		}
		else // O placed
		{
				cells[i][j].setSize(playerChar);
				
				 // Each hit appends the two S cells on either side of the O, not the O itself.
				 // Example: an O at (1,1) between S cells at (1,0) and (1,2) appends 1,0,1,2.
				 if(j-1>=0 && j+1 < columns && cells[i][j-1].getSize() == 3 && cells[i][j+1].getSize() == 3) // phase 1-horizontal
		        {
		           		moveCells.add(i);
		           		moveCells.add(j-1);
		           		moveCells.add(i);
		           		moveCells.add(j+1);
		           		moveMade = true;
		           	 point=1;
		        }
		        if(i-1>=0 && i+1 < rows && cells[i-1][j].getSize() == 3 && cells[i+1][j].getSize() == 3) // phase 1-vertical
		        {
		        	moveCells.add(i-1);
		         	moveCells.add(j);
		          	moveCells.add(i+1);
		        	moveCells.add(j);
		        	moveMade = true;
		           point+=1;
		        }
		         if(j-1>=0 && j+1 < columns && i-1 >= 0 && i+1 < rows && cells[i-1][j-1].getSize() == 3 && cells[i+1][j+1].getSize() == 3) // phase 1-diagonal
		        {
		        	moveCells.add(i-1);
		           	moveCells.add(j-1);
		             moveCells.add(i+1);
		             moveCells.add(j+1);
		             moveMade = true;
		            point+=1;
		        }
		         if(j-1>=0 && j+1 < columns && i-1 >= 0 && i+1 < rows && cells[i-1][j+1].getSize() == 3 && cells[i+1][j-1].getSize() == 3) // phase 1-diagonal
		        {
		        	moveCells.add(i-1);
		        	moveCells.add(j+1);
		            moveCells.add(i+1);
		            moveCells.add(j-1);
		            moveMade = true;
		        	point+=1;
		        }
		        
		
		}
		// Points go to the current player; makeMove does not switch turns, so the caller decides
		// whether a scoring move keeps the turn.
		if(moveMade)
		{
			if(currentPlayer==1) {
				player1Score +=point;
			}
			else {
				player2Score +=point;
			}
		}
	}
   
   public void reset() {
   	// Keeps the grid size and the cell objects and only resets their codes.
   	for(int i=0;i<rows;i++) {
   		for(int j=0;j<columns;j++) {
   			cells[i][j].setSize(5);
       		}
   	}
   	player1Score=0;
   	player2Score=0;
   	currentPlayer=1;
   }
   
   public void setCurrentPlayer(int player)
   {
   	// Any value other than 1 or 2 logs an error and falls back to player 1.
   	if(player != 1 && player != 2)
   	{
   		System.err.println("Set current Player : Wrong parameter. Setting red Player as Default");
   		currentPlayer = 1;
   	}
   	else
   	{
   		 currentPlayer = player;
   	}
   }

	public boolean isMoveMade() {
		return moveMade;
	}
    
}
