package app.ui;

import java.util.Arrays;

/**
 * Values of two entry screens that the program keeps between their openings: the location screen
 * (MainFrame12: labels, widths, kinds, initial and entered values and choices) and the marina
 * screen (MainWindow13: captions, sizes, modes, initial and entered values and selections), and the
 * form note.
 */
public final class FormData {

    static String choiceValue1 = "";
    static String choiceValue2 = "";
    static String choiceValue3 = "";
    static String choiceValue4 = "";
    static String choiceValue5 = "";
    static String choiceValue6 = "";
    static String choiceValue7 = "";
    static String choiceValue8 = "";
    static String choiceValue9 = "";
    static String[] fieldModes = LocationData.pageTypes;
    static int[] fieldSizes = MarinaData.pageFlags;
    static String fieldValue1 = "";
    static String fieldValue2 = "";
    static String fieldValue3 = "";
    static String fieldValue4 = "";
    static int[] fieldWidths = LocationData.pageFlags;
    static String firstChoice = "";
    static String firstSelection = "";
    static String formNote = "";
    static String initialChoice1 = "";
    static String initialChoice2 = "";
    static String initialChoice3 = "";
    static String initialChoice4 = "";
    static String initialChoice5 = "";
    static String initialChoice6 = "";
    static String initialChoice7 = "";
    static String initialChoice8 = "";
    static String initialChoice9 = "";
    static String initialValue0 = "";
    static String initialValue1 = "";
    static String initialValue2 = "";
    static String initialValue3 = "";
    static String initialValue4 = "";
    static String initialValue5 = "";
    static String initialValue6 = "";
    static String initialValue7 = "";
    static String[] labels = LocationData.pageIds;
    static String[] rowCaptions = MarinaData.pageIds;
    static String[] rowModes = MarinaData.pageTypes;
    static String secondChoice = "";
    static String secondSelection = "";
    static String thirdChoice = "";
    static String thirdSelection = "";
    static String title = "";
    static String value0 = "";
    static String value1 = "";
    static String value2 = "";
    static String value3 = "";
    static String value4 = "";
    static String value5 = "";
    static String value6 = "";
    static String value7 = "";

    static {
        Arrays.fill(fieldModes, "");
        Arrays.fill(labels, "");
        Arrays.fill(rowCaptions, "");
        Arrays.fill(rowModes, "");
    }
}
