package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class PathList: TODO.
 */
public class PathList {
}
