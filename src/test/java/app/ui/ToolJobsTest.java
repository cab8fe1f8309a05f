package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The PDF viewer, the convert jobs, the calendars, the charts and
 * the small tools; and the screen print to PDF (com.lowagie.a.a.a.a).
 */
public class ToolJobsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private String driveRoot;
    private String driveBase;

    @Before
    public void trapExit() {
        Screens.trapExit();
        driveRoot = DriveRoot.driveRoot;
        driveBase = DriveRoot.driveBase;
    }

    @After
    public void releaseExit() throws Exception {
        DriveRoot.driveRoot = driveRoot;
        DriveRoot.driveBase = driveBase;
        disposeOpened();
        Screens.releaseExit();
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The main menu, logged on once for the class (the log-on takes ~20 s); kept between tests. */
    private static MainWindow6 mainMenu;

    /** The job menu the log-on opened (the main menu is its job "A"). */
    private static MainFrame15 jobMenu;

    /** Logs on once (Session.mainMenu's steps, keeping the job menu). */
    private static void logOn() throws Exception {
        if (mainMenu == null || !mainMenu.isDisplayable()) {
            jobMenu = Session.logOn();
            Screens.click((JButton) Screens.field(jobMenu, "confirmButton"));
            mainMenu = Screens.waitFor(MainWindow6.class, 30000);
        }
    }

    /** Runs the main menu's entry for the code (view mode, "<code>V") and waits for its window. */
    private static <W extends Window> W menu(char code, Class<W> window) throws Exception {
        logOn();
        Session.runMenu(mainMenu, code + "V");
        return Screens.waitFor(window, 20000);
    }

    /**
     * Disposes what a test opened. The log-on's windows (job menu, main menu) stay, and so does the
     * tools window, which the main menu opens once (AppSettings.toolsWindowOpen until it is closed).
     */
    private static void disposeOpened() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (!(w instanceof MainWindow6) && !(w instanceof MainFrame15) && !(w instanceof ToolsFrame)
                        && w.getOwner() == null) {
                    w.dispose();
                }
            }
        });
    }

    /** A picture of one colour. */
    private static BufferedImage picture(int width, int height, Color colour) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }

    /** The images on the first page of a PDF. */
    private static PDImageXObject firstImage(PDDocument document) throws Exception {
        PDResources resources = document.getPage(0).getResources();
        for (COSName name : resources.getXObjectNames()) {
            if (resources.getXObject(name) instanceof PDImageXObject) {
                return (PDImageXObject) resources.getXObject(name);
            }
        }
        return null;
    }

    /**
     * Answers the program's file picker (a modal dialog with a browse button) as the user does:
     * presses browse, chooses the file in the file dialog, closes the picker.
     */
    private static void choose(Class<? extends JDialog> picker, File file) throws Exception {
        JDialog dialog = Screens.waitFor(picker, 10000);
        AbstractButton browse = find(dialog.getContentPane(), JButton.class);
        Screens.click(browse);
        FileDialog files = Screens.waitFor(FileDialog.class, 10000);
        files.setDirectory(file.getParent() + "/");
        files.setFile(file.getName());
        files.setVisible(false);
        JTextField path = find(dialog.getContentPane(), JTextField.class);
        long end = System.currentTimeMillis() + 10000;
        while (!path.getText().endsWith(file.getName()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        SwingUtilities.invokeLater(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
    }

    private static <C extends Component> C find(Container container, Class<C> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                C found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The button of a window that has the window itself as its listener (the screen's job button). */
    private static JButton jobButton(Window window) {
        return jobButton(window, window);
    }

    private static JButton jobButton(Container container, Object listener) {
        for (Component child : container.getComponents()) {
            if (child instanceof JButton) {
                for (Object l : ((JButton) child).getActionListeners()) {
                    if (l == listener) {
                        return (JButton) child;
                    }
                }
            }
            if (child instanceof Container) {
                JButton found = jobButton((Container) child, listener);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition, long timeoutMillis, String what)
            throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what + " within " + timeoutMillis + " ms");
            }
            Thread.sleep(50);
        }
    }

    // ---- PDF viewer and converters ---------------------------------------------------------

    /** A drive root of this test's own, as the program has on Windows ("c:/"), holding payperm/pbin. */
    private String driveWithInstall() throws Exception {
        File root = temp.newFolder("drive");
        assertTrue(new File(root, "payperm/pbin").mkdirs());
        DriveRoot.driveRoot = root.getPath() + "/";
        DriveRoot.driveBase = root.getPath() + "/";
        return DriveRoot.driveRoot;
    }

    /**
     * The printer "zemscript" that the program's printer set-up (pdriver.exe, not here) installs:
     * a print service of that name, registered with the JDK's print service lookup.
     */
    private static synchronized void installZemscriptPrinter() {
        if (PrinterCheck.isInstalled("zemscript")) {
            return;
        }
        PrintService printer = (PrintService) Proxy.newProxyInstance(PrintService.class.getClassLoader(),
                new Class<?>[] {PrintService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getName": return "zemscript";
                        case "equals": return proxy == args[0];
                        case "hashCode": return 1;
                        default: return null;
                    }
                });
        PrintServiceLookup.registerService(printer);
    }

    /** The chosen PDF opens in the viewer frame, its page drawn (PDFBox) in the Viewer. */
    @Test
    public void viewAPdfShowsItsPagesInTheViewer() throws Exception {
        File pdf = new File(temp.getRoot(), "payslip.pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.setNonStrokingColor(Color.blue);
                content.addRect(0, 0, page.getMediaBox().getWidth(), page.getMediaBox().getHeight());
                content.fill();
            }
            document.addPage(new PDPage());
            document.save(pdf);
        }
        PdfViewerFrame window = menu('d', PdfViewerFrame.class);
        Screens.click(jobButton(window));
        choose(PdfPickerDialog.class, pdf);

        java.awt.Frame[] shownIn = new java.awt.Frame[1];
        waitUntil(() -> {
            for (java.awt.Frame frame : java.awt.Frame.getFrames()) {
                if (frame.isShowing() && String.valueOf(frame.getTitle()).endsWith("Acrobat Reader")) {
                    shownIn[0] = frame;
                }
            }
            return shownIn[0] != null;
        }, 10000, "the reader frame");
        java.awt.Frame reader = shownIn[0];
        assertEquals(pdf.getPath(), AppLoader.pdfFilePath);
        com.adobe.acrobat.Viewer viewer = find(reader, com.adobe.acrobat.Viewer.class);
        waitUntil(() -> viewer.getWidth() > 50 && viewer.getHeight() > 50, 10000, "the viewer laid out");
        BufferedImage shown = new BufferedImage(viewer.getWidth(), viewer.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            Graphics2D g = shown.createGraphics();
            viewer.printAll(g);
            g.dispose();
        });
        assertEquals(Color.blue.getRGB(), shown.getRGB(viewer.getWidth() / 2, viewer.getHeight() / 2));
        assertTrue(new File(AppConfig.acrobatFontsDir).isDirectory());
    }

    /**
     * The chosen file is printed to PostScript (payperm/pbin/Z{name}.prn) for Ghostscript;
     * once the PDF is in payperm/pdfs the work file goes and the PDF gets the name's spaces back.
     */
    @Test
    public void convertAFileToPdfPrintsItForGhostscript() throws Exception {
        String drive = driveWithInstall();
        installZemscriptPrinter();
        File picture = new File(temp.getRoot(), "april slip.png");
        ImageIO.write(picture(60, 40, Color.green), "png", picture);

        FileConvertWindow window = menu('p', FileConvertWindow.class);
        Screens.click(jobButton(window));
        choose(FileChooserAnyDialog.class, picture);

        File printout = new File(drive + "payperm/pbin/Zapril^slip.prn");
        waitUntil(() -> printout.length() > 0, 10000, "the print job's file");
        assertTrue(new String(Files.readAllBytes(printout.toPath()), "ISO-8859-1").startsWith("%!PS"));
        assertTrue(new File(drive + "payperm/pdfs").isDirectory());
        // Ghostscript (gswin32c, not here) writes the PDF from the print file:
        Files.write(new File(drive + "payperm/pdfs/Zapril^slip.pdf").toPath(), new byte[] {'%', 'P', 'D', 'F'});
        waitUntil(() -> new File(drive + "payperm/pdfs/Zapril slip.pdf").exists(), 15000, "the PDF renamed");
        assertFalse(printout.exists());
    }

    /**
     * A PDF is copied to payperm/pbin/Z{name}.pdf for Ghostscript (100 dpi JPEG); when the
     * JPEG is in payperm/jpgs the copy goes and the JPEG gets the name's spaces back.
     */
    @Test
    public void convertAPdfToJpegHandsACopyToGhostscript() throws Exception {
        String drive = driveWithInstall();
        File pdf = new File(temp.getRoot(), "may slip.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        JpegConverterFrame window = menu('~', JpegConverterFrame.class);
        Screens.click(jobButton(window));
        choose(FileChooserAnyDialog.class, pdf);

        File copy = new File(drive + "payperm/pbin/Zmay^slip.pdf");
        waitUntil(copy::exists, 10000, "the copy for Ghostscript");
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(copy.toPath()));
        // Ghostscript (gswin32c -sDEVICE=jpeg -r100, not here) writes the JPEG:
        ImageIO.write(picture(85, 110, Color.white), "jpg", new File(drive + "payperm/jpgs/Zmay^slip.jpg"));
        waitUntil(() -> new File(drive + "payperm/jpgs/Zmay slip.jpg").exists(), 15000, "the JPEG renamed");
        assertFalse(copy.exists());
    }

    /**
     * The print job the convert jobs rest on (PostscriptPrinter): a picture is written as PostScript
     * and reported done; a type the PostScript printer cannot take (plain text) is reported failed.
     */
    @Test
    public void postscriptPrintingWritesPicturesAndRefusesText() throws Exception {
        File picture = new File(temp.getRoot(), "logo.gif");
        ImageIO.write(picture(20, 10, Color.blue), "gif", picture);
        File job = new File(temp.getRoot(), "logo.prn");
        assertEquals(0, PostscriptPrinter.printFile(picture.getPath(), job.getPath()));
        assertTrue(new String(Files.readAllBytes(job.toPath()), "ISO-8859-1").startsWith("%!PS"));

        File note = new File(temp.getRoot(), "note.txt");
        Files.write(note.toPath(), "pay day".getBytes());
        assertEquals(-1, PostscriptPrinter.printFile(note.getPath(), new File(temp.getRoot(), "note.prn").getPath()));
    }

    /**
     * A Word file is printed by the Windows print driver (payperm/pbin/PDF/wi.exe), not by the
     * PostScript printer: without it the job stops with a notice and leaves no work files.
     */
    @Test
    public void aWordFileNeedsTheWindowsPrintDriver() throws Exception {
        String drive = driveWithInstall();
        installZemscriptPrinter();
        File letter = new File(temp.getRoot(), "letter.doc");
        Files.write(letter.toPath(), "word".getBytes());
        Thread job = new Thread(() -> PayslipPdfJob.createPdfJob(letter.getPath(), drive, "Z"));
        job.start();
        String notice = Screens.answerDialog(0, 10000);
        assertTrue(notice, notice.endsWith("could not find PDF routine"));
        job.join(5000);
        assertFalse(job.isAlive());
        assertEquals(0, new File(drive + "payperm/pbin").list().length);
    }

    /** The chosen image is written as a one-page PDF of that name in the install's pdfs folder. */
    @Test
    public void convertAnImageToPdfWritesItInThePdfsFolder() throws Exception {
        File picture = new File(temp.getRoot(), "badge.png");
        ImageIO.write(picture(90, 30, Color.red), "png", picture);
        File pdf = new File(AppConfig.pdfOutputDir + "badge.pdf");
        pdf.delete();
        try {
            ImageToPdfFrame window = menu('q', ImageToPdfFrame.class);
            Screens.click(jobButton(window));
            choose(ImagePickerDialog.class, picture);
            waitUntil(() -> pdf.length() > 0, 10000, "the PDF");
            Thread.sleep(500);
            try (PDDocument document = PDDocument.load(pdf)) {
                assertEquals(1, document.getNumberOfPages());
                PDImageXObject image = firstImage(document);
                assertEquals(90, image.getWidth());
                assertEquals(30, image.getHeight());
                assertEquals(Color.red.getRGB(), image.getImage().getRGB(45, 15));
            }
        } finally {
            pdf.delete();
        }
    }

    // ---- calendars ---------------------------------------------------------------------------

    /** The main menu, logged on; today's year as the program took it at the log-on. */
    private static int year() throws Exception {
        logOn();
        return AppSettings.calendarYear;
    }

    /**
     * Diary calendar (MF6 "("): the year's days, those of the year's diary index marked with
     * their entry; a day opens its diary page, read-only, and in update mode ("(U") open for editing
     * with its Save. The index and the day are stored as the diary's save stores them (FTP to the
     * client's diary folder). The Save (table 012's b39) writes the day with its Group and Scope as
     * chosen and the index with its header, the day's entry (its Group, the calendar's tip) and the
     * other days; the same day saves again.
     */
    @Test
    public void diaryCalendarMarksTheIndexedDaysAndOpensADay() throws Exception {
        int year = year();
        assertEquals(0, FtpUploader3.uploadFtp(AppSettings.diaUrl, "ALLcdia" + year + "x.txt",
                "cdia;ALL;2512;Christmas day;s1;s2;0301;Payday;s1;s2;"));
        assertEquals(0, FtpUploader3.uploadFtp(AppSettings.diaUrl, "ALLcday" + year + "0301x.txt",
                "Payday;;Pay run;Payday;;;;Bring slips;;;2;;Office;x;"));

        pp09calendar calendar = menu('(', pp09calendar.class);
        assertEquals("" + year, calendar.getTitle());
        JButton[] days = (JButton[]) Screens.field(calendar, "dayButtons");
        GregorianCalendar christmas = new GregorianCalendar(year, Calendar.DECEMBER, 25);
        assertEquals(christmas.getActualMaximum(Calendar.DAY_OF_YEAR), days.length);
        assertEquals("Payday", days[2].getToolTipText());
        assertEquals("Christmas day", days[christmas.get(Calendar.DAY_OF_YEAR) - 1].getToolTipText());
        assertEquals(null, days[3].getToolTipText());

        Screens.click(days[2]);
        DiaryFrame day = Screens.waitFor(DiaryFrame.class, 10000);
        assertEquals("03/01/" + year, day.getTitle());
        assertEquals("Payday", ((JTextField) Screens.field(day, "editField1")).getText());
        assertEquals("Office", ((JTextField) Screens.field(day, "editField10")).getText());
        assertFalse(((JTextField) Screens.field(day, "editField1")).isEditable());
        // in update mode ("(U") the day opens with its fields and lists open for editing, and its Save
        Session.runMenu(mainMenu, "(U");
        Screens.click(days[2]);
        DiaryFrame edited = PayslipAndScreensTest.next(DiaryFrame.class, day);
        assertTrue(((JTextField) Screens.field(edited, "editField1")).isEditable() && ((javax.swing.JComboBox<?>) Screens.field(edited, "cb1")).isEnabled()
                && ((JButton) Screens.field(edited, "saveButton")).isShowing());
        assertEquals("Save", ((JButton) Screens.field(edited, "saveButton")).getText());
        String index = "AAAdia/ALLcdia" + year + "x.txt", record = "AAAdia/ALLcday" + year + "0301x.txt";
        try {
            for (String text : new String[] {"First", "Second"}) {
                DiaryFrame open = Screens.waitFor(DiaryFrame.class, 10000);
                MailAndUploadTest.deleteOnServer(index);
                SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(open, "editField2")).setText(text));
                Screens.click((JButton) Screens.field(open, "saveButton"));
                String saved = SetupMenuTest.waitForServer(record, text);
                assertTrue(saved, saved.startsWith("Payday;") && saved.contains(";" + text + ";Payday;") && saved.endsWith(";2;;Office;x;"));
                assertEquals("cdia;ALL;2512;Christmas^day;s1;s2;0301;Payday;s1;s2;", MailAndUploadTest.onServer(index, 10000));
                assertEquals("Payday", days[2].getToolTipText());
            }
        } finally {
            FtpUploader3.uploadFtp(AppSettings.diaUrl, "ALLcdia" + year + "x.txt", "cdia;ALL;2512;Christmas day;s1;s2;0301;Payday;s1;s2;");
            FtpUploader3.uploadFtp(AppSettings.diaUrl, "ALLcday" + year + "0301x.txt", "Payday;;Pay run;Payday;;;;Bring slips;;;2;;Office;x;");
        }
    }

    /** Quarter calendar (MF6 ")"): the days of the period's quarter diary are marked. */
    @Test
    public void quarterCalendarMarksThePeriodsDays() throws Exception {
        int year = year();
        // the period the main menu chooses first is the group "ALL"
        assertEquals(0, FtpUploader3.uploadFtp(AppSettings.diaUrl, "ALLqdiaALL" + year + "x.txt",
                "qdia;ALL;3103;Quarter end;s1;s2;"));
        pp09qcalendar calendar = menu(')', pp09qcalendar.class);
        assertEquals("ALL " + year, calendar.getTitle());
        JButton[] days = (JButton[]) Screens.field(calendar, "dayButtons");
        int march31 = new GregorianCalendar(year, Calendar.MARCH, 31).get(Calendar.DAY_OF_YEAR) - 1;
        assertEquals("Quarter end", days[march31].getToolTipText());
        assertEquals(null, days[march31 - 1].getToolTipText());
    }

    /**
     * Calendar PDF (MF6 "9"): this year's one-page calendar is written to the temp folder
     * (install/paypermtemp), named from the group, for the browser.
     */
    @Test
    public void calendarPdfIsWrittenForTheBrowser() throws Exception {
        int year = year();
        File folder = new File("../paypermtemp");
        java.io.FilenameFilter calendars = (dir, name) -> name.equals("ALLccalendar" + year + ".pdf");
        for (File old : folder.listFiles(calendars)) {
            old.delete();
        }
        Session.runMenu(mainMenu, "9V");
        String text = pdfText(folder, calendars);
        assertTrue(text, text.startsWith("1 page"));
        assertTrue(text, text.contains("Calendar " + year));
        assertTrue(text, text.contains("January") && text.contains("December"));
        assertTrue(text, text.contains("31"));
    }

    /** "n pages" and the text of the PDF the folder gets (read as soon as it is complete). */
    private static String pdfText(File folder, java.io.FilenameFilter filter) throws Exception {
        String[] text = new String[1];
        waitUntil(() -> {
            File[] found = folder.listFiles(filter);
            if (found == null || found.length != 1) {
                return false;
            }
            try (PDDocument document = PDDocument.load(found[0])) {
                text[0] = document.getNumberOfPages() + " page" + (document.getNumberOfPages() == 1 ? "" : "s")
                        + "\n" + new org.apache.pdfbox.text.PDFTextStripper().getText(document);
                return true;
            } catch (java.io.IOException notYet) {
                return false;
            }
        }, 20000, "the PDF in " + folder);
        return text[0];
    }

    // ---- charts ------------------------------------------------------------------------------

    /**
     * Bar chart (MF6 "B"): the chart screen shows the stored parameters; Run draws the
     * bar chart from them and, the save flag being "Y", writes it as a PNG of the given size.
     */
    @Test
    public void barChartIsDrawnFromTheParametersAndSavedAsPng() throws Exception {
        File png = new File(AppConfig.chartImageDir + "paychart.png");
        png.delete();
        // Run stores the form's values as the chart's record
        File record = LogOnJobsTest.serverData("AAA/ALLbcha000x.txt");
        byte[] stored = Files.readAllBytes(record.toPath());
        try {
            ChartInputFrame input = menu('B', ChartInputFrame.class);
            assertEquals("Bar chart", input.getTitle());
            assertEquals("Pay by quarter", ((JTextField) Screens.field(input, "dataField5")).getText());
            assertEquals("Salaries", ((JTextField) Screens.field(input, "dataField11")).getText());
            // the Kind list lists table 011a (none first), the record's Kind (field 4) selected
            assertEquals("? - none", ((javax.swing.JComboBox<?>) Screens.field(input, "typeCombo")).getItemAt(0));
            assertEquals("2 - Type two", ((javax.swing.JComboBox<?>) Screens.field(input, "typeCombo")).getSelectedItem());
            // Run draws, then hands the chart's code (bcha) on: an exception there ends the click
            SwingUtilities.invokeAndWait(((JButton) Screens.field(input, "runButton"))::doClick);

            BarChartFrame chart = Screens.waitFor(BarChartFrame.class, 20000);
            assertEquals("Pay by quarter", chart.getTitle());
            org.jfree.chart.plot.CategoryPlot plot = ((org.jfree.chart.ChartPanel) chart.getContentPane())
                    .getChart().getCategoryPlot();
            assertEquals(100, plot.getDataset().getValue("Salaries", "Q1").intValue());
            assertEquals(25, plot.getDataset().getValue("Overtime", "Q2").intValue());
            assertEquals(2, plot.getDataset().getRowCount());
            assertEquals(2, plot.getDataset().getColumnCount());
            BufferedImage saved = ImageIO.read(png);
            assertEquals(400, saved.getWidth());
            assertEquals(300, saved.getHeight());
            // a fourth column named (field 28), which the form gives no values, is drawn empty
            Window[] before = Window.getWindows();
            Session.runMenu(mainMenu, "BV");
            ChartInputFrame form = another(ChartInputFrame.class, before);
            SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(form, "dataField28")).setText("Q3"));
            SwingUtilities.invokeAndWait(((JButton) Screens.field(form, "runButton"))::doClick);
            org.jfree.data.category.CategoryDataset four = ((org.jfree.chart.ChartPanel) another(BarChartFrame.class, before)
                    .getContentPane()).getChart().getCategoryPlot().getDataset();
            assertEquals(3, four.getColumnCount());
            assertEquals(null, four.getValue("Salaries", "Q3"));
        } finally {
            Files.write(record.toPath(), stored);
            png.delete();
        }
    }

    /** Bar chart: the Spare field (field 3) typed and saved is in the stored record and shows when B is run again. */
    @Test
    public void barChartSpareFieldIsSavedAndShownAgain() throws Exception {
        File record = LogOnJobsTest.serverData("AAA/ALLbcha000x.txt");
        byte[] saved = Files.readAllBytes(record.toPath());
        try {
            ChartInputFrame input = menu('B', ChartInputFrame.class);
            SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(input, "dataField3")).setText("7"));
            SwingUtilities.invokeAndWait(((JButton) Screens.field(input, "saveButton"))::doClick);
            String now = new String(Files.readAllBytes(record.toPath()));
            assertTrue(now, now.startsWith("AAA;ALL;000;7;"));
            Window[] before = Window.getWindows();
            Session.runMenu(mainMenu, "BV");
            ChartInputFrame again = another(ChartInputFrame.class, before);
            String[] spare = new String[1];
            SwingUtilities.invokeAndWait(() -> spare[0] = ((JTextField) Screens.field(again, "dataField3")).getText());
            assertEquals("7", spare[0]);
        } finally {
            Files.write(record.toPath(), saved);
            new File(AppConfig.chartImageDir + "paychart.png").delete();
        }
    }

    /** Pie chart (MF6 "A"): the demo pie of six slices. */
    @Test
    public void pieChartDemoShowsSixSlices() throws Exception {
        PieChartDemo pie = menu('A', PieChartDemo.class);
        org.jfree.chart.JFreeChart chart = ((org.jfree.chart.ChartPanel) pie.getContentPane()).getChart();
        assertEquals("Pie Chart Demo", chart.getTitle().getText());
        org.jfree.data.general.PieDataset data = ((org.jfree.chart.plot.PiePlot) chart.getPlot()).getDataset();
        assertEquals(6, data.getItemCount());
        int sum = 0;
        for (int i = 0; i < data.getItemCount(); i++) {
            sum += data.getValue(i).intValue();
        }
        assertEquals(100, sum);
    }

    // ---- world clock, calculator, system info -------------------------------------------------

    /** World clock (MF6 "6"): choosing a zone shows its time, zone and day. */
    @Test
    public void worldClockShowsTheChosenZonesTime() throws Exception {
        WorldClockFrame clock = menu('6', WorldClockFrame.class);
        javax.swing.JComboBox<?> zones = (javax.swing.JComboBox<?>) Screens.field(clock, "zoneCombo");
        SwingUtilities.invokeAndWait(() -> zones.setSelectedItem("Tokyo"));
        javax.swing.JLabel zone = (javax.swing.JLabel) Screens.field(clock, "zoneLabel");
        javax.swing.JLabel time = (javax.swing.JLabel) Screens.field(clock, "timeLabel");
        waitUntil(() -> zone.getText().endsWith("JST"), 5000, "the zone JST");
        java.util.function.Supplier<String> tokyoHour = () -> {
            Calendar now = Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
            int hour = now.get(Calendar.HOUR_OF_DAY);
            return String.format("%02d", hour > 12 ? hour - 12 : hour) + ":" + (hour > 11 ? "pm" : "am");
        };
        waitUntil(() -> {
            String shown = time.getText();
            String expected = tokyoHour.get();
            return shown.startsWith(expected.substring(0, 3)) && shown.endsWith(expected.substring(3));
        }, 5000, "Tokyo's hour");
        javax.swing.JLabel day = (javax.swing.JLabel) Screens.field(clock, "dateLabel");
        java.text.SimpleDateFormat weekday = new java.text.SimpleDateFormat("EEEE", java.util.Locale.ENGLISH);
        weekday.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        String today = weekday.format(new java.util.Date());
        waitUntil(() -> day.getText().trim().equals(today), 5000, "Tokyo's day " + today);
    }

    /** The tools window (MF6 "#") and its toolbar's action list, which routes through MenuRouter. */
    private static javax.swing.JComboBox<?> toolbarActions() throws Exception {
        ToolsFrame tools = null;
        for (Window w : Window.getWindows()) {
            if (w instanceof ToolsFrame && w.isShowing()) {
                tools = (ToolsFrame) w;
            }
        }
        if (tools == null) {
            tools = menu('#', ToolsFrame.class);
        }
        for (javax.swing.JComboBox<?> box : all(tools.getContentPane(), javax.swing.JComboBox.class)) {
            for (java.awt.event.ActionListener l : box.getActionListeners()) {
                if (l instanceof ComboSelectionListener5) {
                    return box;
                }
            }
        }
        throw new AssertionError("no action list in the tools window");
    }

    /**
     * Calculator (MR 997), and the calendar PDF by MenuRouter (MR 996): both from the
     * main toolbar's action list (tools window), which routes the chosen name through MenuRouter.
     */
    @Test
    public void toolbarActionsRunTheCalculatorAndTheCalendarPdf() throws Exception {
        int year = year();
        javax.swing.JComboBox<?> actions = toolbarActions();
        SwingUtilities.invokeLater(() -> actions.setSelectedItem("Calculator"));
        Calculator calculator = Screens.waitFor(Calculator.class, 10000);
        for (String key : new String[] {"1", "2", "+", "3", "=", "/", "4", "="}) {
            for (JButton button : all(calculator.getContentPane(), JButton.class)) {
                if (button.getText().equals(key)) {
                    SwingUtilities.invokeAndWait(button::doClick);
                }
            }
        }
        assertEquals("3.75", ((JTextField) Screens.field(calculator, "display")).getText());

        File folder = new File("../paypermtemp");
        java.io.FilenameFilter calendars = (dir, name) -> name.equals("ALLccalendar" + year + ".pdf");
        for (File old : folder.listFiles(calendars)) {
            old.delete();
        }
        SwingUtilities.invokeLater(() -> actions.setSelectedItem("Year planner PDF"));
        String text = pdfText(folder, calendars);
        assertTrue(text, text.contains("Calendar " + year));
    }

    /**
     * System information (job menu MF15 "Y"): the system table's rows, "X" rows left out; a
     * row's link opens the guided tour (TourFrame) of the help screen it names; the tour's link its
     * help screen, its first button the tour's list (mlis, MainMenuFrame).
     */
    @Test
    public void systemInformationListsItsRowsAndOpensTheTour() throws Exception {
        logOn();
        MainFrame15 jobs = jobMenu;
        // back to the job menu (the main menu's jobs hide the frames behind them)
        SwingUtilities.invokeAndWait(() -> jobs.setVisible(true));
        javax.swing.JComboBox<?> combo = (javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo");
        Object system = null;
        for (int i = 0; i < combo.getItemCount(); i++) {
            Object item = combo.getItemAt(i);
            if (item != null && "Y".equals(LabelLookup.lookupValue((String) item, AppLoader.jobLookup))) {
                system = item;
            }
        }
        assertNotNull("the job menu's system job", system);
        Object chosen = system;
        SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(chosen));
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));

        SysInfoFrame info = Screens.waitFor(SysInfoFrame.class, 20000);
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (javax.swing.JLabel label : all(info.getContentPane(), javax.swing.JLabel.class)) {
            rows.add(label.getText());
        }
        assertTrue(rows.toString(), rows.contains("Payroll and HR system, program version 372.0"));
        assertTrue(rows.toString(), rows.contains("Take the guided tour of the main screens"));
        assertFalse(rows.toString(), rows.contains("spare1"));

        // its List (code list, registered at log-on) with 3001 typed, before any tour: the list screen
        // (72, MainFrame11), a row for each screen of the screen list (000tscrx: iden, empl, intr),
        // named by its definition; for the employee typed there, a row's button opens its screen and
        // its Help the screen's help
        SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(info, "inputField")).setText("3001"));
        Screens.click((JButton) Screens.field(info, "listButton"));
        MainFrame11 listWindow = Screens.waitFor(MainFrame11.class, 20000);
        java.util.List<String> screens = new java.util.ArrayList<>();
        for (int i = 1; i <= 42; i++) {
            JButton row = (JButton) Screens.field(listWindow, "row" + i + "Button");
            if (row.getParent() != null) {
                screens.add(row.getText() + " " + ((javax.swing.JLabel) Screens.field(listWindow, "row" + i + "Label")).getText());
            }
        }
        assertEquals("[iden Identity - *11, empl Employment - *18, intr Interest - *82]", screens.toString());
        SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(listWindow, "sourceField")).setText("3001"));
        Screens.click((JButton) Screens.field(listWindow, "help1Button"));
        assertEquals("Identity card", Screens.waitFor(MainFrame10.class, 20000).getTitle());
        Screens.click((JButton) Screens.field(listWindow, "row2Button"));
        assertTrue(PayslipAndScreensTest.texts(Screens.waitFor(MainWindow9.class, 20000)).contains("Payroll"));

        JButton tour = (JButton) Screens.field(info, "primaryDetailButton");
        assertTrue(tour.getToolTipText(), tour.getToolTipText().endsWith("Take the guided tour"));
        Screens.click(tour);
        TourFrame page = Screens.waitFor(TourFrame.class, 20000);
        assertEquals("Guided tour", page.getTitle());
        assertEquals("Link: address screen", ((JButton) Screens.field(page, "firstFullButton")).getToolTipText());
        // its link captioned as the system information's (table 012's b4a), its first button List (b62m)
        assertEquals("Link|List", ((JButton) Screens.field(page, "firstFullButton")).getText() + "|" + ((JButton) Screens.field(page, "firstButton")).getText());
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (javax.swing.JLabel label : all(page.getContentPane(), javax.swing.JLabel.class)) {
            lines.add(label.getText());
        }
        assertTrue(lines.toString(), lines.contains("The main menu lists the jobs of your session"));

        // the page's link opens the help it names; its first button the tour's list (mlis)
        Screens.click((JButton) Screens.field(page, "firstFullButton"));
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Address", Screens.waitFor(TourFrame.class, 20000).getTitle());
        Screens.click((JButton) Screens.field(page, "firstButton"));
        java.util.List<String> list = new java.util.ArrayList<>();
        for (javax.swing.JLabel label : all(Screens.waitFor(MainMenuFrame.class, 20000).getContentPane(), javax.swing.JLabel.class)) {
            list.add(label.getText());
        }
        assertEquals("[Guided tour, Address screen]", list.toString());

        // after the tour, mlis sent on the main menu opens the list screen (72, MainFrame11)
        SwingUtilities.invokeAndWait(() -> mainMenu.setVisible(true));
        ((JTextField) Screens.field(mainMenu, "codeField")).setText("mlis");
        ((JTextField) Screens.field(mainMenu, "nameField")).setText("3001");
        Screens.click((JButton) Screens.field(mainMenu, "sendButton"));
        MainFrame11 listScreen = another(MainFrame11.class, listWindow);
        assertEquals("List", listScreen.getTitle());
        // headed by its definition's caption
        assertTrue(all(listScreen.getContentPane(), javax.swing.JLabel.class).stream().anyMatch(l -> "List ".equals(l.getText())));
        // its buttons captioned: Send and Fax beside its fields, Save, Help (the introduction) and Exit
        assertTrue(CaptionsTest.buttons(listScreen).toString(), CaptionsTest.buttons(listScreen).containsAll(java.util.List.of("Send", "Fax", "Save", "Help", "Exit"))
                && CaptionsTest.uncaptioned(listScreen).isEmpty());
    }

    /** The install's help folder, as it ships (a help PDF of an earlier run is removed first). */
    private static File helpFolder(String pdf) {
        File help = new File(AppConfig.helpDir);
        new File(help, pdf).delete();
        return help;
    }

    /**
     * "hadd" typed on the main menu (help on the address screen) opens the screen with its
     * help buttons; its help button loads the screen's help (haddr) and hands help-addr.pdf to the
     * browser.
     */
    @Test
    public void helpCodeShowsTheHelpButtonsAndItsPdf() throws Exception {
        File help = helpFolder("help-addr.pdf");
        logOn();
        ((JTextField) Screens.field(mainMenu, "codeField")).setText("hadd");
        ((JTextField) Screens.field(mainMenu, "nameField")).setText("3001");
        Screens.click((JButton) Screens.field(mainMenu, "sendButton"));
        RecordFormFrame addr = Screens.waitFor(RecordFormFrame.class, 20000);
        JButton helpButton = (JButton) Screens.field(addr, "helpButton");
        assertTrue(helpButton.isShowing());
        Screens.desktopCalls.clear();
        Screens.click(helpButton);
        waitUntil(() -> !Screens.desktopCalls.isEmpty(), 20000, "the help PDF handed on");
        assertEquals("browse " + new File(AppConfig.helpDir + "help-addr.pdf").toURI(), Screens.desktopCalls.get(0));
        // the help window's heading is the haddr head's caption
        MainFrame10 window = Screens.waitFor(MainFrame10.class, 10000);
        java.util.List<String> shown = all(window.getContentPane(), javax.swing.JLabel.class).stream().map(javax.swing.JLabel::getText).toList();
        assertTrue(shown.toString(), shown.contains("Address ") && shown.stream().noneMatch(t -> t != null && t.contains("null")));
        String text = pdfText(help, (dir, name) -> name.equals("help-addr.pdf"));
        assertTrue(text, text.contains("addr help info\nHouse\nStreet"));
        // the Introduction after it holds its own text only, not the address help's captions
        helpFolder("help-xmainaintro.pdf");
        Screens.desktopCalls.clear();
        Session.runMenu(mainMenu, "in");
        waitUntil(() -> !Screens.desktopCalls.isEmpty(), 20000, "the intro PDF handed on");
        assertEquals("1 page\nxmainaintro help info\n", pdfText(help, (dir, name) -> name.equals("help-xmainaintro.pdf")));
    }

    /** The main menu's Send of the screen for 3001; returns the window it opens. */
    private static <W extends Window> W send(String code, Class<W> screen) throws Exception {
        SwingUtilities.invokeAndWait(() -> mainMenu.setVisible(true));
        Window[] earlier = Window.getWindows();
        PayslipAndScreensTest.press(mainMenu, "sendButton", code, "3001");
        return another(screen, earlier);
    }

    /** Presses the button; returns the new window of the type it opens. */
    private static <W extends Window> W press(Object button, Class<W> window) throws Exception {
        Window[] earlier = Window.getWindows();
        Screens.click((AbstractButton) button);
        return another(window, earlier);
    }

    /** The toolbar's Repeat, on addr 3001 and on the job menu, runs the session's screen for 3001 again. */
    @Test
    public void toolbarRepeatRunsTheScreenAgainForTheEmployee() throws Exception {
        logOn();
        RecordFormFrame addr = send("addr", RecordFormFrame.class);
        for (Window window : new Window[] {addr, jobMenu}) {
            JButton repeat = all(window, JButton.class).stream()
                    .filter(b -> java.util.Arrays.stream(b.getActionListeners()).anyMatch(l -> l instanceof SendCurrentQueryListener)).findFirst().orElseThrow();
            EmployeeScreensTest.assertShows(press(repeat, RecordFormFrame.class), "3001", "1 High Street");
        }
        // after a refused Send (9999 is not on file), Repeat on the session window shows 3001's address under 3001
        Window[] earlier = Window.getWindows();
        PayslipAndScreensTest.press(mainMenu, "sendButton", "addr", "9999");
        JButton repeat = all(another(SessionFrame.class, earlier), JButton.class).stream()
                .filter(b -> java.util.Arrays.stream(b.getActionListeners()).anyMatch(l -> l instanceof SendCurrentQueryListener)).findFirst().orElseThrow();
        EmployeeScreensTest.assertEmpty(press(repeat, RecordFormFrame.class), "3001", "9999");
    }

    /**
     * The help mode's buttons (huse, hspl, hholi typed on the main menu) run their screen again for
     * the employee on screen: use4's next reopens use4 3001, use2's, sple's and holi's help show
     * their help pages.
     */
    @Test
    public void helpModeButtonsRunTheScreenForTheEmployee() throws Exception {
        logOn();
        EmployeeScreensTest.assertShows(press(Screens.field(send("huse", EntryEditorFrame4.class), "nextButton"), EntryEditorFrame4.class), "3001", "Parking");
        assertEquals("User two", press(Screens.field(send("use2", MainFrame33.class), "helpButton"), MainFrame10.class).getTitle());
        assertEquals("Shared parental leave", press(Screens.field(send("hspl", SlotFormFrame.class), "helpButton"), MainFrame10.class).getTitle());
        assertEquals("Holidays", press(Screens.field(send("hholi", MainWindow11.class), "helpButton"), MainFrame10.class).getTitle());
    }

    /** In help mode (htime, hqual) time's info and qual's export show, and run the screen again for 3001. */
    @Test
    public void helpModeShowsTimesInfoAndQualsExport() throws Exception {
        logOn();
        JButton info = (JButton) Screens.field(send("htime", MainWindow21.class), "infoButton");
        assertTrue(info.isShowing());
        EmployeeScreensTest.assertShows(press(info, MainWindow21.class), "3001", "09/01/2024");
        JButton export = (JButton) Screens.field(send("hqual", MainFrame28.class), "exportButton");
        assertTrue(export.isShowing());
        EmployeeScreensTest.assertShows(press(export, MainFrame28.class), "3001", "Leeds University");
    }

    /** The button or list of the window that has a listener of the class. */
    private static <C extends javax.swing.JComponent> C control(Window window, Class<C> type, Class<?> listener) {
        return all(window, type).stream().filter(c -> java.util.Arrays.stream(c.getListeners(java.awt.event.ActionListener.class))
                .anyMatch(listener::isInstance)).findFirst().orElseThrow();
    }

    /** Chooses the list's item; returns the new window of the type it opens. */
    private static <W extends Window> W choose(javax.swing.JComboBox<?> list, String item, Class<W> window) throws Exception {
        Window[] earlier = Window.getWindows();
        SwingUtilities.invokeLater(() -> list.setSelectedItem(item));
        return another(window, earlier);
    }

    /**
     * On addr 3001 the toolbar's Home runs the menu (the job menu), its two screen lists open the
     * chosen screen (empl; loca, from ascr) for 3001, the main menu's Default runs the screen sent
     * (addr) for him; after eord's Info, Repeat runs eord again.
     */
    @Test
    public void toolbarHomeScreenListsAndDefaultRunForTheSessionsEmployee() throws Exception {
        logOn();
        press(control(send("addr", RecordFormFrame.class), JButton.class, MenuActionListener6.class), MainFrame15.class);
        EmployeeScreensTest.assertShows(choose(control(send("addr", RecordFormFrame.class), javax.swing.JComboBox.class, ComboActionListener.class), "empl", MainWindow9.class), "3001");
        EmployeeScreensTest.assertShows(choose(control(send("addr", RecordFormFrame.class), javax.swing.JComboBox.class, ComboSelectionListener6.class), "loca", MainFrame12.class), "3001");
        send("addr", RecordFormFrame.class);
        EmployeeScreensTest.assertShows(press(control(mainMenu, JButton.class, SubmitActionListener.class), RecordFormFrame.class), "3001", "1 High Street");
        Screens.click(control(send("eord", MainWindow10.class), JButton.class, SetStateListener.class));
        EmployeeScreensTest.assertShows(press(control(jobMenu, JButton.class, SendCurrentQueryListener.class), MainWindow10.class), "3001");
    }

    /**
     * In help mode emer's details runs emer again for 3001 (as use4's next), loca's, refe's and the
     * recruitment form's help show their help pages, and the next Send of addr opens the address,
     * not its help.
     */
    @Test
    public void helpModeRowButtonsActAsTheirSiblings() throws Exception {
        logOn();
        EmployeeScreensTest.assertShows(press(Screens.field(send("hemer", ParameterFrame.class), "detailsButton"), ParameterFrame.class), "3001");
        assertEquals("Location", press(Screens.field(send("hloca", MainFrame12.class), "helpButton"), MainFrame10.class).getTitle());
        EmployeeScreensTest.assertShows(send("addr", RecordFormFrame.class), "3001", "1 High Street");
        assertEquals("References", press(Screens.field(send("hrefe", SettingsFrame6.class), "helpButton"), MainFrame10.class).getTitle());
        EmployeeScreensTest.assertShows(send("addr", RecordFormFrame.class), "3001", "1 High Street");
        // job menu 8's recruitment form, in help mode: its help shows recr's help page
        Window[] earlier = Window.getWindows();
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(jobMenu, "userField")).setText("3001");
            ((javax.swing.JComboBox<?>) Screens.field(jobMenu, "jobCombo")).setSelectedItem("Recruitment");
            jobMenu.setVisible(true);
        });
        Screens.click((JButton) Screens.field(jobMenu, "confirmButton"));
        ApplicationFrame form = another(ApplicationFrame.class, earlier);
        assertEquals("Recruitment", press(Screens.field(form, "helpButton"), MainFrame10.class).getTitle());
        EmployeeScreensTest.assertShows(send("addr", RecordFormFrame.class), "3001", "1 High Street");
    }

    /**
     * Help mode (huse 3001), the other screens' row buttons: mari's, medi's, nino's and taxc's help
     * show their help pages and the next Send opens the screen; nihs's page and absp's, comm's,
     * equi's, leav's, misc's and meth's buttons run their screen again for 3001; zV's help shows
     * recr's help page.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void helpModeRowButtonsOfMoreScreensActAsTheirSiblings() throws Exception {
        logOn();
        send("huse", EntryEditorFrame4.class);
        Object[][] helps = {{"mari", MainWindow13.class, "Extra"}, {"medi", SettingsFrame3.class, "Medical"},
                {"nino", ConfigFrame5.class, "NI number"}, {"taxc", MainFrame30.class, "Tax code"}};
        for (Object[] h : helps) {
            Class<Window> screen = (Class<Window>) h[1];
            assertEquals(h[2], press(Screens.field(send((String) h[0], screen), "helpButton"), MainFrame10.class).getTitle());
            EmployeeScreensTest.assertShows(send((String) h[0], screen), "3001");
        }
        Object[][] reruns = {{"nihs", MainWindow15.class, "pageButton"}, {"absp", EntryEditorFrame.class, "historyButton"},
                {"comm", EditorFrame.class, "forward"}, {"equi", EditorFrame3.class, "editButton"}, {"leav", FormFrame.class, "helpButton"},
                {"misc", SettingsFrame4.class, "helpButton"}, {"meth", EntryFrame.class, "importButton"}};
        for (Object[] r : reruns) {
            Class<Window> screen = (Class<Window>) r[1];
            EmployeeScreensTest.assertShows(press(Screens.field(send((String) r[0], screen), (String) r[2]), screen), "3001");
        }
        Window[] earlier = Window.getWindows();
        Session.runMenu(mainMenu, "zV");
        assertEquals("Recruitment", press(Screens.field(another(ApplicationFrame.class, earlier), "helpButton"), MainFrame10.class).getTitle());
    }

    /**
     * Main menu T lists the data set's tables by code and name, not the system ones, and
     * opens the chosen one; job menu C's Send with 3001 runs catm.
     */
    @Test
    public void systemTablesListTheLoadedTablesAndCatalogueSendRunsCatm() throws Exception {
        menu('T', MainFrame34.class);
        java.util.List<String> listed = SetupMenuTest.items(MainFrame34.tableBox);
        assertTrue(listed.toString(), listed.contains("004 - Jobs") && listed.contains("recr0 - recr0"));
        assertTrue(listed.toString(), listed.stream().noneMatch(t -> t.startsWith("cdays") || t.startsWith("zsn") || t.startsWith("lan")));
        assertEquals("Main menu", ((JTextField) Screens.field(choose(MainFrame34.tableBox, "004 - Jobs", TableFrame.class), "gridCell05")).getText());
        Window[] earlier = Window.getWindows();
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(jobMenu, "jobCombo")).setSelectedItem(AppLoader.table004.get("C")));
        Screens.click((JButton) Screens.field(jobMenu, "confirmButton"));
        CatalogueMenu catalogue = another(CatalogueMenu.class, earlier);
        SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(catalogue, "nameField")).setText("3001"));
        earlier = Window.getWindows();
        SwingUtilities.invokeAndWait(((JButton) Screens.field(catalogue, "okButton"))::doClick);
        // not refused (no session window 'Employee or screen not accepted'); the router ran catm
        assertTrue(java.util.Arrays.asList(earlier).containsAll(java.util.Arrays.asList(Window.getWindows())));
        assertEquals("catm", AppLoader.lastRawCode);
    }

    /** The main menu's Introduction ("in") hands the intro help PDF to the browser. */
    @Test
    public void introductionOpensItsHelpPdf() throws Exception {
        File help = helpFolder("help-xmainaintro.pdf");
        logOn();
        Screens.desktopCalls.clear();
        Session.runMenu(mainMenu, "in");
        waitUntil(() -> !Screens.desktopCalls.isEmpty(), 20000, "the intro PDF handed on");
        assertEquals("browse " + new File(AppConfig.helpDir + "help-xmainaintro.pdf").toURI(), Screens.desktopCalls.get(0));
        assertTrue(pdfText(help, (dir, name) -> name.equals("help-xmainaintro.pdf")).contains("xmainaintro help info"));
    }

    /** The job menu's H (help) hands the job menu's help PDF (xmain) to the browser. */
    @Test
    public void jobMenuHelpOpensItsHelpPdf() throws Exception {
        File help = helpFolder("help-xmain.pdf");
        MainFrame15 jobs = Session.logOn();
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("H")));
        Screens.desktopCalls.clear();
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        waitUntil(() -> !Screens.desktopCalls.isEmpty(), 20000, "the job menu's help PDF handed on");
        assertEquals("browse " + new File(AppConfig.helpDir + "help-xmain.pdf").toURI(), Screens.desktopCalls.get(0));
        assertTrue(pdfText(help, (dir, name) -> name.equals("help-xmain.pdf")).contains("xmain help info"));
    }

    /** The newest showing window of the type that is none of those given, once it shows. */
    private static <W extends Window> W another(Class<W> type, Window... before) throws InterruptedException {
        java.util.List<Window> old = java.util.Arrays.asList(before);
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && !old.contains(w)) {
                    found[0] = w;
                }
            }
            return found[0] != null;
        }, 20000, "a new " + type.getSimpleName());
        return type.cast(found[0]);
    }

    private static JButton helpPages(Window window) {
        return all(window, JButton.class).stream()
                .filter(b -> java.util.Arrays.stream(b.getActionListeners()).anyMatch(l -> l instanceof ReportOpenListener))
                .findFirst().orElseThrow();
    }

    private static java.util.List<String> labels(Window window) {
        return all(window, javax.swing.JLabel.class).stream().map(javax.swing.JLabel::getText).toList();
    }

    /**
     * The toolbar's Help pages (ReportOpenListener) on the main menu (hmena) and on apen (hapen):
     * the help pages (ListFrame) titled and listed from their definition; its page buttons open the
     * linked help pages, Return to screen closes them, List the help index (alis, MainWindow7),
     * whose Help opens the introduction's help pages.
     */
    @Test
    public void toolbarHelpPagesListTheScreensHelpAndOpenTheHelpIndex() throws Exception {
        logOn();
        // job A again: a main menu whose toolbar reads the main menu's help pages
        MainFrame15 jobs = jobMenu;
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("A")));
        Window[] earlier = Window.getWindows();
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        mainMenu = another(MainWindow6.class, earlier);
        Screens.click(helpPages(mainMenu));
        ListFrame help = another(ListFrame.class, earlier);
        assertEquals("Main menu", help.getTitle());
        assertTrue(labels(help).toString(), labels(help).containsAll(java.util.List.of("The main menu lists the jobs of your session",
                "Help on the address screen", "Help on the pension screen")));
        JButton list = (JButton) Screens.field(help, "newWindowButton");
        JButton first = (JButton) Screens.field(help, "firstPageButton");
        JButton second = (JButton) Screens.field(help, "secondPageButton");
        assertEquals("List|Open|Open|Return to screen", list.getText() + "|" + first.getText() + "|" + second.getText()
                + "|" + ((JButton) Screens.field(help, "backButton")).getText());
        assertEquals("Link: address screen|Link: pension screen", first.getToolTipText() + "|" + second.getToolTipText());
        // a page button opens its linked help pages, their Return to screen closes them
        earlier = Window.getWindows();
        Screens.click(first);
        ListFrame address = another(ListFrame.class, earlier);
        assertEquals("Address", address.getTitle());
        assertTrue(labels(address).toString(), labels(address).contains("Street"));
        Screens.click((JButton) Screens.field(address, "backButton"));
        waitUntil(() -> !address.isDisplayable(), 10000, "the address help closed");
        earlier = Window.getWindows();
        Screens.click(second);
        assertEquals("Additional pension", another(ListFrame.class, earlier).getTitle());
        // List: the help index, its Help the introduction's help pages
        Screens.click(list);
        JButton intro = (JButton) Screens.field(Screens.waitFor(MainWindow7.class, 20000), "introButton");
        assertEquals("Help", intro.getText());
        earlier = Window.getWindows();
        Screens.click(intro);
        assertEquals("Introduction", another(ListFrame.class, earlier).getTitle());

        // apen's toolbar (main menu Send, apen 3001) reads apen's help pages
        SwingUtilities.invokeAndWait(() -> mainMenu.setVisible(true));
        ((JTextField) Screens.field(mainMenu, "codeField")).setText("apen");
        ((JTextField) Screens.field(mainMenu, "nameField")).setText("3001");
        earlier = Window.getWindows();
        Screens.click((JButton) Screens.field(mainMenu, "sendButton"));
        JButton apenHelp = helpPages(another(EntryForm.class, earlier));
        earlier = Window.getWindows();
        Screens.click(apenHelp);
        assertEquals("Additional pension", another(ListFrame.class, earlier).getTitle());
    }

    /**
     * The main menu's e50 and e52 hand the server's open-all and link-all pages to the
     * browser: the PHP base of the install's settings, the session's language, the server password.
     */
    @Test
    public void webPagesOfTheServerAreHandedToTheBrowser() throws Exception {
        logOn();
        Screens.desktopCalls.clear();
        Session.runMenu(mainMenu, "e50");
        waitUntil(() -> Screens.desktopCalls.size() == 1, 10000, "e50 handed on");
        Session.runMenu(mainMenu, "e52");
        waitUntil(() -> Screens.desktopCalls.size() == 2, 10000, "e52 handed on");
        assertEquals(java.util.Arrays.asList("browse http://127.0.0.1:8080/openallenglish.php?passw=pw1",
                "browse http://127.0.0.1:8080/linkallenglish.php?passw=pw1"), Screens.desktopCalls);
        // the server answers both with its page
        for (String call : Screens.desktopCalls) {
            try (java.io.InputStream page = new java.net.URL(call.substring("browse ".length())).openStream()) {
                assertTrue(call, new String(page.readAllBytes()).startsWith("<html>"));
            }
        }
    }

    private static <C extends Component> java.util.List<C> all(Container container, Class<C> type) {
        java.util.List<C> found = new java.util.ArrayList<>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }

    // ---- timer (TimerFrame has no caller in the program: started from its window) ------------

    /** Timer: the minutes are set with the buttons, the alarm starts the countdown, exit cancels it. */
    @Test
    public void timerCountsDownTheChosenMinutesAndCancels() throws Exception {
        TimerFrame[] timer = new TimerFrame[1];
        logOn();
        SwingUtilities.invokeAndWait(() -> timer[0] = new TimerFrame());
        Screens.click((JButton) Screens.field(timer[0], "bP"));
        Screens.click((JButton) Screens.field(timer[0], "bU"));
        Screens.click((JButton) Screens.field(timer[0], "bU"));
        waitUntil(() -> TimerFrame.minutes == 19, 5000, "19 minutes");
        assertTrue(timer[0].getTitle(), timer[0].getTitle().contains("19"));

        Screens.click((JButton) Screens.field(timer[0], "bn"));
        TimedProgressPanel[] panel = new TimedProgressPanel[1];
        waitUntil(() -> {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JFrame
                        && find(((JFrame) window).getContentPane(), TimedProgressPanel.class) != null) {
                    panel[0] = find(((JFrame) window).getContentPane(), TimedProgressPanel.class);
                    return true;
                }
            }
            return false;
        }, 10000, "the alarm window");
        // the alarm button sets the flag once its window shows
        waitUntil(() -> AppLoader.timerActive, 5000, "the alarm set");
        assertEquals(19 * 60000, AppLoader.totalDelay);
        assertEquals(100, panel[0].progressBar.getMaximum());
        assertEquals(19 * 60000 / 100, AppLoader.stepDelay);

        waitUntil(panel[0].exitButton::isEnabled, 5000, "exit enabled");
        Screens.click(panel[0].exitButton);
        waitUntil(() -> "Cancelled".equals(panel[0].statusLabel.getText()), 10000, "the countdown cancelled");
        assertEquals(0, panel[0].progressBar.getValue());
    }

    /**
     * In a session that never ran job A, a window's close box (Catalogues', job C) opens the main menu
     * titled and headed by its definition (mena), its captions and entries. Named to run
     * first in the class (JUnit's default order), before the other tests' log-on runs job A.
     */
    @Test
    public void closingCataloguesByItsCloseBoxOpensTheMainMenuTitled() throws Exception {
        MainFrame15 jobs = Session.logOn();
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("C"));
            ((javax.swing.JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        CatalogueMenu catalogues = Screens.waitFor(CatalogueMenu.class, 20000);
        SwingUtilities.invokeLater(() -> catalogues.dispatchEvent(new WindowEvent(catalogues, WindowEvent.WINDOW_CLOSING)));
        MainWindow6 menu = Screens.waitFor(MainWindow6.class, 20000);
        assertEquals("Main menu", menu.getTitle());
        assertTrue(EmployeeScreensTest.texts(menu).toString(), EmployeeScreensTest.texts(menu).containsAll(java.util.List.of("Main menu", "Period", "Group")));
        assertTrue(((javax.swing.JComboBox<?>) Screens.field(menu, "menuCombo")).getItemCount() > 100);
        Screens.disposeAll();
    }

    /**
     * After addr 3001: the toolbar's Consolidation shows 3001 as its employee, and its
     * table A opens with the employee blank or with one who has no record (5002) empty, 3001's with his
     * date; 4V's Send and Fax run the group run (grun) for 3001; none throws.
     */
    @Test
    public void consolidationsTableAAndGroupRunsSendAfterAnAddress() throws Exception {
        logOn();
        PayslipAndScreensTest.press(mainMenu, "sendButton", "addr", "3001");
        Screens.waitFor(RecordFormFrame.class, 20000);
        for (String[] employee : new String[][] {{"", ""}, {"3001", "15/01/2024"}, {"5002", ""}}) {
            Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Consolidation"), new Throwable[1]);
            MainFrame3 consolidation = Screens.waitFor(MainFrame3.class, 20000);
            JTextField field = (JTextField) Screens.field(consolidation, "employeeField");
            assertEquals("3001", field.getText());
            SwingUtilities.invokeAndWait(() -> {
                field.setText(employee[0]);
                ((JButton) Screens.field(consolidation, "firstConButton")).doClick();
            });
            SettingsFrame2 table = Screens.waitFor(SettingsFrame2.class, 20000);
            assertEquals(employee[1], ((JTextField) Screens.field(table, "f1")).getText());
            disposeOpened();
        }
        RunFrame run = menu('4', RunFrame.class);
        for (String button : new String[] {"runButton", "applyButton"}) {
            SwingUtilities.invokeAndWait(((JButton) Screens.field(run, button))::doClick);
        }
        assertFalse(Screens.state(), java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof SessionFrame && w.isShowing()));
    }

    /**
     * With the main menu's group at 01 (Run, addr 1001), 4V opens the group run with 01's run
     * record (AAArun/01grun000x.txt), and its Save writes 01's record, not ALL's.
     */
    @Test
    public void groupOnesRunIsShownAndSavedInItsGroup() throws Exception {
        File file = LogOnJobsTest.serverData("AAArun/01grun000x.txt");
        File all = LogOnJobsTest.serverData("AAArun/ALLgrun000x.txt");
        byte[] savedAll = Files.readAllBytes(all.toPath());
        byte[] saved = file.exists() ? Files.readAllBytes(file.toPath()) : null;
        try {
            logOn();
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(mainMenu, "periodCombo")).setSelectedItem("01 - Group one"));
            Session.runMenu(mainMenu, "in");
            PayslipAndScreensTest.press(mainMenu, "sendButton", "addr", "1001");
            Screens.waitFor(RecordFormFrame.class, 20000);
            Window[] before = Window.getWindows();
            Session.runMenu(mainMenu, "4V");
            RunFrame run = another(RunFrame.class, before);
            JTextField[] fields = (JTextField[]) Screens.field(run, "valueFields");
            assertEquals("Group run|01", run.getTitle() + "|" + fields[0].getText());
            SwingUtilities.invokeAndWait(() -> fields[2].setText("May 2024"));
            Screens.click((JButton) Screens.field(run, "exportButton"));
            String now = SetupMenuTest.waitForServer("AAArun/01grun000x.txt", "May^2024");
            assertTrue(now, now.startsWith("01;Monthly;May^2024;"));
            assertArrayEquals(savedAll, Files.readAllBytes(all.toPath()));
        } finally {
            Files.write(all.toPath(), savedAll);
            if (saved != null) {
                Files.write(file.toPath(), saved);
            }
            Screens.disposeAll();
        }
    }

    /**
     * The Catalogues window (job C) labels group ALL, which table 007 does not name, with no
     * name, not "null": at its first open after log-on, after an Open at ALL, and after an Open at 01
     * (labelled with 01's name) and then one at ALL.
     */
    @Test
    public void cataloguesLabelGroupAllWithNoName() throws Exception {
        MainFrame15 jobs = Session.logOn();
        CatalogueMenu catalogues = null;
        for (String[] open : new String[][] {{"ALL      ", ""}, {"01 - Group one", ""}, {"ALL      ", "Group one"}, {null, ""}}) {
            SwingUtilities.invokeAndWait(() -> {
                ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("C"));
                ((javax.swing.JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
            });
            Screens.click((JButton) Screens.field(jobs, "confirmButton"));
            CatalogueMenu shown = catalogues = another(CatalogueMenu.class, catalogues);
            // the group label: the label on the window's top row
            javax.swing.JLabel group = all(shown, javax.swing.JLabel.class).stream().filter(l -> l.getParent().getLayout() instanceof java.awt.GridBagLayout
                    && ((java.awt.GridBagLayout) l.getParent().getLayout()).getConstraints(l).gridy == 0).findFirst().get();
            assertEquals(java.util.Arrays.toString(open), open[1], group.getText());
            if (open[0] != null) {
                SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(shown, "gameCombo")).setSelectedItem(open[0]));
                Screens.click((JButton) Screens.field(shown, "exitButton"));
                Screens.waitFor(SearchFrame.class, 20000);
            }
        }
        Screens.disposeAll();
    }

    /**
     * After a file not found (Catalogues' help page put aside), job A's main menu is titled as in a
     * fresh session, and job C's Catalogue two (MainFrame23) by its definition (qcat2), its help
     * bar's Info opening its help page.
     */
    @Test
    public void catalogueTwoAndTheMainMenuAfterAFileNotFound() throws Exception {
        MainFrame15 jobs = Session.logOn();
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("C"));
            ((javax.swing.JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        CatalogueMenu catalogues = Screens.waitFor(CatalogueMenu.class, 20000);
        helpNotFound(catalogues);
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("A")));
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        assertEquals("Main menu", Screens.waitFor(MainWindow6.class, 30000).getTitle());

        helpNotFound(catalogues);
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(catalogues, "categoryCombo")).setSelectedItem("Catalogue two"));
        Screens.click((JButton) Screens.field(catalogues, "exitButton"));
        MainFrame23 two = Screens.waitFor(MainFrame23.class, 20000);
        assertEquals("Catalogue two", two.getTitle());
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (javax.swing.JLabel label : all(two, javax.swing.JLabel.class)) {
            labels.add(label.getText());
        }
        assertTrue(labels.toString(), labels.containsAll(java.util.List.of(" Catalogue entries", "Catalogue two ")));
        assertFalse(labels.toString(), labels.toString().contains("null"));
        Window[] before = Window.getWindows();
        Screens.click(info(two));
        assertEquals("Catalogue two", another(TourFrame.class, before).getTitle());
    }

    /** The window's help bar Info, its help page (the Catalogues') put aside: a file not found. */
    private static void helpNotFound(Window window) throws Exception {
        File help = LogOnJobsTest.serverData("AAAsc/ALLhcatmgbr.txt");
        File aside = new File(help.getPath() + ".aside");
        assertTrue(help.renameTo(aside));
        try {
            Window[] before = Window.getWindows();
            Screens.click(info(window));
            another(TourFrame.class, before);
        } finally {
            assertTrue(aside.renameTo(help));
        }
    }

    /** The help bar's Info button of a window. */
    private static JButton info(Window window) {
        return all(window, JButton.class).stream().filter(b -> AppLoader.infoLabel.equals(b.getText())).findFirst().get();
    }

    // ---- screen print to PDF ---------------------------------------------------------------

    /** MR 900/905's writer: com.lowagie.a.a.a.a(image, file) writes a one-page PDF holding the image. */
    @Test
    public void screenPrintWritesThePictureAsAPdf() throws Exception {
        File pdf = new File(temp.getRoot(), "print.pdf");
        com.lowagie.a.a.a.a(picture(120, 80, Color.red), pdf.getPath());
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(1, document.getNumberOfPages());
            assertEquals("Screen print", document.getDocumentInformation().getTitle());
            PDImageXObject image = firstImage(document);
            assertNotNull(image);
            assertEquals(120, image.getWidth());
            assertEquals(80, image.getHeight());
            assertEquals(Color.red.getRGB(), image.getImage().getRGB(60, 40));
        }
    }
}
