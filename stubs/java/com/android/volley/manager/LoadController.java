/*
 * Stand-in for the unpublished Volley "manager" add-on: a handle on one request in flight.
 */
package com.android.volley.manager;

import com.android.volley.Request;

public class LoadController {

    private final Request<?> request;

    LoadController(Request<?> request) {
        this.request = request;
    }

    /** The listener hears nothing more of a cancelled request. */
    public void cancel() {
        request.cancel();
    }
}
