package app.ui;

import static org.junit.Assert.assertEquals;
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
 * Jobs 65-73 and 77-78 of jobs.md: screen print and export, lists, the payroll PDF, company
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

    /** The last hand-off to the desktop, waiting for it a while. */
    private static String handedOn(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (Screens.desktopCalls.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue("nothing handed on to the desktop", !Screens.desktopCalls.isEmpty());
        return Screens.desktopCalls.get(Screens.desktopCalls.size() - 1);
    }

    /** Job 65: the toolbar's "Print screen" (MR 900) writes the screen as a PDF and browses it. */
    @Test
    public void screenPrintIsWrittenAndHandedToTheBrowser() throws Exception {
        Screens.desktopCalls.clear();
        MenuRouter.route(AppLoader.clientCode, "Print screen");
        String call = handedOn(5000);
        assertTrue(call, call.startsWith("browse ") && call.endsWith(".pdf"));
        try (PDDocument pdf = PDDocument.load(new File(call.substring(7)))) {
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

    /** Job 69: MF6 V (ddow) lists the downloads; a row's button copies its URL into the downloads folder. */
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
        try (PDDocument pdf = PDDocument.load(target)) {
            assertTrue(pdf.getNumberOfPages() > 0);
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

    /** Job 71: MF6 g (qtex) shows the text pages' title and one line per page name. */
    @Test
    public void textPagesListTheirNames() throws Exception {
        Session.runMenu(mainMenu, "gV");
        TextFrame pages = Screens.waitFor(TextFrame.class, 20000);
        assertEquals("Company texts", pages.getTitle());
        assertEquals(java.util.Arrays.asList("Holiday policy", "Pay dates", "Pension scheme"),
                labels(pages.getContentPane()));
    }

    /** Job 70: MF6 m (mani) lists the company links; a link's button hands its page to the browser. */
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
     * Job 68: the toolbar's "Company brochure" (MR 980) hands the brochure on the server to the
     * browser; a document the server does not have (the directory, MR 982) gets the notice instead.
     */
    @Test
    public void companyDocumentsAreHandedToTheBrowserWhenTheServerHasThem() throws Exception {
        Screens.desktopCalls.clear();
        assertEquals("aa", MenuRouter.route(AppLoader.clientCode, "Company brochure"));
        assertEquals("browse " + AppConfig.baseDir + "/AAAmapetc/companybrochure.pdf", handedOn(5000));
        Screens.desktopCalls.clear();
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Directory"), new Throwable[1]);
        String notice = Screens.answerDialog(0, 10000);
        assertTrue(notice, notice.contains("company directory"));
        assertTrue(Screens.desktopCalls.isEmpty());
    }

    /**
     * Job 67: the toolbar's "Payroll PDF" (MR 955) runs the payslip and hands the PDF to the browser.
     * It runs up to there: MenuRouter passes AppLoader.userCode (the user, q61) as the payslip's
     * group, so the screen check finds no records and the payslip keeps only its labels.
     */
    @Test
    public void payrollPdfIsBuiltAndHandedToTheBrowser() throws Exception {
        Screens.desktopCalls.clear();
        MenuRouter.route(AppLoader.clientCode, "Payroll PDF");
        String call = handedOn(20000);
        assertTrue(call, call.startsWith("browse ") && call.endsWith(".pdf"));
        try (PDDocument pdf = PDDocument.load(new File(call.substring(7)))) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("gross") && text.contains("net payment"));
        }
    }

    /**
     * Job 66: the toolbar's "Index list" (MR 932) shows the employee index; its export button writes
     * the index as a workbook (one employee a row) and hands it to the browser.
     */
    @Test
    public void indexListIsExportedToExcel() throws Exception {
        Screens.desktopCalls.clear();
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Index list"), new Throwable[1]);
        IndexFrame index = Screens.waitFor(IndexFrame.class, 20000);
        // MR 932 asks for the index screen under AppLoader.userCode (the user, q61) where the log-on
        // asks under the group: that lookup misses and its error mark would make the session's
        // later screen loads refuse; the other tests start from the log-on's state
        AppLoader.errorState = AppSettings.errorState = 0;
        AppLoader.errorCount = AppState.errorCount = AppSettings.errorCount = 0;
        Screens.click((JButton) Screens.field(index, "exportButton"));
        String call = handedOn(10000);
        assertTrue(call, call.startsWith("browse ") && call.endsWith("listinde" + AppLoader.exportCounter + ".xls"));
        File file = new File(call.substring(7));
        jxl.Workbook book = jxl.Workbook.getWorkbook(file);
        try {
            jxl.Sheet sheet = book.getSheet("First Sheet");
            assertEquals("5001", sheet.getCell(0, 1).getContents());
            assertTrue(sheet.getRow(1)[sheet.getRow(1).length - 1].getContents().equals("Payne"));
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

    /** Job 73: the job menu's "C" opens the catalogue menu with the catalogue screen's title and labels. */
    @Test
    public void catalogueMenuShowsTheCatalogueScreen() throws Exception {
        runJob("C");
        CatalogueMenu catalogue = Screens.waitFor(CatalogueMenu.class, 20000);
        assertEquals("Catalogues", catalogue.getTitle());
        java.util.List<String> shown = labels(catalogue.getContentPane());
        assertTrue(shown.toString(), shown.contains("Choose a catalogue") && shown.contains("Group"));
    }

    /** Job 78: the job menu's "M" opens its sub-menu (the mail menu, "mmen") with the screen's title and labels. */
    @Test
    public void jobMenuOpensTheMailMenu() throws Exception {
        runJob("M");
        MainFrame14 mail = Screens.waitFor(MainFrame14.class, 20000);
        assertEquals("Mail menu", mail.getTitle());
        java.util.List<String> shown = labels(mail.getContentPane());
        assertTrue(shown.toString(), shown.contains("Mail menu"));
    }

    /** Job 78: the job menu's "R" lists the company documents; a row's button hands its page to the browser. */
    @Test
    public void jobMenuReportsListOpensTheirDocuments() throws Exception {
        runJob("R");
        EmployeeFrame2 documents = Screens.waitFor(EmployeeFrame2.class, 20000);
        assertEquals("Company documents", documents.getTitle());
        java.util.List<String> shown = labels(documents.getContentPane());
        assertTrue(shown.toString(), shown.contains("Staff handbook") && shown.contains("Company brochure"));
        Screens.desktopCalls.clear();
        Screens.click(((JButton[]) Screens.field(documents, "rowButtons"))[0]);
        assertEquals("browse " + AppConfig.baseDir + "/AAAmapetc/handbook.htm", handedOn(5000));
    }

    /** Job 72: the job menu's "I" lists the data import's profiles, each with its open and run buttons. */
    @Test
    public void dataImportListsItsProfiles() throws Exception {
        runJob("I");
        ExtractFrame imports = Screens.waitFor(ExtractFrame.class, 20000);
        assertEquals("Data import", imports.getTitle());
        java.util.List<String> shown = labels(imports.getContentPane());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Import profiles", "Starters", "Leavers")));
        assertEquals(2, ImportSession.pageTotal);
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

    /** Job 78: the job menu's "c" shows the documents record and "p" the pay documents, a row per document. */
    @Test
    public void documentsAndPayDocumentsShowTheirRows() throws Exception {
        runJob("c");
        DocFrame documents = Screens.waitFor(DocFrame.class, 20000);
        java.util.List<String> shown = rows(documents.getContentPane());
        assertEquals("Document|Reference|Link|Note|Dated|Status|Extra|Mark|", shown.get(0));
        assertEquals("contract.jpg||||2024-01-05|Signed|||", shown.get(1));
        assertEquals("references.jpg||||2023-06-20|Received|||", shown.get(3));

        runJob("p");
        PdfFrame pay = Screens.waitFor(PdfFrame.class, 20000);
        shown = rows(pay.getContentPane());
        assertEquals("Document|Reference|Link|Note|Dated|Status|Extra|Mark|", shown.get(0));
        assertEquals("p60-2023.jpg||||2023-04-30|Issued|||", shown.get(1));
        assertEquals("payslip-jan.jpg||||2024-01-31|Sent|||", shown.get(3));
    }

    /**
     * Job 72: the job menu's "D" opens the query builder with the extract catalogue's fields; two
     * fields moved to the output and run give a CSV of the employees' values, handed to the browser.
     */
    @Test
    public void dataExtractWritesTheChosenColumnsAsCsv() throws Exception {
        runJob("D");
        QueryBuilderFrame query = Screens.waitFor(QueryBuilderFrame.class, 20000);
        javax.swing.JList<?> fields = (javax.swing.JList<?>) Screens.field(query, "groupList");
        assertEquals("iden.surname", fields.getModel().getElementAt(0));
        JButton right = (JButton) Screens.field(query, "rightButton");
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(query, "outputNameField")).setText("extract1");
            fields.setSelectedIndex(0);
            right.doClick();
            fields.setSelectedIndex(0);
            right.doClick();
        });
        Screens.desktopCalls.clear();
        Screens.click((JButton) Screens.field(query, "runButton"));
        String call = handedOn(10000);
        File csv = new File(AppLoader.outputDir, "extract1.csv");
        assertEquals("browse " + csv.getPath(), call);
        java.util.List<String> rows = java.nio.file.Files.readAllLines(csv.toPath());
        csv.delete();
        // one row per employee of the group (the group's iden records), the two columns chosen
        String[] employees = new File("../../stubs/server/data/AAA").list((dir, name) -> name.matches("ALLiden\\d+x\\.txt"));
        assertEquals(employees.length, rows.size());
        for (String row : rows) {
            assertEquals(row, 2, row.split(",", -1).length - 1);
        }
    }

    /** Job 65, Excel: with an employee's screen open, the toolbar's "Excel screen" (MR 910) writes that record as a workbook. */
    @Test
    public void screenToExcelWritesTheOpenRecord() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(mainMenu, "codeField")).setText("emer");
            ((javax.swing.JTextField) Screens.field(mainMenu, "nameField")).setText("5001");
        });
        Screens.click((JButton) Screens.field(mainMenu, "sendButton"));
        Screens.waitFor(ParameterFrame.class, 20000);
        Screens.desktopCalls.clear();
        MenuRouter.route(AppLoader.clientCode, "Excel screen");
        String call = handedOn(10000);
        assertTrue(call, call.endsWith("screenexcel" + AppLoader.counterCU + ".xls"));
        File file = new File(call.substring(7));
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
            // the header row of the screen's labels, then the group, the employee and the record's values
            assertTrue(all.toString(), all.indexOf("Contact|Relation|Phone|Mobile|") >= 0);
            assertTrue(all.toString(), all.indexOf("ALL|5001||emer|2020-01-01|Sam Payne|Partner|") >= 0);
        } finally {
            book.close();
            file.delete();
        }
    }
}
