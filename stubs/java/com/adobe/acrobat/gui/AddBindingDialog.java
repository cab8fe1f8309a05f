package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class AddBindingDialog: TODO.
 */
public class AddBindingDialog {
}
