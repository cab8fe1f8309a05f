/*
 * Holds one static array of three strings, each null until assigned.
 */
package app.ui;

public final class ReferenceSlots {
    static String[] slots = new String[3];
}
