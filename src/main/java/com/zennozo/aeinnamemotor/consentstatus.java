/*
 * Wraps the consent service's static calls: it maps status codes to names, reports whether a form
 * can be shown, and turns the update and form requests into resumable-sub waits. Each request
 * makes a fresh sender object, hands the service a callback, and returns the sender at once. The
 * service later runs the callback, which completes the wait on that sender with True.
 */
package com.zennozo.aeinnamemotor;

import com.google.android.ump.ConsentInformation;

import java.util.function.Consumer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// The ad-consent state of the user, asked from the consent service.
public class consentstatus {

	public String _initialize(BA ba) throws Exception {
		return "";
	}

	public String _getconsentstatus() throws Exception {
		switch (ConsentInformation.getConsentStatus()) {
			case ConsentInformation.NOT_REQUIRED:
				return "NOT_REQUIRED";
			case ConsentInformation.OBTAINED:
				return "OBTAINED";
			case ConsentInformation.REQUIRED:
				return "REQUIRED";
			default:
				// Any code outside the three named ones, such as the unknown status before any
				// update, maps to UNKNOWN.
				return "UNKNOWN";
		}
	}

	public boolean _isconsentformavailable() throws Exception {
		return ConsentInformation.isConsentFormAvailable();
	}

	// Each request returns what WaitFor("complete", ...) waits on; it completes with True when done.
	public Object _requestconsentinfoupdate(final boolean underAgeOfConsent) throws Exception {
		return completeWhenDone(done -> ConsentInformation.requestConsentInfoUpdate(underAgeOfConsent, done));
	}

	public Object _showconsentform() throws Exception {
		return completeWhenDone(ConsentInformation::showConsentForm);
	}

	private static Object completeWhenDone(Consumer<Runnable> request) {
		// A new object per call keys the wait, so two pending requests cannot complete each other.
		final Object sender = new Object();
		// The callback carries no outcome of its own, so the waiter always gets True once the
		// service calls back.
		request.accept(() -> Common.ReturnFromResumableSub(sender, Common.True));
		return sender;
	}
}
