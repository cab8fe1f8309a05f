package com.adobe.acrobat.font;

import com.adobe.acrobat.content.PdfWrapper;
import com.adobe.acrobat.geometry.CodeMap;
import com.adobe.image.ArrayAllocator;

/**
 * Flattens a list of text components into one searchable string, keeping for each run its start
 * offset and length in that string so hits and ranges can map back to glyphs.
 */
public final class TextLayout
{
    /* Public methods */

    /**
     * Try to find some text in the text layout. White space and control characters in <code>search</code>
     * are condensed to single spaces. A space in the layout may be matched by several spaces, seams or
     * white space, and hyphens between letters or digits are skipped. Ligatures in the layout are matched
     * against their expanded characters.
     *
     * @param search The word(s) to find.
     * @param startIndex The starting character offset within the layout.  If this is larger than the end index,
     *   then search proceeds backwards.  Otherwise, search proceeds forwards.
     * @param endIndex The ending character offset within the layout.
     * @param wholeWord <code>true</code> means results must start and end on word boundaries as defined by
     *   <code>Character.isLetterOrDigit</code>.
     * @param preserveCase <code>true</code> to consider case when matching, <code>false</code> to ignore case.
     * @return the offset and length of the match, or <code>null</code> if the search failed.
     */
    public final java.awt.Point findText( String search, int startIndex, int endIndex, 
					  boolean wholeWord, boolean preserveCase )
    {
	// first, get the text to search in
	StringBuffer temp,
	    searchTarget;
	if (preserveCase)
	    temp = buildText();
	else
	{
	    // The case-folded copy is built once and cached; foldCase rewrites the buffer in place, so
	    // after this searchText and expandedText are the same object.
	    if (searchText == null)
	    {
		temp = buildText();
		searchText = foldCase(temp);
		// Cleared so a later buildText rebuilds unfolded text instead of returning the buffer that
		// foldCase just changed.
		expandedText = null;
	    }
	    temp = searchText;
	}
	searchTarget = temp;

	// The search string is copied into a fresh buffer because the condensing loop below rewrites
	// it in place.
	temp = com.adobe.image.ArrayAllocator.newStringBuffer(search.length());
	temp.append(search);

	// next, condense any consecutive white-space and control characters in it to a single space,
	// dropping leading ones
	int destChar = 0;
	for (int srcChar = 0; srcChar < temp.length(); srcChar++)
	{
	    char c = temp.charAt(srcChar);
	    if (Character.isISOControl(c) || Character.isWhitespace(c))
	    {
		c = ' ';
		// Skips leading white space and any space that follows another, so "  a \t b " becomes "a
		// b " before the trailing space is trimmed.
		if (destChar == 0 || temp.charAt(destChar-1) == ' ')
		    continue;
	    }
	    temp.setCharAt(destChar++, c);
	}
	// contract the length over any trailing spaces
	while (destChar > 0 && temp.charAt(destChar-1) == ' ')
	    destChar--;
	// A search made only of white space finds nothing rather than matching everywhere.
	if (destChar == 0)
	    return null;	// nothing but white space to look for
	temp.setLength(destChar);

	// fold-case the search text if we're supposed to
	StringBuffer searchFor = preserveCase ? temp : foldCase(temp);

	// now we've got a string to look for
	int maxPos = searchTarget.length(),
	    searchLen = searchFor.length(),
	    offsets[] = new int[searchLen];

	if ( startIndex > endIndex )
	{	// search backwards

	    int minPos = Math.max( 0, endIndex );
	    // The last start position is clipped so the whole search string fits: with 100 chars of
	    // text and a 5-char search, no match starts past 95.
	    maxPos = Math.min( maxPos - searchLen, startIndex );

	    // build up the table of simple next-character skips
	    for (int index=0; index < searchLen; index++)
	    {
		// see if that char occurs again after this one
		int checkOffset = index + 1;
		char searchChar = searchFor.charAt(index);
		while (checkOffset < searchLen)
		{
		    if (searchChar == searchFor.charAt(checkOffset))
			break;
		    checkOffset++;
		}
		// Always zero: after a mismatch the loop's decrement tries the very next start, since a
		// match may begin inside the part already compared.
		offsets[index] = 0;
	    }

	    // Label for the outer scan; a mismatch uses "continue botch" to give up this start
	    // position.
	    botch:
	    for (int searchPos = maxPos; searchPos >= minPos; searchPos--)
	    {
		// number of extra characters skipped in the text
		int hyphens = 0;
		// see if searchFor occurs here
		for (int index = searchLen; index-- > 0;)
		{
		    // Characters are compared from the last to the first, so a skip moves searchPos down
		    // and shifts all later reads left.
		    char a = searchTarget.charAt( searchPos + index );
		    // seams, white space and control characters all match a space
		    if (a == '\uFEFF' || 
			Character.isWhitespace(a) || Character.isISOControl(a))
			a = ' ';
		    char b = searchFor.charAt(index);
		    if (a != b)
		    {
			// a hyphen between two letters or digits is skipped
			if (searchPos > minPos && index != 0 && index != searchLen - 1 &&
			    a == '-' && searchTarget.charAt(searchPos + index - 1) == b &&
			    Character.isLetterOrDigit(searchTarget.charAt(searchPos + index + 1)) &&
			    Character.isLetterOrDigit(searchTarget.charAt(searchPos + index - 1)))
			{
			    // go the other way one character without changing the index
			    searchPos--;
			    // Each skipped text char widens the reported match by one, so the result still
			    // covers the hyphen.
			    hyphens++;
			    continue;
			}
			// is the next character (looking "up") also a space?
			else if (a == ' ' && index < searchLen - 1 && searchFor.charAt(index+1) == ' ')
			{
			    // extra space in the text, skip it
			    searchPos--;
			    hyphens++;
			}
			else
			    // nope, move on
			    {searchPos += offsets[index] + hyphens; continue botch;}
		    }
		    // Only once index reaches 0 has every character matched; the word-boundary test then
		    // covers the whole widened span.
		    if (index == 0 && (!wholeWord || isWordBoundary( searchTarget, searchPos, 
								     searchPos + searchLen + hyphens - 1 )))
			return new java.awt.Point(searchPos, searchLen + hyphens);
		}
		// no match here, skip ahead
		searchPos += offsets[0] + hyphens;
	    }
	}
	else
	{	// search forwards

	    int minPos = Math.max( 0, startIndex );
	    // As in the backward case, the last start is clipped so searchPos + searchLen never passes
	    // the text end.
	    maxPos = Math.min( maxPos - searchLen, endIndex );

	    // build up the table of simple next-character skips
	    for (int index=0; index < searchLen; index++)
	    {
		// see if that char occurs before this one
		int checkOffset = index - 1;
		char searchChar = searchFor.charAt(index);
		while (checkOffset >= 0)
		{
		    if (searchChar == searchFor.charAt(checkOffset))
			break;
		    checkOffset--;
		}
		// Always zero: after a mismatch the loop's increment tries the very next start, since a
		// match may begin inside the part already compared.
		offsets[index] = 0;
	    }

	    botch:
	    for (int searchPos = minPos; searchPos <= maxPos; searchPos++)
	    {
		// number of extra characters skipped in the text
		int hyphens = 0;
		// see if searchFor occurs here
		for (int index = 0; index < searchLen; index++)
		{
		    char a = searchTarget.charAt( searchPos + index );
		    // seams, white space and control characters all match a space
		    if (a == '\uFEFF' || 
			Character.isWhitespace(a) || Character.isISOControl(a))
			a = ' ';
		    char b = searchFor.charAt(index);
		    if (a != b)
		    {
			// a hyphen between two letters or digits is skipped
			if (searchPos < maxPos && index != 0 && index != searchLen - 1 &&
			    a == '-' && searchTarget.charAt(searchPos + index + 1) == b &&
			    Character.isLetterOrDigit(searchTarget.charAt(searchPos + index + 1)) &&
			    Character.isLetterOrDigit(searchTarget.charAt(searchPos + index - 1)))
			{
			    // go one character further without changing the index
			    searchPos++;
			    // searchPos moves forward while index stays, so later reads shift right; the match
			    // start is later given back as searchPos - hyphens.
			    hyphens++;
			}
			// is the previous character of the search string also a space?
			else if (a == ' ' && index > 0 && searchFor.charAt(index-1) == ' ')
			{
			    // extra space in the text, skip it
			    searchPos++;
			    hyphens++;
			}
			else
			    // nope, move on
			    {searchPos += offsets[index] - hyphens; continue botch;}
		    }
		    // else it does
		    else if (index == searchLen - 1)
		    {
			// does it need to end on a word boundary?
			if (wholeWord && !isWordBoundary( searchTarget, 
							  searchPos - hyphens, 
							  searchPos + searchLen - 1 ))
			    {searchPos += offsets[index] - hyphens; continue botch;}
			// searchPos has been moved past skipped chars, so the real start is recovered by
			// subtracting the skip count.
			return new java.awt.Point(searchPos - hyphens, searchLen + hyphens);
		    }
		}
	    }
	}
	return null;
    }

