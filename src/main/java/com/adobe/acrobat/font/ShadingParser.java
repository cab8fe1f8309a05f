/*
 * Parses a shading dictionary into a ShadingObject for the task machinery. buildShading resolves
 * the stream behind resources and reads the entries common to every type: color space, Background,
 * BBox and AntiAlias. It then branches on ShadingType: type 1 builds a FunctionShading from
 * Domain, Matrix and Function, types 2 and 3 a FunctionShading from Coords, Domain and Extend, and
 * types 4 to 7 a MeshShading over stream data. readFloats and readFunctions accept a single value
 * or an array, and checkFunctions matches function counts against the color component count.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.colormodel.ColorSpace;
import com.adobe.acrobat.colormodel.FunctionShading;
import com.adobe.acrobat.colormodel.MeshShading;
import com.adobe.acrobat.colormodel.ShadingObject;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.geometry.Transform;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.image.ArrayAllocator;
import com.adobe.pe.task.Scope;
import com.adobe.pe.util.StreamSource;

final class ShadingParser extends Shading {
    /**
     * The first argument is the reference whose stream holds the shading entries; the second is
     * kept as the inherited dictionary and is used together with the first to look up the color
     * space.
     */
    ShadingParser(IndirectReference indirectRef, IndirectReference indirectRef1) {
        super(indirectRef1);
        resources = indirectRef;
    }

    protected final ShadingObject buildShading(Scope scope) {
        try {
            PdfDict dictV1 = resources.resolveStream(scope);
            // Chooses the switch branch below; any value outside 1 to 7 reaches the default case
            // and fails.
            int i = dictV1.getValue("ShadingType").resolveInt(scope);
            ColorSpaceFactory colorSpaceFactoryV1 = ColorSpaceFactory.lookup(resources, dictionary);
            ColorSpace colourSpace = colorSpaceFactoryV1.evaluateColorSpace(scope);
            // j, the color space's component count, is the length that Background and the function
            // and Decode checks below are measured against.
            int j = colourSpace.getNumComponents();
            float af[] = null;
            BoundingQuad boundingQuadV1 = null;
            boolean flag = false;
            ShadingObject shadingObject = null;
            // evaluated for every shading type; the result is not kept here
            resources.getWriter().getValue(scope);
            if (dictV1.containsKey("Background")) {
                af = readFloats(dictV1.getValue("Background"), scope);
                // With 3 components, a Background of [1 0 0] passes while [1 0] throws.
                if (af.length != j)
                    throw new Exception("Background color has wrong number of components");
            }
            // The BBox value is taken as an indirect reference and evaluated through FontResolver
            // into a BoundingQuad.
            if (dictV1.containsKey("BBox"))
                boundingQuadV1 = FontResolver.lookup(dictV1.getValue("BBox").asIndirect()).evaluateQuad(scope);
            if (dictV1.containsKey("AntiAlias"))
                flag = dictV1.getValue("AntiAlias").resolveBoolean(scope);
            switch (i) {
            default:
                throw new Exception(new StringBuffer("Unknown shading type: ").append(i).toString());

            case 1: // '\001'
                // Domain and Matrix stay null when their entries are absent.
                float af1[] = null;
                Transform transformV1 = null;
                if (dictV1.containsKey("Domain")) {
                    af1 = readFloats(dictV1.getValue("Domain"), scope);
                    if (af1.length != 4)
                        throw new Exception("Shading Domain array has wrong number of components");
                }
                if (dictV1.containsKey("Matrix")) {
                    MatrixFactory matrixfactoryV1 = MatrixFactory.lookup(dictV1.getValue("Matrix"));
                    transformV1 = matrixfactoryV1.evaluateTransform(scope);
                }
                PdfFunction apdfFunction[] = readFunctions(dictV1.getValue("Function"), scope);
                // Type 1 functions take 2 inputs: either one function giving j outputs or a list
                // of j functions.
                checkFunctions(apdfFunction, 2, j);
                shadingObject = new FunctionShading(i, colourSpace, af, boundingQuadV1, flag, af1, transformV1, apdfFunction);
                break;

            case 2: // '\002'
            case 3: // '\003'
                float af2[] = null;
                float af4[] = null;
                PdfFunction apdfFunction1[] = null;
                // Both Extend flags stay false when the Extend entry is absent.
                boolean aflag[] = new boolean[2];
                af2 = readFloats(dictV1.getValue("Coords"), scope);
                // Type 2 needs 4 coordinates and type 3 needs 6; for i = 3 the length is compared
                // with 6.
                if (af2.length != (i != 2 ? 6 : 4))
                    throw new Exception("Shading Coords array has wrong number of components");
                apdfFunction1 = readFunctions(dictV1.getValue("Function"), scope);
                // Types 2 and 3 use one-input functions, under the same count rules as type 1.
                checkFunctions(apdfFunction1, 1, j);
                if (dictV1.containsKey("Domain")) {
                    af4 = readFloats(dictV1.getValue("Domain"), scope);
                    if (af4.length != 2)
                        throw new Exception("Shading Domain array has wrong number of components");
                }
                if (dictV1.containsKey("Extend")) {
                    PdfArray pdfarray = dictV1.getValue("Extend").resolveArray(scope);
                    if (pdfarray.size() != 2)
                        throw new Exception("Shading Extend array has wrong number of components");
                    boolean flag5 = pdfarray.get(0).resolveBoolean(scope);
                    boolean flag6 = pdfarray.get(1).resolveBoolean(scope);
                    aflag[0] = flag5;
                    aflag[1] = flag6;
                }
                shadingObject = new FunctionShading(i, colourSpace, af, boundingQuadV1, flag, af2, af4, apdfFunction1, aflag);
                break;

            case 4: // '\004'
            case 5: // '\005'
            case 6: // '\006'
            case 7: // '\007'
                float af3[] = null;
                PdfFunction apdfFunction2[] = null;
                // k stays 0 except for type 5, which reads VerticesPerRow; j1 stays 0 for type 5,
                // because BitsPerFlag is only read for the other mesh types.
                int k = 0;
                if (i == 5)
                    k = dictV1.getValue("VerticesPerRow").resolveInt(scope);
                int l = dictV1.getValue("BitsPerCoordinate").resolveInt(scope);
                int i1 = dictV1.getValue("BitsPerComponent").resolveInt(scope);
                int j1 = 0;
                if (i != 5)
                    j1 = dictV1.getValue("BitsPerFlag").resolveInt(scope);
                af3 = readFloats(dictV1.getValue("Decode"), scope);
                // Decode has a range for x and y plus one per component, or a single one when a
                // Function is given: with 3 components and no Function, 2*3+4 = 10 numbers.
                if (af3.length != (dictV1.containsKey("Function") ? 2 : j << 1) + 4)
                    throw new Exception("Shading Decode vector has wrong number of components");
                if (dictV1.containsKey("Function")) {
                    apdfFunction2 = readFunctions(dictV1.getValue("Function"), scope);
                    checkFunctions(apdfFunction2, 1, j);
                }
                // The mesh data is read from the stream source returned by the writer of the
                // shading reference.
                StreamSource subfiledecodestreamsource = resources.getWriter().getValue(scope);
                shadingObject = new MeshShading(i, colourSpace, af, boundingQuadV1, flag, l, i1, j1, k, af3, apdfFunction2, subfiledecodestreamsource);
                break;
            }
            return shadingObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for a null object. An object whose type is 7 gives its elements read as floats.
     * Anything else gives a one-element array, so a bare number 0.5 becomes {0.5}.
     */
    private static float[] readFloats(PdfObject pdfobject, Scope scope) {
        float af[] = null;
        if (pdfobject == null)
            return null;
        if (pdfobject.getType(scope) == 7) {
            PdfArray pdfarray = pdfobject.resolveArray(scope);
            int i = pdfarray.size();
            af = ArrayAllocator.newFloatArray(i);
            for (int j = 0; j < i; j++)
                af[j] = pdfarray.get(j).resolveFloat(scope);

        } else {
            af = new float[1];
            af[0] = pdfobject.resolveFloat(scope);
        }
        return af;
    }

    /**
     * Works like readFloats: null gives null, a type 7 object gives one PdfFunction per element
     * through FunctionFactory, and anything else gives a one-element array.
     */
    private static PdfFunction[] readFunctions(PdfObject pdfobject, Scope scope) {
        PdfFunction apdfFunction[] = null;
        if (pdfobject == null)
            return null;
        if (pdfobject.getType(scope) == 7) {
            PdfArray pdfarray = pdfobject.resolveArray(scope);
            int i = pdfarray.size();
            apdfFunction = new PdfFunction[i];
            for (int j = 0; j < i; j++)
                apdfFunction[j] = FunctionFactory.create(pdfarray.get(j), scope);

        } else {
            apdfFunction = new PdfFunction[1];
            apdfFunction[0] = FunctionFactory.create(pdfobject, scope);
        }
        return apdfFunction;
    }

    /**
     * i is the input count the shading type requires and j the color component count. A single
     * function must take i inputs and give j outputs, and is not checked when it is null or
     * reports type -1. An array must have exactly j entries, and the counts read from its first
     * entry must be i inputs and one output.
     */
    private static void checkFunctions(PdfFunction apdffunction[], int i, int j) {
        try {
            if (apdffunction.length != 1) {
                if (apdffunction.length != j)
                    throw new Exception("Function array has wrong number of components");
                for (int l = 0; l < j; l++) {
                    if (apdffunction[0].getInputCount() != i)
                        throw new Exception("Shading Function Domain has wrong cardinality");
                    if (apdffunction[0].getOutputCount() != 1)
                        throw new Exception("Shading Function Range has wrong cardinality");
                }

            } else
            if (apdffunction[0] != null && apdffunction[0].getType() != -1) {
                if (apdffunction[0].getInputCount() != i)
                    throw new Exception("Shading Function Domain has wrong cardinality");
                if (apdffunction[0].getOutputCount() != j)
                    throw new Exception("Shading Function Range has wrong cardinality");
            }
            // scans back to the last known function; the position found is not used
            int i1 = apdffunction.length;
            do {
                if (i1-- <= 0)
                    break;
            } while (apdffunction[i1] == null || apdffunction[i1].getType() == -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original throwable is thrown unchanged;
        // callers write throw sneakyThrow(...) so the compiler sees that control does not
        // continue.
        throw (T) thrown;
    }

    private IndirectReference resources;
}
