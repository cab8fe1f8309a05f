package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.cache.ResolverFactory;
import com.adobe.pe.cache.ResolverRegistry;

/**
 * The base class for objects that represent a PDF font.  
 */
public abstract class PdfFont extends com.adobe.pe.task.ComputedTask
{
    /* Protected members */

    /**
     * Constructor.
     * @param rsrc The resource dictionary in which this object is contained.
     */
    protected PdfFont( com.adobe.acrobat.objstore.IndirectReference rsrc )
    {
	resources = rsrc;
    }

    /* Package members */

    /**
     * Load the definition of the font.
     * @param ctx The context in which to perform IO.
     * @return the font metrics of the font.
     */
    protected abstract FontMetrics2 loadFont( com.adobe.pe.task.Scope ctx );
    /**
     * The computed task value is the font metrics, so metrics() returns whatever loadFont built.
     */
    protected final Object compute(com.adobe.pe.task.Scope task) { return loadFont(task); }

    protected IndirectReference resources;

    /**
     * Get the font object bound to a font reference.
     * @param rsrc The font reference.
     */
    protected static PdfFont getFont( IndirectReference rsrc )
    {
	// Registers the factory before the first resolve, so each tag below has a creator.
	activeContext();
	return (PdfFont) rsrc.resolve( PDFFONT_TAG );
    }

    /**
     * Get a multiplexed font.
     * @param rsrc The reference holding the multiplexer.
     * @param fontRef The reference to match.
     * @return the font.
     */
    public static PdfFont getMultiplexedFont( IndirectReference rsrc, IndirectReference fontRef )
    {
	activeContext();
	// One multiplexer per resource reference selects the font for a given font reference.
	FontMultiplexer mux = (FontMultiplexer) rsrc.resolve( FONTTABLE_TAG );
	return (PdfFont) mux.get(fontRef);
    }

    /**
     * Get the PdfFont for a particular name.
     * @param fontName The name of the font to retrieve.
     * @param rsrc The resource dictionary.
     * @return the font.
     */
    public static PdfFont getNamedFont( String fontName, IndirectReference rsrc )
    {
	activeContext();
	// Each resource reference holds one table of named fonts, so repeated names return the same
	// NamedFont object.
	java.util.Hashtable named = (java.util.Hashtable) rsrc.resolve( NAMEDFONT_TAG );
	NamedFont font = (NamedFont) named.get( fontName );
	if (font == null)
	{
	    font = new NamedFont( fontName, rsrc );
	    named.put(fontName, font);
	}
	return font;
    }

    // registers the font object factory once
    private static synchronized void activeContext()
    {
	// Synchronized and guarded by null so the three tags are registered only once.
	if (factory == null)
	{
	    factory = new FontObjectFactory();
	    ResolverRegistry.register( PDFFONT_TAG, factory );
	    ResolverRegistry.register( NAMEDFONT_TAG, factory );
	    ResolverRegistry.register( FONTTABLE_TAG, factory );
	}
    }

    /**
     * These names must match the ones in FontObjectFactory, which tests them to pick what to
     * create.
     */
    private static final String
	NAMEDFONT_TAG = "VPDFFontTable",
	FONTTABLE_TAG = "VPDFFontMultiplexer",
	PDFFONT_TAG = "VPDFFont";

    private static ResolverFactory factory = null;

    /**
     * Extract the metrics object from this PDF font.
     * @return the font metrics.
     */
    public final FontMetrics2 metrics( com.adobe.pe.task.Scope ctx )
    {
	return (FontMetrics2) evaluate(ctx);
    }
}
