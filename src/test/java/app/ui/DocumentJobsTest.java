package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Screen print and export, lists, the payroll PDF, company
 * documents, downloads, links, text pages, the data extract, the catalogue, the server web pages and
 * the job menu's own codes. Hand-offs to the browser are read from Screens.desktopCalls.
 */
public class DocumentJobsTest {

    /** The job menu and the main menu, logged on once for the class. */
    private static MainFrame15 jobMenu;
    private static MainWindow6 mainMenu;

    @Before
    public void trapExit() throws Exception {
        Screens.trapExit();
        if (mainMenu == null || !mainMenu.isDisplayable()) {
            jobMenu = Session.logOn();
            Screens.click((JButton) Screens.field(jobMenu, "confirmButton"));
            mainMenu = Screens.waitFor(MainWindow6.class, 30000);
        }
    }

    @After
    public void releaseExit() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (!(w instanceof MainWindow6) && !(w instanceof MainFrame15) && w.getOwner() == null) {
                    w.dispose();
                }
            }
        });
        Screens.releaseExit();
    }

    /** The program's temp folder, install/paypermtemp (the tests run in install/pbin). */
    private static final File TEMP = new File("../paypermtemp");

    /** The file a "browse" hand-off names, asserted to be the named file of the temp folder. */
    private static File inTemp(String call, String name) throws java.io.IOException {
        assertTrue(call, call.startsWith("browse "));
        File file = new File(java.net.URI.create(call.substring(7)));
        assertEquals(new File(TEMP, name).getCanonicalFile(), file.getCanonicalFile());
        return file;
    }

    /** The last hand-off to the desktop, waiting for it a while. */
    private static String handedOn(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (Screens.desktopCalls.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue("nothing handed on to the desktop", !Screens.desktopCalls.isEmpty());
        return Screens.desktopCalls.get(Screens.desktopCalls.size() - 1);
    }

    /**
     * The toolbar's "Print screen" (MR 900) writes the screen as a PDF into the temp
     * folder, named from the group (ALL), and browses it.
     */
    @Test
    public void screenPrintIsWrittenAndHandedToTheBrowser() throws Exception {
        Screens.desktopCalls.clear();
        MenuRouter.route(AppLoader.clientCode, "Print screen");
        String call = handedOn(5000);
        try (PDDocument pdf = PDDocument.load(inTemp(call, "ALLcscreenprint" + AppLoader.counterCT + ".pdf"))) {
            assertEquals(1, pdf.getNumberOfPages());
        }
    }

    /** Waits until the file is there (written by a worker thread). */
    private static void waitForFile(File file, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!(file.isFile() && file.length() > 0) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(file + " not written", file.isFile() && file.length() > 0);
    }

    /** The message type of the option dialog showing within the time (its button pressed), or null. */
    private static Integer noticeType(long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                javax.swing.JOptionPane pane = window instanceof javax.swing.JDialog && window.isShowing()
                        ? find(((javax.swing.JDialog) window).getContentPane(), javax.swing.JOptionPane.class) : null;
                if (pane != null) {
                    Object[] options = pane.getOptions();
                    SwingUtilities.invokeAndWait(() -> pane.setValue(options[0]));
                    return pane.getMessageType();
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static <C extends java.awt.Component> C find(java.awt.Container container, Class<C> type) {
        for (java.awt.Component child : container.getComponents()) {
            C found = type.isInstance(child) ? type.cast(child)
                    : child instanceof java.awt.Container ? find((java.awt.Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * MF6 V (ddow) lists the downloads; a row's button copies its URL into the downloads
     * folder once, and the one notice that follows is the plain one of a download done.
     */
    @Test
    public void downloadButtonCopiesItsFileIntoTheDownloadsFolder() throws Exception {
        File target = new File(AppConfig.downloadsDir, "welcome.pdf");
        target.delete();
        Session.runMenu(mainMenu, "VV");
        DownloadFrame downloads = Screens.waitFor(DownloadFrame.class, 20000);
        JButton first = (JButton) Screens.field(downloads, "downloadButton1");
        assertEquals("http://127.0.0.1:8080/AAAlt/welcome.pdf", first.getToolTipText());
        Screens.click(first);
        waitForFile(target, 10000);
        assertEquals(Integer.valueOf(javax.swing.JOptionPane.PLAIN_MESSAGE), noticeType(10000));
        assertEquals(null, noticeType(2000));
        try (PDDocument pdf = PDDocument.load(target)) {
            assertTrue(new org.apache.pdfbox.text.PDFTextStripper().getText(pdf).contains("Welcome letter template"));
        } finally {
            target.delete();
        }
    }

    /** The texts of the labels a window shows. */
    private static java.util.List<String> labels(java.awt.Container container) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (java.awt.Component child : container.getComponents()) {
            if (child instanceof javax.swing.JLabel) {
                texts.add(((javax.swing.JLabel) child).getText());
            }
            if (child instanceof java.awt.Container) {
                texts.addAll(labels((java.awt.Container) child));
            }
        }
        return texts;
    }

    /** MF6 g (qtex) shows the text pages' title and one line per page name. */
    @Test
    public void textPagesListTheirNames() throws Exception {
        Session.runMenu(mainMenu, "gV");
        TextFrame pages = Screens.waitFor(TextFrame.class, 20000);
        assertEquals("Company texts", pages.getTitle());
        assertEquals(java.util.Arrays.asList("Holiday policy", "Pay dates", "Pension scheme"),
                labels(pages.getContentPane()));
    }

    /** MF6 m (mani) lists the company links; a link's button hands its page to the browser. */
    @Test
    public void linkButtonHandsItsPageToTheBrowser() throws Exception {
        Session.runMenu(mainMenu, "mV");
        LinksFrame links = Screens.waitFor(LinksFrame.class, 20000);
        assertEquals("Company links", links.getTitle());
        java.util.List<String> shown = labels(links.getContentPane());
        assertTrue(shown.toString(), shown.contains("Staff handbook") && !shown.contains("Hidden entry"));
        Screens.desktopCalls.clear();
        Screens.click(((JButton[]) Screens.field(links, "linkButtons"))[0]);
        assertEquals("browse " + AppConfig.baseDir + "/AAAmapetc/handbook.htm", handedOn(5000));
    }

    /**
     * The toolbar's "Company brochure" (MR 980) and "Directory" (MR 982) hand the brochure and
     * the company directory on the server to the browser.
     */
    @Test
    public void companyDocumentsAreHandedToTheBrowserWhenTheServerHasThem() throws Exception {
        Screens.desktopCalls.clear();
        assertEquals("aa", MenuRouter.route(AppLoader.clientCode, "Company brochure"));
        assertEquals("browse " + AppConfig.baseDir + "/AAAmapetc/companybrochure.pdf", handedOn(5000));
        Screens.desktopCalls.clear();
        assertEquals("aa", MenuRouter.route(AppLoader.clientCode, "Directory"));
        assertEquals("browse " + AppConfig.baseDir + "/AAAmapetc/companydirectory.pdf", handedOn(5000));
    }

    /**
     * With an employee's screen open (Send on "iden" 5001), the toolbar's "Payroll PDF"
     * (MR 955) computes that employee's payslip in the menu's group and hands the PDF to the browser:
     * the run's title and period, the tax code, the NI number and the figures, the loan described from
     * table 280 (the deductions screen's codes), no "null".
     */
    @Test
    public void payrollPdfIsBuiltAndHandedToTheBrowser() throws Exception {
        PayslipAndScreensTest.press(mainMenu, "sendButton", "iden", "5001");
        Screens.waitFor(FourthFrame.class, 20000);
        Screens.desktopCalls.clear();
        MenuRouter.route(AppLoader.clientCode, "Payroll PDF");
        String call = handedOn(20000);
        try (PDDocument pdf = PDDocument.load(inTemp(call, "ALLcp" + AppLoader.counterCW + ".pdf"))) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(pdf);
            for (String line : new String[] {"Payslips", "April 2024", "5001", "1257L", "CD654321A",
                    "Tax  330.20", "NI  47.73", "LOAN - Loan  50.00", "gross 2700.00", "net payment 2137.07"}) {
                assertTrue(text, text.contains(line + "\n") || text.contains(line + "\r"));
            }
            assertFalse(text, text.contains("null"));
        }
    }

    /**
     * The toolbar's "Index list" (MR 932) shows the employee index; its export button writes
     * the index as a workbook (one employee a row) and hands it to the browser.
     */
    @Test
    public void indexListIsExportedToExcel() throws Exception {
        Screens.desktopCalls.clear();
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Index list"), new Throwable[1]);
        IndexFrame index = Screens.waitFor(IndexFrame.class, 20000);
        Screens.click((JButton) Screens.field(index, "exportButton"));
        String call = handedOn(10000);
        File file = inTemp(call, "ALLngbrgALLlistinde" + AppLoader.exportCounter + ".xls");
        jxl.Workbook book = jxl.Workbook.getWorkbook(file);
        try {
            jxl.Sheet sheet = book.getSheet("First Sheet");
            assertEquals("5001", sheet.getCell(0, 1).getContents());
            assertTrue(sheet.getRow(1)[sheet.getRow(1).length - 1].getContents().equals("Payne"));
        } finally {
            book.close();
            file.delete();
        }
        // its Second form filters the index (inds) into IndexFrame2
        Screens.click((JButton) Screens.field(index, "backButton"));
        Screens.waitFor(IndexFrame2.class, 20000);
        // the NI list (MR 935) and the start list (MR 938) export theirs under the same kind of name
        listExported("Nink list", MainFrame5.class, "listnink", 0, "3001|2015-04-01|N|AB123456C|");
        listExported("Start list", MainWindow3.class, "liststdk", 1, "5001|2019-04-06|N|");
    }

    /** The job menu's toolbar list (systb/000ttoolagbr.txt's entries, routed by ComboSelectionListener5). */
    private static javax.swing.JComboBox<?> toolbarList(java.awt.Container container) {
        for (java.awt.Component child : container.getComponents()) {
            if (child instanceof javax.swing.JComboBox && java.util.Arrays.stream(((javax.swing.JComboBox<?>) child)
                    .getActionListeners()).anyMatch(l -> l instanceof ComboSelectionListener5)) {
                return (javax.swing.JComboBox<?>) child;
            }
            javax.swing.JComboBox<?> list = child instanceof java.awt.Container ? toolbarList((java.awt.Container) child) : null;
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Picks the entry in the job menu's toolbar list, as the user does (what it throws fails the test). */
    private static void pick(String entry) throws Exception {
        javax.swing.JComboBox<?> list = toolbarList(jobMenu.getContentPane());
        SwingUtilities.invokeAndWait(() -> list.setSelectedItem(entry));
    }

    /** The texts of the buttons named, joined by "|". */
    private static String buttons(Object window, String... names) {
        StringBuilder texts = new StringBuilder();
        for (String name : names) {
            texts.append(((JButton) Screens.field(window, name)).getText()).append('|');
        }
        return texts.toString();
    }

    /** The employee or screen field's caption: the texts of the labels in its panel ("Employee", "Screen"). */
    private static String beside(Object window, String field) {
        return String.join("|", labels(((java.awt.Component) Screens.field(window, field)).getParent()).stream()
                .filter(text -> text != null && !text.isBlank()).toList());
    }

    /**
     * The window is headed by its definition's head (the caption, then the long name) and shows no
     * null, nor the definition's key, "t" or a lone "x" (what the head-only definitions showed).
     */
    private static void headed(java.awt.Container window, String heading, String longName) {
        java.util.List<String> shown = PayslipAndScreensTest.texts(window);
        assertTrue(shown.toString(), shown.contains(heading) && shown.contains(longName));
        for (String text : shown) {
            assertFalse(shown.toString(), text.contains("null") || java.util.List.of("t", "x", "inde", "inds", "nink", "nins").contains(text));
        }
    }

    /**
     * From the job menu's toolbar list: the Index list (MR 932, IndexFrame, definition inde) and
     * the Nink list (MR 935, MainFrame5, nink), each opened twice, are titled and headed by their
     * definitions, each column headed and each field captioned (the employee and screen fields too, as
     * the start list's), and show their rows both times
     * (the Nink list 3001's and 5001's NI records only, not their NI history or NI number screens'); a
     * Nink row opens that employee's card. The Index list's filter (its third field the surname) lists
     * the matching rows under the inds definition's heading (IndexFrame2), the Nink list's Save (the date
     * issued typed) under the nins definition's (MainWindow5), whose row opens its employee's card too.
     */
    @Test
    public void indexAndNinkListsAreHeadedAndShowTheirRowsEachTime() throws Exception {
        IndexFrame index = null;
        MainFrame5 nink = null;
        for (int time = 0; time < 2; time++) {
            pick("Index list");
            index = PayslipAndScreensTest.next(IndexFrame.class, index);
            assertEquals("Index list", index.getTitle());
            headed(index, "Index list", "Employees with their start dates and surnames");
            assertEquals(java.util.List.of("Employee", "Start date", "Department", "Surname", "Start date", "Department", "Surname"),
                    CaptionsTest.labels(index, "pageLabel1", "pageLabel2", "pageLabel3", "pageLabel4", "infoLabel1", "infoLabel2", "infoLabel3"));
            assertEquals("3001|5001|5002|7001| |", buttons(index, "gridButton1", "gridButton5", "gridButton9", "gridButton13", "gridButton17"));
            assertEquals("Employee Screen", beside(index, "codeField") + " " + beside(index, "searchField"));
            assertEquals("Send|Fax|Excel|Save|", buttons(index, "firstButton", "secondButton", "exportButton", "backButton"));
            pick("Nink list");
            nink = PayslipAndScreensTest.next(MainFrame5.class, nink);
            assertEquals("NI list", nink.getTitle());
            headed(nink, "NI list", "NI numbers and their dates issued");
            assertEquals(java.util.List.of("Employee", "Date issued", "", "", "Date issued "),
                    CaptionsTest.labels(nink, "headerLabel1", "headerLabel2", "headerLabel3", "headerLabel4", "statusLabel"));
            assertEquals("3001|5001| |", buttons(nink, "firstRowButtonA", "secondRowButtonA", "thirdRowButtonA"));
            assertEquals("Employee Screen", beside(nink, "currentField") + " " + beside(nink, "searchField"));
            assertEquals("Send|Fax|Excel|Save|", buttons(nink, "prevButton", "nextButton", "exportButton", "saveButton"));
        }
        MailAndUploadTest.type(nink, "searchField", "iden");
        Screens.click((JButton) Screens.field(nink, "firstRowButtonA"));
        assertEquals("3001", ((javax.swing.JTextField) Screens.field(Screens.waitFor(FourthFrame.class, 20000), "codeField")).getText());
        MailAndUploadTest.type(nink, "inputField", "2019*");
        Screens.click((JButton) Screens.field(nink, "saveButton"));
        MainWindow5 byDate = Screens.waitFor(MainWindow5.class, 20000);
        assertEquals("NI list by date", byDate.getTitle());
        headed(byDate, "NI list by date", "NI numbers issued on the dates chosen");
        assertEquals(java.util.List.of("Employee", "Date issued"), CaptionsTest.labels(byDate, "l53", "l80"));
        assertEquals("5001|2019-04-06| |", buttons(byDate, "set1Code", "set1Amount", "set2Code"));
        assertEquals("Employee Screen", beside(byDate, "tc1") + " " + beside(byDate, "tc2"));
        // the export of the list, of a screen of each employee listed (tipped with the screen's code), back to the NI list
        assertEquals("Send|Fax|Excel|Excel screens|Open|", buttons(byDate, "searchButton", "confirmButton", "excelButton", "excelScreenButton", "optionsButton"));
        String screensTip = ((JButton) Screens.field(byDate, "excelScreenButton")).getToolTipText();
        assertTrue(screensTip, screensTip.matches("Write the \\w+ screen of each employee listed to a workbook"));
        FourthFrame card = Screens.waitFor(FourthFrame.class, 20000);
        Screens.click((JButton) Screens.field(byDate, "set1Code"));
        assertEquals("5001", ((javax.swing.JTextField) Screens.field(PayslipAndScreensTest.next(FourthFrame.class, card), "codeField")).getText());
        MailAndUploadTest.type(index, "sizeField", "Payne");
        Screens.click((JButton) Screens.field(index, "backButton"));
        IndexFrame2 filtered = Screens.waitFor(IndexFrame2.class, 20000);
        assertEquals("Filtered index list", filtered.getTitle());
        headed(filtered, "Filtered index list", "Employees matching the filter");
        assertEquals("5001|5002| |", buttons(filtered, "gridButton1", "gridButton5", "gridButton9"));
        assertEquals("Employee Screen", beside(filtered, "searchField") + " " + beside(filtered, "queryField"));
        assertEquals("Send|Run|Excel|Excel screens|Open|", buttons(filtered, "lookupButton", "runButton", "excelListButton", "excelAllButton", "settingsButton"));
    }

    /**
     * The Excel screens right after log-on: the index list filtered on its start date (IndexFrame2)
     * writes the typed screen (addr) of each employee listed, read in the session's group (ALL), and Current
     * employees' (the start list's Current only, MainWindow2) its own rows, 5001's.
     */
    @Test
    public void excelScreensWritesEachListedEmployeesScreenRightAfterLogOn() throws Exception {
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Index list"), new Throwable[1]);
        IndexFrame index = Screens.waitFor(IndexFrame.class, 20000);
        MailAndUploadTest.type(index, "widthField", "2015");
        Screens.click((JButton) Screens.field(index, "backButton"));
        IndexFrame2 filtered = Screens.waitFor(IndexFrame2.class, 20000);
        MailAndUploadTest.type(filtered, "queryField", "addr");
        Screens.desktopCalls.clear();
        Screens.click((JButton) Screens.field(filtered, "excelAllButton"));
        File file = inTemp(handedOn(10000), "ALLngbrgALLaddrallinds" + AppLoader.exportCount + ".xls");
        java.util.List<String> rows = rows(file);
        file.delete();
        // the index filtered on 2015: 3001, 5001 and 5002 (who holds no address)
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("addr|3001|2015-04-01|H|1 High Street|Central|Town|"));
        assertTrue(rows.get(1), rows.get(1).startsWith("addr|5001|2019-04-06|H|12 Mill Lane|Northside|Leeds|"));
        MailAndUploadTest.type(filtered, "queryField", "qual");
        Screens.desktopCalls.clear();
        Screens.click((JButton) Screens.field(filtered, "excelAllButton"));
        file = inTemp(handedOn(10000), "ALLngbrgALLqualallinds" + AppLoader.exportCount + ".xls");
        rows = rows(file);
        file.delete();
        // a row screen: 3001's two qualifications, each on its own row, then 5001 (none) on his
        assertTrue(rows.toString(), rows.get(0).startsWith("qual|3001|BSc|"));
        assertTrue(rows.toString(), rows.get(1).startsWith("||Diploma|"));
        assertTrue(rows.toString(), rows.get(2).startsWith("qual|5001|"));
        assertTrue(rows.toString(), rows.get(3).startsWith("qual|5002|"));
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Start list"), new Throwable[1]);
        Screens.click((JButton) Screens.field(Screens.waitFor(MainWindow3.class, 20000), "currentOnlyButton"));
        MainWindow2 current = Screens.waitFor(MainWindow2.class, 20000);
        MailAndUploadTest.type(current, "sessionModeField", "addr");
        Screens.desktopCalls.clear();
        Screens.click((JButton) Screens.field(current, "screensExportButton"));
        file = inTemp(handedOn(10000), "ALLngbrgALLallscreensstdc" + AppLoader.exportCounter + ".xls");
        rows = rows(file);
        file.delete();
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("addr|5001|2019-04-06|H|12 Mill Lane|Northside|Leeds|"));
    }

    /**
     * The Year planner PDF (MR 996) from the toolbar list of the job menu a new log-on opens: the
     * log-on takes today's date (the usage record it saves, AAAqu/000quseALLx.txt, holds it), and this
     * year's planner is written and handed to the browser. The list's head item
     * (Toolbar) opens nothing, hides nothing and throws nothing.
     */
    @Test
    public void jobMenuToolbarListWritesTheYearPlannerRightAfterLogOn() throws Exception {
        MainFrame15 jobs = Session.logOn();
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        String usage = java.nio.file.Files.readString(LogOnJobsTest.serverData("AAAqu/000quseALLx.txt").toPath());
        assertEquals(usage, today, usage.split(";")[3]);
        jobMenu = jobs;
        // taken once the log-on has finished with its window (it disposes it after showing the job menu)
        for (long end = System.currentTimeMillis() + 10000; java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof LoginFrame && w.isShowing()); Thread.sleep(100)) {
            assertTrue("the log-on window stays", System.currentTimeMillis() < end);
        }
        java.util.List<Window> showing = java.util.Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList();
        Screens.desktopCalls.clear();
        pick("Toolbar");
        assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.isEmpty());
        assertEquals(showing, java.util.Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList());
        pick("Year planner PDF");
        File planner = inTemp(handedOn(10000), "ALLccalendar" + today.substring(0, 4) + ".pdf");
        try (PDDocument pdf = PDDocument.load(planner)) {
            assertTrue(new org.apache.pdfbox.text.PDFTextStripper().getText(pdf).contains("Calendar " + today.substring(0, 4)));
        }
        // the main menu of this log-on for the other tests, as trapExit opens it
        Screens.click((JButton) Screens.field(jobMenu, "confirmButton"));
        mainMenu = PayslipAndScreensTest.next(MainWindow6.class, mainMenu);
    }

    /**
     * Opens the toolbar's list and presses its export button: the workbook in the temp folder,
     * handed to the browser, holds the row (its cells joined by "|").
     */
    private static void listExported(String list, Class<? extends java.awt.Window> frame, String name, int row, String cells)
            throws Exception {
        Screens.desktopCalls.clear();
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, list), new Throwable[1]);
        java.awt.Window shown = Screens.waitFor(frame, 20000);
        Screens.click((JButton) Screens.field(shown, "exportButton"));
        File file = inTemp(handedOn(10000), "ALLngbrgALL" + name + AppLoader.exportCounter + ".xls");
        jxl.Workbook book = jxl.Workbook.getWorkbook(file);
        try {
            StringBuilder written = new StringBuilder();
            for (jxl.Cell cell : book.getSheet("First Sheet").getRow(row)) {
                written.append(cell.getContents()).append('|');
            }
            assertEquals(cells, written.toString());
        } finally {
            book.close();
            file.delete();
        }
    }

    /** Runs the job menu's job (its name from the job table) as its confirm button does. */
    private static void runJob(String code) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JComboBox<?>) Screens.field(jobMenu, "jobCombo")).setSelectedItem(AppLoader.table004.get(code));
            ((javax.swing.JComboBox<?>) Screens.field(jobMenu, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
        });
        Screens.click((JButton) Screens.field(jobMenu, "confirmButton"));
    }

    /**
     * The job menu's "C" opens the catalogue menu with the catalogue screen's title and
     * labels, the groups (table 007) and the catalogues (code table cat1) to choose from; its go button opens
     * the chosen catalogue's window.
     */
    @Test
    public void catalogueMenuShowsTheCatalogueScreen() throws Exception {
        runJob("C");
        CatalogueMenu catalogue = Screens.waitFor(CatalogueMenu.class, 20000);
        assertEquals("Catalogues", catalogue.getTitle());
        java.util.List<String> shown = labels(catalogue.getContentPane());
        assertTrue(shown.toString(), shown.contains("Choose a catalogue") && shown.contains("Group"));
        assertTrue(shown.toString(), shown.contains("Catalogues ")); // headed by the catalogue screen's caption
        javax.swing.JComboBox<?> groups = (javax.swing.JComboBox<?>) Screens.field(catalogue, "gameCombo");
        assertEquals("ALL", String.valueOf(groups.getSelectedItem()).trim());
        // the groups of table 007 after its head (01, 001), not the head's fields
        assertEquals(java.util.List.of("ALL", "01 - Group one", "001 - Payroll group"), SetupMenuTest.items(groups));
        javax.swing.JComboBox<?> catalogues = (javax.swing.JComboBox<?>) Screens.field(catalogue, "categoryCombo");
        assertEquals("Catalogue one", catalogues.getItemAt(0));
        assertEquals("Catalogue two", catalogues.getItemAt(1));
        Screens.click((JButton) Screens.field(catalogue, "exitButton"));
        SearchFrame search = Screens.waitFor(SearchFrame.class, 20000);
        assertEquals("Catalogue one", search.getTitle());
        // the set "staff" (entries 1001 and 1002), each shown with its text from the server's
        // catalogue file (catdes/AAAcatd1gbr.txt)
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(search, "textField")).setText("staff"));
        Screens.click((JButton) Screens.field(search, "button"));
        long end = System.currentTimeMillis() + 20000;
        java.util.List<String> rows = java.util.Collections.emptyList();
        while (!rows.contains("Payroll handbook") && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            SearchFrame page = Screens.waitFor(SearchFrame.class, 1000);
            rows = new java.util.ArrayList<>();
            for (String label : labels(page.getContentPane())) {
                rows.add(label == null ? "" : label.trim());
            }
        }
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("1001", "Payroll handbook", "1002", "Pension guide")));
    }

    /**
     * Catalogue two update (code table cat1's B) lists the set staff's entries with their
     * descriptions (catdes/AAAcatd2gbr.txt); its Next page past the end says so; Store with 1002 to
     * remove writes the set (AAAcat/cat2/staff.xyz) and shows it again.
     */
    @Test
    public void catalogueTwoListsAndStoresASet() throws Exception {
        File set = LogOnJobsTest.serverData("AAAcat/cat2/staff.xyz");
        byte[] stored = java.nio.file.Files.readAllBytes(set.toPath());
        try {
            runJob("C");
            CatalogueMenu catalogues = Screens.waitFor(CatalogueMenu.class, 20000);
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(catalogues, "categoryCombo")).setSelectedItem("Catalogue two update"));
            Screens.click((JButton) Screens.field(catalogues, "exitButton"));
            MainFrame23 opened = Screens.waitFor(MainFrame23.class, 20000);
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(opened, "searchTextField")).setText("staff"));
            MainFrame23 two = press(opened, "searchButton");
            assertTrue(PayslipAndScreensTest.texts(two).toString(), PayslipAndScreensTest.texts(two).containsAll(java.util.List.of("1001", "Holiday calendar", "1002", "Expenses form")));
            assertTrue(PayslipAndScreensTest.texts(press(press(two, "returnButton"), "returnButton")).contains("Catalogue two End of list"));
            MainFrame23 last = Screens.waitFor(MainFrame23.class, 20000);
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(last, "excludeTextField")).setText("1002"));
            java.util.List<String> shown = PayslipAndScreensTest.texts(press(last, "storeRdButton"));
            assertTrue(shown.toString(), shown.containsAll(java.util.List.of("1001", "Holiday calendar")) && !shown.contains("1002"));
            assertEquals("{1001}", BitSetBytes.toBitSet(java.nio.file.Files.readAllBytes(set.toPath())).toString());
        } finally {
            java.nio.file.Files.write(set.toPath(), stored);
        }
    }

    /** Catalogue two's Store with "1001  1002" (two blanks between) to remove writes the empty set and shows it again. */
    @Test
    public void catalogueTwoStoresNumbersTypedWithTwoBlanksBetween() throws Exception {
        File set = LogOnJobsTest.serverData("AAAcat/cat2/staff.xyz");
        byte[] stored = java.nio.file.Files.readAllBytes(set.toPath());
        try {
            runJob("C");
            CatalogueMenu catalogues = Screens.waitFor(CatalogueMenu.class, 20000);
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(catalogues, "categoryCombo")).setSelectedItem("Catalogue two update"));
            Screens.click((JButton) Screens.field(catalogues, "exitButton"));
            MainFrame23 opened = Screens.waitFor(MainFrame23.class, 20000);
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(opened, "searchTextField")).setText("staff"));
            MainFrame23 two = press(opened, "searchButton");
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(two, "excludeTextField")).setText("1001  1002"));
            MainFrame23 again = press(two, "storeRdButton");
            java.util.List<String> shown = PayslipAndScreensTest.texts(again);
            assertTrue(shown.toString(), shown.contains("staff") && !shown.contains("1001") && !shown.contains("1002"));
            assertEquals("{}", BitSetBytes.toBitSet(java.nio.file.Files.readAllBytes(set.toPath())).toString());
            // a search without a name makes the next search read the (restored) set afresh
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(again, "searchTextField")).setText(""));
            press(again, "searchButton");
        } finally {
            java.nio.file.Files.write(set.toPath(), stored);
        }
    }

    /** Presses a Catalogue two window's button; returns the window it opens in its place. */
    private static MainFrame23 press(MainFrame23 window, String button) throws Exception {
        Screens.click((JButton) Screens.field(window, button));
        for (long end = System.currentTimeMillis() + 20000; Screens.waitFor(MainFrame23.class, 20000) == window; Thread.sleep(100)) {
            assertTrue("no new window after " + button, System.currentTimeMillis() < end);
        }
        return Screens.waitFor(MainFrame23.class, 20000);
    }

    /** The job menu's "S" opens the SQL enquiry with the enquiries the user may run. */
    @Test
    public void sqlEnquiryOpensWithItsEnquiries() throws Exception {
        runJob("S");
        EnquiryFrame enquiry = Screens.waitFor(EnquiryFrame.class, 20000);
        // titled, headed and its fields captioned by the qesql definition
        assertEquals("SQL enquiry", enquiry.getTitle());
        // (the heading's trailing space goes after a Run that reached the server)
        java.util.List<String> shown = new java.util.ArrayList<>();
        labels(enquiry.getContentPane()).forEach(label -> shown.add(label.trim()));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("SQL enquiry", "Query", "Heading", "Tables")));
        javax.swing.JComboBox<?> enquiries = (javax.swing.JComboBox<?>) Screens.field(enquiry, "enquiryCombo");
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < enquiries.getItemCount(); i++) {
            items.add(enquiries.getItemAt(i));
        }
        assertTrue(items.toString(), items.containsAll(java.util.Arrays.asList("pempl", "ptaxc", "qcona", "emplist", "COUNT iden", "COUNT empl")));
    }

    /**
     * The SQL enquiry's Run hands the browser a file of the program's output folder, headed
     * with today's date: a row for each iden record of the company, as CSV with Links Y; COUNT iden
     * counts those rows, COUNT empl answers too; a query with no SELECT reopens the window, sending nothing.
     */
    @Test
    public void sqlEnquiryRunHandsItsResultToTheBrowser() throws Exception {
        runJob("S");
        String page = enquiryRun("SELECT iden.surname, iden.empno FROM iden", "");
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        assertTrue(page, page.contains("<B>Enquiry run on " + today + "</B>") && page.contains("<TD>Smith</TD><TD>3001</TD>"));
        int rows = page.split("<TR>").length - 2;
        String csv = enquiryRun("SELECT iden.surname, iden.empno FROM iden", "Y");
        assertTrue(csv, csv.startsWith("surname,empno") && csv.contains("Payne,5001") && csv.trim().split("\n").length == rows + 1);
        assertTrue(enquiryRun("SELECT COUNT iden FROM iden", "").contains("<TR><TD>" + rows + "</TD></TR>"));
        assertTrue(enquiryRun("SELECT COUNT empl FROM empl", "").matches("(?s).*<TR><TD>\\d+</TD></TR>.*"));
        assertEquals(null, enquiryRun("iden.surname FROM iden", ""));
    }

    /**
     * The Run on a dated table (hempl) lists the history copy an empl Save in update mode
     * wrote (pempl, with none filed, no rows); a join's column named by its table comes from that table.
     */
    @Test
    public void sqlEnquiryRunOnADatedTableAndAJoin() throws Exception {
        String copy = Session.CLIENT + "/gALL/hf/ALLempl" + EmployeeScreensTest.EMPLOYEE + "h0.txt";
        try {
            EmployeeScreensTest.savedEdit("empl", MainWindow9.class,
                    window -> ((javax.swing.JTextField) Screens.field(window, "fieldTwo")).setText("Archive"), "confirmButton", "Archive");
            SwingUtilities.invokeAndWait(() -> jobMenu.setVisible(true));
            runJob("S");
            String dated = enquiryRun("SELECT hempl.department, hempl.empno FROM hempl", "");
            assertTrue(dated, dated.contains("<TD>Archive</TD><TD>3001</TD>"));
            assertFalse(enquiryRun("SELECT pempl.department, pempl.empno FROM pempl", "").contains("3001"));
            String joined = enquiryRun("SELECT iden.surname, empl.grade FROM iden, empl WHERE iden.empno = empl.empno", "");
            assertTrue(joined, joined.contains("<TD>Payne</TD><TD>C2</TD>"));
        } finally {
            MailAndUploadTest.deleteOnServer(copy);
        }
    }

    /** Runs the showing SQL enquiry with the query and Links; the file it hands the browser, or null when it only reopens. */
    private static String enquiryRun(String query, String links) throws Exception {
        EnquiryFrame enquiry = Screens.waitFor(EnquiryFrame.class, 20000);
        Screens.desktopCalls.clear();
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextArea) Screens.field(enquiry, "queryArea")).setText(query);
            ((javax.swing.JTextField) Screens.field(enquiry, "titleField")).setText(links);
        });
        Screens.click((JButton) Screens.field(enquiry, "runButton"));
        for (long end = System.currentTimeMillis() + 20000; Screens.waitFor(EnquiryFrame.class, 20000) == enquiry; Thread.sleep(100)) {
            assertTrue("the enquiry not reopened", System.currentTimeMillis() < end);
        }
        if (query.startsWith("SELECT")) {
            File file = new File(java.net.URI.create(handedOn(20000).substring(7)));
            assertEquals(new File("").getCanonicalFile(), file.getParentFile().getCanonicalFile());
            return new String(java.nio.file.Files.readAllBytes(file.toPath()));
        }
        Thread.sleep(1000);
        return Screens.desktopCalls.isEmpty() ? null : Screens.desktopCalls.toString();
    }

    /** The job menu's "P" opens the add2 form with the fields of its definition. */
    @Test
    public void jobMenuOpensTheAdd2Form() throws Exception {
        runJob("P");
        FormFrame form = Screens.waitFor(FormFrame.class, 20000);
        assertEquals("Additional details", form.getTitle());
        java.util.List<String> shown = labels(form.getContentPane());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Reference", "Name", "Postcode", "Note")));
    }

    /** The job menu's "M" opens its sub-menu (the mail menu, "mmen") with the screen's title, labels, toolbar's Menu and the groups of table 007. */
    @Test
    public void jobMenuOpensTheMailMenu() throws Exception {
        runJob("M");
        MainFrame14 mail = Screens.waitFor(MainFrame14.class, 20000);
        assertEquals("Mail menu", mail.getTitle());
        java.util.List<String> shown = labels(mail.getContentPane());
        assertTrue(shown.toString(), shown.contains("Mail menu") && !shown.contains("mmen"));
        assertEquals(java.util.List.of("ALL", "01 - Group one", "001 - Payroll group", "ALL - all screen only"),
                SetupMenuTest.items((javax.swing.JComboBox<?>) Screens.field(mail, "screenCombo")));
        assertTrue(CaptionsTest.buttons(mail).toString(), CaptionsTest.buttons(mail).contains("Menu") && !CaptionsTest.buttons(mail).contains(null));
    }

    /**
     * The mail menu's list chooser lists the employees missing the chosen screen (empl:
     * 5002 and 7001), headed and titled by the miss definition.
     */
    @Test
    public void mailMenuListsTheEmployeesMissingAScreen() throws Exception {
        runJob("M");
        Screens.waitFor(MainFrame14.class, 20000);
        SwingUtilities.invokeAndWait(() -> MainFrame14.chooser2.setSelectedItem("empl"));
        ListWindow list = Screens.waitFor(ListWindow.class, 20000);
        assertEquals("Missing list", list.getTitle());
        java.util.List<String> shown = labels(list.getContentPane());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Employee", "Missing list  ")));
        java.util.List<String> rows = CaptionsTest.buttons(list);
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("5002", "7001")) && !rows.contains("3001"));
        assertEquals("Send|Fax|Excel|Open|", buttons(list, "searchButton", "filterButton", "exportButton", "newButton"));
        // a row opens the chosen screen for its employee, read in the group the list was fetched in
        Screens.click((JButton) Screens.field(list, "group1Button1"));
        assertEquals("5002", ((javax.swing.JTextField) Screens.field(Screens.waitFor(MainWindow9.class, 20000), "nameField")).getText());
        // with the Section list at 01, its employees without the screen (1003, who holds only his card in 01), whose row opens in 01
        Screens.disposeAll();
        SwingUtilities.invokeAndWait(() -> {
            jobMenu.setVisible(true);
            ((javax.swing.JComboBox<?>) Screens.field(jobMenu, "sectionCombo")).setSelectedItem("01 - Group one");
        });
        runJob("M");
        Screens.waitFor(MainFrame14.class, 20000);
        SwingUtilities.invokeAndWait(() -> MainFrame14.chooser2.setSelectedItem("empl"));
        list = Screens.waitFor(ListWindow.class, 20000);
        rows = CaptionsTest.buttons(list);
        assertTrue(rows.toString(), rows.contains("1003") && !rows.contains("1001") && !rows.contains("5002"));
        Screens.click((JButton) Screens.field(list, "group1Button1"));
        assertEquals("1003", ((javax.swing.JTextField) Screens.field(Screens.waitFor(MainWindow9.class, 20000), "nameField")).getText());
    }

    /** The job menu's "R" lists the company documents; a row's button (Open) hands its page to the browser. */
    @Test
    public void jobMenuReportsListOpensTheirDocuments() throws Exception {
        runJob("R");
        EmployeeFrame2 documents = Screens.waitFor(EmployeeFrame2.class, 20000);
        assertEquals("Company documents", documents.getTitle());
        java.util.List<String> shown = labels(documents.getContentPane());
        assertTrue(shown.toString(), shown.contains("Staff handbook") && shown.contains("Company brochure"));
        assertTrue(shown.toString(), shown.contains("Company documents") && !shown.contains("repr"));
        Screens.desktopCalls.clear();
        assertEquals("Open", ((JButton[]) Screens.field(documents, "rowButtons"))[0].getText());
        Screens.click(((JButton[]) Screens.field(documents, "rowButtons"))[0]);
        assertEquals("browse " + AppConfig.baseDir + "/AAAmapetc/handbook.htm", handedOn(5000));
    }

    /** The job menu's "I" lists the data import's profiles, each with its open and run buttons. */
    @Test
    public void dataImportListsItsProfiles() throws Exception {
        runJob("I");
        ExtractFrame imports = Screens.waitFor(ExtractFrame.class, 20000);
        assertEquals("Data import", imports.getTitle());
        java.util.List<String> shown = labels(imports.getContentPane());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Data import", "Import profiles", "Starters", "Leavers")));
        assertEquals(2, ImportSession.pageTotal);
    }

    /**
     * The data import's profiles (AAAdimp/p{rp,if,is,of,os}{id}.txt): Leavers' Run reads
     * its input file (install/import/leavers.txt) into 5001's location; Starters' Open shows its
     * columns in the profile window (definition adim), whose Start reads its file; New opens the
     * window titled and captioned, and its Save writes the new profile, which job I then lists.
     */
    @Test
    public void dataImportRowsRunAndOpenTheirProfilesAndNewSaves() throws Exception {
        File loca = LogOnJobsTest.serverData("AAA/ALLloca5001x.txt");
        File imports = LogOnJobsTest.serverData("AAAsc/ALLdimpgbr.txt");
        String before = new String(java.nio.file.Files.readAllBytes(loca.toPath()), "UTF-8");
        String importsBefore = new String(java.nio.file.Files.readAllBytes(imports.toPath()), "UTF-8");
        try {
            runJob("I");
            ExtractFrame rows = Screens.waitFor(ExtractFrame.class, 20000);
            SwingUtilities.invokeAndWait(((JButton[]) Screens.field(rows, "runButtons"))[1]::doClick);
            assertEquals("2019-04-06;HO;2024-06-30;North;2;;;;;;;204;D12;x", MailAndUploadTest.onServer("AAA/ALLloca5001x.txt", 5000).trim());

            SwingUtilities.invokeAndWait(((JButton[]) Screens.field(rows, "openButtons"))[0]::doClick);
            PayrollBatchFrame profile = Screens.waitFor(PayrollBatchFrame.class, 20000);
            assertEquals("Data import profile", profile.getTitle());
            assertTrue(labels(profile.getContentPane()).toString(), labels(profile.getContentPane()).containsAll(
                    java.util.Arrays.asList("Field not imported", "Columns of the next file")));
            assertEquals("Save|Start|Reset", ((JButton) Screens.field(profile, "saveButton")).getText() + "|"
                    + ((JButton) Screens.field(profile, "startButton")).getText() + "|" + ((JButton) Screens.field(profile, "resetButton")).getText());
            assertEquals("loca.site", ExtractFrame.outputFields[1]);
            SwingUtilities.invokeAndWait(((JButton) Screens.field(profile, "startButton"))::doClick);
            assertEquals("2019-04-08;HO;2024-06-30;North;2;;;;;;;204;D12;x", MailAndUploadTest.onServer("AAA/ALLloca5001x.txt", 5000).trim());

            closeImports();
            runJob("I");
            SwingUtilities.invokeAndWait(((JButton) Screens.field(Screens.waitFor(ExtractFrame.class, 20000), "importButton"))::doClick);
            PayrollBatchFrame created = Screens.waitFor(PayrollBatchFrame.class, 20000);
            assertEquals("Data import profile", created.getTitle());
            assertEquals("iden.surname", ExtractFrame.inputFields[0]);
            SwingUtilities.invokeAndWait(((JButton) Screens.field(created, "moveForwardButton"))::doClick);
            SwingUtilities.invokeAndWait(((JButton) Screens.field(created, "saveButton"))::doClick);
            assertEquals("iden.surname;", MailAndUploadTest.onServer("AAAdimp/pof3.txt", 5000).trim());
            assertEquals("iden.surname;iden0;", MailAndUploadTest.onServer("AAAdimp/pos3.txt", 5000).trim());
            closeImports();
            runJob("I"); // the new profile listed as the third row
            ExtractFrame listed = Screens.waitFor(ExtractFrame.class, 20000);
            assertTrue(labels(listed.getContentPane()).toString(), labels(listed.getContentPane()).contains("abc import"));
            assertEquals(3, ImportSession.pageTotal);
        } finally {
            java.nio.file.Files.write(loca.toPath(), before.getBytes("UTF-8"));
            java.nio.file.Files.write(imports.toPath(), importsBefore.getBytes("UTF-8"));
            for (String kind : new String[] {"prp", "pif", "pis", "pof", "pos"}) {
                MailAndUploadTest.deleteOnServer("AAAdimp/" + kind + "3.txt");
            }
        }
    }

    /** Closes the data import's list windows, so that the next one opened is waited for. */
    private static void closeImports() throws Exception {
        SwingUtilities.invokeAndWait(() -> java.util.Arrays.stream(Window.getWindows()).filter(w -> w instanceof ExtractFrame).forEach(Window::dispose));
    }

    /** The rows of the table a document window shows, its cells joined by "|". */
    private static java.util.List<String> rows(java.awt.Container window) {
        javax.swing.JTable table = (javax.swing.JTable) ((javax.swing.JScrollPane) ((java.awt.BorderLayout) window.getLayout())
                .getLayoutComponent(java.awt.BorderLayout.CENTER)).getViewport().getView();
        java.util.List<String> rows = new java.util.ArrayList<>();
        StringBuilder heading = new StringBuilder();
        for (int column = 0; column < table.getColumnCount(); column++) {
            heading.append(table.getColumnName(column)).append('|');
        }
        rows.add(heading.toString());
        for (int row = 0; row < table.getRowCount(); row++) {
            StringBuilder cells = new StringBuilder();
            for (int column = 0; column < table.getColumnCount(); column++) {
                cells.append(table.getValueAt(row, column)).append('|');
            }
            rows.add(cells.toString());
        }
        return rows;
    }

    /** The job menu's "c" shows the documents record and "p" the pay documents, a row per document, titled by their definitions. */
    @Test
    public void documentsAndPayDocumentsShowTheirRows() throws Exception {
        runJob("c");
        DocFrame documents = Screens.waitFor(DocFrame.class, 20000);
        assertEquals("Documents", documents.getTitle());
        java.util.List<String> shown = rows(documents.getContentPane());
        assertEquals("Document|Reference|Link|Note|Dated|Status|Extra|Mark|", shown.get(0));
        assertEquals("contract.jpg||||2024-01-05|Signed|||", shown.get(1));
        assertEquals("references.jpg||||2023-06-20|Received|||", shown.get(3));

        runJob("p");
        PdfFrame pay = Screens.waitFor(PdfFrame.class, 20000);
        assertEquals("Pay documents", pay.getTitle());
        shown = rows(pay.getContentPane());
        assertEquals("Document|Reference|Link|Note|Dated|Status|Extra|Mark|", shown.get(0));
        assertEquals("p60-2023.jpg||||2023-04-30|Issued|||", shown.get(1));
        assertEquals("payslip-jan.jpg||||2024-01-31|Sent|||", shown.get(3));
    }

    /**
     * The job menu's "D" opens the query builder with the extract catalogue's fields; two
     * identity fields and an employment field moved to the output and run give a CSV of the group's
     * employees' values (one row each, by employee number), handed to the browser; its Save
     * writes the chosen columns as a profile (AAAdimp/pof.txt, pos.txt).
     */
    @Test
    public void dataExtractWritesTheChosenColumnsAsCsv() throws Exception {
        runJob("D");
        QueryBuilderFrame query = Screens.waitFor(QueryBuilderFrame.class, 20000);
        assertEquals("Data extract", query.getTitle());
        javax.swing.JList<?> fields = (javax.swing.JList<?>) Screens.field(query, "groupList");
        assertEquals("iden.surname", fields.getModel().getElementAt(0));
        JButton right = (JButton) Screens.field(query, "rightButton");
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(query, "outputNameField")).setText("extract1");
            fields.setSelectedIndex(0);
            right.doClick();
            fields.setSelectedIndex(0);
            right.doClick();
            // iden.nino, iden.birthdate, empl.startdate, ...
            fields.setSelectedIndex(2);
            right.doClick();
        });
        Screens.desktopCalls.clear();
        Screens.click((JButton) Screens.field(query, "runButton"));
        String call = handedOn(10000);
        File csv = new File(AppLoader.outputDir, "extract1.csv");
        assertEquals("browse " + csv.toURI(), call);
        java.util.List<String> rows = java.nio.file.Files.readAllLines(csv.toPath());
        csv.delete();
        // the group ALL's employees 3001, 5001, 5002, 7001; 5002 and 7001 have no employment record
        assertEquals(java.util.Arrays.asList("Smith,John,2015-04-01,", "Payne,Robin,2019-04-06,", "Payne,Pat,,",
                "Taylor,Jane,,"), rows);
        // Save writes the extract's chosen columns into the import profiles' folder (AAAdimp)
        SwingUtilities.invokeAndWait(((JButton) Screens.field(query, "saveButton"))::doClick);
        try {
            assertEquals("iden.surname;iden.forename;empl.startdate;", MailAndUploadTest.onServer("AAAdimp/pof.txt", 5000).trim());
            assertEquals("iden.surname;iden0;iden.forename;iden1;empl.startdate;empl0;", MailAndUploadTest.onServer("AAAdimp/pos.txt", 5000).trim());
        } finally {
            for (String kind : new String[] {"prp", "pif", "pis", "pof", "pos"}) {
                MailAndUploadTest.deleteOnServer("AAAdimp/" + kind + ".txt");
            }
        }
    }

    /**
     * At 01, which holds no location record, an identity field with a location field gives each of 01's
     * employees with an empty site; in ALL, a text column first and a new line last keep every row's empty cells.
     */
    @Test
    public void dataExtractKeepsATableWithNoRecordAndATextColumnLast() throws Exception {
        inGroup("01 - Group one");
        try {
            assertEquals(java.util.Arrays.asList("Smith,,", "Jones,,", "Brown,,"), extract(">>iden.surname", ">>loca.site"));
        } finally {
            inGroup("ALL      ");
        }
        assertEquals(java.util.Arrays.asList("Note,Smith,Payroll,", "", "Note,Payne,Accounts,", "", "Note,Payne,,", "",
                "Note,Taylor,,", ""), extract("Note", ">>iden.surname", ">>empl.department", "NEWLINE"));
    }

    /** Run before any column is moved to the output writes an empty CSV and hands it to the browser. */
    @Test
    public void dataExtractRunWithNoColumnsGivesAnEmptyCsv() throws Exception {
        runJob("D");
        QueryBuilderFrame query = Screens.waitFor(QueryBuilderFrame.class, 20000);
        File csv = new File(AppLoader.outputDir, "extract3.csv");
        csv.delete();
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(query, "outputNameField")).setText("extract3"));
        Screens.desktopCalls.clear();
        // on the event thread, as the user's press: what Run throws there fails the test
        SwingUtilities.invokeAndWait(((JButton) Screens.field(query, "runButton"))::doClick);
        assertEquals("browse " + csv.toURI(), handedOn(10000));
        assertEquals(java.util.Collections.emptyList(), java.nio.file.Files.readAllLines(csv.toPath()));
        csv.delete();
    }

    /** Picks the main menu's group and runs its Introduction, which takes the group on. */
    private static void inGroup(String group) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(mainMenu, "periodCombo")).setSelectedItem(group));
        Screens.desktopCalls.clear();
        Session.runMenu(mainMenu, "in");
        handedOn(20000);
    }

    /** Runs job D with the given columns (">>" a field of the list, NEWLINE a new line, else a text) and reads its CSV. */
    private static java.util.List<String> extract(String... columns) throws Exception {
        runJob("D");
        QueryBuilderFrame query = Screens.waitFor(QueryBuilderFrame.class, 20000);
        javax.swing.JList<?> fields = (javax.swing.JList<?>) Screens.field(query, "groupList");
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(query, "outputNameField")).setText("extract2");
            for (String column : columns) {
                if (column.startsWith(">>")) {
                    fields.setSelectedValue(column.substring(2), false);
                    ((JButton) Screens.field(query, "rightButton")).doClick();
                } else if (column.equals("NEWLINE")) {
                    ((JButton) Screens.field(query, "newlineButton")).doClick();
                } else {
                    ((javax.swing.JTextField) Screens.field(query, "tokenField")).setText(column);
                    ((JButton) Screens.field(query, "addButton")).doClick();
                }
            }
        });
        Screens.desktopCalls.clear();
        Screens.click((JButton) Screens.field(query, "runButton"));
        File csv = new File(AppLoader.outputDir, "extract2.csv");
        assertEquals("browse " + csv.toURI(), handedOn(10000));
        java.util.List<String> rows = java.nio.file.Files.readAllLines(csv.toPath());
        csv.delete();
        SwingUtilities.invokeAndWait(query::dispose);
        return rows;
    }

    /**
     * Excel and RTF: with an employee's screen open, the toolbar's "Excel screen" (MR 910)
     * writes that record as a workbook, its "Screen RTF" (MR 915) as tab-separated text.
     */
    @Test
    public void screenToExcelWritesTheOpenRecord() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(mainMenu, "codeField")).setText("emer");
            ((javax.swing.JTextField) Screens.field(mainMenu, "nameField")).setText("5001");
        });
        Screens.click((JButton) Screens.field(mainMenu, "sendButton"));
        Screens.waitFor(ParameterFrame.class, 20000);
        Screens.desktopCalls.clear();
        SwingUtilities.invokeAndWait(() -> MenuRouter.route(AppLoader.clientCode, "Excel screen")); // on the event thread, as its menu runs it
        String call = handedOn(10000);
        File file = inTemp(call, "ALLcscreenexcel" + AppLoader.counterCU + ".xls");
        jxl.Workbook book = jxl.Workbook.getWorkbook(file);
        try {
            jxl.Sheet sheet = book.getSheet("First Sheet");
            StringBuilder all = new StringBuilder();
            for (int r = 0; r < sheet.getRows(); r++) {
                for (jxl.Cell c : sheet.getRow(r)) {
                    all.append(c.getContents()).append('|');
                }
                all.append('\n');
            }
            // the header row (the key columns' headings of table 550, then the screen's labels), then the
            // group, the employee and the record's values
            assertTrue(all.toString(), all.indexOf("Group|Employee|Name|Screen|Date|Type|Relation|Contact|Phone|Mobile|") == 0);
            // (the third column is the name from the identity card last computed, blank before any)
            assertTrue(all.toString(), all.indexOf("\nALL|5001|") >= 0 && all.indexOf("|emer|2020-01-01|1|P|Sam Payne|") >= 0);
        } finally {
            book.close();
            file.delete();
        }
        Screens.desktopCalls.clear();
        SwingUtilities.invokeAndWait(() -> MenuRouter.route(AppLoader.clientCode, "Screen RTF"));
        File rtf = inTemp(handedOn(10000), "ALLcscreenrtf" + AppLoader.counterCV + ".rtf");
        String text = java.nio.file.Files.readString(rtf.toPath());
        rtf.delete();
        assertTrue(text, text.startsWith("ALL\t5001\t") && text.contains("\temer\t2020-01-01\t1\tP\tSam Payne\t") && !text.contains("null"));
        // a screen of rows (eded, groups of 20 fields from its third): the header names each column of a row
        send("eded", "5001", ConfigFrame2.class);
        Screens.desktopCalls.clear();
        SwingUtilities.invokeAndWait(() -> MenuRouter.route(AppLoader.clientCode, "Excel screen"));
        File rows = inTemp(handedOn(10000), "ALLcscreenexcel" + AppLoader.counterCU + ".xls");
        jxl.Workbook rowBook = jxl.Workbook.getWorkbook(rows);
        try {
            StringBuilder header = new StringBuilder();
            for (jxl.Cell c : rowBook.getSheet("First Sheet").getRow(0)) {
                header.append(c.getContents()).append('|');
            }
            assertTrue(header.toString(), header.toString().endsWith("|Deduction column 19|Deduction column 20|"));
        } finally {
            rowBook.close();
            rows.delete();
        }
    }

    /** Sends the screen code and employee from the main menu; waits for the screen. */
    private static <W extends java.awt.Window> W send(String code, String employee, Class<W> screen) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(mainMenu, "codeField")).setText(code);
            ((javax.swing.JTextField) Screens.field(mainMenu, "nameField")).setText(employee);
        });
        Screens.click((JButton) Screens.field(mainMenu, "sendButton"));
        return Screens.waitFor(screen, 20000);
    }

    /** The rows of the workbook's first sheet, each row's cells joined by "|". */
    private static java.util.List<String> rows(File file) throws Exception {
        jxl.Workbook book = jxl.Workbook.getWorkbook(file);
        try {
            java.util.List<String> rows = new java.util.ArrayList<>();
            jxl.Sheet sheet = book.getSheet(0);
            for (int r = 0; r < sheet.getRows(); r++) {
                StringBuilder row = new StringBuilder();
                for (jxl.Cell c : sheet.getRow(r)) {
                    row.append(c.getContents()).append('|');
                }
                rows.add(row.toString());
            }
            return rows;
        } finally {
            book.close();
        }
    }

    /**
     * The lists: each record opened and listed by the toolbar's "List Excel" (MR 924),
     * "Mode list Excel" (MR 925, one list a screen) and "RTF list" (MR 926) is added to that list,
     * after the employee's surname and forename, which the identity card (Send on "iden") computes.
     */
    @Test
    public void screenListsGatherTheOpenedRecords() throws Exception {
        File excel = new File(TEMP, "ALLcscreenexcellist.xls");
        File modeExcel = new File(TEMP, "ALLctaxcscreenexcellist.xls");
        File rtf = new File(TEMP, "ALLcscreenrtflist.rtf");
        excel.delete();
        modeExcel.delete();
        rtf.delete();
        for (String employee : new String[] {"3001", "5001"}) {
            send("iden", employee, FourthFrame.class);
            java.awt.Window screen = send("taxc", employee, MainFrame30.class);
            Screens.desktopCalls.clear();
            SwingUtilities.invokeAndWait(() -> MenuRouter.route(AppLoader.clientCode, "List Excel")); // on the event thread, as its menu runs it
            inTemp(handedOn(10000), excel.getName());
            Screens.desktopCalls.clear();
            SwingUtilities.invokeAndWait(() -> MenuRouter.route(AppLoader.clientCode, "Mode list Excel"));
            inTemp(handedOn(10000), modeExcel.getName());
            Screens.desktopCalls.clear();
            SwingUtilities.invokeAndWait(() -> MenuRouter.route(AppLoader.clientCode, "RTF list"));
            inTemp(handedOn(10000), rtf.getName());
            SwingUtilities.invokeAndWait(screen::dispose);
        }
        for (File list : new File[] {excel, modeExcel}) {
            java.util.List<String> rows = rows(list);
            assertEquals(rows.toString(), 3, rows.size());
            // the first four columns headed by table 550's h1, h2, h4 and h3
            assertTrue(rows.get(0), rows.get(0).startsWith("Group|Employee|Name|Screen|Tax code|Basis|"));
            assertTrue(rows.get(1), rows.get(1).startsWith("ALL|3001|Smith John|taxc|1257L|C|0.00|0.00|"));
            assertTrue(rows.get(2), rows.get(2).startsWith("ALL|5001|Payne Robin|taxc|1257L|0|0.00|0.00|"));
        }
        java.util.List<String> lines = java.nio.file.Files.readAllLines(rtf.toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("ALL\t3001\tSmith John\ttaxc\t1257L\tC\t0.00\t0.00\t"));
        assertTrue(lines.get(1), lines.get(1).startsWith("ALL\t5001\tPayne Robin\ttaxc\t1257L\t0\t0.00\t0.00\t"));
        excel.delete();
        modeExcel.delete();
        rtf.delete();
    }
}
