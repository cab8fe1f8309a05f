package com.adobe.acrobat.sorting;

/**
 * Stand-in for the viewer library's missing class Sorter: TODO.
 */
public class Sorter {
}
