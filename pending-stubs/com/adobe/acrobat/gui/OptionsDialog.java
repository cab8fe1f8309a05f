package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class OptionsDialog: TODO.
 */
public class OptionsDialog {
}
