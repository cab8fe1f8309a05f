package com.adobe.acrobat.font;

/**
 * Stand-in for the viewer library's missing class PdfFunction: a PDF function's type (0, 2, 3 or
 * 4; -1 for the Identity name) with its numbers of inputs and outputs (half the lengths of its
 * Domain and Range, or of C0 for type 2).
 */
public class PdfFunction {
    private int type;
    private int inputCount;
    private int outputCount;

    PdfFunction(int type, int inputCount, int outputCount) {
        this.type = type;
        this.inputCount = inputCount;
        this.outputCount = outputCount;
    }

    public final int getType() {
        return type;
    }

    public final int getInputCount() {
        return inputCount;
    }

    public final int getOutputCount() {
        return outputCount;
    }
}
