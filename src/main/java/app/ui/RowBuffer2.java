package app.ui;

/**
 * Five adjacent cells of a pay row, loaded by the payslip calculation and moved along by a
 * pay code's override offset: each value moves offset places (right when positive, left when
 * negative); a place nothing moves into is left empty and values moved past either end drop out.
 */
final class RowBuffer2 {

    static String first;
    static String second;
    static String third;
    static String fourth;
    static String fifth;

    static void applyOffset(int offset) {
        String[] cells = {first, second, third, fourth, fifth};
        String[] moved = {"", "", "", "", ""};
        for (int i = 0; i < cells.length; i++) {
            int target = i + offset;
            if (target >= 0 && target < moved.length) {
                moved[target] = cells[i];
            }
        }
        first = moved[0];
        second = moved[1];
        third = moved[2];
        fourth = moved[3];
        fifth = moved[4];
    }
}