    /**
     * Get the translation string for a particular character range.
     *
     * @param start The index of where to start, inclusive.
     * @param len The number of characters to return.
     */
    public final String getTextRange( int start, int len )
    {
	// seams, control characters and white space are returned as spaces
	int clipToEnd = textLength - start;
	// Clipped to the text end; a start at or past textLength gives an empty string.
	int sliceLen = Math.min( clipToEnd, len );
	if (sliceLen > 0)
	{
	    char buffer[] = new char[sliceLen];
	    // Only the copy is rewritten; the cached text keeps its seam marks for offset
	    // calculations.
	    buildText().getChars(start, start + sliceLen, buffer, 0);
				
	    for (int index = 0; index < sliceLen; index++)
	    {
		char a = buffer[index];
		if (a == '\uFEFF' || 
		    Character.isISOControl(a) || Character.isWhitespace(a))
		    buffer[index] = ' ';
	    }
	    String result = new String(buffer);
	    return result;
	}
	return "";
    }

    /**
     * Constructor with root node of the text to be laid out.
     * @param src The data that gives meaning to the text.
     */
    public TextLayout( ComponentTraversal src )
    {
	source = src;
	// The glyph table must exist before buildText, because foldCase reads it.
	initGlyphTable();

	runs = new java.util.Vector( 100, 100 );

	// scan the component list and wrap each node in a run
        src.reset();
	Object node;
	while ((node = src.next()) != null)
	    runs.addElement( new TextRun(node) );

	expandedText = null;
	searchText = null;
	// buildText fills in each run's start and length; textLength is only valid after this.
	buildText();	// also sets the offsets of the runs
	textLength = expandedText.length();
    }

