package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class TabLayout: TODO.
 */
public class TabLayout {
}
