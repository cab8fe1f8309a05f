package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class NewWindowDialog: TODO.
 */
public class NewWindowDialog {
}
