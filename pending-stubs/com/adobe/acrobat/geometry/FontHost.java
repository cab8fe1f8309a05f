package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class FontHost: TODO.
 */
public class FontHost {
}