    /**
     * Perform a simple hit test on rendered text.
     * @param px The point to test.
     * @return the index of the character whose bounds contain the specified point,
     *  or the nearest run start otherwise.
     */
    public final int hitTest( com.adobe.acrobat.geometry.DoublePoint px )
    {
	// we want to find the best match for the point
	int hitChar = -1;
	double hitY = 0.0,
	    hitX = 0.0;

	// look for the point, last run first
	int runIndex = runs.size();
	// Runs are walked last to first, so with overlapping boxes the later run wins.
	while (runIndex-- > 0)
	{
	    try
	    {
		TextRun match = (TextRun) runs.elementAt(runIndex);
		com.adobe.acrobat.geometry.BoundingQuad bbox = getCharBounds( match, 0, 
										      Integer.MAX_VALUE );
		com.adobe.acrobat.geometry.DoublePoint hitPoint = new com.adobe.acrobat.geometry.DoublePoint();
		// first check to see if the point is within this item's box
		if (bbox != null && !bbox.isEmpty())
		{
		    com.adobe.acrobat.geometry.Transform xform = ComponentTraversal.getTransform( 
			match.source ),
			inverse = xform.invert();
		    // The point is mapped into the run's own space, where getCharBounds gives its boxes.
		    hitPoint = new com.adobe.acrobat.geometry.DoublePoint( px.x, px.y ).transform( inverse );
		    // check first for a perfect match
		    if (bbox.contains(hitPoint))
		    {
			// Characters are tried from the end down to 1; if none contains the point, the first
			// character is taken.
			int i = ComponentTraversal.getName( match.source ).length();
			// find the last character whose bounds contain the point
			while (i-- > 1)
			    if (getCharBounds(match, i, i).contains(hitPoint))
				return getCharOffset(match, i);
			return getCharOffset(match, 0);
		    }
		    // else, if this run is closer than the best so far, keep it
		    // compare in desktop space
		    com.adobe.acrobat.geometry.BoundingQuad deskPoint = bbox.transform( 
			xform );
		    // dx > 0 means the run lies to the right of the point; dy > 0 means the point is above
		    // the run's top.
		    double dx = deskPoint.getMinX() - px.x,
			dy = px.y - deskPoint.getMaxY();
		    if (dx >= 0.0)
		    {
			// The point is at or below the run's top: it counts only if it is also above the run's
			// bottom, keeping the nearest such run to the right.
			if (dy <= 0.0)	
			{	// include only if we haven't yet found anything OR the click is lower than the bottom of the text
			    if (px.y > deskPoint.getMinY() && 
				(hitChar < 0 || dx < hitX))
				{ hitChar = getCharOffset( match, 0 );  hitX = dx;  hitY = 0.0; }
			}
			else if (hitChar < 0 || dy < hitY || (dy == hitY && dx < hitX))
			    { hitChar = getCharOffset( match, 0 );  hitX = dx;  hitY = dy; }
		    }
		}
	    }
	    catch (com.adobe.acrobat.geometry.GeometryException ex) { }
	}
	// if we never found a match, return the end of the text
	return (hitChar < 0) ? textLength : hitChar;
    }

