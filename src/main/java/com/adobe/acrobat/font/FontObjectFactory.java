/*
 * Creates the objects that PdfFont registers under three resolver tags, each for an
 * IndirectReference source: a FontMultiplexer, an empty Hashtable that PdfFont.getNamedFont fills
 * by font name, or a Type3Font without resources.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.errors.UnknownKeyException;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.Linearization;
import com.adobe.pe.cache.Resolver;
import com.adobe.pe.cache.ResolverFactory;

final class FontObjectFactory implements ResolverFactory
{
    public final Object create( String type, Resolver source )
    {
	if (type.equals(FONTTABLE_TAG))
	{
	    Linearization.assertTrue( source instanceof IndirectReference );
	    return new FontMultiplexer((IndirectReference) source);
	}
	else if (type.equals(NAMEDFONT_TAG))
	{
	    Linearization.assertTrue( source instanceof IndirectReference );
	    return new java.util.Hashtable();
	}
	else if (type.equals( PDFFONT_TAG ))
	{
	    Linearization.assertTrue( source instanceof IndirectReference );
	    return new Type3Font((IndirectReference) source, null);
	}
	else throw new UnknownKeyException(type);
    }

    /**
     * These strings must match PdfFont's tags, under which it registers this factory; any other
     * tag ends in UnknownKeyException.
     */
    private static final String
       NAMEDFONT_TAG = "VPDFFontTable",
       FONTTABLE_TAG = "VPDFFontMultiplexer",
       PDFFONT_TAG = "VPDFFont";
}
