package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.DecodeParams;
import com.adobe.acrobat.objstore.security.ObjectCipher;
import com.adobe.pe.cache.ResolverFactory;
import com.adobe.pe.cache.ResolverRegistry;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;

/**
 * A StreamFilterRules computes the chain of StreamFilters for a PDF stream.
 *
 */
public final class StreamFilterRules extends Task
{
	// Factory which resolves the filter rules.
	private static ResolverFactory factory = null;

    // The document for which we're caching filter rules.
    private IndirectReference document;

    // Whether we're for a stream that has filters.
    private boolean noFilters;

    // For inline image streams.
    private boolean inline;

    // The filter rules, once computed.
    private StreamFilter[] filters;

    // Constructs a rules cacher for a given document, and
    // specifying whether it has filters and/or is inline.
    StreamFilterRules(IndirectReference document, boolean hasFilters, boolean inline)
    {
        this.document = document;
        this.inline = inline;
        this.noFilters = !hasFilters;
    }

    /**
     * Merges decode parameters into params and returns it. A null dpVal, or one whose type code is
     * 0, leaves params unchanged. Height and Width are taken from the stream dict only when decode
     * parameters exist.
     */
    private DecodeParams addDecodeParms(DecodeParams params, PdfDict dict,
                                        PdfObject dpVal, Scope e)
    {
        if (dpVal != null) {
            if (dpVal.getType(e) != 0) {  // A null DecodeParms adds nothing.
                PdfDict decodeDict = dpVal.resolveStream(e);
  
                // Get entries out of the stream dict itself.
                if (hasAnyKey(dict, HEIGHT_KEYS))
                    params.put("Height", new Integer(findFirstKey(dict, HEIGHT_KEYS).resolveInt(e)));
                if (hasAnyKey(dict, WIDTH_KEYS))
                    params.put("Width", new Integer(findFirstKey(dict, WIDTH_KEYS).resolveInt(e)));
      
                // Copy the decode parameters.
                PdfObject val;
                if ((val = getValueIfPresent(decodeDict, "Predictor")) != null)
                    params.put("Predictor", new Integer(val.resolveInt(e)));
                if ((val = getValueIfPresent(decodeDict, "Columns")) != null)
                    params.put("Cols", new Integer(val.resolveInt(e)));
                if ((val = getValueIfPresent(decodeDict, "Colors")) != null)
                    params.put("Components", new Integer(val.resolveInt(e)));
                // BitsPerComponent from the decode dict takes priority; otherwise the stream
                // dict's value is used when present.
                if ((val = hasAnyKey(decodeDict, BPC_KEYS)
                           ? findFirstKey(decodeDict, BPC_KEYS) : null) != null)
                    params.put("BitsPerComponent", new Integer(val.resolveInt(e)));
                else if (hasAnyKey(dict, BPC_KEYS))
                    params.put("BitsPerComponent",
                               new Integer(findFirstKey(dict, BPC_KEYS).resolveInt(e)));
                if ((val = getValueIfPresent(decodeDict, "EarlyChange")) != null)
                    params.put("EarlyChange", new Integer(val.resolveInt(e)));
                if ((val = getValueIfPresent(decodeDict, "K")) != null)
                    params.put("K", new Integer(val.resolveInt(e)));
                if ((val = getValueIfPresent(decodeDict, "EndOfLine")) != null)
                    params.put("DoEOL", new Boolean(val.resolveBoolean(e)));
                if ((val = getValueIfPresent(decodeDict, "EncodedByteAlign")) != null)
                    params.put("ByteAlign", new Boolean(val.resolveBoolean(e)));
                if ((val = getValueIfPresent(decodeDict, "Rows")) != null)
                    params.put("Rows", new Integer(val.resolveInt(e)));
                if ((val = getValueIfPresent(decodeDict, "EndOfBlock")) != null)
                    params.put("DoRTC", new Boolean(val.resolveBoolean(e)));
                if ((val = getValueIfPresent(decodeDict, "BlackIs1")) != null)
                    params.put("BlackIs1", new Boolean(val.resolveBoolean(e)));
                if ((val = getValueIfPresent(decodeDict, "DamagedRowsBeforeError")) != null)
                    params.put("DamagedRowsBeforeError", new Integer(val.resolveInt(e)));
            }
        }
        return params;
    }