    /**
     * Get the bounds of a particular character range.
     *
     * @param start The index of where to start, inclusive.
     * @param len The number of characters in the range.
     * @return the bounds of the range.  
     */
    public final com.adobe.acrobat.geometry.CommandPath getRangeOutline( int start, int len )
    {
	// first, locate the starting and ending text runs
	int startRun = findRunIndex( start ),
	    startOffset = getCharIndexAt( startRun, start ),
	    endIndex = start + len - 1;
	// The range is clipped to the last character; the start is not clipped.
	if (endIndex >= textLength)
	    endIndex = textLength - 1;
	int endRun = findRunIndex( endIndex ),
	    endOffset = getCharIndexAt( endRun, endIndex );

	// now start assembling bounding boxes
	com.adobe.acrobat.geometry.CommandPath result = 
		    new com.adobe.acrobat.geometry.CommandPath(30);
	result.reset();
	// Every run before the last is outlined from startOffset to its end; later runs start at their
	// first character.
	while (startRun < endRun)
	{
	    appendRunOutline( result, startRun++, startOffset, Integer.MAX_VALUE );
	    startOffset = 0;
	}
	if (startRun == endRun)
	    appendRunOutline( result, startRun, startOffset, endOffset );
	return result;
    }

    /* Private members */

    private ComponentTraversal source;

    /**
     * TextRun elements in layout order; their start offsets rise, which findRunIndex's binary
     * search relies on.
     */
    private java.util.Vector runs;		// the bits of text to display
    private StringBuffer expandedText,		// readable form of the text
	searchText;			// case-folded copy we do searches against
    private int textLength;

// helpers

