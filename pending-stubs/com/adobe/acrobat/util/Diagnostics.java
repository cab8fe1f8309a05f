package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class Diagnostics: TODO.
 */
public class Diagnostics {
}
