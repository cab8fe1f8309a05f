package com.adobe.acrobat.status;

/**
 * Stand-in for the viewer library's missing class StatusMessage: TODO.
 */
public class StatusMessage {
}
