package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class FunctionShading: TODO.
 */
public class FunctionShading {
}
