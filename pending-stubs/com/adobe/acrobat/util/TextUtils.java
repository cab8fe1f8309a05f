package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class TextUtils: TODO.
 */
public class TextUtils {
}
