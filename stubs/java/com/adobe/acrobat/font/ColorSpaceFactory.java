package com.adobe.acrobat.font;

import com.adobe.acrobat.colormodel.ColorSpace;
import com.adobe.acrobat.colormodel.DeviceRgbColorModel;
import com.adobe.acrobat.errors.UnknownKeyException;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class ColorSpaceFactory: the color space of an object
 * (its ColorSpace entry), a name looked up in the resources' ColorSpace dictionary when it is not
 * a device space. The viewer's spaces cover DeviceRGB; other spaces are refused.
 */
final class ColorSpaceFactory {
    private IndirectReference object;
    private IndirectReference resources;

    private ColorSpaceFactory(IndirectReference object, IndirectReference resources) {
        this.object = object;
        this.resources = resources;
    }

    static ColorSpaceFactory lookup(IndirectReference object, IndirectReference resources) {
        return new ColorSpaceFactory(object, resources);
    }

    ColorSpace evaluateColorSpace(Scope scope) {
        PdfObject space = object.resolveStream(scope).getValue("ColorSpace");
        if (space.getType(scope) == 5 && !space.resolveName(scope).startsWith("Device") && resources != null) {
            PdfDict named = resources.resolveStream(scope).getValue("ColorSpace").resolveStream(scope);
            space = named.getValue(space.resolveName(scope));
        }
        String name = space.getType(scope) == 5 ? space.resolveName(scope) : space.resolveArray(scope).get(0).resolveName(scope);
        if (name.equals("DeviceRGB") || name.equals("CalRGB"))
            return DeviceRgbColorModel.normal;
        throw new UnknownKeyException("ColorSpace " + name);
    }
}
