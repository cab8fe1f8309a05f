/*
 * Computes a document's header line as a string property: the first line of the source's bytes, or
 * a fixed PDF 1.0 header when there is no source.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.io.SourceBase;
import com.adobe.acrobat.util.MessageCatalog;
import com.adobe.pe.property.StringProperty;
import com.adobe.pe.task.Scope;

final class HeaderVersionProvider extends StringProperty {
    private SourceBase source;

    public HeaderVersionProvider(SourceBase source) {
        this.source = source;
    }

    protected final String compute(Scope task) {
        if (this.source == null)
            return "%PDF-1.0";

        byte[] bytes = new byte[100];
        byte[] header = bytes;
        PageState temp = this.source.getPageState(task);
        temp.readBytes(0, header);
        int version;
        // Stops at the first LF (10) or CR (13): for "%PDF-1.4" followed by a newline the loop
        // ends at 8, and if neither byte appears in the first 100 bytes, all 100 are used.
        for (version = 0; version < 100; ++version) {
            if (header[version] == 10 || header[version] == 13)
                break;
        }
        return MessageCatalog.decodeBytes(header, version);
    }
}
