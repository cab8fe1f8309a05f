package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class FontPolicy: TODO.
 */
public class FontPolicy {
}
