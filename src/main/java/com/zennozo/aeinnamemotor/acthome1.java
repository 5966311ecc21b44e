/*
 * Home activity that keeps mostCurrent pointing at itself from creation or resume until its next
 * pause, when it clears it, so a null mostCurrent means home is not in the foreground.
 */
package com.zennozo.aeinnamemotor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

// The home activity that the splash opens; mostCurrent is its shown instance.
public class acthome1 extends AppCompatActivity {
	public static acthome1 mostCurrent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cleared on pause so background code finds null here; the next resume sets it again.
		mostCurrent = null;
	}

	/**
	 * Returns the class itself, not an instance, for callers that start home by class.
	 */
	public static Class<?> getObject() {
		return acthome1.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
