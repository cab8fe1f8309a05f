package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class ColorModelParams: TODO.
 */
public class ColorModelParams {
}
