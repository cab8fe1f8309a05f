package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class PointEnumerator: TODO.
 */
public class PointEnumerator {
}
