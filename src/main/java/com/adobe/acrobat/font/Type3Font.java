/*
 * Builds FontMetrics2 from the font dictionary and its resources; instances made with null
 * resources, as the factory makes them, skip the base class's disposal.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;

final class Type3Font extends PdfFont
{
    /*package*/ Type3Font( IndirectReference font, IndirectReference rsrcs )
    {
	super(rsrcs);
	fontDict = font;
    }

    protected final FontMetrics2 loadFont( com.adobe.pe.task.Scope ctx )
    {
	return new FontMetrics2( fontDict, resources, ctx );
    }

    protected final void onDispose( boolean release )
    {
	// fonts created without resources are not disposed
	if (resources != null)
	    super.onDispose(release);
    }

    private IndirectReference fontDict;
}
