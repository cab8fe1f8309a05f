package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class ClosableWindow: TODO.
 */
public class ClosableWindow {
}
