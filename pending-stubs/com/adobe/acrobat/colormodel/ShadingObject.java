package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class ShadingObject: TODO.
 */
public class ShadingObject {
}
