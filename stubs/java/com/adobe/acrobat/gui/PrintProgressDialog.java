package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class PrintProgressDialog: TODO.
 */
public class PrintProgressDialog {
}
