package com.adobe.acrobat.net;

import com.adobe.acrobat.gui.HttpLoader;

import java.net.URL;

/**
 * Stand-in for the viewer library's missing class DataSourceFactory: the data source of a
 * document at a URL, or of the answer an HTTP request already fetched.
 */
public final class DataSourceFactory {
    private DataSourceFactory() {
    }

    public static DataSource forURL(URL url) {
        return new DataSource(url);
    }

    public static DataSource forHttp(URL url, HttpLoader loader) {
        return new DataSource(url, loader.getBody());
    }
}
