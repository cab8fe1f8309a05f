package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class PredictorDecoder: TODO.
 */
public class PredictorDecoder {
}
