package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class FileSpecResolver: TODO.
 */
public class FileSpecResolver {
}
