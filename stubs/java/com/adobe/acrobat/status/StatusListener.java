package com.adobe.acrobat.status;

/**
 * Stand-in for the viewer library's missing interface StatusListener: shows the viewer's status
 * messages, or its normal bar when there is none.
 */
public interface StatusListener {
    void showMessage(StatusMessage message);

    void showBar();
}
