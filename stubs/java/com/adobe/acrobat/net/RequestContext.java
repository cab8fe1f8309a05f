package com.adobe.acrobat.net;

import java.net.URL;

/**
 * Stand-in for the viewer library's missing class RequestContext: a document fetched over the
 * network: its URL, its credentials, and the offset where the last transfer stopped.
 */
public class RequestContext {
    URL url;
    private AuthSource authSource;
    private int stoppedAt = -1;

    public RequestContext(URL url, AuthSource authSource) {
        this.url = url;
        this.authSource = authSource;
    }

    final AuthSource getAuthSource() {
        return authSource;
    }

    final synchronized void notifyStoppedAt(int offset) {
        stoppedAt = offset;
    }
}
