package com.adobe.acrobat.gui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Stand-in for the viewer library's missing class HttpLoader: fetches a URL over HTTP with the
 * viewer's request properties; hasFailed tells when no document came back.
 */
public final class HttpLoader {
    private byte[] body;

    public HttpLoader(URL url, Properties settings) {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            for (Enumeration e = settings.propertyNames(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                connection.setRequestProperty(key, settings.getProperty(key));
            }
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;)
                    out.write(buffer, 0, n);
                in.close();
                body = out.toByteArray();
            }
            connection.disconnect();
        } catch (IOException ex) {
            body = null;
        }
    }

    public final boolean hasFailed() {
        return body == null;
    }

    /** The bytes that came back. */
    public final byte[] getBody() {
        return body;
    }
}
