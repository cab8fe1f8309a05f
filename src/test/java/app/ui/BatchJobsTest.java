package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The program's other main classes: the batch runs, the splash window, the code
 * conversion self-test and the tab demo, each started by its main as a user starts it.
 */
public class BatchJobsTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.releaseExit();
        Screens.disposeAll();
    }

    /**
     * Runs a main on a thread of its own and returns what it printed (both streams: the runs log
     * on the error stream); fails if it stops on a dialog.
     */
    static String run(Runnable main, long timeoutMillis) throws Exception {
        return run(main, timeoutMillis, false);
    }

    /** As {@link #run(Runnable, long)}; a main that exits ends the program (System.exit(0)) at its end. */
    static String run(Runnable main, long timeoutMillis, boolean exits) throws Exception {
        PrintStream console = System.out;
        PrintStream errors = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(tee(printed, console));
        System.setErr(tee(printed, errors));
        Throwable[] ended = new Throwable[1];
        try {
            Thread program = Screens.start(main, ended);
            program.join(timeoutMillis);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    throw new AssertionError("stopped at a dialog: " + ((JDialog) window).getTitle());
                }
            }
            assertFalse("still running after " + timeoutMillis + " ms", program.isAlive());
        } finally {
            System.setOut(console);
            System.setErr(errors);
        }
        if (exits) {
            assertTrue(String.valueOf(ended[0]), ended[0] instanceof Screens.ExitCalled && Screens.exitStatus == 0);
        } else if (ended[0] != null) {
            throw new AssertionError("the run ended by " + ended[0], ended[0]);
        }
        return printed.toString();
    }

    private static PrintStream tee(ByteArrayOutputStream copy, PrintStream stream) {
        return new PrintStream(copy, true) {
            @Override
            public void write(byte[] buffer, int offset, int length) {
                super.write(buffer, offset, length);
                stream.write(buffer, offset, length);
            }
        };
    }

    @Test
    public void directoryRunListsEveryIndexedEmployeeWithHisIdentityRecord() throws Exception {
        String printed = run(() -> pp01directoryrun.main(new String[0]), 120000);
        assertTrue(printed, printed.contains("1001;2015-04-01;;Smith;AB123456C;"));
        assertTrue(printed, printed.contains("1002;"));
        assertFalse(printed, printed.contains("file not found"));
    }

    /**
     * The payroll run computes each employee of group 001's index from the run record
     * (001grun000x) and his payslip sections: 1001 has them all, 1002 and 33 lack screens.
     */
    @Test
    public void payrollRunCalculatesTheGroupsEmployeesAndPrintsItsCounts() throws Exception {
        String printed = run(() -> pp01payrollrun.main(new String[0]), 120000);
        assertTrue(printed, printed.contains("1001 ADFSA"));
        assertTrue(printed, printed.contains("1002 aaaa"));
        assertTrue(printed, printed.contains("payroll run 001: 1 calculated, 2 failed"));
    }

    @Test
    public void validationRunNamesTheMissingScreensOfEachEmployee() throws Exception {
        File batchFolder = new File("c:/jdk/pbin/AAAe001");
        assertTrue(batchFolder.mkdirs());
        try {
            String printed = run(() -> pp01validateallscreensrun.main(new String[0]), 120000);
            assertFalse(printed, printed.contains("1001 STAR screen missing"));
            assertTrue(printed, printed.contains("1002 STAR screen missing"));
            assertFalse(printed, printed.contains("1002 EMPL screen missing"));
            assertTrue(printed, printed.contains("1002 LOCA screen missing"));
            assertTrue(printed, printed.contains("validated "));
        } finally {
            deleteTree(new File("c:"));
        }
    }

    @Test
    public void validationRunWithoutTheBatchFolderDoesNothing() throws Exception {
        String printed = run(() -> pp01validateallscreensrun.main(new String[0]), 60000);
        assertEquals(1, AppLoader.missingFileFlag);
        assertFalse(printed, printed.contains("validated"));
    }

    @Test
    public void batchImportWritesTheRecordsOfItsFile() throws Exception {
        String surname = "Batch" + letters();
        String before = serverRecord("AAA/ALLiden7001x.txt");
        try {
            importBatch("! the surname of employee 7001, through a template line",
                    "TEMPLATE;2",
                    "AAA;ALL;7001;iden;T;" + surname);
            String record = serverRecord("AAA/ALLiden7001x.txt");
            assertTrue(record, record.startsWith("2016-05-01;;" + surname + ";GH456789B;1975-03-20;Jane;"));
            assertTrue(record, record.endsWith(";x;"));
        } finally {
            // the other jobs' tests read the data set's surname
            importBatch("TEMPLATE;2", "AAA;ALL;7001;iden;T;" + before.split(";")[2]);
        }
    }

    @Test
    public void batchImportStopsAtTheFirstFormatError() throws Exception {
        String before = serverRecord("AAA/ALLiden7001x.txt");
        String[][] files = {
            // an unknown function, too few columns, a function the identity screen refuses
            {"AAA;ALL;7001;iden;Q;;;Wrong", "AAA;ALL;7001;iden;D;;;Never"},
            {"AAA;ALL;7001;iden;D", "AAA;ALL;7001;iden;D;;;Never"},
            {"AAA;ALL;7001;iden;E;;;Never", "AAA;ALL;7001;iden;D;;;Never"},
        };
        for (String[] lines : files) {
            String printed = importBatch(lines);
            assertTrue(printed, printed.contains("RECORD ERROR FORMAT"));
            assertEquals(before, serverRecord("AAA/ALLiden7001x.txt"));
        }
    }

    /** Runs pp01batchrun on the given lines as its input file; returns what it printed. */
    private static String importBatch(String... lines) throws Exception {
        // The run's input file lies under the drive root: "c:/" until a main sets the drive
        // (empty off Windows), so the path is relative to the working folder either way.
        File top = new File(DriveRoot.driveBase.isEmpty() ? "jdk" : DriveRoot.driveBase);
        File file = new File(DriveRoot.driveBase + "jdk/pbin/AAAinputbatchfiles/AAAinputbatchfile.txt");
        assertTrue(file.getParentFile().mkdirs());
        try {
            java.nio.file.Files.write(file.toPath(), java.util.Arrays.asList(lines));
            return run(() -> pp01batchrun.main(new String[0]), 120000);
        } finally {
            deleteTree(top);
        }
    }

    /** A record file as the program's server holds it (the data folder the writes go to). */
    static String serverRecord(String path) throws Exception {
        try (java.io.InputStream in = new java.net.URL(AppConfig.baseDir + "/" + path).openStream()) {
            return new String(in.readAllBytes()).trim();
        }
    }

    private static String letters() {
        StringBuilder text = new StringBuilder();
        for (long n = System.nanoTime(); text.length() < 6; n /= 26) {
            text.append((char) ('a' + n % 26));
        }
        return text.toString();
    }

    @Test
    public void bulkMailSendsEachListWithItsBodyAndSubject() throws Exception {
        String marker = "Bulk" + letters();
        assertTrue(new File("c:").mkdir());
        try {
            for (int list = 1; list <= 3; list++) {
                java.nio.file.Files.write(new File("c:/elist" + list + ".txt").toPath(),
                        java.util.Arrays.asList("Reader" + list + ";payroll@localhost", "Gone;gone@localhost"));
                java.nio.file.Files.write(new File("c:/h" + list + ".htm").toPath(),
                        java.util.Arrays.asList("<p>" + marker + list + "</p>"));
            }
            // each list's address on the server's unsubscribe list (AAAunsub/usubq92k0.txt) is left
            // out, and the run asks whether the list is to keep only the lines sent: Yes
            String[] asked = new String[3];
            Thread answer = Screens.start(() -> {
                for (int list = 1; list <= 3; list++) {
                    try {
                        asked[list - 1] = Screens.answerDialog(0, 60000);
                    } catch (Exception notAsked) {
                        return;
                    }
                }
            }, new Throwable[1]);
            // the run ends after the last list
            String printed = run(() -> pp01sendbatchbulkemails.main(new String[0]), 120000, true);
            answer.join();
            for (int list = 1; list <= 3; list++) {
                // the question's text from table 012 (n18) right after the font tag, where "null" stood
                assertTrue(asked[list - 1], String.valueOf(asked[list - 1])
                        .endsWith(">Unsubscribed addresses were left out. Keep only the lines sent in the list? "));
                assertEquals(java.util.Arrays.asList("Reader" + list + ";payroll@localhost"),
                        java.nio.file.Files.readAllLines(new File("c:/elist" + list + ".txt").toPath()));
            }
            // the notice window it shows reads its definition (group ALL, gbr), no name with null;
            // it has the program's window size, its texts (table 991) and toolbar (table 012)
            assertFalse(printed, printed.contains("null"));
            SettingsFrame notice = Screens.waitFor(SettingsFrame.class, 10000);
            assertEquals("Notice", notice.getTitle());
            assertTrue(notice.getSize().toString(), notice.getWidth() > 100 && notice.getHeight() > 100);
            CaptionsTest.assertNoNull(notice);
            assertFalse(CaptionsTest.buttons(notice).toString(), CaptionsTest.buttons(notice).contains(null));
            // the run's copy of the lines it sent (of the last list), beside the program
            assertEquals(java.util.Arrays.asList("Reader3;payroll@localhost"),
                    java.nio.file.Files.readAllLines(new File(AppConfig.baseDirPbin, "batchcopy.txt").toPath()));
        } finally {
            deleteTree(new File("c:"));
            new File(AppConfig.baseDirPbin, "batchcopy.txt").delete();
        }
        String mailbox = new String(java.nio.file.Files.readAllBytes(new File("/var/mail/payroll").toPath()));
        String[] subjects = {"at testfgghbh", "two 222gghbh", "333 sunhjjghbh"};
        for (int list = 1; list <= 3; list++) {
            int at = mailbox.indexOf(marker + list);
            assertTrue("no mail with " + marker + list, at > 0);
            String mail = mailbox.substring(Math.max(0, mailbox.lastIndexOf("\nFrom ", at)), at);
            assertTrue(mail, mail.contains("Subject: " + subjects[list - 1]));
            assertTrue(mail, mail.contains("From: sender@mailer.example"));
            assertTrue(mail, mail.contains("Dear Reader" + list + ","));
        }
        // each list's run is reported to the report address, with its own count
        assertTrue(mailbox.indexOf("\n1 scheduled emails sent by ", mailbox.indexOf(marker + 3)) > 0);
    }

    @Test
    public void initialScreenShowsTheProgramsName() throws Exception {
        run(() -> pp01initialscreen.main(new String[0]), 10000);
        JFrame splash = Screens.waitFor(pp01initialscreen.class, 10000);
        assertEquals("PayPerM", splash.getTitle());
        assertEquals(JFrame.EXIT_ON_CLOSE, splash.getDefaultCloseOperation());
        assertEquals("PayPerM", ((JButton) Screens.field(splash, "j5")).getText());
    }

    @Test
    public void unicodeSelfTestRunsAndItsConversionsGoBothWays() throws Exception {
        run(() -> pp80testunicode.main(new String[0]), 10000);
        // "=B" is offset (61-60)*62 + (66-60) = 68 from the base.
        assertEquals("68", KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "=B"));
        assertEquals("=B", KeyOffsetEncoder.encodeKeyOffset(CodeTable.baseValue, CodeTable.reverseMap, 68));
        // A code that would begin with '[' (turned into '&' on the server) is written with 'z'.
        int bracketOffset = ('[' - 60) * 62 + 5;
        assertEquals("zA", KeyOffsetEncoder.encodeKeyOffset(CodeTable.baseValue, CodeTable.reverseMap, bracketOffset));
        assertEquals("" + bracketOffset, KeyOffsetDecoder.decodeKeyOffset(CodeTable.baseValue, CodeTable.forwardMap, "zA"));
        assertEquals("ABCD", IntBytesToString.intToUtf8String(0x41424344));
    }

    @Test
    public void tabDemoShowsTheCardOfTheChosenTab() throws Exception {
        run(() -> com.adobe.acrobat.gui.TabbedPane.main(new String[0]), 10000);
        Frame frame = Screens.waitFor(Frame.class, 10000);
        assertEquals("Test Tabs", frame.getTitle());
        com.adobe.acrobat.gui.TabbedPane pane = (com.adobe.acrobat.gui.TabbedPane) frame.getComponent(0);
        assertNotNull(find(pane, "First tab - 1", true));
        assertNull(find(pane, "button one", true));
        pane.selectTab("Tab Two");
        assertNotNull(find(pane, "button one", true));
        assertNull(find(pane, "First tab - 1", true));
    }

    /** The visible component of a container tree whose label or text is the given text. */
    private static Component find(Container container, String text, boolean visibleOnly) {
        for (Component child : container.getComponents()) {
            if (visibleOnly && !child.isVisible()) {
                continue;
            }
            String shown = child instanceof Button ? ((Button) child).getLabel()
                    : child instanceof java.awt.Label ? ((java.awt.Label) child).getText()
                    : child instanceof java.awt.TextField ? ((java.awt.TextField) child).getText() : null;
            if (text.equals(shown)) {
                return child;
            }
            if (child instanceof Container) {
                Component found = find((Container) child, text, visibleOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
