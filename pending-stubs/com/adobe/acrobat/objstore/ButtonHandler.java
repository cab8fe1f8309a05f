package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class ButtonHandler: TODO.
 */
public class ButtonHandler {
}
