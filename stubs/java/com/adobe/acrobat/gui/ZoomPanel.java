package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class ZoomPanel: TODO.
 */
public class ZoomPanel {
}
