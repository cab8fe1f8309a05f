package app.ui;

/**
 * Shared note slots, sized by noteCapacity.
 */
public final class NoteBuffer {

    static String[] notes = new String[AppLoader.noteCapacity];

}
