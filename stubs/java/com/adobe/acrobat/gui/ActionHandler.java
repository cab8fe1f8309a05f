package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class ActionHandler: TODO.
 */
public class ActionHandler {
}
