package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class Platform: TODO.
 */
public class Platform {
}
