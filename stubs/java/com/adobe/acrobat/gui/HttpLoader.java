package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class HttpLoader: TODO.
 */
public class HttpLoader {
}
