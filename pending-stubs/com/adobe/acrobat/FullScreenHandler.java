package com.adobe.acrobat;

/**
 * Stand-in for the viewer library's missing class FullScreenHandler: TODO.
 */
public interface FullScreenHandler {
}
