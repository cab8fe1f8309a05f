package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Issue 27: drop-down lists filled from the code tables the loader loads (AAAtb/ALLt{table}gbr.txt),
 * each showing the record's code selected, and a save writing the selected code back.
 */
public class ListChoicesTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    private static Object chosen(Object window, String combo) {
        return ((JComboBox<?>) Screens.field(window, combo)).getSelectedItem();
    }

    private static void choose(Object window, String combo, String item) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(window, combo)).setSelectedItem(item));
    }

    private static void type(Object window, String field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(window, field)).setText(text));
    }

    private static String text(Object window, String field) {
        return ((javax.swing.AbstractButton) Screens.field(window, field)).getText();
    }

    /**
     * Start list (toolbar list, MR 938): the comparisons beside the start and end dates list table
     * 066, the end one on its default key 5; Save filters the list by the selected comparison
     * (start on or after 01/01/2019: 5001, not 3001, who started in 2015).
     */
    @Test
    public void startListComparisonsFilterTheList() throws Exception {
        Session.mainMenu();
        // as the toolbar's list does when "Start list" is chosen in it
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Start list"), new Throwable[1]);
        MainWindow3 list = Screens.waitFor(MainWindow3.class, 20000);
        assertEquals("5 - on or before", chosen(list, "endYearCombo"));
        choose(list, "startYearCombo", "4 - on or after");
        type(list, "startValueField", "01/01/2019");
        Screens.click((JButton) Screens.field(list, "saveButton"));
        MainWindow4 kept = Screens.waitFor(MainWindow4.class, 20000);
        assertEquals("5001", text(kept, "row1Col0"));
        for (String row : StartIndexLoader.leaves) {
            assertTrue(row, row == null || !row.startsWith("3001"));
        }
    }
}
