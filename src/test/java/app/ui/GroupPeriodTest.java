package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The group period, for the data set's user without the employee-screen jobs, in a program
 * of its own (its own test JVM): a log-on of a user holding them turns editing off.
 */
public class GroupPeriodTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    /**
     * The group period (994): S in update mode, its group button opens the gper record
     * AAA/ALLgper000x.txt for editing to a user without the employee-screen jobs E and U (setusr,
     * AAAsa/s0000u24.txt), which turn editing off; an export with no edit writes nothing; an edited
     * name exported is in the record on the server, and the window opens again with it; its combos
     * keep the record's codes (type 2 of table 011a, T of 012) and the language combo writes a key.
     */
    @Test
    public void groupPeriodIsSaved() throws Exception {
        java.io.File file = LogOnJobsTest.serverData("AAA/ALLgper000x.txt");
        byte[] saved = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            Session.runMenu(Session.mainMenu("setusr", "setup123"), "SU");
            MainWindow12 screens = Screens.waitFor(MainWindow12.class, 10000);
            SetupMenuTest.type(screens, "screenField", "gper");
            SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(screens, "screenBox")).setSelectedItem("ALL - all screen only"));
            Screens.click((JButton) Screens.field(screens, "viewGroupButton"));
            RecordFormFrame2 group = Screens.waitFor(RecordFormFrame2.class, 10000);
            assertEquals("ALL", SetupMenuTest.text(group, "valueField1"));
            assertEquals("All employees", SetupMenuTest.text(group, "valueField2"));
            long written = file.lastModified();
            Screens.click((JButton) Screens.field(group, "exportButton"));
            RecordFormFrame2 again = SetupMenuTest.waitForNext(RecordFormFrame2.class, group);
            assertEquals("an export with no edit writes nothing", written, file.lastModified());
            SetupMenuTest.type(again, "valueField2", "All staff");
            SetupMenuTest.type(again, "valueField31", "A");
            SetupMenuTest.type(again, "valueField32", "B");
            Screens.click((JButton) Screens.field(again, "exportButton"));
            String now = SetupMenuTest.waitForServer("AAA/ALLgper000x.txt", "All^staff");
            assertEquals(now, "ALL;All^staff", now.split(";")[0] + ";" + now.split(";")[2]);
            String[] f = now.split(";");
            assertEquals(now, "2 T T T gbr", f[1] + " " + f[44] + " " + f[45] + " " + f[46] + " " + f[65]);
            // each of the two fields is written to its own place
            assertEquals(now, "A B", f[31] + " " + f[32]);
            assertEquals("All staff", SetupMenuTest.text(SetupMenuTest.waitForNext(RecordFormFrame2.class, again), "valueField2"));
        } finally {
            java.nio.file.Files.write(file.toPath(), saved);
        }
    }

    /**
     * The group period opened by SV's View group, no screen typed: the window
     * holds gper; its Save writes AAA/ALLgper000x.txt with no exception and shows it again; its Send acts
     * on gper.
     */
    @Test
    public void groupPeriodOpenedByViewGroupIsSaved() throws Exception {
        java.io.File file = LogOnJobsTest.serverData("AAA/ALLgper000x.txt");
        byte[] saved = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            Session.runMenu(Session.mainMenu("setusr", "setup123"), "SV");
            Screens.click((JButton) Screens.field(Screens.waitFor(MainWindow12.class, 10000), "viewGroupButton"));
            RecordFormFrame2 group = Screens.waitFor(RecordFormFrame2.class, 10000);
            assertEquals("gper", SetupMenuTest.text(group, "shortCodeField"));
            SetupMenuTest.type(group, "valueField2", "All staff");
            SwingUtilities.invokeAndWait(((JButton) Screens.field(group, "exportButton"))::doClick);
            String now = SetupMenuTest.waitForServer("AAA/ALLgper000x.txt", "All^staff");
            assertEquals(now, "ALL;All^staff", now.split(";")[0] + ";" + now.split(";")[2]);
            RecordFormFrame2 again = SetupMenuTest.waitForNext(RecordFormFrame2.class, group);
            assertEquals("gper All staff", SetupMenuTest.text(again, "shortCodeField") + " " + SetupMenuTest.text(again, "valueField2"));
            // Send with no employee: the session window refuses it, naming gper
            Screens.click((JButton) Screens.field(again, "submitButton"));
            assertEquals("gper", SetupMenuTest.text(Screens.waitFor(SessionFrame.class, 10000), "screenField"));
        } finally {
            java.nio.file.Files.write(file.toPath(), saved);
        }
    }

    /**
     * After a file not found, SV's View group opens the group period titled and headed,
     * and JV the charge code window with its last field (Extra 52).
     */
    @Test
    public void groupPeriodAndChargeCodeOpenAsFreshAfterAFileNotFound() throws Exception {
        MainWindow6 menu = Session.mainMenu("setusr", "setup123");
        MailAndUploadTest.fileNotFound(menu);
        Session.runMenu(menu, "SV");
        Screens.click((JButton) Screens.field(Screens.waitFor(MainWindow12.class, 10000), "viewGroupButton"));
        RecordFormFrame2 group = Screens.waitFor(RecordFormFrame2.class, 10000);
        assertEquals("Group period", group.getTitle());
        assertEquals("Group period", PayslipAndScreensTest.texts(group).get(0));
        MailAndUploadTest.fileNotFound(menu);
        Session.runMenu(menu, "JV");
        ConfigFrame4 charge = Screens.waitFor(ConfigFrame4.class, 10000);
        assertTrue(PayslipAndScreensTest.texts(charge).toString(), PayslipAndScreensTest.texts(charge).contains("Extra 52"));
    }
}
