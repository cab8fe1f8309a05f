package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class ErrorDialog: TODO.
 */
public class ErrorDialog {
}
