package com.adobe.acrobat.net;

import com.adobe.acrobat.util.Resources;

import java.io.IOException;

/**
 * Stand-in for the viewer library's missing class StreamException: a transfer failed; the message
 * is the viewer's text for the key, filled with the arguments (a URL, a response code).
 */
public class StreamException extends IOException {
    private Object[] args;

    public StreamException(String key, Object[] args) {
        super(key);
        this.args = args;
    }

    public String getLocalizedMessage() {
        return Resources.formatString(getMessage(), args == null ? new Object[0] : args);
    }
}