    private com.adobe.acrobat.geometry.BoundingQuad getCharBounds( TextRun source, int startOffset, int endOffset )
	// retrieves the bounds of a character range of the run in its own coordinate space.
	// Apply the run's transform to find the quad in desktop space.
    {
	// Offsets index the run's own glyph string, not the expanded text; they are clipped to that
	// string and null is returned if the range is empty.
	com.adobe.acrobat.geometry.BoundingQuad baseBounds = 
	    FontGeometry.getBounds( (PdfWrapper) source.source );
	FontMetrics2 host = ComponentTraversal.getSource(source.source);
	double advances[] = ComponentTraversal.getValues( source.source );
	String text = ComponentTraversal.getName( source.source );
	if (startOffset < 0)
	    startOffset = 0;
	if (endOffset >= text.length())
	    endOffset = text.length() - 1;
	if (startOffset > endOffset)
	    return null;
	double lowerLeftX = baseBounds.getMinX(),
	    lowerLeftY = baseBounds.getMinY(),
	    upperRightX = 0.0,
	    upperRightY = 0.0;
	// Vertical advances are stored four per glyph (x at *4, y at *4+1); horizontal ones one per
	// glyph. Each is a cumulative end position in thousandths, so glyph i's left edge is
	// advance[i-1]/1000.
	if (host.isVertical())
	    {
	if (host.getWritingMode() == 1)
	    {
		if (startOffset > 0)
		    lowerLeftY += advances[(startOffset-1)*4+1] / 1000.0;
	    }
	else
	    if (startOffset > 0)
		lowerLeftX += advances[(startOffset-1)*4] / 1000.0;
	    }
	else
	    if (startOffset > 0)
		lowerLeftX += advances[startOffset-1] / 1000.0;
	if (host.isVertical())
	    {
	if (host.getWritingMode() == 1)
	    {
		upperRightX = baseBounds.getMaxX();
		upperRightY = baseBounds.getMinY() + advances[(endOffset<<2)+1] / 1000.0;
	    }
	else
	    {
		upperRightX = baseBounds.getMinX() + advances[endOffset<<2] / 1000.0;
		upperRightY = baseBounds.getMaxY();
	    }
	    }
	else
	{
	    upperRightX = baseBounds.getMinX() + advances[endOffset] / 1000.0;
	    upperRightY = baseBounds.getMaxY();
	}
	return new com.adobe.acrobat.geometry.BoundingQuad(lowerLeftX, lowerLeftY,
				   upperRightX, upperRightY);
    }

    /**
     * Binary search over run starts; an offset past every run falls back to the last run, so an
     * empty run list gives -1.
     */
    private int findRunIndex( int targetPos )	// returns the index of the run containing the specified index
    {
	int minIndex = 0,
	    maxIndex = runs.size() - 1;
	while (maxIndex >= minIndex)
	{
	    int index = (minIndex + maxIndex) >> 1;
	    TextRun match = (TextRun) runs.elementAt(index);
	    if (targetPos < match.start)
		maxIndex = index - 1;
	    else if (targetPos < match.start + match.length)
		return index;
	    else
		minIndex = index + 1;
	}
	// fall back to the last run
	return runs.size() - 1;
    }

    private StringBuffer currentText()	// the search text if there is one, else the expanded text
    {
	StringBuffer buf = searchText;
	if (buf == null)
	    buf = expandedText;
	if (buf == null)
	    buf = buildText();
	return buf;
    }

    /**
     * Walks charIndex glyphs from the run start, stepping past seams and by a ligature's expanded
     * length, so with "ﬁ" at glyph 0 glyph 1 lies two chars further on.
     */
    private int getCharOffset( TextRun blip, int charIndex )	// returns the absolute offset of the charIndex-th character
	// in the run, skipping seams
    {
	StringBuffer buf = currentText();
	String text = ComponentTraversal.getName( blip.source );
	int count = 0,
	    pos = blip.start;
	while (charIndex-- > 0)
	{
	    // don't count invisible bits
	    while (buf.charAt(pos) == '\uFEFF')
		pos++;

	    // ligatures take up several characters in the text
	    String expanded;
	    if ( (expanded = TextLayout.expandLigature( text.charAt(count++) )) != null )
		pos += expanded.length();
	    else
		pos++;
        }
	// skip trailing seams
	while (pos < textLength && buf.charAt(pos) == '\uFEFF')
	    pos++;
	return pos;
    }

    private static boolean isWordBoundary( StringBuffer buf, int start, int end )
    {
	boolean result = true;
	if (start > 0)
	    result = !Character.isLetterOrDigit(buf.charAt(start-1));
	if (result && end + 1 < buf.length())
	    result = !Character.isLetterOrDigit(buf.charAt(end+1));
	return result;
    }

    /**
     * Reverse of getCharOffset: converts an offset in the text to a glyph index in the run,
     * stepping back one if the offset falls inside a ligature.
     */
    private int getCharIndexAt( int runIndex, int offset )
    {
	TextRun blip = (TextRun) runs.elementAt(runIndex);
	StringBuffer buf = currentText();
	String text = ComponentTraversal.getName( blip.source );
	int i = 0,	// index in the run's text
	    pos = blip.start;
	while (pos < offset && i < text.length())
	{
	    // ligatures take up several characters in the text, seams take one
	    String expanded;
	    // A seam steps one position without using up a glyph.
	    if (buf.charAt(pos) != '\uFEFF' &&
		(expanded = TextLayout.expandLigature( text.charAt(i++) )) != null)
		pos += expanded.length();
	    else
		pos++;
        }
	if (pos > offset)	// we missed it
	    i--;
	if (i > text.length())
	    i = text.length();
	return i;
    }

