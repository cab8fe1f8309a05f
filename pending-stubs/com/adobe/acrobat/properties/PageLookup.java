package com.adobe.acrobat.properties;

/**
 * Stand-in for the viewer library's missing class PageLookup: TODO.
 */
public class PageLookup {
}
