package com.adobe.acrobat;

/**
 * Stand-in for the viewer library's missing interface FullScreenHandler: something that can show
 * the viewer full screen and tells whether it does now.
 */
public interface FullScreenHandler {
    boolean isFullScreen();
}
