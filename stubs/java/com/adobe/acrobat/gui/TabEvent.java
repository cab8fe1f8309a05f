package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class TabEvent: TODO.
 */
public class TabEvent {
}
