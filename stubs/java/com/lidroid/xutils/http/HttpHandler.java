// Stand-in for xUtils 2's HttpHandler: a handle on a running request that can be cancelled.
package com.lidroid.xutils.http;

import java.net.HttpURLConnection;

public class HttpHandler<T> {

    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    /** Stops the request; no callback is delivered after this. */
    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
