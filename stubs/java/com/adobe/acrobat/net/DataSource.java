package com.adobe.acrobat.net;

import com.adobe.acrobat.data.DataBlock;
import com.adobe.acrobat.io.PageState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the viewer library's missing class DataSource: where a document comes from (its
 * URL) and its bytes, read from the URL on first use unless they were given.
 */
public class DataSource {
    private URL url;
    private PageState state;

    public DataSource(URL url) {
        this.url = url;
    }

    DataSource(URL url, byte[] bytes) {
        this.url = url;
        this.state = new PageState(new DataBlock(bytes));
    }

    public final URL getURL() {
        return url;
    }

    /** The bytes of the document, or null when they cannot be read. */
    public final synchronized PageState getState() {
        if (state == null) {
            try {
                InputStream in = url.openStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;)
                    out.write(buffer, 0, n);
                in.close();
                state = new PageState(new DataBlock(out.toByteArray()));
            } catch (IOException ex) {
                return null;
            }
        }
        return state;
    }
}
