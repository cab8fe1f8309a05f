package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class NavigationPanel: TODO.
 */
public class NavigationPanel {
}
