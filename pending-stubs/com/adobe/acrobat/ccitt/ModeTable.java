package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class ModeTable: TODO.
 */
public class ModeTable {
}
