package com.adobe.acrobat.util;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class FontPolicy: where the viewer looks for local
 * font files. Directories and file extensions are lists separated by ';'; the font table maps
 * each font name (a file name without its extension) to the file found for it. The modified flag
 * tells that the settings were changed and should be saved.
 */
public final class FontPolicy {
    private static FontPolicy instance;
    private String fontDirectories;
    private String fontExtensions = "ttf;otf;pfb";
    private boolean modified;

    private FontPolicy() {
        fontDirectories = System.getProperty("java.home") + File.separator + "lib" + File.separator + "fonts";
    }

    public static synchronized FontPolicy getInstance() {
        if (instance == null)
            instance = new FontPolicy();
        return instance;
    }

    public final String getFontDirectories() {
        return fontDirectories;
    }

    public final void setFontDirectories(String directories) {
        fontDirectories = directories;
    }

    public final String getFontExtensions() {
        return fontExtensions;
    }

    public final void setFontExtensions(String extensions) {
        fontExtensions = extensions;
    }

    public final void setModified(boolean modified) {
        this.modified = modified;
    }

    /** The directories of the list that do not exist. */
    public final Vector validateDirectories(String directories) {
        Vector errors = new Vector();
        StringTokenizer tokens = new StringTokenizer(directories, ";");
        while (tokens.hasMoreTokens()) {
            String name = tokens.nextToken().trim();
            if (name.length() > 0 && !new File(name).isDirectory())
                errors.addElement(name);
        }
        return errors;
    }

    public final Hashtable getFontTable() {
        Hashtable table = new Hashtable();
        Vector extensions = new Vector();
        StringTokenizer tokens = new StringTokenizer(fontExtensions, ";");
        while (tokens.hasMoreTokens()) {
            String extension = tokens.nextToken().trim().toLowerCase();
            extensions.addElement(extension.startsWith(".") ? extension : "." + extension);
        }
        tokens = new StringTokenizer(fontDirectories, ";");
        while (tokens.hasMoreTokens()) {
            String[] files = new File(tokens.nextToken().trim()).list();
            if (files == null)
                continue;
            for (int i = 0; i < files.length; i++) {
                int dot = files[i].lastIndexOf('.');
                if (dot > 0 && extensions.contains(files[i].substring(dot).toLowerCase())
                        && !table.containsKey(files[i].substring(0, dot)))
                    table.put(files[i].substring(0, dot), files[i]);
            }
        }
        return table;
    }
}
