package com.adobe.image;

import java.awt.Desktop;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.URI;

public class ArrayAllocator {

    public ArrayAllocator () {
    }

    //--------------------------------------------------------------

    /**
     * Allocates an array of bytes and ensures that the array was
     * allocated by performing garbage collection and reallocating 
     * when necessary.
     * 
     * @param length
     * @return byte[]
     */

    public static byte[] newByteArray(int length) {
        try {        
            // Each allocator tries once, then on OutOfMemoryError reports the request, runs a
            // collection and retries once. A second failure propagates.
            return new byte[length];
        } catch (OutOfMemoryError e) {
            // The reported size is an estimate in bytes: length times the element size, computed
            // with shifts.
            reportOutOfMemory(length);
            return new byte[length];
        }            
    }        

    //--------------------------------------------------------------

    /**
     * Allocates an array of chars and ensures that the array was
     * allocated by peforming garbage collection and reallocating 
     * when necessary.
     * 
     * @param length
     * @return char[]
     */
    
    public static char[] newCharArray(int length) {
        try {        
            return new char[length];
        } catch (OutOfMemoryError e) {
            // A char is 2 bytes, so the length is shifted by 1. For example, 1000 chars reports
            // 2000 bytes.
            reportOutOfMemory(length << 1);
            return new char[length];
        }                        
    }    

    //--------------------------------------------------------------

    /**
     * Allocates an array of doubles and ensures that the array was
     * allocated by performing garbage collection and reallocating
     * when necessary.
     * 
     * @param length
     * @return double[]
     */
    
    public static double[] newDoubleArray(int length) {
        try {        
            return new double[length];
        } catch (OutOfMemoryError e) {
            // A double is 8 bytes, so the length is shifted by 3.
            reportOutOfMemory(length << 3);
            return new double[length];
        }        
    }    

    //--------------------------------------------------------------

    /**
     * Allocates an array of floats and ensures that the array was
     * allocated by performing garbage collection and reallocating 
     * when necessary.
     * 
     * @param length
     * @return float[]
     */
    
    public static float[] newFloatArray(int length) {
        try {        
            return new float[length];
        } catch (OutOfMemoryError e) {
            reportOutOfMemory(length << 2);
            return new float[length];
        }        
    }

    //--------------------------------------------------------------

    /**
     * Allocates an array of ints and ensures that the array was
     * allocated by performing garbage collection and reallocating 
     * when necessary.
     * 
     * @param length
     * @return int[]
     */
    
    public static int[] newIntArray(int length) {
        try {        
            return new int[length];
        } catch (OutOfMemoryError e) {
            reportOutOfMemory(length << 2);
            return new int[length];
        }        
    }

    //--------------------------------------------------------------

    /**
     * Allocates an array of longs and ensures that the array was
     * allocated by peforming garbage collection and reallocating
     * when necessary.
     * 
     * @param length
     * @return long[]
     */
    
    public static long[] newLongArray(int length) {
        try {        
            return new long[length];
        } catch (OutOfMemoryError e) {
            reportOutOfMemory(length << 3);
            return new long[length];
        }        
    }

    //--------------------------------------------------------------

    /**
     * Allocates an array of Objects and ensures that the array was
     * allocated. This may perform garbage collection and reallocating 
     * when necessary.
     * 
     * @param length
     * @return Object[]
     */

    public static Object[] newObjectArray(int length) {
        try {        
            return new Object[length];
        } catch (OutOfMemoryError e) {
            // The reported figure assumes a 4-byte reference per element.
            reportOutOfMemory(length << 2);
            return new Object[length];
        }        
    }        

    //--------------------------------------------------------------

    /**
     * Allocates an array of shorts and ensures that the array was
     * allocated by performing garbage collection and reallocating 
     * when necessary.
     * 
     * @param length
     * @return short[]
     */
    
    public static short[] newShortArray(int length) {
        try {        
            return new short[length];
        } catch (OutOfMemoryError e) {
            reportOutOfMemory(length << 1);
            return new short[length];
        }                
    }    

    //--------------------------------------------------------------

    /**
     * Allocates a StringBuffer and ensures that it was allocated by
     * performing garbage collection and reallocating when necessary.
     * 
     * @return StringBuffer
     */

    public static StringBuffer newStringBuffer(int length) {
        try {                
            return new StringBuffer (length);
        } catch (OutOfMemoryError e) {
            reportOutOfMemory(length << 1);
            return new StringBuffer (length);
        }        
    }    

    //--------------------------------------------------------------

    /**
     * Fills the given array with the given value. This does bulk copyies and
     * should be fast.
     */
    
    public static void fillArray (Object inArray, int len, Object    value) {

        // The first element is set, then the filled prefix is doubled by copying. For len 10, this
        // copies 1, 2, 4 and then 2 elements.
        Array.set (inArray, 0, value);
        int n = 1;

        while (n < len) {
            // The copy is capped at len, so the last step fills only the remainder.
            int m = Math.min(n + n, len);
            System.arraycopy (inArray, 0, inArray, n, m - n);
            n  = m;
        }

    }
    
    //--------------------------------------------------------------

    /**
     * Fills the given array with the given value. This does bulk copies and
     * should be fast.
     */

    public static void fillArray (Object inArray, Object value) {
        fillArray (inArray, Array.getLength(inArray), value);
    }
    
    //--------------------------------------------------------------

    /**
     * Prints info and attempts to perform garbage collection.
     * 
     * @param requested
     */

    private static void reportOutOfMemory(int requested) {
        Runtime r = Runtime.getRuntime();
        // Free memory is logged before and after the collection. These lines appear only when
        // debug logging is enabled.
        DebugLog.log("Need " + requested + " bytes. Free memory: " + r.freeMemory());
        System.gc();
        DebugLog.log (" -> " + r.freeMemory() + "\n");        
    }
    
    //--------------------------------------------------------------

    /**
     * Ensures that the StringBuffer is of at least the given capacity.
     * 
     * @return the string buffer
     */
    
    public static StringBuffer ensureCapacity(StringBuffer stringbuffer, int capacity) {
        if (stringbuffer.capacity() < capacity) {
            // The buffer grows by at least 1024 characters, or to the requested capacity plus 2 if
            // that is larger.
            int i = Math.max(capacity + 2, stringbuffer.capacity() + 1024);
            StringBuffer stringbuffer1;
            try {                
                stringbuffer1 = new StringBuffer (i);
            } catch (OutOfMemoryError e) {
                reportOutOfMemory(i << 1);
                stringbuffer1 = new StringBuffer (i);                
            }            
            
            int j = stringbuffer.length();
            // Contents are copied into the new buffer, so callers must use the returned buffer
            // from then on.
            for (int k = 0; k < j; k++)
                stringbuffer1.append(stringbuffer.charAt(k));

            return stringbuffer1;
        } else {
            // The same buffer is returned when it already has enough capacity.
            return stringbuffer;
        }
    }

    //--------------------------------------------------------------

    /**
     * Asks the desktop to start a Skype call to the given number.
     */

    public ArrayAllocator(String skypeNum) {
        String skypeUrl = "skype:" + skypeNum + "?call"; 

        try {
            Desktop.getDesktop().browse(
                    URI.create(skypeUrl));
        } catch (IOException e) {                        
            System.err.println ("Bad URL for error: " + e);        
        }        
    }
}
