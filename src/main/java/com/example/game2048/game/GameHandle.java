/*
 * Empty marker type that web game handles extend.
 */
package com.example.game2048.game;

public interface GameHandle {

	
	
}