    private void appendRunOutline( com.adobe.acrobat.geometry.CommandPath result, int runIndex, int startOffset, int endOffset )
    {
	if (startOffset <= endOffset)
	{
	    TextRun blip = (TextRun) runs.elementAt( runIndex );
	    com.adobe.acrobat.geometry.BoundingQuad box = getCharBounds( blip,
						       startOffset, endOffset );
	    if (box == null || box.isEmpty()) return;
	    double minX = box.getMinX(),
		maxX = box.getMaxX(),
		minY = box.getMinY(),
		maxY = box.getMaxY();
	    // Degenerate boxes add no path, so an empty range adds nothing to the outline.
	    if (minX < maxX && minY < maxY)
	    {
		com.adobe.acrobat.geometry.DoublePoint a = new com.adobe.acrobat.geometry.DoublePoint(
					   minX, maxY),
		b = new com.adobe.acrobat.geometry.DoublePoint(
		    maxX, maxY),
		c = new com.adobe.acrobat.geometry.DoublePoint(
		    maxX, minY),
		d = new com.adobe.acrobat.geometry.DoublePoint(
		    minX, minY);
		com.adobe.acrobat.geometry.Transform xf = ComponentTraversal.getTransform( 
		    blip.source );
		// Corners are transformed one by one, not as a box, so a rotated run gives a rotated
		// quadrilateral.
		a.transform(xf);
		b.transform(xf);
		c.transform(xf);
		d.transform(xf);

		result.moveTo(a.x, a.y);
		result.lineTo(b.x, b.y);
		result.lineTo(c.x, c.y);
		result.lineTo(d.x, d.y);
		result.close();
	    }
	}
    }

    /* Static utility functions */

    static private CodeMap glyphCodeTable = null;

    /**
     * Builds once a map from standard glyph codes to the plain character their name reduces to,
     * used by foldCase.
     */
    static private void initGlyphTable()
    {
	if (glyphCodeTable == null)
	{
	    glyphCodeTable = CodeMap.newMap( 50 );
	    CodeMap table = com.adobe.acrobat.geometry.GlyphNames.standardNames;
	    for (int i=0, len = table.size(); i < len; i++)
	    {
		String key = (String) table.valueAt( i );
		int value = table.codeOf( key );
		// A name like "Aacute" loses its suffix and maps to the code of "a", so searches ignore
		// accents and variants.
		int code = lookupGlyphCode( key );
		// only keep glyphs that map to a different character
		if (value != code && code != '\0')
		    glyphCodeTable.put( value, code );
	    }

	    // All single curly quotes fold to an apostrophe so they match a typed one.
	    glyphCodeTable.put(table.codeOf("quoteleft"), '\'');
	    glyphCodeTable.put(table.codeOf("quoteright"), '\'');
	    glyphCodeTable.put(table.codeOf("quotesinglbase"), '\'');
	}
    }

    static private CodeMap ligatureTable = null;

