/*
 * Decodes a bit-packed stream of Coons patch mesh data into a singly linked chain of patches, each
 * with sixteen control points, four corner colors and a parametric range inside the unit square.
 * read decodes each patch, lets a later patch reuse an edge and two colors of the last kept one,
 * and fills in interior points when the stream omits them. subdivide tests edges for flatness,
 * records straight-edge corners and may replace a patch with two halves from subdivideU or
 * subdivideV. triangulate then turns a patch's corners into two colored triangles, taking colors
 * by bilinear blending over the patch's parametric range.
 */
package com.adobe.acrobat.colormodel;

import com.adobe.acrobat.ccitt.BitReader;
import com.adobe.acrobat.font.ColorSample;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.geometry.DoublePoint;
import com.adobe.acrobat.geometry.Transform;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * Control points 0 to 11 run around the boundary: edge A is 0, 1, 2, 3, edge C is 3, 4, 5, 6, edge
 * B is 9, 8, 7, 6 and edge D is 0, 11, 10, 9. Interior points 12, 13, 14 and 15 sit next to
 * corners 0, 3, 6 and 9; corners[0..3] correspond to control points 0, 3, 6 and 9.
 */
public final class CoonsPatch implements Cloneable
{
    
    // The twelve boundary control points and four interior points that
    // define the patch.
    DoublePoint[] controlPoints = new DoublePoint[16];
    // The four corner points used when the patch is triangulated.
    private DoublePoint[] corners = new DoublePoint[4];
    // The colors at the four corners of the patch.
    private ColorSample[] colors = new ColorSample[4];
    /**
     * Set once the matching corners entry has been assigned, either from a flat edge's end point
     * in subdivide or from a shared midpoint in a split; unset entries are later taken from
     * control point 0, 3, 6 or 9.
     */
    private boolean[] cornerSet;
    /**
     * The patch's range within the unsplit patch's parameter square, x for U and y for V, starting
     * at 0..1; each split halves one axis, and triangulate samples colors at its corners, so every
     * piece blends the unsplit patch's four colors.
     */
    private BoundingQuad bounds;
    // True if the corresponding edge of the patch is flat enough to be
    // treated as a straight line.
    private boolean flatA;
    /**
     * flatA covers edge A, flatB edge B, flatC edge C and flatD edge D; subdivide only ever turns
     * a flag on, and a split clears just the flag of the new inner edge.
     */
    private boolean flatB;
    private boolean flatC;
    private boolean flatD;
    
    // True if the four interior control points were read from the stream.
    private boolean detailed;
    
    // Maintain a linked list of patches for convenience in enumeration.
    CoonsPatch next;
    // Maintains a count of how many times the patch has been split in the U
    // and V directions.
    private int splitCountU;
    /**
     * The split methods increment before checking and clone after, so each half inherits its
     * parent's count plus one; a count of six refuses the split, allowing at most six splits per
     * axis along any line of descent, for example 64 strips across U.
     */
    private int splitCountV;

    /**
     * A fresh patch covers the whole 0..1 parameter square, has no known corners or flat edges and
     * is not linked to any other patch.
     */
    protected CoonsPatch() {
        cornerSet = new boolean[4];
        bounds = new BoundingQuad(0.0D, 0.0D, 1.0D, 1.0D);
        cornerSet[0] = cornerSet[1] = cornerSet[2] = cornerSet[3] = false;
        detailed = false;
        flatA = flatB = flatC = flatD = false;
        next = null;
    }
    
