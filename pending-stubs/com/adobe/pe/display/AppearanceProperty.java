package com.adobe.pe.display;

/**
 * Stand-in for the viewer library's missing class AppearanceProperty: TODO.
 */
public class AppearanceProperty {
}