    // Prepends the given filter, if any, to an already established
    // StreamFilter chain.
    private static StreamFilter[] prependFilter(StreamFilter first,
                                                StreamFilter[] after)
    {
        if (first != null) {
            // The new chain has room for the added filter in slot 0.
            StreamFilter[] chain = new StreamFilter[after.length + 1];
            chain[0] = first;
            for (int i = after.length; i-- > 0; )
                chain[i + 1] = after[i];
            return chain;
        } else {
            return after;
        }
    }

    // Creates a StreamFilter using filter rules from a
    // PDF dict.
    private StreamFilter createFilter(int index, String filter,
                                      PdfDict dict, PdfObject decodeParms, Scope e)
    {
        try {
            DecodeParams params = new DecodeParams();
            // These flags go only to the first filter in an inline chain, the one reading directly
            // from the surrounding data.
            if (this.inline && index == 0) {
                params.put("CloseSource", Boolean.FALSE);
                params.put("AvoidInOverrun", Boolean.TRUE);
            }

            String fname = filter;
            // Abbreviated filter names are accepted only for inline images. Any other name passes
            // through unchanged.
            if (this.inline) {
                if (filter.equals("AHx"))
                    fname = "ASCIIHexDecode";
                else if (filter.equals("A85"))
                    fname = "ASCII85Decode";
                else if (filter.equals("CCF"))
                    fname = "CCITTFaxDecode";
                else if (filter.equals("DCT"))
                    fname = "DCTDecode";
                else if (filter.equals("Fl"))
                    fname = "FlateDecode";
                else if (filter.equals("LZW"))
                    fname = "LZWDecode";
                else if (filter.equals("RL"))
                    fname = "RunLengthDecode";
            }
            // Only some branches pass decode parameters on. The others get only the inline flags.
            if (fname.equals("ASCIIHexDecode")) {
                return new AsciiHexFilter(params);
            } else if (fname.equals("ASCII85Decode")) {
                return new Ascii85Filter(params);
            } else if (fname.equals("LZWDecode")) {
                return new LzwPredictorFilter(addDecodeParms(params, dict,
                                                                decodeParms, e));
            } else if (fname.equals("RunLengthDecode")) {
                return new CcittFilter(params);
            } else if (fname.equals("CCITTFaxDecode")) {
                return new LzwFilter(addDecodeParms(params, dict, decodeParms, e));
            } else if (fname.equals("DCTDecode")) {
                return new RunLengthFilter(addDecodeParms(params, dict, decodeParms, e));
            } else if (fname.equals("FlateDecode")) {
                return new FlateFilter(addDecodeParms(params, dict, decodeParms, e));
            } else
                throw new UnknownFilterException();
        } catch (Throwable t) {
            // Rethrown without wrapping, so callers see the original exception type.
            throw rethrow(t);
        }
    }

    protected final void execute(Scope e)
    {
        // Get pertinent data in stream object.
        PdfDict dict = this.document.resolveStream(e);
 
        // Get any stream encryption present.
        ArcFourFilter afilter = null;
        // A cipher is present only for encrypted objects; the decryption filter then runs first in
        // the chain.
        ObjectCipher c = (ObjectCipher) this.document.getDecryptionInfo(e);
        if (c != null) {
            afilter = new ArcFourFilter(c);
        }

        // Get Filter and DecodeParms variables.
        PdfObject filter = null;
        // For inline images "F" is the abbreviation for Filter, so it never means an external file
        // there.
        boolean useF = !this.inline && dict.containsKey("F");
        if (this.noFilters) {
            // Dont get filter.
        } else if (!useF) {
            if (hasAnyKey(dict, FILTER_KEYS))
                filter = findFirstKey(dict, FILTER_KEYS);
        } else {
            if (dict.containsKey("FFilter"))
                filter = dict.getValue("FFilter");
        }

        // When the data comes from an external file and no FFilter exists, filters stays null.
        if (filter == null) {
            if (!useF) {
                this.filters = prependFilter(afilter, new StreamFilter[0]);
            }
        } else {
            // Get decode parms present.
            PdfObject decodeParms = null;
            if (hasAnyKey(dict, DECODE_PARM_KEYS))
                decodeParms = findFirstKey(dict, DECODE_PARM_KEYS);

            // Build filter rules.
            StreamFilter[] newFilters;
            int tCode = (filter.getType(e));
            // Type code 5 is a name. Anything else is resolved as an array of names.
            if (tCode == 5) {  // A single filter name.
                newFilters = new StreamFilter[1];
                newFilters[0] = this.createFilter(0, filter.resolveName(e),
                                                  dict, decodeParms, e);
            } else {
                PdfArray filterArray = filter.resolveArray(e), decodeArray;
                // Decode parameters, when present, must be an array parallel to the filter array,
                // indexed by the same i.
                decodeArray = decodeParms != null ? decodeParms.resolveArray(e) : null;
                newFilters = new StreamFilter[filterArray.size()];
                for (int i = 0; i < filterArray.size(); i++) {
                    newFilters[i] = this.createFilter(i, filterArray.get(i).resolveName(e),
                                                      dict,
                                                      decodeParms != null ? decodeArray.get(i) : null, e);
                }
            }

            // Data from an external file gets no decryption filter.
            if (useF)
                this.filters = newFilters;
            else
                this.filters = prependFilter(afilter, newFilters);
        }
    }

