package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The main menu's list, letter, report, user, recruitment and tool codes,
 * and the job menu's report and recruitment jobs, run as the menus dispatch them.
 */
public class ReportJobsTest {

    /** The install's pp run folder and its run file, as they ship. */
    private static final File PPRUN = new File("pprun");
    private static final File RUN_INFO = new File(PPRUN, "ppruninfo.txt");
    private byte[] shippedRunInfo;

    @Before
    public void trapExit() throws Exception {
        Screens.trapExit();
        shippedRunInfo = Files.readAllBytes(RUN_INFO.toPath());
    }

    /** The run lists and letters a test gave and made go; the run file is the shipped one again. */
    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
        for (File file : PPRUN.listFiles()) {
            if (!file.equals(RUN_INFO)) {
                file.delete();
            }
        }
        Files.write(RUN_INFO.toPath(), shippedRunInfo);
    }

    /** What the stand-in server holds under the data-folder path, or "" when it holds nothing. */
    private static String onServer(String path) {
        try (InputStream in = new URL("http://127.0.0.1:8080/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** The first component of the type under the container that passes the test, or null. */
    private static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
        for (Component child : container.getComponents()) {
            T found = type.isInstance(child) && test.test(type.cast(child)) ? type.cast(child)
                    : child instanceof Container ? find((Container) child, type, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JLabel label(Container container, String text) {
        return find(container, JLabel.class, l -> text.equals(l.getText()));
    }

    private static String text(Object window, String field) {
        return ((JTextField) Screens.field(window, field)).getText();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
    }

    /** The program's PDF viewer (pp08pdfreader, a plain Frame) showing the file, waited for. */
    private static void viewerShows(String file) throws InterruptedException {
        Predicate<Frame> shows = f -> f.isShowing() && find(f, Label.class, l -> file.equals(l.getText())) != null;
        waitUntil(() -> java.util.Arrays.stream(Frame.getFrames()).anyMatch(shows), 10000);
        assertTrue("no viewer shows " + file, java.util.Arrays.stream(Frame.getFrames()).anyMatch(shows));
    }

    private static String pdfText(File pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            return new PDFTextStripper().getText(document);
        }
    }

    /** The main menu with the menu's name field holding the employee (or applicant) number. */
    private static MainWindow6 mainMenu(String employee) throws Exception {
        MainWindow6 menu = Session.mainMenu();
        SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(menu, "nameField")).setText(employee));
        return menu;
    }

    /** The local mailbox, once it holds the text (or after 20 s). */
    private static String mailWith(String text) throws Exception {
        String[] mail = {""};
        waitUntil(() -> {
            try {
                return (mail[0] = Files.readString(new File("/var/mail/payroll").toPath(), StandardCharsets.ISO_8859_1)).contains(text);
            } catch (java.io.IOException e) {
                return false;
            }
        }, 20000);
        return mail[0];
    }

    /** EU's Excel box: list 001 chosen, its layout window (a new one), waited for. */
    private static ExportFrame excelList(MainWindow6 menu, ExportFrame before) throws Exception {
        Session.runMenu(menu, "EU");
        MainFrame8 list = Screens.waitFor(MainFrame8.class, 10000);
        @SuppressWarnings("unchecked")
        JComboBox<Object> excel = find(list.getContentPane(), JComboBox.class, c -> "EXCEL".equals(c.getItemAt(0)));
        assertEquals("001 - Staff list", excel.getItemAt(1));
        SwingUtilities.invokeLater(() -> excel.setSelectedIndex(1));
        return PayslipAndScreensTest.next(ExportFrame.class, before);
    }

    /**
     * E lists the employee screens' columns; its Excel box opens list 001; Apply (the lower
     * Save) saves the layout on the server with its end row, so that the list opens again in the
     * next session (its rows read afresh), saved unedited and with a row edited.
     */
    @Test
    public void excelListLayoutIsSavedFromTheEmployeeList() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String saved = onServer("AAAex/ALLexcel001gbr.txt");
        try {
            ExportFrame layout = excelList(menu, null);
            assertEquals("Staff list", text(layout, "headerField2"));
            assertEquals("001", text(layout, "codeField"));
            Screens.click((JButton) Screens.field(layout, "applyButton"));
            ExportFrame rebuilt = PayslipAndScreensTest.next(ExportFrame.class, layout);
            java.util.Arrays.fill(FormParser.rowValues, null);
            layout = excelList(menu, rebuilt);
            JComboBox<?> firstColumn = (JComboBox<?>) Screens.field(layout, "typeCombo1");
            assertEquals("SE", firstColumn.getSelectedItem());
            ExportFrame edited = layout;
            SwingUtilities.invokeAndWait(() -> {
                ((JTextField) Screens.field(edited, "row2Field2")).setText("Full name");
                ((JComboBox<?>) Screens.field(edited, "typeCombo4")).setSelectedItem("iden - Surname");
                ((JTextField) Screens.field(edited, "row4Field2")).setText("Surname");
            });
            Screens.click((JButton) Screens.field(layout, "applyButton"));
            waitUntil(() -> onServer("AAAex/ALLexcel001gbr.txt").contains("Full^name"), 10000);
            assertEquals("001;Staff^list;Payroll^office;payroll@localhost;0123;0456;SE;Employee^number;;;"
                    + "SN;Full^name;;;SG;Group;;;Siden2;Surname;;;NA;*;x;x;", onServer("AAAex/ALLexcel001gbr.txt"));
            java.util.Arrays.fill(FormParser.rowValues, null);
            layout = excelList(menu, PayslipAndScreensTest.next(ExportFrame.class, layout));
            assertEquals("Full name|Surname|", text(layout, "row2Field2") + "|" + text(layout, "row4Field2") + "|" + text(layout, "row5Field2"));
        } finally {
            DefaultSaver.save(AppLoader.relEx, "ALLexcel001gbr.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    /**
     * U in update mode, letter 001 from the LETTER box: the body typed into the letter
     * window and saved, then its e-mail button: the PDF letter to employee 7001, with the
     * employee's address (house number and street first) and the typed body, handed to the browser.
     */
    @Test
    public void letterForTheEmployeeIsWrittenAsPdf() throws Exception {
        MainWindow6 menu = mainMenu("7001");
        File pdf = new File(AppConfig.tempDir + "7001letter001.pdf");
        pdf.delete();
        String saved = onServer("AAAlt/ALLletter001x.txt");
        try {
            Session.runMenu(menu, "UU");
            LetterWindow letters = Screens.waitFor(LetterWindow.class, 10000);
            @SuppressWarnings("unchecked")
            JComboBox<Object> box = find(letters.getContentPane(), JComboBox.class, c -> "LETTER".equals(c.getItemAt(0)));
            assertEquals("001 - Welcome letter", box.getItemAt(1));
            SwingUtilities.invokeLater(() -> box.setSelectedIndex(1));
            LetterFrame letter = Screens.waitFor(LetterFrame.class, 10000);
            assertEquals("001", text(letter, "codeField"));
            assertEquals("We are pleased to confirm your appointment.", text(letter, "infoField7"));
            SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(letter, "infoField7")).setText("Your first day is 1 May."));
            Screens.click((JButton) Screens.field(letter, "saveButton"));
            waitUntil(() -> onServer("AAAlt/ALLletter001x.txt").contains("Your^first^day"), 10000);
            LetterFrame saved2 = Screens.waitFor(LetterFrame.class, 10000);
            assertEquals("Your first day is 1 May.", text(saved2, "infoField7"));
            Screens.click((JButton) Screens.field(saved2, "emailButton"));
            waitUntil(() -> Screens.desktopCalls.contains("browse " + pdf.toURI()), 10000);
            assertEquals("browse " + pdf.toURI(), Screens.desktopCalls.get(0));
            String text = pdfText(pdf);
            assertTrue(text, text.startsWith("Jane Taylor\n7 Station Road\nEastfield\nYork\nNorth Yorkshire YO1 7CD\n"));
            assertTrue(text, text.contains("Your first day is 1 May.\n \nYours sincerely"));
            pdf.delete();
        } finally {
            DefaultSaver.save(AppLoader.relLt, "ALLletter001x.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    /** Reset in the letter window drops the typed body: the new window shows the stored letter, the server's unchanged. */
    @Test
    public void letterResetShowsTheStoredLetterAgain() throws Exception {
        MainWindow6 menu = mainMenu("7001");
        String saved = onServer("AAAlt/ALLletter001x.txt");
        try {
            Session.runMenu(menu, "UU");
            LetterWindow letters = Screens.waitFor(LetterWindow.class, 10000);
            @SuppressWarnings("unchecked")
            JComboBox<Object> box = find(letters.getContentPane(), JComboBox.class, c -> "LETTER".equals(c.getItemAt(0)));
            SwingUtilities.invokeLater(() -> box.setSelectedIndex(1));
            LetterFrame letter = Screens.waitFor(LetterFrame.class, 10000);
            assertEquals("We are pleased to confirm your appointment.", text(letter, "infoField7"));
            SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(letter, "infoField7")).setText("Your first day is 1 May."));
            Screens.click((JButton) Screens.field(letter, "resetButton"));
            LetterFrame reset = PayslipAndScreensTest.next(LetterFrame.class, letter);
            assertEquals("We are pleased to confirm your appointment.", text(reset, "infoField7"));
            assertEquals(saved, onServer("AAAlt/ALLletter001x.txt"));
        } finally {
            DefaultSaver.save(AppLoader.relLt, "ALLletter001x.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    /** A file of the pp run as the user gives it: the run type chosen, a run list. */
    private static void pprunFile(String name, String... lines) throws Exception {
        Files.write(new File(PPRUN, name).toPath(), String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Run type L: "pp run" writes a letter PDF for each employee of the listed file, then says it is done. */
    @Test
    public void ppRunOfTypeLWritesTheListedLetters() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        pprunFile("ppruninfo.txt", "L;letters;0");
        pprunFile("pprunbatchreports.txt", "D;001;starters.txt");
        pprunFile("starters.txt", "ALL;3001");
        Session.runMenu(menu, "%V");
        Screens.answerDialog(0, 20000);
        String text = pdfText(new File(PPRUN, "letter001emp3001.pdf"));
        assertTrue(text, text.startsWith("John Smith\n1 High Street\nCentral\nTown\nShire AB1 2CD\n"));
        assertTrue(text, text.contains("We are pleased to confirm your appointment."));
        // the letter greets by the iden record's title code (1, Mr, table "title")
        assertTrue(text, text.contains("\nMr Smith\n"));
    }

    /** Run type 1: "pp run" mails each recipient of pprunbatchemails.txt (send mode). */
    @Test
    public void ppRunOfType1MailsTheListedRecipients() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String subject = "Payslip ready " + System.nanoTime();
        pprunFile("ppruninfo.txt", "1;mails;0;0;0;S");
        pprunFile("pprunbatchemails.txt", "John Smith;payroll@localhost;" + subject + ";Your payslip is ready");
        Session.runMenu(menu, "%V");
        String box = mailWith(subject);
        assertTrue(box.contains("Subject: " + subject));
        assertTrue(box.substring(box.lastIndexOf(subject)).contains("John Smith"));
    }

    /**
     * The report lists (job menu V, main menu W) open the report of the button pressed, and the main
     * menu's "r" codes the report named: a PDF in the program's viewer, anything else in the browser.
     */
    @Test
    public void reportsOpenFromTheListsAndTheMenuCodes() throws Exception {
        MainFrame15 jobs = jobMenu("", "Report A");
        ReportFrameA listA = Screens.waitFor(ReportFrameA.class, 10000);
        assertEquals("Reports A", listA.getTitle());
        assertNotNull(label(listA.getContentPane(), "Reports A"));
        assertNotNull(label(listA.getContentPane(), "Payroll report"));
        JButton[] buttonsA = (JButton[]) Screens.field(listA, "reportButtons");
        SwingUtilities.invokeAndWait(buttonsA[0]::doClick);
        viewerShows("payroll.pdf");

        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem("Main menu"));
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        MainWindow6 menu = Screens.waitFor(MainWindow6.class, 30000);
        Session.runMenu(menu, "WV");
        ReportFrameB listB = Screens.waitFor(ReportFrameB.class, 10000);
        assertEquals("Reports B", listB.getTitle());
        assertNotNull(label(listB.getContentPane(), "Reports B"));
        assertNotNull(label(listB.getContentPane(), "Leavers report"));
        JButton[] buttonsB = (JButton[]) Screens.field(listB, "reportButtons");
        SwingUtilities.invokeAndWait(buttonsB[1]::doClick);
        assertEquals("browse " + AppLoader.repBEtcPath + "leavers.htm", Screens.desktopCalls.get(0));
        SwingUtilities.invokeAndWait(listB::dispose);
        Session.runMenu(menu, "rstaff.htm");
        waitUntil(() -> Screens.desktopCalls.size() > 1, 10000);
        assertEquals("browse " + AppLoader.repEtcPath + "staff.htm", Screens.desktopCalls.get(1));
        SwingUtilities.invokeAndWait(() -> java.util.Arrays.stream(Frame.getFrames()).filter(f -> f.getClass() == Frame.class).forEach(Frame::dispose));
        Session.runMenu(menu, "rpayroll.pdf");
        viewerShows("payroll.pdf");
    }

    /** X lists the letter downloads; a Download button copies the letter into the install's downloads folder. */
    @Test
    public void letterDownloadsCopyTheLetter() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        File copy = new File(AppConfig.downloadsDir + "welcome.pdf");
        copy.delete();
        Session.runMenu(menu, "XV");
        DownloadFrame downloads = Screens.waitFor(DownloadFrame.class, 10000);
        assertEquals("Letter downloads", downloads.getTitle());
        JButton first = (JButton) Screens.field(downloads, "downloadButton1");
        assertEquals("http://127.0.0.1:8080/AAAlt/welcome.pdf", first.getToolTipText());
        Screens.click(first);
        waitUntil(() -> copy.length() > 0, 10000);
        assertTrue(pdfText(copy).contains("Welcome letter template"));
        copy.delete();
    }

    /** w shows the suspended users' choices (table qsus; wU's launch keeps them), y the new users, from their screen definitions. */
    @Test
    public void userStatusWindowsShowTheirEntries() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "wV");
        MainFrame27 suspended = Screens.waitFor(MainFrame27.class, 10000);
        assertEquals("Suspended users", suspended.getTitle());
        assertEquals("Suspended from", ((JLabel) Screens.field(suspended, "firstLabel")).getText());
        // its four lists hold table qsus only; a choice launched (update mode) shows again
        JComboBox<?> first = (JComboBox<?>) Screens.field(suspended, "firstCombo");
        assertEquals(java.util.List.of("? - none", "Y - Yes", "N - No"), SetupMenuTest.items(first));
        assertEquals("? - none", first.getSelectedItem());
        Session.runMenu(menu, "wU");
        MainFrame27 update = SetupMenuTest.waitForNext(MainFrame27.class, suspended);
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(update, "fourthCombo")).setSelectedItem("N - No"));
        Screens.click((JButton) Screens.field(update, "launchButton"));
        MainFrame27 again = SetupMenuTest.waitForNext(MainFrame27.class, update);
        assertEquals("N - No", ((JComboBox<?>) Screens.field(again, "fourthCombo")).getSelectedItem());
        assertEquals("? - none", ((JComboBox<?>) Screens.field(again, "firstCombo")).getSelectedItem());
        Session.runMenu(menu, "yV");
        NewUsersFrame users = Screens.waitFor(NewUsersFrame.class, 10000);
        assertEquals("New users", users.getTitle());
        assertNotNull(label(users.getContentPane(), "q62 Pat Payroll"));
    }

    /** The job menu, logged on, with the employee (or applicant) typed in its user field and the job chosen. */
    private static MainFrame15 jobMenu(String employee, String job) throws Exception {
        MainFrame15 jobs = Session.logOn();
        SwingUtilities.invokeAndWait(() -> {
            ((JTextField) Screens.field(jobs, "userField")).setText(employee);
            ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(job);
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        return jobs;
    }

    /**
     * The job vacancies page (the install's catalogue folder, AAA/index.htm) lists the
     * vacancies; its application link opens the user's application, whose send button mails the
     * employer the link names, with the session's group and the applicant's number.
     */
    @Test
    public void applicationFromTheVacanciesIsMailedToTheEmployer() throws Exception {
        jobMenu("3001", "Job vacancies");
        HelpBrowser vacancies = Screens.waitFor(HelpBrowser.class, 10000);
        assertEquals("Job vacancies", vacancies.getTitle());
        javax.swing.JEditorPane page = (javax.swing.JEditorPane) Screens.field(vacancies, "bottomPane");
        waitUntil(() -> page.getPage() != null && page.getText().contains("Payroll assistant, reference 101"), 10000);
        assertEquals(AppConfig.baseDir + "/AAA/index.htm", page.getPage().toString());
        // the page's own link, as a click on it hands it on
        javax.swing.text.html.HTMLDocument html = (javax.swing.text.html.HTMLDocument) page.getDocument();
        String href = (String) ((javax.swing.text.AttributeSet) html.getIterator(javax.swing.text.html.HTML.Tag.A)
                .getAttributes()).getAttribute(javax.swing.text.html.HTML.Attribute.HREF);
        assertEquals("xapp101xemppayroll@localhost", href);
        long mailed = new File("/var/mail/payroll").length();
        SwingUtilities.invokeLater(() -> {
            javax.swing.event.HyperlinkEvent link = new javax.swing.event.HyperlinkEvent(page,
                    javax.swing.event.HyperlinkEvent.EventType.ACTIVATED, null, href);
            for (javax.swing.event.HyperlinkListener listener : page.getHyperlinkListeners()) {
                listener.hyperlinkUpdate(link);
            }
        });
        ApplicationFrame application = Screens.waitFor(ApplicationFrame.class, 10000);
        assertEquals("3001", text(application, "valueFieldOne"));
        assertNotNull(find(application.getContentPane(), JTextField.class, f -> "Interview".equals(f.getText())));
        Screens.click((JButton) Screens.field(application, "sendButton"));
        // a new mail (the mailbox may hold older ones of the same reference)
        String[] box = {""};
        waitUntil(() -> {
            try {
                return (box[0] = Files.readString(new File("/var/mail/payroll").toPath(), StandardCharsets.ISO_8859_1)
                        .substring((int) mailed)).contains("Subject: Applicatioo ref 101");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 20000);
        assertTrue(box[0], box[0].contains("Subject: Applicatioo ref 101") && box[0].contains("Group ALL  Employee number 3001"));
    }

    /** Job menu 9: the recruitment repeat shows the typed applicant's recruitment record. */
    @Test
    public void recruitmentRepeatShowsTheApplicant() throws Exception {
        jobMenu("3001", "Recruitment repeat");
        ApplicationFrame application = Screens.waitFor(ApplicationFrame.class, 10000);
        assertNotNull(label(application.getContentPane(), "Applications "));
        assertEquals("3001", text(application, "valueFieldOne"));
        assertNotNull(find(application.getContentPane(), JTextField.class, f -> "Strong candidate".equals(f.getText())));
        // job menu 8 with no applicant typed: the form opens on the blank record (AAArecruit/ALLrecrx.txt)
        Screens.disposeAll();
        jobMenu("", "Recruitment");
        assertEquals("", text(Screens.waitFor(ApplicationFrame.class, 10000), "valueFieldOne"));
    }

    /** Main menu z: the recruitment form of the applicant typed in the menu, with its record (not its closing x). */
    @Test
    public void recruitmentFormShowsTheApplicant() throws Exception {
        MainWindow6 menu = mainMenu("3001");
        Session.runMenu(menu, "zU");
        ApplicationFrame application = Screens.waitFor(ApplicationFrame.class, 10000);
        assertEquals("3001", text(application, "valueFieldOne"));
        assertNotNull(find(application.getContentPane(), JTextField.class, f -> "Strong candidate".equals(f.getText())));
        assertTrue(((JButton) Screens.field(application, "sendButton")).isShowing());
        // the record's closing x (field 22, its definition's slot Mark hidden with X) is not shown
        assertNull(label(application.getContentPane(), "Mark"));
        assertNull(find(application.getContentPane(), JTextField.class, f -> "x".equals(f.getText())));
        // the lists (tables 011a, recr2, recr0, recr4-recr7) show the record's codes
        String[] lists = {"statusCombo", "gradeCombo", "regionCombo", "typeCombo", "channelCombo", "categoryCombo", "levelCombo"};
        String[] codes = {"2 - Type two", "B - Grade B", "S - South", "P - Part time", "A - Agency", "E - External", "2 - Level 2"};
        // each beside its caption, the definition's slot of its field (Status beside the 011a list, not Position)
        String[] captions = {"Status", "Grade", "Region", "Type", "Channel", "Category", "Level"};
        java.awt.GridBagLayout grid = (java.awt.GridBagLayout) label(application.getContentPane(), "Applicant").getParent().getLayout();
        for (int i = 0; i < lists.length; i++) {
            assertEquals(codes[i], ((JComboBox<?>) Screens.field(application, lists[i])).getSelectedItem());
            assertEquals(captions[i], grid.getConstraints((Component) Screens.field(application, lists[i])).gridy,
                    grid.getConstraints(label(application.getContentPane(), captions[i])).gridy);
        }
        // Save writes the applicant's record (the code field holds the applicant read), the lists' keys in it
        String record = "AAArecruit/ALLrecr3001x.txt";
        String before = MailAndUploadTest.onServer(record, 5000);
        try {
            assertEquals("3001", text(application, "codeField"));
            SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(application, "valueFieldSeven")).setText("Temporary"));
            Screens.click((JButton) Screens.field(application, "saveButton"));
            String[] saved = {""};
            waitUntil(() -> {
                try {
                    return (saved[0] = MailAndUploadTest.onServer(record, 1000)).contains(";Temporary;");
                } catch (Exception e) {
                    return false;
                }
            }, 20000);
            assertTrue(saved[0], saved[0].startsWith("3001;2;B;S;2026-01-05;G4;APP-77;Interview;Pat^Payroll;Temporary;Website;P;2;A;;E;85;2;")
                    && saved[0].trim().endsWith(";N;ALL;1;F;x;"));
        } finally {
            Files.write(LogOnJobsTest.serverData(record).toPath(), before.getBytes("UTF-8"));
        }
    }

    /** # opens the tools window once at a time; e38 shows the timesheet record; e51/e53 the transfer screens. */
    @Test
    public void toolsTimesheetAndTransferWindows() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "#V");
        ToolsFrame tools = Screens.waitFor(ToolsFrame.class, 10000);
        assertEquals("Tools", tools.getTitle());
        Session.runMenu(menu, "#V");
        Thread.sleep(1000);
        assertEquals(1, java.util.Arrays.stream(Window.getWindows()).filter(w -> w instanceof ToolsFrame && w.isShowing()).count());
        SwingUtilities.invokeAndWait(() -> tools.dispatchEvent(new WindowEvent(tools, WindowEvent.WINDOW_CLOSING)));
        assertFalse(AppSettings.toolsWindowOpen);

        Session.runMenu(menu, "e38");
        TimesheetFrame timesheet = Screens.waitFor(TimesheetFrame.class, 10000);
        assertEquals("Timesheets", timesheet.getTitle());
        assertNotNull(label(timesheet.getContentPane(), "Hours worked "));
        assertNotNull(find(timesheet.getContentPane(), JTextField.class, f -> "37.5".equals(f.getText())));

        Session.runMenu(menu, "e51");
        OpenSearchFrame first = Screens.waitFor(OpenSearchFrame.class, 10000);
        assertEquals("Transfers between groups", first.getTitle());
        assertNotNull(label(first.getContentPane(), "From group ALL to group 001"));
        // the language list (the pages' names) and the captions of the list and the two fields
        assertEquals("English", ((JComboBox<?>) Screens.field(first, "selector")).getItemAt(0));
        for (String caption : new String[] {"Language", "Name (ALL for all)", "Employee number"}) {
            assertNotNull(caption, label(first.getContentPane(), caption));
        }
        Session.runMenu(menu, "e53");
        LinkSearchFrame second = Screens.waitFor(LinkSearchFrame.class, 10000);
        assertEquals("Transfers between companies", second.getTitle());
        assertEquals("English", ((JComboBox<?>) Screens.field(second, "selector")).getItemAt(0));
        assertNotNull(label(second.getContentPane(), "Employee number"));
    }

    /** R shows the interest information (definition intr): its reference and its shown lines. */
    @Test
    public void interestInformationShowsItsDefinition() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "RV");
        MainFrame13 info = Screens.waitFor(MainFrame13.class, 10000);
        assertNotNull(label(info.getContentPane(), "REFE : *82"));
        assertNull(label(info.getContentPane(), "nullnull"));
        assertNotNull(label(info.getContentPane(), "Interest on loans is charged monthly."));
        assertNotNull(label(info.getContentPane(), "See the rate table."));
        assertNull(label(info.getContentPane(), "Internal note on rates"));
    }

    /**
     * 7U opens a new request under the next number; with a date and a subject typed and
     * saved, the request is on the server, 8U lists it (a status applied there saves request 1) and 7E shows it.
     */
    @Test
    public void requestSavedIsListedAndShown() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "7U");
        MainFrame9 request = Screens.waitFor(MainFrame9.class, 10000);
        String number = text(request, "valueField1");
        String subject = "Training course " + System.nanoTime() % 100000;
        SwingUtilities.invokeAndWait(() -> {
            ((JTextField) Screens.field(request, "valueField0")).setText("2024-06-03");
            ((JTextField) Screens.field(request, "valueField2")).setText(subject);
            // its type and status lists list tables req1 and req2
            ((JComboBox<?>) Screens.field(request, "typeBox")).setSelectedItem("S - Sickness");
            ((JComboBox<?>) Screens.field(request, "statusBox")).setSelectedItem("P - Pending");
        });
        Screens.click((JButton) Screens.field(request, "saveButton"));
        String saved = "AAAreq/greq" + Session.USER_CODE + "r" + number + "x.txt";
        waitUntil(() -> onServer(saved).contains(subject.replace(' ', '^')), 10000);
        assertTrue(onServer(saved), onServer(saved).startsWith("2024-06-03;S;") && onServer(saved).contains(";P;"));
        SwingUtilities.invokeAndWait(() -> java.util.Arrays.stream(Window.getWindows()).filter(w -> w instanceof MainFrame9).forEach(Window::dispose));

        Session.runMenu(menu, "8U");
        FormFrame2 list = Screens.waitFor(FormFrame2.class, 10000);
        assertNotNull(find(list.getContentPane(), JTextField.class, f -> subject.equals(f.getText())));
        // the saved row's time (column 1, three fields before its subject, 15 fields a row) holds the save's stamp
        int row = 0;
        while (!subject.equals(text(list, "valueField" + (5 + 15 * row)))) row++;
        String time = text(list, "valueField" + (2 + 15 * row));
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // request 1's row: its type and status lists (tables req1, req2) show its codes; a status
        // changed and applied writes its request record with both keys
        assertEquals("H - Holiday", ((JComboBox<?>) Screens.field(list, "rowCombo1")).getSelectedItem());
        assertEquals("A - Approved", ((JComboBox<?>) Screens.field(list, "altCombo1")).getSelectedItem());
        String firstPath = "AAAreq/greq" + Session.USER_CODE + "r1x.txt";
        File first = LogOnJobsTest.serverData(firstPath);
        String listPath = "AAAreq/mgreq" + Session.USER_CODE + "x.txt";
        File listed = LogOnJobsTest.serverData(listPath);
        byte[] kept = Files.readAllBytes(first.toPath()), keptList = Files.readAllBytes(listed.toPath());
        try {
            SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(list, "altCombo1")).setSelectedItem("P - Pending"));
            Screens.click((JButton) Screens.field(list, "applyButton"));
            waitUntil(() -> onServer(firstPath).contains(";P;"), 10000);
            assertTrue(onServer(firstPath), onServer(firstPath).startsWith("2024-04-02;H;1;"));
            // the list that 8V reads holds the row's new status and the request saved above; 8V shows it
            waitUntil(() -> onServer(listPath).contains("2024-05-03;2;;;;;;P;"), 10000);
            assertTrue(onServer(listPath), onServer(listPath).contains("2024-05-03;2;;;;;;P;") && onServer(listPath).contains(subject.replace(' ', '^')));
            SwingUtilities.invokeAndWait(() -> java.util.Arrays.stream(Window.getWindows()).filter(w -> w instanceof FormFrame2).forEach(Window::dispose));
            Session.runMenu(menu, "8V");
            assertEquals("P - Pending", ((JComboBox<?>) Screens.field(Screens.waitFor(FormFrame2.class, 10000), "altCombo1")).getSelectedItem());
        } finally {
            Files.write(first.toPath(), kept);
            Files.write(listed.toPath(), keptList);
        }
        Session.runMenu(menu, "7E");
        MainFrame9 shown = Screens.waitFor(MainFrame9.class, 10000);
        assertEquals(number, text(shown, "valueField1"));
        assertEquals(subject, text(shown, "valueField2"));
        assertEquals("S - Sickness", ((JComboBox<?>) Screens.field(shown, "typeBox")).getSelectedItem());
        assertEquals("P - Pending", ((JComboBox<?>) Screens.field(shown, "statusBox")).getSelectedItem());
        // a new request after it (7U) opens empty
        SwingUtilities.invokeAndWait(shown::dispose);
        Session.runMenu(menu, "7U");
        MainFrame9 next = Screens.waitFor(MainFrame9.class, 10000);
        assertEquals("", text(next, "valueField0"));
        assertEquals("", text(next, "valueField2"));
    }

    /** T opens the system tables again right after another T: the list of tables, no table opened. */
    @Test
    public void systemTablesOpenAgain() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "TV");
        MainFrame34 first = Screens.waitFor(MainFrame34.class, 10000);
        Session.runMenu(menu, "TU");
        waitUntil(() -> java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof MainFrame34 && w != first && w.isShowing()), 10000);
        assertTrue(java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof MainFrame34 && w != first && w.isShowing()));
        assertEquals("TABLE", MainFrame34.tableBox.getItemAt(0));
        assertEquals(MainFrame34.items.length, MainFrame34.tableBox.getItemCount());
        assertFalse(java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof TableFrame && w.isShowing()));
    }

    /** h opens the empty placeholder window; k makes its viewer object and opens nothing. */
    @Test
    public void placeholderCodes() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "hV");
        BlankFrame blank = Screens.waitFor(BlankFrame.class, 10000);
        assertEquals(0, blank.getContentPane().getComponentCount());
        SwingUtilities.invokeAndWait(blank::dispose);
        Session.runMenu(menu, "kV");
        Thread.sleep(1500);
        assertNull(java.util.Arrays.stream(Window.getWindows())
                .filter(w -> w.isShowing() && !(w instanceof MainWindow6) && !(w instanceof MainFrame15))
                .findFirst().orElse(null));
    }

}
