package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class ToolPanel: TODO.
 */
public class ToolPanel {
}
