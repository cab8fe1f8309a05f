package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class CommandPath: TODO.
 */
public class CommandPath {
}
