package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class MainWindowListener2: TODO.
 */
public class MainWindowListener2 {
}
