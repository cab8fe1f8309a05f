package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class PrintSupport: TODO.
 */
public class PrintSupport {
}
