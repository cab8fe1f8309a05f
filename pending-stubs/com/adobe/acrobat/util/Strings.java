package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class Strings: TODO.
 */
public class Strings {
}
