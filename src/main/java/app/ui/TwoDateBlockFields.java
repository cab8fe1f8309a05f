package app.ui;

/**
 * The two-date block that TwoDateBlockWriter writes: the field keys it is sent under and its 17th
 * column, which no card slot holds (columns 1 to 16 are the card's values).
 */
public final class TwoDateBlockFields {

    static String[] recordKey = {};
    static String column17 = "";
}