    /**
     * Halves one cubic Bezier row of four control points at its midpoint by repeated midpoints,
     * writing the half at endPointNumber1 into firstPatch and the other into secondPatch under the
     * same four indices. Example with x values 0, 3, 6, 9: dp is 4.5, the first half becomes 0,
     * 1.5, 3, 4.5 and the second 4.5, 6, 7.5, 9.
     */
    private static void splitEdges(
        CoonsPatch sourcePatch,
        CoonsPatch firstPatch,
        CoonsPatch secondPatch,
        int endPointNumber1, int intermediatePointNumber, int intermediatePointNumber2,
        int endPointNumber2)
      {
        // dp is read from the source before any half is written; the halves are clones with their
        // own arrays, so the source row is left as it was.
        DoublePoint dp = CoonsPatch.midpoint(sourcePatch.controlPoints[intermediatePointNumber],
                          sourcePatch.controlPoints[intermediatePointNumber2]);
        firstPatch.controlPoints[endPointNumber1] = sourcePatch.controlPoints[endPointNumber1];
        secondPatch.controlPoints[endPointNumber2] = sourcePatch.controlPoints[endPointNumber2];
        firstPatch.controlPoints[intermediatePointNumber] = CoonsPatch.midpoint(sourcePatch.controlPoints[endPointNumber1],
                                     sourcePatch.controlPoints[intermediatePointNumber]);
        secondPatch.controlPoints[intermediatePointNumber2] = CoonsPatch.midpoint(sourcePatch.controlPoints[intermediatePointNumber2],
                                        sourcePatch.controlPoints[endPointNumber2]);
        // Order matters: these use the inner points just written to the halves, and the shared end
        // below uses these two.
        firstPatch.controlPoints[intermediatePointNumber2] = CoonsPatch.midpoint(firstPatch.controlPoints[intermediatePointNumber],
                                     dp);
        secondPatch.controlPoints[intermediatePointNumber] = CoonsPatch.midpoint(secondPatch.controlPoints[intermediatePointNumber2],
                                     dp);
        // Both halves receive the same DoublePoint object as their common end, so the new inner
        // edge meets exactly.
        firstPatch.controlPoints[endPointNumber2] = (secondPatch.controlPoints[endPointNumber1] = CoonsPatch.midpoint(
            firstPatch.controlPoints[intermediatePointNumber2],
            secondPatch.controlPoints[intermediatePointNumber]));
    }
    
    
    /**
     * Computes an interior point of the Coons surface at u = dim1/3, v = dim2/3 by adding the
     * blends between the bottom/top rows and the left/right columns and subtracting the bilinear
     * blend of the four corners bottom[0], bottom[3], top[0], top[3]. Example: evenly spaced
     * straight edges on the square (0,0)-(3,3) give, for dim1 = 1, dim2 = 2, x = 1 + 1 - 1 = 1 and
     * y = 2 + 2 - 2 = 2, so (1,2).
     */
    private static DoublePoint interpolatePoint(
        int dim1, int dim2,
        DoublePoint[] bottom, DoublePoint[] top, DoublePoint[] left, DoublePoint[] right)
      {
        double fraction1 = dim1 / 3.0;
        double fraction2 = dim2 / 3.0;
        double x = (1.0 - fraction2) * bottom[dim1].x + fraction2 * top[dim1].x + (
            (1.0 - fraction1) * left[dim2].x + fraction1 * right[dim2].x) -
            ((1.0 - fraction2) * ((1.0 - fraction1) * bottom[0].x + fraction1 * bottom[3].x) +
            fraction2 * ((1.0 - fraction1) * top[0].x + fraction1 * top[3].x));
    
        double y = (1.0 - fraction2) * bottom[dim1].y + fraction2 * top[dim1].y + ((1.0 - fraction1) * left[dim2].y + fraction1 * right[dim2].y) -
            ((1.0 - fraction2) * ((1.0 - fraction1) * bottom[0].y + fraction1 * bottom[3].y) +
            fraction2 * ((1.0 - fraction1) * top[0].y + fraction1 * top[3].y));
    
        return new DoublePoint(x, y);
    }    

    /*
     * Returns the color at a given coordinate.  The coordinates go from 0 to 1
     * along each side of the patch.
     */
    private ColorSample colorAt(float cornerX, float cornerY) {
        // An exact corner returns the stored sample itself: (0,0) is colors[0], (0,1) colors[1],
        // (1,1) colors[2] and (1,0) colors[3].
        if (cornerY == 0.0f) {
            if (cornerX == 0.0f) {
                return colors[0];
            } else if (cornerX == 1.0f) {
                return colors[3];
            }
        } else if (cornerY == 1.0f) {
            if (cornerX == 1.0f) {
                return colors[2];
            } else if (cornerX == 0.0f) {
                return colors[1];
            }
        }
        // Otherwise each component is blended along x between colors 0 and 3 and between colors 1
        // and 2, then along y. Example: values 0, 8, 12, 4 for colors 0 to 3 at (0.5, 0.25) give 2
        // and 10, then 0.75 * 2 + 0.25 * 10 = 4.
        float[] color0 = colors[0].getComponents();
        float[] color1 = colors[1].getComponents();
        float[] color2 = colors[2].getComponents();
        float[] color3 = colors[3].getComponents();
        int n = color0.length;
        float[] total1 = new float[n];
        float[] total2 = new float[n];
        float invX = 1.0f - cornerX;
        float invY = 1.0f - cornerY;
    
        for (int i = 0; i < n; i++) {
            total1[i] = invX * color0[i] + cornerX * color3[i];
            total2[i] = invX * color1[i] + cornerX * color2[i];
            total1[i] = invY * total1[i] + cornerY * total2[i];
        }
    
        // The component count and color space come from colors[0], so all four samples are taken
        // to share them.
        return new ColorSample(colors[0].getColorSpace(), total1);
    }    
    
    /**
     * Always allocates a new point, so points built by splits are never the parent's objects.
     */
    private static DoublePoint midpoint(DoublePoint dp1, DoublePoint dp2) {
        return new DoublePoint((dp1.x + dp2.x) / 2.0, (dp1.y + dp2.y) / 2.0);
    }    
    
