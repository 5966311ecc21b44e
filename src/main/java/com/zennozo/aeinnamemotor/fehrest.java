package com.zennozo.aeinnamemotor;

// A module of the app of which only its shown instance and process globals are used here.
public class fehrest {
	public static fehrest mostCurrent;

	public static String _process_globals() throws Exception {
		return "";
	}
}
