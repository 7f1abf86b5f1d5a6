package com.normeTix;

import java.io.Serializable;

public class BoardSize implements Serializable{
	private int value = 5;//either "Blank=5", "Small=3" or 'Large=4'
	/**
	  * Sets the size of the cell: "Blank"5, "S"mall 3 or 'O'big4. 
	  *
	  * @param size: the cell size.
	  */
	public void setSize(int size){
		// Values outside 3..5 are rejected with a message and the old value kept.
		if (size>=3 && size<=5){
			value = size;
		} else{
			System.err.println("Set Valuer : Wrong parameter");
		}
	}
	/**
	  * Returns the size of the cell: "Blank"5, "S"mall 3 or 'O'big4. 
	  *
	  * @return the size of the cell
	  */
	public int getSize(){
		return value;
	}
}
