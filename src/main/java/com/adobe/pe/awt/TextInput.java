/*
 * Text field bound to two string properties. update2, run by a strobe while refresh keeps it
 * active, copies changeFn into the visible text. commit sends the visible text to valueFn as a
 * TextInputCommitTask through the synchronizer, and it runs on text changes, action events and
 * focus loss. A failed read shows its error description in the field, and that text is not
 * committed while it remains the recorded error.
 */
package com.adobe.pe.awt;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.InterruptedIOException;

final public class TextInput extends TextField
                              implements Refreshable,
                                         com.adobe.pe.task.Updater,
                                         ActionListener,
                                         FocusListener,
                                         TextListener {
    private com.adobe.pe.property.StringProperty valueFn;
    private com.adobe.pe.property.StringProperty changeFn;
    private com.adobe.pe.task.TaskListener textSource;
    private com.adobe.pe.task.Synchronizer dispatcher;
    private com.adobe.pe.task.Strobe updater;
    /**
     * Holds the error text currently shown, or null; volatile makes a write from one thread
     * visible to reads from another.
     */
    private volatile String errorText;

    public TextInput(com.adobe.pe.property.StringProperty value, com.adobe.pe.property.StringProperty change) {
        super("", 40);
        textSource = null;
        dispatcher = new com.adobe.pe.task.Synchronizer((byte) 0);
        valueFn = value;
        changeFn = change;
        addTextListener(this);
        updater = new com.adobe.pe.task.Strobe(this);
    }

    static com.adobe.pe.property.StringProperty getValueFn(TextInput input) {
        return input.valueFn;
    }

    public final void actionPerformed(ActionEvent e) {
        commit();
    }

    public final void update2(com.adobe.pe.task.Scope scope) {
        try {
            // getValue throws these undeclared; this lets the catches below compile
            if (false)
                throw (InterruptedException) null;
            if (false)
                throw (InterruptedIOException) null;
            String value = changeFn.getValue(scope);
            // Cleared on a successful read so later edits are committed again.
            errorText = null;
            if (!getText().equals(value)) {
                setText(value);
            }
        } catch (com.adobe.pe.task.RetryException e) {
            // Retry signals pass through; the interrupt catches below leave both the text and
            // errorText as they were.
            throw e;
        } catch (InterruptedException e) {
            // don't treat this as an error
        } catch (InterruptedIOException e) {
            // don't treat this as an error
        } catch (Exception e) {
            // Any other failure shows its description in the field and records it, so commit will
            // not store it as a value.
            errorText = com.adobe.pe.util.PeUtils.describeError(e, true);
            setText(errorText);
        }
    }

    private final void commit() {
        String value = getText();
        // Stops the displayed error message from being written back as a value.
        if (value.equals(errorText)) {
            return;
        }
        TextInputCommitTask task = new TextInputCommitTask(value, this);
        // The task captures the text now, so later edits do not change what it writes.
        dispatcher.execute(null, task);
    }

    public final void focusGained(FocusEvent event) {
    }
    public final void focusLost(FocusEvent event) {
        commit();
    }
    public final boolean isFocusTraversable() {
        return true;
    }

    public final void refresh(com.adobe.pe.task.TaskContext context, boolean shown) {
        updater.setActive(context, shown);
    }

    public final void textValueChanged(TextEvent event) {
        commit();
    }
}
