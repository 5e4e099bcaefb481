/*
 * Returns the path of the filesystem root, as reported by a File built from a slash.
 */
package com.example.game2048.help;

import java.io.File;

public class FileHelp {
	public static String getRelativePath() {
		return new File("/").getPath();
	}
}
