package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class Prefs: TODO.
 */
public class Prefs {
}