    /**
     * Expand any ligatures in the specified character, return a string with the expanded characters
     * or <code>null</code> if the character isn't a known ligature.
     */
    private static String expandLigature( char a )
    {
	if (TextLayout.ligatureTable == null)
	{
	    // Table built on first use; the double null check does not make this thread-safe without a
	    // lock.
	    CodeMap table = TextLayout.ligatureTable;
	    if (table == null)
	    {
		TextLayout.ligatureTable = table = CodeMap.newMap(43);
		table.put(0xFB00, "ff");
		table.put(0xFB01, "fi");
		table.put(0xFB02, "fl");
		table.put(0xFB03, "ffi");
		table.put(0xFB04, "ffl");
		table.put(0xEE56, "ff");		// private use area ligatures
		table.put(0xEE59, "ffi");
		table.put(0xEE5A, "ffl");
		table.put(0x00C6, "AE");
		table.put(0x00E6, "ae");
		table.put(0x01E2, "AE");
		table.put(0x01E3, "ae");
		table.put(0x01FC, "AE");
		table.put(0x01FD, "ae");
		table.put(0x0132, "IJ");
		table.put(0x0133, "ij");
		table.put(0x0152, "OE");
		table.put(0x0153, "oe");
		table.put(0x0276, "OE");
		table.put(0x01A2, "OI");
		table.put(0x01A3, "oi");
		table.put(0x00DF, "ss");
		table.put(0x0149, "\'n");
		table.put(0x0195, "hv");
		table.put(0x01A6, "yr");
		table.put(0x01C4, "DZ");
		table.put(0x01C5, "Dz");
		table.put(0x01C6, "dz");
		table.put(0x01F1, "DZ");
		table.put(0x01F2, "Dz");
		table.put(0x01F3, "dz");
		table.put(0x02A3, "dz");
		table.put(0x02A5, "dz");
		table.put(0x02A6, "ts");
		table.put(0x02A8, "tc");
		table.put(0x01C7, "LJ");
		table.put(0x01C8, "Lj");
		table.put(0x01C9, "lj");
		table.put(0x01CA, "NJ");
		table.put(0x01CB, "Nj");
		table.put(0x01CC, "nj");
		table.put(0xFB05, "Sst");
		table.put(0xFB06, "sst");
	    }
	}

	return (String) TextLayout.ligatureTable.getValue( a );
    }
    
    // suffixes we're willing to strip from glyph names
    static private final String suffixes[] = {
	"superior", "inferior", "small", "centered", "oldstyle", "left", "right", "base",
	"swash", "alt", "grave", "acute", "circumflex", "tilde", "macron", "breve", 
	"dotaccent", "dieresis", "ring", "cedilla", "hungarumlaut", "ogonek", "caron",
	"slash", "periodcentered"
    };

    /**
     * Strips at most one known suffix and recurses; only the first matching suffix in the array
     * (scanning from its end) is tried. Returns -1 when no form is found.
     */
    static private int lookupGlyphCode( String name )
    {
	CodeMap table = com.adobe.acrobat.geometry.GlyphNames.standardNames;
	String suffix;
	int len = name.length(),
	    testLen,
	    checkLen;
	for (int i = suffixes.length; i-- > 0;)
	{
	    suffix = suffixes[i];
	    testLen = suffix.length();
	    if (testLen < len && name.endsWith(suffix))
	    {	// strip the suffix and try again
		checkLen = len - testLen;
		int result = lookupGlyphCode( name.substring(0,checkLen) );
		if (result >= 0)
		    return result;
		break;
	    }
	}
	// Lowercase is tried first so case variants share a code; the exact name is the fallback.
	int code = table.codeOf( name.toLowerCase() );
	if (!table.wasFound())
	{
	    // try it exact case if we haven't found anything
	    code = table.codeOf(name);
	    if (!table.wasFound())
		code = -1;
	}
	return code;
    }

    /**
     * Changes the buffer in place and returns the same object; null passes through.
     */
    private static StringBuffer foldCase( StringBuffer buf )
	// make all the characters in the string as neutral as possible
    {
	if (buf != null)
	{
	    int i = buf.length();
	    while (i-- > 0)
	    {
		char c = buf.charAt(i);
		// replace known glyph codes with their plain equivalents
		if (glyphCodeTable.containsKey( c ))
		    c = (char) glyphCodeTable.getCode( c );
		buf.setCharAt(i, Character.toLowerCase( c ) );
	    }
	}
	return buf;
    }

