package app.ui;

/**
 * Where the list window's last page of ten rows starts for a given number of entries: 0 for up
 * to ten, 20 for 21 to 30 entries. Clear goes to the first page, select to this one.
 */
public final class BasePositionCalculator {

    static int calculate(int count) {
        return count <= 10 ? 0 : (count - 1) / 10 * 10;
    }
}
