package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class DestinationHandler: TODO.
 */
public class DestinationHandler {
}
