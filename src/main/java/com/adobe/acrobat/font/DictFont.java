/*
 * Resolves the font dictionary's stream and chooses how to load it: a Type3 font without its own
 * Resources entry becomes a new Type3Font bound to the resources given at construction.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfDict;

final class DictFont extends PdfFont
{
    DictFont( IndirectReference dict, IndirectReference rsrc )
    {
	super( rsrc );
	fontDict = dict;
    }

    protected final FontMetrics2 loadFont( com.adobe.pe.task.Scope ctx )
    {
	PdfDict dictStream = fontDict.resolveStream( ctx );
	// Type3 fonts without their own "Resources" entry are loaded with the current resources
	if (dictStream.containsKey("Subtype") && 
	    dictStream.getValue("Subtype").resolveText(ctx).equals("Type3") &&
	    !dictStream.containsKey("Resources"))
	{
	    return new Type3Font( fontDict, resources ).metrics( ctx );
	}
	// Any other font shares the object cached on the dictionary reference, which the factory
	// creates without resources.
	return PdfFont.getFont( fontDict ).metrics( ctx );
    }

    private IndirectReference fontDict;
}
