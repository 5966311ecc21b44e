/*
 * Keeps a static current-instance field and a process-globals hook that returns an empty string.
 */
package com.zennozo.aeinnamemotor;

// A module of the app of which only its shown instance and process globals are used here.
public class actkarname {
	public static actkarname mostCurrent;

	public static String _process_globals() throws Exception {
		return "";
	}
}
