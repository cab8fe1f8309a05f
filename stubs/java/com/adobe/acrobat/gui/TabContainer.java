package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class TabContainer: TODO.
 */
public interface TabContainer {
}
