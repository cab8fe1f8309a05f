package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class PatchTriangle: TODO.
 */
public class PatchTriangle {
}
