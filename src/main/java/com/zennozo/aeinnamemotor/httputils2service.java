/*
 * Sends each job's URL as a GET on one shared HttpClient and, when the response or failure
 * arrives, records the outcome on the job before posting JobDone to the job's target. A 2xx status
 * is success. A failure keeps either the exception text or the word HTTP with the status code.
 */
package com.zennozo.aeinnamemotor;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import anywheresoftware.b4a.keywords.Common;

public class httputils2service {
    static HttpClient client;

    public static String _process_globals() {
        return "";
    }

    /** Runs the GET off the main thread, then hands the job to its target's JobDone on the main thread. */
    public static void _submitjob(httpjob job, String url) {
        // Built on the first submit and reused for every later job.
        if (client == null)
            client = HttpClient.newHttpClient();
        client.sendAsync(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString())
                .whenComplete((r, e) -> {
                    if (e != null) {
                        job._success = false;
                        // The async future wraps failures, so its cause, when present, holds the
                        // underlying error text.
                        job._errormessage = String.valueOf(e.getCause() != null ? e.getCause() : e);
                    } else {
                        // Integer division keeps the hundreds digit: 204 / 100 is 2, so success;
                        // 404 / 100 is 4, so failure.
                        job._success = r.statusCode() / 100 == 2;
                        job._response = r.body();
                        // A non-2xx body is still kept in _response; only _success and this text,
                        // e.g. HTTP 404, mark the failure.
                        job._errormessage = job._success ? "" : "HTTP " + r.statusCode();
                    }
                    // Runs on the client's thread, so JobDone is posted rather than called
                    // directly; both the failure and the response paths post it.
                    Common.CallSubDelayed2(job.ba, job._target, "JobDone", job);
                });
    }
}
