package com.adobe.acrobat.properties;

/**
 * Stand-in for the viewer library's missing class PageGeometry: TODO.
 */
public class PageGeometry {
}
