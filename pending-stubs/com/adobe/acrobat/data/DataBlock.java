package com.adobe.acrobat.data;

/**
 * Stand-in for the viewer library's missing class DataBlock: TODO.
 */
public class DataBlock {
}
