package com.adobe.common;

/**
 * Stand-in for the viewer library's missing class StringUtil: TODO.
 */
public class StringUtil {
}
