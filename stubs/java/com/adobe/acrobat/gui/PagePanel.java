package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class PagePanel: TODO.
 */
public class PagePanel {
}