    // This is the logic for subdividing a patch along the U axis.
    private CoonsPatch subdivideU() {
        // Splits at the U midpoint: subpatch1 keeps edge A and subpatch2 keeps edge B, while edges
        // C and D and both interior rows are halved.
        CoonsPatch subpatch1 = null;
        CoonsPatch subpatch2 = null;
    
        // At the limit null is returned and no clone is made.
        if (splitCountU++ >= 6) {
            return null;
        }
        // The class implements Cloneable, so Object.clone does not throw here.
        try {
            subpatch1 = (CoonsPatch)clone();
            subpatch2 = (CoonsPatch)clone();
        } catch (CloneNotSupportedException exception) { }

        // subpatch1 heads a two-patch run ending at this patch's successor, so it can take this
        // patch's place in the chain.
        subpatch1.next = subpatch2;
        subpatch2.next = next;

        //
        // Split both sets of edges (top and bottom) into half.
        //       *---|---*
        //       |   |   |
        //       *---|---*
        //
        splitEdges(this, subpatch1, subpatch2, 3, 4, 5, 6);
        // The interior rows are split the same way, so each half keeps a full four-by-four grid of
        // control points.
        splitEdges(this, subpatch1, subpatch2, 2, 13, 14, 7);
        splitEdges(this, subpatch1, subpatch2, 1, 12, 15, 8);
        splitEdges(this, subpatch1, subpatch2, 0, 11, 10, 9);
    
        double minX = bounds.getMinX();
        double minY = bounds.getMinY();
        double maxX = bounds.getMaxX();
        double maxY = bounds.getMaxY();
        // Example: bounds 0..1 in x give subpatch1 0..0.5 and subpatch2 0.5..1, with y unchanged.
        double midX = (minX + maxX) / 2.0;
    
        subpatch1.bounds = new BoundingQuad(minX, minY, midX, maxY);
        subpatch2.bounds = new BoundingQuad(midX, minY, maxX, maxY);

        //
        // The new inner edge is not known to be flat, so its corners are
        // cleared.  Where the split edges are flat, both subpatches share
        // their midpoints as corners, so neighbouring subpatches meet at the
        // same points.
        //
        subpatch1.flatB = false;
        subpatch1.corners[2] = subpatch1.corners[3] = null;
        subpatch1.cornerSet[2] = subpatch1.cornerSet[3] = false;
        subpatch2.flatA = false;
        subpatch2.corners[0] = subpatch2.corners[1] = null;
        subpatch2.cornerSet[0] = subpatch2.cornerSet[1] = false;
    
        // flatC and flatD carry over from the clones; the parent's corners[1] and corners[2] are
        // edge C's ends and corners[0] and corners[3] edge D's.
        if (flatC) {
            subpatch1.corners[2] = subpatch2.corners[1] = midpoint(corners[2], corners[1]);
            subpatch1.cornerSet[2] = subpatch2.cornerSet[1] = true;
        }
        if (flatD) {
            subpatch1.corners[3] = subpatch2.corners[0] = midpoint(corners[0], corners[3]);
            subpatch1.cornerSet[3] = subpatch2.cornerSet[0] = true;
        }
    
        return subpatch1;
      }
    
    /**
     * Mirrors subdivideU along V: subpatch2 keeps edge D and the lower half of the y range,
     * subpatch1 keeps edge C and the upper half, and the returned subpatch2 is linked ahead of
     * subpatch1, which links to this patch's successor.
     */
    private CoonsPatch subdivideV() {
        CoonsPatch subpatch1 = null;
        CoonsPatch subpatch2 = null;
    
        if (splitCountV++ >= 6) {
            return null;
        }
        try {
            subpatch1 = (CoonsPatch)clone();
            subpatch2 = (CoonsPatch)clone();
        } catch (CloneNotSupportedException exception) { }

        subpatch2.next = subpatch1;
        subpatch1.next = next;

        //
        // Split both sets of edges (left and right) into half.
        //

        splitEdges(this, subpatch2, subpatch1, 0, 1, 2, 3);
        splitEdges(this, subpatch2, subpatch1, 11, 12, 13, 4);
        splitEdges(this, subpatch2, subpatch1, 10, 15, 14, 5);
        splitEdges(this, subpatch2, subpatch1, 9, 8, 7, 6);

        double minX = bounds.getMinX();
        double minY = bounds.getMinY();
        double maxX = bounds.getMaxX();
        double maxY = bounds.getMaxY();
        double midY = (minY + maxY) / 2.0;

        // Example: y range 0..1 gives subpatch2 0..0.5 and subpatch1 0.5..1.
        subpatch2.bounds = new BoundingQuad(minX, minY, maxX, midY);
        subpatch1.bounds = new BoundingQuad(minX, midY, maxX, maxY);
    
        //
        // The new inner edge is not known to be flat, so its corners are
        // cleared.  Where the split edges are flat, both subpatches share
        // their midpoints as corners, so neighbouring subpatches meet at the
        // same points.
        //
        subpatch1.flatD = false;
        subpatch1.corners[3] = subpatch1.corners[0] = null;
        subpatch1.cornerSet[3] = subpatch1.cornerSet[0] = false;
        subpatch2.flatC = false;
        subpatch2.corners[2] = subpatch2.corners[1] = null;
        subpatch2.cornerSet[2] = subpatch2.cornerSet[1] = false;
    
        // flatA and flatB carry over from the clones; corners[0] and corners[1] are edge A's ends
        // and corners[3] and corners[2] edge B's.
        if (flatA) {
            subpatch2.corners[1] = subpatch1.corners[0] = midpoint(corners[0], corners[1]);
            subpatch2.cornerSet[1] = subpatch1.cornerSet[0] = true;
        }
        if (flatB) {
            subpatch2.corners[2] = subpatch1.corners[3] = midpoint(corners[3], corners[2]);
            subpatch2.cornerSet[2] = subpatch1.cornerSet[3] = true;
        }
        
        return subpatch2;
    }
    