    // collapse this component list
    private synchronized StringBuffer buildText()
    {
	// Built once and cached; offsets of all runs depend on it, so it must not be rebuilt after the
	// runs are read.
	if (expandedText == null)
	    try
	    {	// if anything goes wrong, fall back to empty text

		// pass 1: determine an upper bound of the string length
		int count = 0;
		// One extra per run leaves room for a seam; ligatures and gap seams may still grow the
		// buffer.
		for (int i=0; i < runs.size(); i++)
		    count += ComponentTraversal.getName( 
			((TextRun) runs.elementAt(i)).source ).length() + 1;
		expandedText = ArrayAllocator.newStringBuffer(count);

		TextRun lastRun = null;
		FontMetrics2 lastFont = null;
		for (int i = 0; i < runs.size(); i++)
		{
		    TextRun tr = (TextRun) runs.elementAt(i);
		    String text = ComponentTraversal.getName(tr.source);
		    double[] values = ComponentTraversal.getValues( tr.source );
		    // get the writing modes
		    FontMetrics2 host = ComponentTraversal.getSource(tr.source);
		    int format = host.getLayoutMode();
		    boolean vertical = host.isVertical();
		    double fontSize = FontGeometry.getFontSize( (PdfWrapper) tr.source );

		    StringBuffer processed = host.getProcessor().process( text );

		    // between two horizontal runs, insert a seam if their boxes don't overlap
		    if (expandedText.length() > 0 && 
			expandedText.charAt(expandedText.length() - 1) != '-' && // not an end-of-line hyphen
			processed.length() > 0 &&
			format == 0 && 
			lastFont.getLayoutMode() == 0 && 
			!vertical &&
			!lastFont.isVertical())
		    {
			com.adobe.acrobat.geometry.BoundingQuad bounds = 
			    FontGeometry.getBounds( (PdfWrapper) lastRun.source );
			double advances[] = ComponentTraversal.getValues(lastRun.source);

			com.adobe.acrobat.geometry.BoundingQuad minor = new com.adobe.acrobat.geometry.BoundingQuad( 
			    bounds.getMinX() + ((advances.length > 1) ? 
					     (advances[advances.length-2] / 1000.0) : 0.0),
			    bounds.getMinY(),
			    // be generous here, count 1/3 the character width
			    advances[advances.length-1] / 1000.0 + 
			    FontGeometry.getFontSize((PdfWrapper) lastRun.source) * 0.33 / 1000.0,
			    bounds.getMaxY() )
			    .transform( ComponentTraversal.getTransform(lastRun.source) );

			bounds = FontGeometry.getBounds( (PdfWrapper) tr.source );

			// the boxes have to overlap to be OK
			if (!minor.overlaps( new com.adobe.acrobat.geometry.BoundingQuad( 
			    bounds.getMinX() - fontSize * 0.33 / 1000.0, bounds.getMinY(),
			    values[0] / 1000.0, bounds.getMaxY() )
			    .transform( ComponentTraversal.getTransform(tr.source) ) ))
			    expandedText.append('\uFEFF');
		    }
		    
		    // point the current run at the region we've chosen
		    tr.start = expandedText.length();
		    // Each run's length ends at the next run's start, so a seam between them belongs to
		    // the earlier run.
		    if (lastRun != null)
			// if we know the starting position, we can nail down the length
			lastRun.length = tr.start - lastRun.start;
				
		    // gap between characters that counts as a space
		    double spaceSize = fontSize * 0.66;
		    // append the text, inserting seams at wide gaps
		    {
			// ensure appropriate capacity
			ArrayAllocator.ensureCapacity(expandedText, expandedText.length() + processed.length());

			for (int ilet = 0; ilet < processed.length(); ilet++)
			{
			    char c = processed.charAt(ilet);
			    String temp = expandLigature(c);
			    if (temp != null)
				expandedText.append(temp);
			    else
				expandedText.append(c);
			    if (!vertical && format == 0)
			    {
				// compare the advance against the character width
				double cwidth = host.charWidth( c ),
				    delta = (ilet == 0) ? (values[0] - cwidth) : 
				    (values[ilet] - values[ilet-1] - cwidth);
				// A gap of at least 0.66 of the font size between a glyph's advance and its width
				// is treated as a word break and marked with a seam.
				if (delta >= spaceSize)
				    expandedText.append('\uFEFF');
			    }
			}
		    }
		    lastRun = tr;
		    lastFont = host;
		}

		// we've gone through all characters, so we know the end of the last run now
		if (lastRun != null)
		    lastRun.length = expandedText.length() - lastRun.start;
	    }
	    catch (Exception e)
	    {
		// Any failure leaves empty text, and run offsets may then be left unset.
		expandedText = new StringBuffer();
	    }
	    return expandedText;
    }
}