	/**
	 * Get an array of filters.
	 * @param e a scope controlling the lifetime of the result.
	 * @return the filters
	 */
	public final StreamFilter[] getFilters(Scope e)
    {
        // invoke runs execute at most once per cached result; later calls return the same chain.
        this.invoke(e);
        return this.filters;
    }

    // Returns true if any of the keys are in the given dictionary.
    private boolean hasAnyKey(PdfDict dict, String[] keys)
    {
        // Inline dicts may use either the full or the abbreviated key; other dicts are checked
        // only for the full key.
        if (this.inline) {
            for (int i = keys.length; i-- > 0; )
                if (dict.containsKey(keys[i])) return true;
            return false;
        } else {
            return dict.containsKey(keys[0]);
        }
    }

    // Returns the value of the last of the given keys found in the dictionary.
    // If not found, throws an exception.
    private PdfObject findFirstKey(PdfDict dict, String[] keys)
    {
        if (this.inline) {
            // Walking backward means the abbreviation wins when both keys are present.
            for (int i = keys.length; i-- > 0; )
                if (dict.containsKey(keys[i])) return dict.getValue(keys[i]);
            // Reached only if hasAnyKey was not checked first.
            throw rethrow(new DictEntryNotFoundException(keys[0]));
        } else {
            return dict.getValue(keys[0]);
        }
    }

	/**
	 * Registers the factory for all three tags once; synchronized so concurrent first calls
	 * register only once.
	 */
	private static synchronized void activeContext()
	{
		if (factory == null)
			{
			factory = new FilterRulesFactory();
			ResolverRegistry.register("VInlineImageFilterRules", factory);
			ResolverRegistry.register("VFilterRules", factory);
			ResolverRegistry.register("VUnFilteredRules", factory);
			}
	}

	/**
	 * Get filter rules for the given stream object.
	 *
	 * @param store the stream object
	 * @param hasFilters whether there is a filter chain or not.
	 * @param inline whether this stream is a PDF inline image.
	 * @return The filter rules.
	 */
	static StreamFilterRules forStore(IndirectReference store,
                                      boolean hasFilters, boolean inline)
	{
		activeContext();
        if (inline)
            return (StreamFilterRules)store.resolve("VInlineImageFilterRules");
        else if (hasFilters)
			return (StreamFilterRules)store.resolve("VFilterRules");
        else
            return (StreamFilterRules)store.resolve("VUnFilteredRules");
	}

    private static PdfObject getValueIfPresent(PdfDict dict, String key)
    {
        PdfObject val;
        if (dict.containsKey(key)) {
            val = dict.getValue(key);
        } else {
            val = null;
        }
        return val;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked exception escape a method that does not declare it.
        throw (T) thrown;
    }

    private static final String[] FILTER_KEYS = { "Filter", "F" };
    private static final String[] DECODE_PARM_KEYS = { "DecodeParms", "DP" };
    private static final String[] BPC_KEYS = { "BitsPerComponent", "BPC" };
    private static final String[] HEIGHT_KEYS = { "Height", "H" };
    private static final String[] WIDTH_KEYS = { "Width", "W" };
}
