/*
 * Finds the reference stored under the font's name in the resources' Font subdictionary, then
 * takes metrics from that reference's multiplexer, matched against these resources.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;

final class NamedFont extends PdfFont
{
    NamedFont( String name, IndirectReference rsrc )
    {
	super(rsrc);
	fontName = name;
    }

    protected final FontMetrics2 loadFont( com.adobe.pe.task.Scope ctx )
    {
	IndirectReference fontDict = resources.resolveStream( ctx ).getValue( "Font" ).resolveStream( ctx ).getValue(fontName).asIndirect();
	return PdfFont.getMultiplexedFont( fontDict, resources ).metrics( ctx );
    }

    private String fontName;
}
