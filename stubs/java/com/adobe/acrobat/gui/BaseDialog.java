package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class BaseDialog: TODO.
 */
public class BaseDialog {
}
