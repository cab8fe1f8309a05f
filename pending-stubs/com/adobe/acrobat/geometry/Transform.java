package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class Transform: TODO.
 */
public class Transform {
}
