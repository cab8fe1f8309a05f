package com.adobe.acrobat.status;

/**
 * Stand-in for the viewer library's missing class StatusMessage: one status message (its text).
 */
public class StatusMessage {
    private String text;

    public StatusMessage(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
