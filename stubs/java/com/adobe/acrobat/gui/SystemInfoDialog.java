package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class SystemInfoDialog: TODO.
 */
public class SystemInfoDialog {
}