    /**
     * Reads a Coons Patch mesh from a data stream.
     */   
    public static CoonsPatch read(
        InputStream dataIn, int coordinateBitsPerComponent, int colorBitsPerComponent,
        int bitsPerFlag, float[] decodeRange, ColorSpace colorSpace, boolean detailed)
    {
        BitReader reader = new BitReader(dataIn, (byte) 0);
        CoonsPatch firstPatch = null;
        IndexedColorModel indexCS = null;
    
        // With an indexed space the stream carries one index per color, later expanded through the
        // indexed model, and the samples are built in its base space.
        if (colorSpace instanceof IndexedColorModel) {
            indexCS = (IndexedColorModel)colorSpace;
            colorSpace = indexCS.getBaseColorModel();
        }    
        
        // decodeRange holds min/max pairs: x, then y, then one pair per color component. Example:
        // ten entries give three color components.
        int numColorComponents = decodeRange.length / 2 - 2;
        double[] cv_offset = new double[numColorComponents + 2];
        double[] cv_range = new double[numColorComponents + 2];
        // Raw maxima are 2^bits - 1, computed in long so 32-bit fields do not overflow; 8 bits
        // gives 255.
        double coordinateMax = (1L << coordinateBitsPerComponent) - 1L;
        double valueMax = (1L << colorBitsPerComponent) - 1L;

        for (int i = 0; i < numColorComponents + 2; i++) {
            cv_offset[i] = decodeRange[i << 1];
            cv_range[i] = decodeRange[(i << 1) + 1] - decodeRange[i << 1];
        }    

        // Without interior points in the stream, points 12 to 15 are computed after reading.
        int pointsPerPatch = detailed ? 16 : 12;

        try {
            while (true) {
                CoonsPatch patch = new CoonsPatch();
                patch.splitCountU = patch.splitCountV = 0;
                patch.detailed = detailed;
                CoonsPatch lastPatch;
                // Walks to the chain's current tail, which stays null until a patch has been kept.
                for (lastPatch = firstPatch; lastPatch != null && lastPatch.next != null; lastPatch = lastPatch.next);
                
                reader.readBits(0);
                // A negative flag value ends the loop.
                int flag = (int) reader.readBits(bitsPerFlag);
                if (flag < 0) {
                  break;
                } else if (lastPatch == null) {
                  flag = 0;
                }
                // Only the low two bits select the sharing case.
                flag &= 0x3;
                double controlPointX, controlPointY;
                int componentNumber;
                
                int pointOffset = 0;
                // Flag 1 reuses the last patch's edge C and colors 1, 2 as the new edge A and
                // colors 0, 1; flag 2 uses its points 6 to 9 with colors 2, 3; flag 3 uses points
                // 9, 10, 11, 0 with colors 3, 0. The same point and color objects are shared, and
                // reading starts at point 4.
                switch (flag) {
                  case 1:
                    patch.controlPoints[0] = lastPatch.controlPoints[3];
                    patch.controlPoints[1] = lastPatch.controlPoints[4];
                    patch.controlPoints[2] = lastPatch.controlPoints[5];
                    patch.controlPoints[3] = lastPatch.controlPoints[6];
                    patch.colors[0] = lastPatch.colors[1];
                    patch.colors[1] = lastPatch.colors[2];
                    pointOffset = 4;
                    break;
            
                  case 2:
                    patch.controlPoints[0] = lastPatch.controlPoints[6];
                    patch.controlPoints[1] = lastPatch.controlPoints[7];
                    patch.controlPoints[2] = lastPatch.controlPoints[8];
                    patch.controlPoints[3] = lastPatch.controlPoints[9];
                    patch.colors[0] = lastPatch.colors[2];
                    patch.colors[1] = lastPatch.colors[3];
                    pointOffset = 4;
                    break;
            
                  case 3:
                    patch.controlPoints[0] = lastPatch.controlPoints[9];
                    patch.controlPoints[1] = lastPatch.controlPoints[10];
                    patch.controlPoints[2] = lastPatch.controlPoints[11];
                    patch.controlPoints[3] = lastPatch.controlPoints[0];
                    patch.colors[0] = lastPatch.colors[3];
                    patch.colors[1] = lastPatch.colors[0];
                    pointOffset = 4;
                }

                // Each point reads x then y, scaled by the decode pairs. Example: 8 bits, x range
                // 0..100, raw 51 gives 51/255 = 0.2, so x = 20.
                for(int i = pointOffset; i < pointsPerPatch; i++) {
                  controlPointX = reader.readBits(coordinateBitsPerComponent) / coordinateMax;
                  controlPointX = cv_offset[0] + cv_range[0] * controlPointX;
                  controlPointY = reader.readBits(coordinateBitsPerComponent) / coordinateMax;
                  controlPointY = cv_offset[1] + cv_range[1] * controlPointY;
                  patch.controlPoints[i] = new DoublePoint(controlPointX, controlPointY);
                }
                // The four arrays are edges D, C, A and B, each ordered away from edge A or edge
                // D, matching the bottom, top, left and right arguments of interpolatePoint.
                if (!detailed) {
                  CoonsPatch patchRef = patch;
                  DoublePoint[] dpArray1 = new DoublePoint[4];
                  dpArray1[0] = patchRef.controlPoints[0];
                  dpArray1[1] = patchRef.controlPoints[11];
                  dpArray1[2] = patchRef.controlPoints[10];
                  dpArray1[3] = patchRef.controlPoints[9];
                  DoublePoint[] dpArray2 = new DoublePoint[4];
                  dpArray2[0] = patchRef.controlPoints[3];
                  dpArray2[1] = patchRef.controlPoints[4];
                  dpArray2[2] = patchRef.controlPoints[5];
                  dpArray2[3] = patchRef.controlPoints[6];
                  DoublePoint[] dpArray3 = new DoublePoint[4];
                  dpArray3[0] = patchRef.controlPoints[0];
                  dpArray3[1] = patchRef.controlPoints[1];
                  dpArray3[2] = patchRef.controlPoints[2];
                  dpArray3[3] = patchRef.controlPoints[3];
                  DoublePoint[] dpArray4 = new DoublePoint[4];
                  dpArray4[0] = patchRef.controlPoints[9];
                  dpArray4[1] = patchRef.controlPoints[8];
                  dpArray4[2] = patchRef.controlPoints[7];
                  dpArray4[3] = patchRef.controlPoints[6];
                  // Point 12 is u = v = 1/3 next to points 1 and 11; point 13 lies in row 2, 13,
                  // 14, 7 and column 11, 12, 13, 4, and so on.
                  patchRef.controlPoints[12] = interpolatePoint(1, 1, dpArray1, dpArray2, dpArray3, dpArray4);
                  patchRef.controlPoints[13] = interpolatePoint(1, 2, dpArray1, dpArray2, dpArray3, dpArray4);
                  patchRef.controlPoints[14] = interpolatePoint(2, 2, dpArray1, dpArray2, dpArray3, dpArray4);
                  patchRef.controlPoints[15] = interpolatePoint(2, 1, dpArray1, dpArray2, dpArray3, dpArray4);
                }
                long rawComponent = 0;
                // Flag 0 reads all four colors; a shared edge already supplies colors 0 and 1, so
                // only colors 2 and 3 are read.
                for (componentNumber = (flag == 0) ? 0 : 2; componentNumber < 4; componentNumber++) {
                  float[] value = new float[numColorComponents];
                  for(int j = 0; j < numColorComponents; j++) {
                    rawComponent = reader.readBits(colorBitsPerComponent);
                    // Example: 8-bit raw 255 with range 0..1 gives 1.0.
                    value[j] = (float)(cv_offset[j + 2] + cv_range[j + 2] * (rawComponent / valueMax));
                  }
                  // For an indexed space only the first decoded value is used, as the index.
                  if (indexCS != null) {
                    patch.colors[componentNumber] = new ColorSample(colorSpace, indexCS.getNormalizedComponents(value[0]));
                  } else {
                    patch.colors[componentNumber] = new ColorSample(colorSpace, value);
                  }
                }
                // A negative last component drops the patch; reading goes on.
                if (rawComponent >= 0) {
                  // The kept patch is appended at the tail, found by walking the chain from its
                  // head.
                  if (firstPatch == null) {
                    firstPatch = patch;
                  } else {
                    CoonsPatch patchRef = patch;
                    lastPatch = firstPatch;
                    while (true) {
                      if (lastPatch.next == null)
                      {
                          lastPatch.next = patchRef;
                          break;
                      }
                      lastPatch = lastPatch.next;
                    }
                  }
                }
            }
        } catch (IOException exception) { }
        
        // An IOException also ends reading; a patch being read is dropped, and null is returned
        // when no patch was kept.
        return firstPatch;  
    }
    
