package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class ActionDispatcher: TODO.
 */
public class ActionDispatcher {
}
