package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class FunctionFactory: TODO.
 */
public class FunctionFactory {
}
