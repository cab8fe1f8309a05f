package com.adobe.acrobat.annot;

import com.adobe.acrobat.cache.AbstractValueCache;
import com.adobe.acrobat.colormodel.DeviceRgbColorModel;
import com.adobe.acrobat.font.ColorSample;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class AnnotColor: the color of an annotation's C
 * array (one gray, three RGB or four CMYK components) as a DeviceRGB color.
 */
public final class AnnotColor {
    private AnnotColor() {
    }

    public static AbstractValueCache of(final IndirectReference colorArray) {
        return new AbstractValueCache() {
            protected ColorSample load(Scope scope) {
                PdfArray c = colorArray.resolveArray(scope);
                float[] rgb = new float[3];
                if (c.size() == 1) {
                    rgb[0] = rgb[1] = rgb[2] = c.get(0).resolveFloat(scope);
                } else if (c.size() == 4) {
                    float k = c.get(3).resolveFloat(scope);
                    for (int i = 0; i < 3; i++)
                        rgb[i] = (1 - c.get(i).resolveFloat(scope)) * (1 - k);
                } else if (c.size() >= 3) {
                    for (int i = 0; i < 3; i++)
                        rgb[i] = c.get(i).resolveFloat(scope);
                }
                return new ColorSample(DeviceRgbColorModel.normal, rgb);
            }
        };
    }
}
