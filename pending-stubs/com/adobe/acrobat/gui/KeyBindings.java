package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class KeyBindings: TODO.
 */
public class KeyBindings {
}
