package com.adobe.acrobat.sort;

/**
 * Stand-in for the viewer library's missing class QuickSort: TODO.
 */
public class QuickSort {
}
