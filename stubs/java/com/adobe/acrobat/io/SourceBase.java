package com.adobe.acrobat.io;

import com.adobe.acrobat.data.DataBlock;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;

import java.io.IOException;

/**
 * Stand-in for the viewer library's missing class SourceBase: where a document's bytes come from.
 * A subclass fetches the data block; getPageState gives random access to it (kept until the
 * session buffer is flushed). The source is read-only, so writing the buffer fails.
 */
public abstract class SourceBase {
    private PageState state;

    protected abstract DataBlock fetch(Scope scope);

    public final synchronized PageState getPageState(Scope scope) {
        if (state == null) {
            DataBlock block = fetch(scope);
            if (block != null)
                state = new PageState(block);
        }
        return state;
    }

    public final Session getSession(TaskContext context) {
        return new Session();
    }

    /** The source as seen by one task context. */
    public final class Session {
        public final Buffer getBuffer() {
            return new Buffer();
        }
    }

    /** The loaded bytes of the source. */
    public final class Buffer {
        public final void write() throws IOException {
            throw new IOException("The document source is read-only");
        }

        public final void flush() {
            synchronized (SourceBase.this) {
                state = null;
            }
        }
    }
}
