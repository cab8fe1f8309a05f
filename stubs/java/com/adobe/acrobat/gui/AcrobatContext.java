package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class AcrobatContext: TODO.
 */
public class AcrobatContext {
}
