package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class TabButton: TODO.
 */
public class TabButton {
}