    /**
     * Determines if a patch contains sufficient detail to subdivide, and
     * subdivides the patch if necessary.
     */
    static CoonsPatch subdivide(CoonsPatch patch, boolean advance) {
        // Returns the first of two new subpatches when a split is made, otherwise null, including
        // when a split is refused at the limit. Flags and corners of the given patch are updated
        // either way, and advance true rules out every U split.
        boolean mustSplitU;
        boolean mustSplitV;

        // Each edge is tested only while its flag is false; a flat edge supplies its end points as
        // corners unless a split already set them.
        patch.flatA = patch.flatA || isFlat(
            patch.controlPoints[0], patch.controlPoints[1],
            patch.controlPoints[2], patch.controlPoints[3]);

        if (patch.flatA) {
            if (!patch.cornerSet[0]) {
                patch.corners[0] = patch.controlPoints[0];
                patch.cornerSet[0] = true;
            }
            if (!patch.cornerSet[1]) {
                patch.corners[1] = patch.controlPoints[3];
                patch.cornerSet[1] = true;
            }
        }
        patch.flatB = patch.flatB || isFlat(
            patch.controlPoints[9], patch.controlPoints[8],
            patch.controlPoints[7], patch.controlPoints[6]);

        if (patch.flatB) {
            if (!patch.cornerSet[2]) {
                patch.corners[2] = patch.controlPoints[6];
                patch.cornerSet[2] = true;
            }
            if (!patch.cornerSet[3]) {
                patch.corners[3] = patch.controlPoints[9];
                patch.cornerSet[3] = true;
            }
        }
        patch.flatC = patch.flatC || isFlat(
            patch.controlPoints[3], patch.controlPoints[4],
            patch.controlPoints[5], patch.controlPoints[6]);
        
        if (patch.flatC) {
            if (!patch.cornerSet[1]) {
                patch.corners[1] = patch.controlPoints[3];
                patch.cornerSet[1] = true;
            }
            if (!patch.cornerSet[2]) {
                patch.corners[2] = patch.controlPoints[6];
                patch.cornerSet[2] = true;
            }
        }
        patch.flatD = patch.flatD || isFlat(
            patch.controlPoints[0], patch.controlPoints[11],
            patch.controlPoints[10], patch.controlPoints[9]);
        
        if (patch.flatD) {
            if (!patch.cornerSet[0]) {
                patch.corners[0] = patch.controlPoints[0];
                patch.cornerSet[0] = true;
            }
            if (!patch.cornerSet[3]) {
                patch.corners[3] = patch.controlPoints[9];
                patch.cornerSet[3] = true;
            }
        }
        if (!advance) {
            // U splits halve edges C and D, so those must be flat; a detailed patch also needs its
            // two interior rows flat.
            mustSplitU = !patch.flatC || !patch.flatD;
            if (patch.detailed) {
                mustSplitU = (mustSplitU || !isFlat(
                    patch.controlPoints[1], patch.controlPoints[12], 
                    patch.controlPoints[15], patch.controlPoints[8]) || !isFlat(
                    patch.controlPoints[2], patch.controlPoints[13],
                    patch.controlPoints[14], patch.controlPoints[7]));
            }
        } else {
            mustSplitU = false;
        }
        if (mustSplitU) {
            // A refused U split returns null here, without trying V.
            return patch.subdivideU();
        }
    
        // V splits halve edges A and B; a detailed patch also needs its two interior columns flat.
        if (patch.flatA && patch.flatB) {
            mustSplitV = false;
            if (patch.detailed) {
                mustSplitV = (mustSplitV || !isFlat(
                    patch.controlPoints[11], patch.controlPoints[12], 
                    patch.controlPoints[13], patch.controlPoints[4]) || !isFlat(
                    patch.controlPoints[10], patch.controlPoints[15],
                    patch.controlPoints[14], patch.controlPoints[5]));
            }
        } else {
            mustSplitV = true;
        }
        if (mustSplitV) {
          return patch.subdivideV();
        }
    
        DoublePoint[] cornerPoints = new DoublePoint[4];
        DoublePoint[] sides = new DoublePoint[4];
        int[] side_flag = new int[4];
    
        for (int i = 0; i < 4; i++) {
          // With all edges flat, the corners form a quad: corners[i] if set, else control point i
          // * 3.
          cornerPoints[i] = patch.cornerSet[i] ? patch.corners[i] : patch.controlPoints[i * 3];
        }
        for (int i = 0; i < 4; i++) {
          // -1 & 3 is 3, so sides[0] runs from corner 3 to corner 0, which is edge D; sides[1] is
          // edge A, sides[2] edge C and sides[3] edge B.
          int preceding = i - 1 & 0x3;
          sides[i] = new DoublePoint(cornerPoints[i].x - cornerPoints[preceding].x, cornerPoints[i].y - cornerPoints[preceding].y);
        }
    
        for (int i = 0; i < 4; i++) {
          int next = i + 1 & 0x3;
          
          double cross;
          // side_flag[i] is the turn sign at corner i; three collinear corners stop subdivision
          // with null.
          if ((cross = sides[i].y * sides[next].x - sides[i].x * sides[next].y) == 0.0D) {
            return null;
          }
          if (cross > 0.0D) {
            side_flag[i] = 1;
          } else {
            side_flag[i] = -1;
          }
        }
    
        // Split along V when the turns at corners 0 and 3 match and those at 1 and 2 match, which
        // includes a quad whose four turns all match, and edge D or edge C has a squared length
        // above 2; a side of length 2 gives 4, so it qualifies.
        if (side_flag[0] == side_flag[3] && side_flag[1] == side_flag[2] &&
            (sides[0].x * sides[0].x + sides[0].y * sides[0].y > 2. || sides[2].x * sides[2].x + sides[2].y * sides[2].y > 2. ))
        {
          return patch.subdivideV();
        }
    
        // Split along the U axis when the turn direction flips between the
        // two halves of the patch and one of those sides is still long.
    
        if (!advance && side_flag[0] == side_flag[1] && side_flag[2] == side_flag[3] &&
            side_flag[0] != side_flag[2] && (sides[1].x * sides[1].x + sides[1].y * sides[1].y > 2.0 
            || sides[3].x * sides[3].x + sides[3].y * sides[3].y > 2.0))
        {
            return patch.subdivideU();
        }
    
        // No split: null, the same result as a refused split.
        return null;
    }    
    
