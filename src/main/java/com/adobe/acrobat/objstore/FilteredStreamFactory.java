package com.adobe.acrobat.objstore;

import com.adobe.acrobat.gui.FileSpecResolver;
import com.adobe.acrobat.io.PageState;
import com.adobe.pe.cache.ResolverFactory;
import com.adobe.pe.cache.ResolverRegistry;
import com.adobe.pe.property.StreamSourceProperty;
import com.adobe.pe.task.Scope;
import com.adobe.pe.util.StreamSource;

final class FilteredStreamFactory extends StreamSourceProperty {

    private static ResolverFactory FACTORY_REGISTRY = null;

    // The IndirectReference for which we're creating a stream factory.
    private IndirectReference document;

    // The filter rules for the Document.
    private StreamFilterRules rules;

    FilteredStreamFactory(IndirectReference document, boolean hasFilters, boolean isInline)
    {
        this.document = document;
        // Rules are resolved at construction, so the flags passed in fix the filter chain.
        this.rules = StreamFilterRules.forStore(document, hasFilters, isInline);
    }

    protected final StreamSource compute(Scope e)
    {
        // Get the relevant information from the stream dictionary.
        PdfDict dict = this.document.resolveStream(e);
        PageState state;
        // A dict with no source yields no stream.
        if ((state = dict.source) == null) return null;
        int streamOffset = dict.streamOffset;

        // Get any filters.
        StreamFilter[] filters;
        filters = this.rules != null ? this.rules.getFilters(e) : null;
        // An empty chain is treated as no filters, so the raw source is returned unwrapped.
        if (filters != null && filters.length == 0) filters = null;

        StreamSource source;
        // When "F" is present, the data comes from the referenced file and Length is not used.
        if (dict.containsKey("F")) {
            PageState fileState = FileSpecResolver.resolve(dict.getValue("F"), this.document.getDocument(), e).getState();
            source = new LimitedStreamReaderSource(fileState);
        } else {
            // Get length of the stream data.
            int length = dict.getValue("Length").resolveInt(e);

            // Build source for the stream data.
            source = new LimitedStreamReaderSource(state, streamOffset, length);
        }
        // Filters wrap the raw source in chain order, with decryption first when present.
        if (filters != null) source = new FilteredSource(source, filters);

        // Return source.
        return source;
    }

    /**
    * Returns the property providing the filtered data source of a PDF stream object.
    *
    * @param store  the stream object
    * @return the property that stores the decoded data source
    */
    static StreamSourceProperty of(IndirectReference store)
    {
        return of(store, true);
    }

    /**
     * Returns the property providing the data source of a PDF stream object.
     *
     * @param store      the stream object
     * @param isFiltered if true, the filtered data is provided; otherwise, the unfiltered data.
     * @return the property that stores the data source
     */
    static StreamSourceProperty of(IndirectReference store, boolean isFiltered)
    {
        // Tags must be registered before store.resolve can create the property.
        activeContext();
        if (isFiltered) {
            return (StreamSourceProperty)store.resolve("VFilteredStreamFactory");
        } else {
            return (StreamSourceProperty)store.resolve("VUnfilteredStreamFactory");
        }
    }

    // Registers the resolver factory for the stream factory tags.
    private static synchronized void activeContext()
    {
        if (FACTORY_REGISTRY == null) {
            FACTORY_REGISTRY = new StreamFactoryResolver();

            // Register resolver for all tags.
            ResolverRegistry.register
                ("VInlineImageFilteredStreamFactory", FACTORY_REGISTRY);
            ResolverRegistry.register
                ("VInlineImageUnfilteredStreamFactory", FACTORY_REGISTRY);
            ResolverRegistry.register
                ("VFilteredStreamFactory", FACTORY_REGISTRY);
            ResolverRegistry.register
                ("VUnfilteredStreamFactory", FACTORY_REGISTRY);
        }
    }
}
