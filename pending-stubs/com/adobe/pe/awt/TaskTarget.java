package com.adobe.pe.awt;

/**
 * Stand-in for the viewer library's missing class TaskTarget: TODO.
 */
public class TaskTarget {
}