    /**
     * Prepends two triangles for the patch's corner quad to the list starting at head and returns
     * the new head. Unset corners are filled from control points 0, 3, 6, 9, colors are sampled at
     * the bounds corners, and the turn sign at each corner chooses the diagonal.
     */
    static PatchTriangle triangulate(CoonsPatch patch, PatchTriangle head) {
        PatchTriangle line = head;
        CoonsPatch patchRef = patch;
        float minX = (float)patch.bounds.getMinX();
        float minY = (float)patchRef.bounds.getMinY();
        float maxX = (float)patchRef.bounds.getMaxX();
        float maxY = (float)patchRef.bounds.getMaxY();
        ColorSample[] colorsArray = new ColorSample[4];
        int[] pos = new int[4];

        for (int i = 0; i < 4; i++) {
          if (!patchRef.cornerSet[i]) {
            patchRef.corners[i] = patchRef.controlPoints[i * 3];
          }
        }

        // Corner 0 lies at (min u, min v), corner 1 at (min u, max v), corner 2 at (max u, max v)
        // and corner 3 at (max u, min v), matching colorAt's layout.
        colorsArray[0] = patchRef.colorAt(minX, minY);
        colorsArray[1] = patchRef.colorAt(minX, maxY);
        colorsArray[2] = patchRef.colorAt(maxX, maxY);
        colorsArray[3] = patchRef.colorAt(maxX, minY);

        int numNegative = 0;
        int numPositive = 0;

        for (int i = 0; i < 4; i++) {
          int preceding = i - 1 & 0x3;
          int succeeding = i + 1 & 0x3;
      
          // Positive, negative or zero cross product of the incoming and outgoing sides gives
          // pos[i] = 1, -1 or 0.
          double cross = (patchRef.corners[i].x - patchRef.corners[preceding].x) *
              (patchRef.corners[succeeding].y - patchRef.corners[i].y) -
              (patchRef.corners[i].y - patchRef.corners[preceding].y) *
              (patchRef.corners[succeeding].x - patchRef.corners[i].x);

          if (cross == 0.0D) {
            pos[i] = 0;
          } else if (cross > 0.0D) {
            pos[i] = 1;
            numPositive++;
          } else {
            pos[i] = -1;
            numNegative++;
          }
        }
        // All four turns agree, so the quad is cut along the diagonal from corner 0 to corner 2.
        if (numPositive == 4 || numNegative == 4) {
          line = new PatchTriangle(patchRef.corners[0], patchRef.corners[1], patchRef.corners[2],
              colorsArray[0], colorsArray[1], colorsArray[2], maxX, maxY, line);

          line = new PatchTriangle(patchRef.corners[2], patchRef.corners[3], patchRef.corners[0],
              colorsArray[2], colorsArray[3], colorsArray[0], maxX, maxY, line);
        } else {
          // Signs are flipped so positive turns are the majority, leaving only the majority counts
          // 3 and 2 to handle.
          if (numNegative > numPositive) {
            for (int i = 0; i < 4; i++) {
              pos[i] = -pos[i];
            }
            int n = numNegative;
            numNegative = numPositive;
            numPositive = n;
          }
          // The one non-positive corner i is the cut point: triangles i, i+1, i+2 and i, i-1, i+2
          // share the diagonal from i to i+2.
          if (numPositive == 3) {
            for (int i = 0; i < 4; i++) {
              if (pos[i] <= 0) {
                int succeeding = i + 1 & 0x3;
                int next = i + 2 & 0x3;
                line = new PatchTriangle(
                    patchRef.corners[i], patchRef.corners[succeeding], patchRef.corners[next],
                    colorsArray[i], colorsArray[succeeding], colorsArray[next],
                    maxX, maxY, line);

                int preceding = i - 1 & 0x3;

                line = new PatchTriangle(patchRef.corners[i], patchRef.corners[preceding], patchRef.corners[next],
                    colorsArray[i], colorsArray[preceding], colorsArray[next],
                    maxX, maxY, line);
                break;
              }
            }
          } else if (numPositive == 2) {
            // Two turns of each sign: which pair matches chooses between the triangle pairs below.
            if (numNegative == 2) {
              if (pos[0] == pos[1]) {
                line = new PatchTriangle(
                    patchRef.corners[0], patchRef.corners[1], patchRef.corners[3],
                    colorsArray[0], colorsArray[1], colorsArray[3],
                    maxX, maxY, line);

                line = new PatchTriangle(
                    patchRef.corners[2], patchRef.corners[3], patchRef.corners[0],
                    colorsArray[2], colorsArray[3], colorsArray[0],
                    maxX, maxY, line);
              } else {
                line = new PatchTriangle(
                    patchRef.corners[0], patchRef.corners[1], patchRef.corners[3],
                    colorsArray[0], colorsArray[1], colorsArray[3],
                    maxX, maxY, line);

                line = new PatchTriangle(
                    patchRef.corners[2], patchRef.corners[1], patchRef.corners[0],
                    colorsArray[2], colorsArray[1], colorsArray[0],
                    maxX, maxY, line);
              } 
            } else {
              // Two positives and at least one zero: the first adjacent pair with equal signs
              // forms a triangle with each of the other two corners.
              for (int i = 0; i < 4; i++) {
                int succeeding = i + 1 & 0x3;
                if (pos[i] == pos[succeeding]) {
                  int preceding = i - 1 & 0x3;
                  int next = i + 2 & 0x3;
                  line = new PatchTriangle(patchRef.corners[i], patchRef.corners[succeeding], patchRef.corners[next],
                          colorsArray[i], colorsArray[succeeding], colorsArray[next],
                          maxX, maxY, line);

                  line = new PatchTriangle(patchRef.corners[i], patchRef.corners[succeeding], patchRef.corners[preceding],
                          colorsArray[i], colorsArray[succeeding], colorsArray[preceding],
                          maxX, maxY, line);
                  break;
                } 
              } 
            } 
          } 
        }
        // When fewer than two positive turns remain after flipping, as with all corners collinear,
        // no triangle is added and head is returned unchanged.
        return line;
    }    
    
