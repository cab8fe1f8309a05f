package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class CommandDispatcher: TODO.
 */
public class CommandDispatcher {
}
