/*
 * Carries one GET download: its name, the target that gets JobDone, and, after httputils2service
 * finishes, the success flag, error text and body. download passes the job to that service;
 * _getstring reads the body it stored.
 */
package com.zennozo.aeinnamemotor;

import anywheresoftware.b4a.BA;

public class httpjob {
    public BA ba;
    public String _jobname = "";
    public Object _target = null;
    public boolean _success = false;
    public String _errormessage = "";
    /**
     * Written only by the service; empty until the request completes.
     */
    String _response = "";

    public void _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _jobname = name;
        _target = target;
    }

    public void download(String url) {
        httputils2service._submitjob(this, url);
    }

    public String _getstring() {
        return _response;
    }
}