    /**
     * Point, corner and corner-flag arrays are copied so a half can overwrite its entries without
     * touching its parent or sibling; bounds is only ever replaced and colors is not written after
     * reading, so both are shared, as are next, the flags and the split counts.
     */
    public final Object clone() throws CloneNotSupportedException {
        CoonsPatch copy = (CoonsPatch)super.clone();
        copy.controlPoints = controlPoints.clone();
        copy.corners = corners.clone();
        copy.bounds = bounds;
        copy.colors = colors;
        copy.cornerSet = cornerSet.clone();
        return copy;
    }

    public final Enumeration enumeratePoints(Transform transform) {
        return new PointEnumerator(this, transform);
    }

    /**
     * Returns the box of the control points in mesh coordinates, unlike the parametric bounds
     * field, over this patch and every patch after it in the chain.
     */
    public final BoundingQuad computeBounds() {
        double minX;
        double maxX;
        double minY;
        double maxY;
        maxX = minX = controlPoints[0].x;
        maxY = minY = controlPoints[0].y;
        for (CoonsPatch current = this; current != null; current = current.next) {
          for (int i = 0; i < 16; i++) {
            double x;
            // The else is enough because min and max are seeded from a real point, so a value
            // below min can never exceed max; x is reused for the y coordinate.
            if (minX > (x = current.controlPoints[i].x)) {
              minX = x;
            } else if (maxX < x) {
              maxX = x;
            }

            if (minY > (x = current.controlPoints[i].y)) {
              minY = x;
            } else if (maxY < x) {
              maxY = x;
            }
          }
        }
        return new BoundingQuad(minX, minY, maxX, maxY);
    }  
    
