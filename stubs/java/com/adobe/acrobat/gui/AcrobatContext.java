package com.adobe.acrobat.gui;

import com.adobe.acrobat.data.DataBlock;
import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.io.SourceBase;
import com.adobe.acrobat.net.DataSource;
import com.adobe.acrobat.objstore.DocumentContext;
import com.adobe.pe.property.StringProperty;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;

import java.awt.Canvas;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class AcrobatContext: one viewer of a document: its
 * data source and the document read from it, its view, its status text, its commands by name,
 * its page setter (zoom mode and the annotation handlers of the shown page) and the settings
 * used for network requests. open shows another document in it.
 */
public class AcrobatContext {
    private TaskContext context;
    private DataSource source;
    private DocumentContext document;
    private PageView view;
    private StringProperty statusText = new StringProperty("");
    private Hashtable commands = new Hashtable();
    private PageSetter pageSetter = new PageSetter();
    private Properties settings = new Properties();

    public AcrobatContext(TaskContext context, DataSource source) {
        this.context = context;
        this.view = new PageView(new Canvas(), null, null);
        open(context, source);
    }

    public final void open(TaskContext context, DataSource source) {
        this.context = context;
        this.source = source;
        this.document = null;
        view.showPage(0);
    }

    final TaskContext getTaskContext() {
        return context;
    }

    public final DataSource getSource() {
        return source;
    }

    /** The document read from the source (read on first use). */
    public final synchronized DocumentContext getDocument(Scope scope) {
        if (document == null) {
            final DataSource from = source;
            document = new DocumentContext(new SourceBase() {
                protected DataBlock fetch(Scope s) {
                    PageState state = from.getState();
                    return state == null ? null : state.getDataBlock();
                }
            }, null);
        }
        return document;
    }

    public final PageView getView() {
        return view;
    }

    public final StringProperty getStatusTextProperty() {
        return statusText;
    }

    /** The viewer's commands by name (ToolBarCommand values). */
    public final Hashtable getActionTarget() {
        return commands;
    }

    public final PageSetter getPageSetter() {
        return pageSetter;
    }

    /** Request properties sent with the viewer's HTTP requests. */
    public final Properties getSettings() {
        return settings;
    }

    /** How the page is fitted into the view, and the annotation handlers of the shown page. */
    public static final class PageSetter {
        public final PageModel pageModel = new PageModel();
        private String zoomMode = "FitPage";

        public final void setZoomMode(TaskContext context, String mode) {
            zoomMode = mode;
        }
    }

    /** The annotation handlers of the shown page. */
    public static final class PageModel {
        private Vector handlers = new Vector();

        public final Vector iterator(TaskContext context) {
            return handlers;
        }
    }
}
