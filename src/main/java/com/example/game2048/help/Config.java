/*
 * Holds the start path of the bundled game page as a mutable static string.
 */
package com.example.game2048.help;

public class Config {

	public static String Startpath = "/2048/2048/index.html";
	
	
}
