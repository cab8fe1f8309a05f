package com.adobe.acrobat.ccitt;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the viewer library's missing class RunLengthDecoder. Its only caller,
 * RunLengthFilter, is the filter StreamFilterRules makes for DCTDecode, so it decodes the JPEG
 * data (with javax.imageio) into rows of samples, one byte per component.
 */
public class RunLengthDecoder extends FilterBase {
    private Raster raster;
    private int row = 0;

    public RunLengthDecoder(InputStream source, DecodeParams params) {
        super(source, 1, 0, 0, params);
    }

    protected final void decodeRow() {
        try {
            if (raster == null) {
                BufferedImage image = ImageIO.read(source);
                if (image == null) {
                    pendingError = new FilterException("DCTDecode: unreadable JPEG data");
                    return;
                }
                raster = image.getRaster();
                outBuf = new byte[raster.getWidth() * raster.getNumBands()];
            }
            if (row >= raster.getHeight()) {
                eof = true;
                return;
            }
            int[] samples = raster.getPixels(0, row++, raster.getWidth(), 1, (int[]) null);
            for (int i = 0; i < samples.length; i++)
                outBuf[i] = (byte) samples[i];
            outEnd = samples.length;
        } catch (IOException ex) {
            pendingError = ex;
        }
    }
}