    /**
     * Treats a cubic as flat when its inner points lie within the square root of 2 of the points
     * one third and two thirds along the chord from dp1 to dp4. Example: dp1 (0,0), dp4 (3,0), dp2
     * (1,1) differs from (1,0) by squared 1 and passes, but dp3 (2,2) differs from (2,0) by
     * squared 4, so the result is false.
     */
    private static boolean isFlat(
        DoublePoint dp1,
        DoublePoint dp2,
        DoublePoint dp3,
        DoublePoint dp4)
      {
        double offsetX = (dp4.x - dp1.x) * 0.3333333333333333;
        double offsetY = (dp4.y - dp1.y) * 0.3333333333333333;
        double correctDP2x = dp1.x + offsetX;
        double correctDP2y = dp1.y + offsetY;
        double interiorX = dp2.x - correctDP2x;
        double interiorY = dp2.y - correctDP2y;
    
        if (interiorX * interiorX + interiorY * interiorY > 2.0) {
          return false;
        }    
        double correctDP3x = correctDP2x + offsetX;
        double correctDP3y = correctDP2y + offsetY;
        double diffX = correctDP3x - dp3.x;
        double diffY = correctDP3y - dp3.y;
    
        if (diffX * diffX + diffY * diffY > 2.0) {
          return false;
        }
    
        return true;
    }
}
