package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class Resources: TODO.
 */
public class Resources {
}
