package app.ui;

/**
 * Six-slot string buffer.
 */
public final class RowBuffer {
     /**
      * A fixed six slots, the same count as the label arrays in FormParser; entries stay null
      * until assigned.
      */
     static String[] buffer = new String[6];
}
