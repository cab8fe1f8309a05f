package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class TitledPanel: TODO.
 */
public class TitledPanel {
}
