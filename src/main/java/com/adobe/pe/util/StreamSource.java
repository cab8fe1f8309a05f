/*
 * Abstract hook that subclasses implement to hand out an InputStream from openStream.
 */
package com.adobe.pe.util;

import java.io.InputStream;

public abstract class StreamSource {
   public abstract InputStream openStream();
}
