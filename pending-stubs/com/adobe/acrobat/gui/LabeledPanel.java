package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class LabeledPanel: TODO.
 */
public class LabeledPanel {
}
