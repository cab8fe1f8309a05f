package com.adobe.acrobat.objstore;

/**
 * Stand-in for the viewer library's missing class NumericObject: TODO.
 */
public class NumericObject {
}
