package com.adobe.acrobat.ccitt;

/**
 * Stand-in for the viewer library's missing class PredictorDecoder: undoes the TIFF (2) or PNG
 * (10 to 15) predictor on the rows another decoder gives, using Cols, Components and
 * BitsPerComponent.
 */
public class PredictorDecoder extends FilterBase {
    private int predictor;
    private int bytesPerPixel;
    private int rowLength;
    private int bitsPerComponent;
    private int components;
    private byte[] previousRow;

    public PredictorDecoder(FilterBase source, DecodeParams params) {
        super(source, 1, 0, 0, params);
        predictor = paramMap.getInt("Predictor", 1);
        components = paramMap.getInt("Components", 1);
        bitsPerComponent = paramMap.getInt("BitsPerComponent", 8);
        int columns = paramMap.getInt("Cols", 1);
        bytesPerPixel = Math.max(1, (components * bitsPerComponent + 7) / 8);
        rowLength = (columns * components * bitsPerComponent + 7) / 8;
        previousRow = new byte[rowLength];
        outBuf = new byte[rowLength];
    }

    protected final void decodeRow() {
        int type = predictor;
        if (predictor >= 10) {
            type = nextInput();
            if (type < 0) {
                eof = true;
                return;
            }
            type += 10;
        }
        int n = 0;
        while (n < rowLength) {
            int b = nextInput();
            if (b < 0)
                break;
            outBuf[n++] = (byte) b;
        }
        if (n == 0) {
            eof = true;
            return;
        }
        for (int i = 0; i < n; i++) {
            int left = i >= bytesPerPixel ? outBuf[i - bytesPerPixel] & 0xff : 0;
            int up = previousRow[i] & 0xff;
            int upLeft = i >= bytesPerPixel ? previousRow[i - bytesPerPixel] & 0xff : 0;
            int value = outBuf[i] & 0xff;
            switch (type) {
            case 2:
                if (bitsPerComponent == 8)
                    value += left;
                break;
            case 11:
                value += left;
                break;
            case 12:
                value += up;
                break;
            case 13:
                value += (left + up) / 2;
                break;
            case 14:
                int p = left + up - upLeft;
                int pa = Math.abs(p - left), pb = Math.abs(p - up), pc = Math.abs(p - upLeft);
                value += pa <= pb && pa <= pc ? left : pb <= pc ? up : upLeft;
                break;
            default:
                break;
            }
            outBuf[i] = (byte) value;
        }
        System.arraycopy(outBuf, 0, previousRow, 0, n);
        outPos = 0;
        outEnd = n;
    }
}
