/*
 * Routes debug text to a console window when one is enabled, and otherwise to a print writer that
 * defaults to standard output. log passes text on only when debugEnabled is set. write and
 * logThrowable also produce output when only tracing is enabled, and always do once the console is
 * enabled. All state is static and shared by every caller.
 */
package com.adobe.image;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Provides logging methods for debugging. Output goes to standard output, a
 * file or a console window. Instead of having true logging levels, multiple
 * boolean variables are used to enable logging.
 * 
 */
public class DebugLog {

    /**
     * Created lazily on standard output with auto-flush when first needed. setOutputFile may
     * replace it with a file, which is used only while the console is off.
     */
    private static PrintWriter writer = null;

    protected static boolean debugEnabled = false;

    private static boolean traceEnabled = false;

    private static boolean consoleEnabled = false;

    /**
     * Created by setConsoleEnabled(true) and read by DebugWindowListener to dispose the window.
     */
    private static Frame consoleFrame = null;

    private static TextArea consoleArea = null;

    //-------------------------------------------------------------------------------------------

    static Frame getConsoleFrame() {
        return consoleFrame;
    }

    //-------------------------------------------------------------------------------------------

    public static void log(String s) {
        // Adds the newline itself, so callers pass a single line without one.
        logIfEnabled(s + "\n");
    }

    //-------------------------------------------------------------------------------------------

    private static void logIfEnabled(String s) {
        if (debugEnabled) 
            write(s);
    }

    //-------------------------------------------------------------------------------------------

    public static void logThrowable(Throwable t) {
        if (null == t)
            return;
        // The trace is printed into a memory buffer first because the text area accepts only
        // strings. Closing the writer flushes it into the buffer.
        if (consoleEnabled) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            PrintWriter pw = new PrintWriter(stream);
            t.printStackTrace(pw);
            pw.close();
            write(stream.toString());
        } else {
            if (debugEnabled || traceEnabled) {
                if (writer == null)
                    writer = new PrintWriter(System.out, true);
                t.printStackTrace(writer);
                writer.flush();
            }
        }
    }

    //-------------------------------------------------------------------------------------------

    public static void write(String s) {
        // The console wins over the enabled flags: once it is enabled, every write is appended
        // even with debugging and tracing off.
        if (consoleEnabled)
            consoleArea.append(s);
        else {
            if (debugEnabled || traceEnabled) {
                if (writer == null)
                    writer = new PrintWriter(System.out, true);                  
                writer.print(s);
                writer.flush();
            }
        }
    }

    //-------------------------------------------------------------------------------------------

    public static void setOutputFile(String fileName) {
        try {
            if (fileName != null) 
                writer = new PrintWriter(new FileOutputStream(fileName), true);
            else 
                writer = new PrintWriter(System.out, true);
        } catch (Throwable e) {
            // A FileNotFoundException leaves the previous writer in place and reaches the caller
            // unchanged.
            throw rethrowUnchecked(e);
        }
    }

    //-------------------------------------------------------------------------------------------

    public static void setConsoleEnabled(boolean enable) {
        consoleEnabled = enable;
        if (consoleEnabled) {

            // Every call with true builds a new frame and text area, replacing the references to
            // any earlier ones.
            consoleFrame = new java.awt.Frame("Debug Console");
            consoleFrame.addWindowListener(new DebugWindowListener());
            consoleFrame.setBackground(Color.white);
            consoleFrame.setLayout(new BorderLayout());
            consoleArea = new TextArea(5, 20);
            consoleFrame.add(consoleArea, BorderLayout.CENTER);

            consoleFrame.setSize(100, 100);
            consoleFrame.show();
        }
    }

    //-------------------------------------------------------------------------------------------

    public static void setTraceEnabled(boolean enable) {
        traceEnabled = enable;
    }

    //-------------------------------------------------------------------------------------------

    public static void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    //-------------------------------------------------------------------------------------------

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // throwables pass through undeclared. The method never returns; the caller's throw only
        // tells the compiler so.
        throw (T) thrown;
    }

    //-------------------------------------------------------------------------------------------
}
