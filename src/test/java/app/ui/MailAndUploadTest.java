package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * FTP uploads (the FTP root is the HTTP stand-in's data folder, so an upload
 * is read back over HTTP), fax and mail-outs (exim delivers payroll@localhost to /var/mail/payroll;
 * each test finds its own mail by a unique subject or file name), message windows, address lists.
 */
public class MailAndUploadTest {

    static final File MAILBOX = new File("/var/mail/payroll");

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    /** The main menu, logged on; as in a new session, no mailing list chosen and no tools window open. */
    static MainWindow6 mainMenu() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        AppSettings.mailDataFile = AppSettings.htmlMailDataFile = "none";
        AppSettings.toolsWindowOpen = false;
        return menu;
    }

    static String unique(String name) {
        return name + System.nanoTime();
    }

    static File tempFile(String name, String content) throws IOException {
        File file = new File(Files.createTempDirectory("mailfiles").toFile(), name);
        Files.writeString(file.toPath(), content);
        file.deleteOnExit();
        return file;
    }

    /** Answers a file chooser as the program reads it: its selectedPath, then its close. */
    static void choose(Class<? extends JDialog> chooser, String path) throws Exception {
        JDialog dialog = Screens.waitFor(chooser, 20000);
        Field selected = chooser.getDeclaredField("selectedPath");
        selected.setAccessible(true);
        selected.set(null, path);
        SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
    }

    static void type(Object window, String field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((javax.swing.text.JTextComponent) Screens.field(window, field)).setText(text));
    }

    /** A file of the FTP root, read over HTTP once it is there; null if it does not come. */
    static String onServer(String path, long timeoutMillis) throws Exception {
        for (long end = System.currentTimeMillis() + timeoutMillis; System.currentTimeMillis() < end; Thread.sleep(200)) {
            try (InputStream in = new URL(AppConfig.baseDir + "/" + path).openStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isEmpty()) { // an empty file is one the FTP server has made and not yet written
                    return text;
                }
            } catch (IOException absent) {
                // not there yet
            }
        }
        return null;
    }

    static void deleteOnServer(String path) throws IOException {
        FTPClient ftp = new FTPClient();
        ftp.connect(AppConfig.ftpHost);
        ftp.login(AppConfig.ftpUser, AppConfig.ftpPassword);
        ftp.deleteFile(path);
        ftp.disconnect();
    }

    /** Waits for the mail in the mailbox that holds all the texts. */
    static void mailWith(String... texts) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(300)) {
            String box = MAILBOX.isFile() ? Files.readString(MAILBOX.toPath(), StandardCharsets.ISO_8859_1) : "";
            for (String mail : ("\n" + box).split("\nFrom ")) {
                if (java.util.Arrays.stream(texts).allMatch(mail::contains)) {
                    return;
                }
            }
        }
        throw new AssertionError("no mail with " + String.join(", ", texts) + " in " + MAILBOX);
    }

    static <T> List<T> all(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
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

    /** Waits for a showing window with a label of the text. */
    static void waitShowing(String text) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && (all(window, JLabel.class).stream().anyMatch(l -> text.equals(l.getText()))
                        || all(window, java.awt.Label.class).stream().anyMatch(l -> text.equals(l.getText())))) {
                    return;
                }
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    /** Chooses the tools window's route-list entry that starts with the text (its spaces stored as '^'). */
    static void route(Window tools, String start) throws Exception {
        for (JComboBox<?> combo : all(tools, JComboBox.class)) {
            for (int i = 0; i < combo.getItemCount(); i++) {
                Object item = combo.getItemAt(i);
                if (item != null && item.toString().replace('^', ' ').startsWith(start)) {
                    SwingUtilities.invokeLater(() -> combo.setSelectedItem(item));
                    return;
                }
            }
        }
        throw new AssertionError("no route " + start);
    }

    /** "ur1" shows the upload notice and sends the chosen file to the FTP folder of its type. */
    @Test
    public void uploadsAChosenFileToTheFolderOfItsType() throws Exception {
        MainWindow6 menu = mainMenu();
        File report = tempFile(unique("mfreport") + ".pdf", "report body");
        String target = AppSettings.reportUploadDir + report.getName();
        try {
            Session.runMenu(menu, "ur1");
            SecondaryFrame upload = Screens.waitFor(SecondaryFrame.class, 20000);
            assertEquals("Upload a file", upload.getTitle());
            // headed by its title, no null
            assertTrue(all(upload.getContentPane(), javax.swing.JLabel.class).stream().anyMatch(l -> "Upload a file ".equals(l.getText())));
            choose(FileChooserAnyDialog.class, report.getPath());
            assertEquals("report body", onServer(target, 20000));
            assertEquals("Notice", Screens.waitFor(SettingsFrame.class, 20000).getTitle());
        } finally {
            deleteOnServer(target);
        }
    }

    /** The upload's failure path: an upload the server refuses records error 999 and opens the retry window. */
    @Test
    public void aRefusedUploadRecordsError999AndOffersTheRetryWindow() throws Exception {
        MainWindow6 menu = mainMenu();
        String folder = AppSettings.reportUploadDir;
        AppSettings.reportUploadDir = "upload/no-such-folder/";
        try {
            Session.runMenu(menu, "ur1");
            SecondaryFrame notice = Screens.waitFor(SecondaryFrame.class, 20000);
            choose(FileChooserAnyDialog.class, tempFile("mfrefused.pdf", "report body").getPath());
            SecondaryFrame retry = notice;
            for (long end = System.currentTimeMillis() + 20000; retry == notice && System.currentTimeMillis() < end; ) {
                Thread.sleep(200);
                retry = Screens.waitFor(SecondaryFrame.class, 1000);
            }
            assertNotEquals("no retry window", notice, retry);
            assertEquals(999, AppLoader.lastErrorField);
        } finally {
            AppSettings.reportUploadDir = folder;
        }
    }

    /** "+" saves the customer's FTP settings (wf.txt, encrypted), "-" uploads with them. */
    @Test
    public void uploadsWithTheCustomersOwnFtpSettings() throws Exception {
        File settings = new File(AppConfig.baseDirPbin, "wf.txt");
        File file = tempFile(unique("mfcustomer") + ".txt", "customer file");
        String target = "upload/misc/" + file.getName();
        MainWindow6 menu = mainMenu();
        try {
            Session.runMenu(menu, "+V");
            MainFrame26 form = Screens.waitFor(MainFrame26.class, 20000);
            type(form, "codeField", AppConfig.ftpHost);
            type(form, "typeField", AppConfig.ftpUser);
            type(form, "dateField", AppConfig.ftpPassword);
            type(form, "statusField", "upload/misc");
            Screens.click((JButton) Screens.field(form, "runButton"));
            Screens.answerDialog(0, 20000);
            assertTrue("wf.txt not written", settings.isFile());
            assertTrue("wf.txt in the clear", !Files.readString(settings.toPath()).contains(AppConfig.ftpHost));

            Session.runMenu(menu, "-V");
            choose(FileChooserAnyDialog.class, file.getPath());
            // the notice in the text font of the font and colour themes (m03: Dialog, 12 point, black)
            String notice = Screens.answerDialog(0, 20000);
            assertTrue(notice, notice.startsWith("<html><font size=+0 color=#000000 face=\"Dialog\">"));
            assertEquals("customer file", onServer(target, 5000));
        } finally {
            settings.delete();
            deleteOnServer(target);
        }
    }

    /** "Z" sends the chosen batch file as {name}.dat to the batch folder; the batch upload window runs it. */
    @Test
    public void uploadsABatchFileAndRunsTheBatchUpload() throws Exception {
        MainWindow6 menu = mainMenu();
        File batch = tempFile(unique("mfbatch") + ".txt", "1;1001;iden;batch line");
        String target = AppConfig.batchUploadFolder + batch.getName().replace(".txt", ".dat");
        try {
            Session.runMenu(menu, "ZV");
            choose(FileChooserTxtDialog.class, batch.getPath());
            assertEquals("1;1001;iden;batch line", onServer(target, 20000).trim());
            BatchUploadFrame run = Screens.waitFor(BatchUploadFrame.class, 20000);
            Screens.click((JButton) Screens.field(run, "uploadButton"));
            assertTrue(Screens.answerDialog(0, 20000).contains("uploaded"));
        } finally {
            deleteOnServer(target);
        }
    }

    /** "x" converts the chosen spreadsheet to text; the upload window saves each line as a record and shows the log. */
    @Test
    public void uploadsEmployeeRecordsFromASpreadsheet() throws Exception {
        MainWindow6 menu = mainMenu();
        String surname = unique("Up");
        File sheet = new File(tempFile("mfupload.txt", "").getParentFile(), "mfupload.xls");
        String[] row = ("ALL;1077;iden;2020-01-06;;" + surname + ";ZZ123456A;1980-02-03;Ann;;;;P1077;1;1;;;ann@localhost;;;x").split(";");
        jxl.write.WritableWorkbook book = jxl.Workbook.createWorkbook(sheet);
        jxl.write.WritableSheet first = book.createSheet("First Sheet", 0);
        for (int column = 0; column < row.length; column++) {
            first.addCell(new jxl.write.Label(column, 0, row[column]));
        }
        book.write();
        book.close();
        sheet.deleteOnExit();
        try {
            Session.runMenu(menu, "xV");
            choose(FileChooserSheetDialog.class, sheet.getPath());
            UploadFrame upload = Screens.waitFor(UploadFrame.class, 20000);
            Screens.click((JButton) Screens.field(upload, "submitButton"));
            // the notice's title is table 012's n17h
            assertEquals(" Information", Screens.waitFor(JDialog.class, 20000).getTitle());
            assertEquals("File uploaded", Screens.answerDialog(0, 20000));
            String record = onServer("AAA/ALLiden1077x.txt", 5000);
            assertTrue(record, record != null && record.contains(surname + ";ZZ123456A"));
            assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.contains(
                    "browse " + new File(AppLoader.uploadLogDir + AppLoader.uploadLogName + ".txt").toURI()));
            new File(AppSettings.uploadTarget).delete();
            // a chosen text file that is not there: the user is told so, not that it was uploaded
            String missing = new File(sheet.getParentFile(), unique("mfmissing") + ".txt").getPath();
            Session.runMenu(menu, "xV");
            choose(FileChooserSheetDialog.class, missing);
            Screens.click((JButton) Screens.field(SetupMenuTest.waitForNext(UploadFrame.class, upload), "submitButton"));
            assertEquals("File could not be read: " + missing, Screens.answerDialog(0, 20000));
        } finally {
            new File(AppSettings.uploadTarget).delete();
            deleteOnServer("AAA/ALLiden1077x.txt");
        }
    }

    /** The title and message of the notice (an option dialog) that shows next, answered with its first button. */
    private static String notice() throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getContentPane().getComponentCount() > 0
                        && ((JDialog) window).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane) {
                    return ((JDialog) window).getTitle() + ": " + Screens.answerDialog(0, 1000);
                }
            }
        }
        throw new AssertionError("no notice" + Screens.state());
    }

    /** "1" uploads the employee's photo; the tools window's routes upload and show the CV. */
    @Test
    public void uploadsAnEmployeesPhotoAndCvAndShowsTheCv() throws Exception {
        MainWindow6 menu = mainMenu();
        type(menu, "nameField", "1001");
        String photoBytes = unique("jpeg bytes ");
        File photo = tempFile("mfphoto.jpg", photoBytes);
        File cv = new File(photo.getParentFile(), "mfcv.pdf");
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = new org.apache.pdfbox.pdmodel.PDDocument()) {
            pdf.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            pdf.save(cv);
        }
        cv.deleteOnExit();
        String photoTarget = "AAAphotoic/q61pemp1001.jpg";
        String cvTarget = "AAAcv/q61cvemp1001.pdf";
        deleteOnServer(cvTarget);
        try {
            Session.runMenu(menu, "1V");
            choose(ImagePickerDialog.class, photo.getPath());
            // the photo's and the CV's notices titled as the upload notices (table 012's n17h) and the employee
            assertEquals(" Information 1001: Photo uploaded", notice());
            assertEquals(photoBytes, onServer(photoTarget, 5000));

            Session.runMenu(menu, "#V");
            ToolsFrame tools = Screens.waitFor(ToolsFrame.class, 20000);
            route(tools, "CV upload");
            choose(PdfPickerDialog.class, cv.getPath());
            assertEquals(" Information 1001: CV uploaded", notice());
            assertTrue(onServer(cvTarget, 5000).startsWith("%PDF"));

            route(tools, "CV view");
            waitShowing("q61cvemp1001.pdf");
        } finally {
            deleteOnServer(photoTarget);
            deleteOnServer(cvTarget);
        }
    }

    /** "a" faxes the chosen file: a mail to number@faxDomain with the file attached. */
    @Test
    public void faxesAFileAsAMailToTheFaxGateway() throws Exception {
        MainWindow6 menu = mainMenu();
        File document = tempFile(unique("mffax") + ".txt", "the faxed page");
        Session.runMenu(menu, "aV");
        choose(FileChooserAllDialog.class, document.getPath());
        FaxFrame fax = Screens.waitFor(FaxFrame.class, 20000);
        type(fax, "emailTxt", "payroll");
        Screens.click((JButton) Screens.field(fax, "sendBtn"));
        mailWith("filename=" + document.getName(), "To: payroll@" + AppConfig.faxDomain, "the faxed page");
    }

    /** A mailing list (its first line, a header, is not mailed) whose one address is the local mailbox. */
    static String mailingList() throws IOException {
        return tempFile(unique("mflist") + ".txt", "#list\nAnn;payroll@localhost;\n").getPath();
    }

    /** "e32" mails the typed text to every address of the chosen list, then reports the count. */
    @Test
    public void mailsATextToEveryAddressOfTheList() throws Exception {
        MainWindow6 menu = mainMenu();
        String subject = unique("mf text mail-out ");
        Session.runMenu(menu, "e32");
        choose(FileChooserSheetDialog.class, mailingList());
        MailBodyFrame body = Screens.waitFor(MailBodyFrame.class, 20000);
        type(body, "subjectField", subject);
        type(body, "bodyArea", "Dear reader, the text of the mail-out.");
        Screens.click((JButton) Screens.field(body, "sendButton"));
        mailWith("Subject: " + subject, "To: payroll@localhost", "Dear reader, the text of the mail-out.", "UNSUBSCRIBE");
        mailWith("Subject: " + subject, "To: " + AppState.reportAddress, "\n1 scheduled emails sent by");
    }

    /** A list line's personal text ("*" then the text) goes to its own recipient only, not to the next line's. */
    @Test
    public void aPersonalTextOfTheListGoesOnlyToItsOwnRecipient() throws Exception {
        MainWindow6 menu = mainMenu();
        String subject = unique("mf personal mail-out ");
        String personal = unique("Hello Ann ");
        Session.runMenu(menu, "e32");
        choose(FileChooserSheetDialog.class, tempFile(unique("mflist") + ".txt",
                "#list\nAnn;payroll@localhost;*;" + personal + "\nBob;payroll@localhost;\n").getPath());
        MailBodyFrame body = Screens.waitFor(MailBodyFrame.class, 20000);
        type(body, "subjectField", subject);
        type(body, "bodyArea", "Dear reader, the personal mail-out.");
        Screens.click((JButton) Screens.field(body, "sendButton"));
        List<String> mails = List.of();
        for (long end = System.currentTimeMillis() + 20000; mails.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(300)) {
            String box = MAILBOX.isFile() ? Files.readString(MAILBOX.toPath(), StandardCharsets.ISO_8859_1) : "";
            mails = java.util.Arrays.stream(("\n" + box).split("\nFrom "))
                    .filter(mail -> mail.contains("Subject: " + subject) && mail.contains("Dear reader, the personal mail-out.")).toList();
        }
        assertEquals("the mails to Ann and Bob", 2, mails.size());
        // Ann's mail carries her text, Bob's (no text of his own) does not
        assertEquals(mails.toString(), 1, mails.stream().filter(mail -> mail.contains(personal)).count());
    }

    /** "e35" mails the chosen HTML page to every address of the list; a second run of the session reports its own count. */
    @Test
    public void mailsAnHtmlPageAndASecondRunReportsItsOwnCount() throws Exception {
        MainWindow6 menu = mainMenu();
        File page = tempFile(unique("mfpage") + ".htm", "<p>The HTML mail-out.</p>");
        Session.runMenu(menu, "e35");
        choose(FileChooserSheetDialog.class, mailingList());
        choose(FileChooserAnyDialog.class, page.getPath());
        EmailComposerFrame composer = Screens.waitFor(EmailComposerFrame.class, 20000);
        for (int run = 1; run <= 2; run++) {
            String subject = unique("mf html mail-out ");
            type(composer, "subjectField", subject);
            Screens.click((JButton) Screens.field(composer, "sendButton"));
            mailWith("Subject: " + subject, "To: payroll@localhost", "The HTML mail-out.");
            mailWith("Subject: " + subject, "To: " + AppLoader.reportAddress, "\n1 scheduled emails sent by");
            if (run == 1) { // the same list and page, chosen once in the session
                composer.dispose();
                Session.runMenu(menu, "e35");
                composer = Screens.waitFor(EmailComposerFrame.class, 20000);
            }
        }
    }

    /** "e33" mails the text with the chosen file attached to every address of the list. */
    @Test
    public void mailsAnAttachmentToEveryAddressOfTheList() throws Exception {
        MainWindow6 menu = mainMenu();
        String subject = unique("mf attachment mail-out ");
        File attachment = tempFile(unique("mfprice") + ".txt", "the attached price list");
        Session.runMenu(menu, "e33");
        choose(FileChooserSheetDialog.class, mailingList());
        choose(FileChooserAnyDialog.class, attachment.getPath());
        MailComposeFrame compose = Screens.waitFor(MailComposeFrame.class, 20000);
        type(compose, "subjectField", subject);
        type(compose, "bodyArea", "Please find the price list attached.");
        Screens.click((JButton) Screens.field(compose, "sendButton"));
        mailWith("Subject: " + subject, "Please find the price list attached.", "filename=" + attachment.getName(),
                "the attached price list");
    }

    /** "e31" sends one typed mail, "e40" opens the analysis window, the "Email links" route opens a mailto link. */
    @Test
    public void sendsASingleMailAndOpensTheAnalysisAndContactWindows() throws Exception {
        MainWindow6 menu = mainMenu();
        String subject = unique("mf single mail ");
        Session.runMenu(menu, "e31");
        EmailComposeFrame compose = Screens.waitFor(EmailComposeFrame.class, 20000);
        assertEquals("Send an e-mail", compose.getTitle());
        type(compose, "toField", "payroll@localhost");
        type(compose, "subjectField", subject);
        type(compose, "messageArea", "One mail, typed by hand.");
        Screens.click((JButton) Screens.field(compose, "sendButton"));
        mailWith("Subject: " + subject, "From: " + AppConfig.mailFrom, "One mail, typed by hand.");

        Session.runMenu(menu, "e40");
        assertEquals("E-mail analysis", Screens.waitFor(EmailAnalysisFrame.class, 20000).getTitle());

        Session.runMenu(menu, "#V");
        route(Screens.waitFor(ToolsFrame.class, 20000), "Email links");
        MailtoFrame contacts = Screens.waitFor(MailtoFrame.class, 20000);
        SwingUtilities.invokeAndWait(((JButton) Screens.field(contacts, "emailButton1"))::doClick);
        assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.contains("browse mailto:payroll@localhost"));
    }

    /** "b", "c", "o" and "s" open the message, company message, SMS and alert windows with their entries. */
    @Test
    public void opensTheMessageAndSmsWindows() throws Exception {
        MainWindow6 menu = mainMenu();
        Object[][] windows = {{"bV", MessageFrame.class, "Payroll closes on the 25th", "Messages"},
            {"cV", CompanionFrame.class, "Office closed on Monday", "Company messages"}, {"oV", SendFrame.class, "Mobile number", "Send an SMS"},
            {"sV", SemaFrame.class, "Alert type", "SMS and e-mail alerts"}};
        for (Object[] window : windows) {
            Session.runMenu(menu, (String) window[0]);
            Window shown = Screens.waitFor(((Class<?>) window[1]).asSubclass(Window.class), 20000);
            waitShowing((String) window[2]);
            if (window[3] != null) { // titled by the definition's caption
                assertEquals(window[3], ((java.awt.Frame) shown).getTitle());
            }
        }
    }

    /** "e36" splits the chosen list into its unique and duplicate addresses; "e39" counts its valid addresses. */
    @Test
    public void removesDuplicateAddressesAndCountsValidOnes() throws Exception {
        MainWindow6 menu = mainMenu();
        File list = tempFile(unique("mfcat") + ".txt",
                "Ann;ann@mail.example;\nBob;bob@mail.example;\nAnn again;ann@mail.example;\nNo one;not-an-address;\n");
        Session.runMenu(menu, "e36");
        choose(FileChooserAnyDialog.class, list.getPath());
        Screens.click((JButton) Screens.field(Screens.waitFor(MainWindow16.class, 20000), "button"));
        File unique = new File(AppLoader.textDn + "nodup" + list.getName());
        File duplicates = new File(AppLoader.textDn + "duplicates" + list.getName());
        try {
            assertEquals("Ann;ann@mail.example;\nBob;bob@mail.example;\nNo one;not-an-address;\n", whenWritten(unique));
            assertEquals("Ann again;ann@mail.example;\n", whenWritten(duplicates));
        } finally {
            unique.delete();
            duplicates.delete();
        }

        Session.runMenu(menu, "e39");
        choose(FileChooserAnyDialog.class, list.getPath());
        Screens.click((JButton) Screens.field(Screens.waitFor(ProcessFrame.class, 20000), "button"));
        assertEquals(list.getPath() + ": 3", Screens.answerDialog(0, 20000));
    }

    /**
     * The mail-outs' and xV's Help pages their own, titled as the window; each opened
     * after a file not found, titled as in a fresh session.
     */
    @Test
    public void mailOutsHelpPagesAndTitlesAfterAFileNotFound() throws Exception {
        MainWindow6 menu = mainMenu();
        String list = mailingList();
        String[] codes = {"e1", "e2", "e31", "e32", "e33", "e34", "e35", "e37", "xV"};
        List<Class<? extends JFrame>> types = List.of(MainFrame24.class, SecondMailoutFrame.class, EmailComposeFrame.class, MailBodyFrame.class,
                MailComposeFrame.class, PictureMailFrame.class, EmailComposerFrame.class, SimpleComposeFrame.class, UploadFrame.class);
        for (int i = 0; i < codes.length; i++) {
            fileNotFound(menu);
            Session.runMenu(menu, codes[i]);
            JFrame window = null;
            for (long end = System.currentTimeMillis() + 20000; window == null; Thread.sleep(100)) {
                assertTrue(codes[i] + Screens.state(), System.currentTimeMillis() < end);
                for (Window shown : Window.getWindows()) {
                    if (shown.isShowing() && (shown instanceof FileChooserSheetDialog || shown instanceof FileChooserAnyDialog || shown instanceof ImagePickerDialog)) {
                        choose(((JDialog) shown).getClass(), list);
                    } else if (shown.isShowing() && types.get(i).isInstance(shown)) {
                        window = (JFrame) shown;
                    }
                }
            }
            assertEquals(codes[i], window.getTitle(), helpPages(window));
            SwingUtilities.invokeAndWait(window::dispose);
        }
    }

    /** A file not found: XV's Help pages with ide typed in the screen field (no page hide), the field then cleared. */
    static void fileNotFound(MainWindow6 menu) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(menu, "codeField")).setText("ide"));
        Session.runMenu(menu, "XV");
        DownloadFrame download = Screens.waitFor(DownloadFrame.class, 20000);
        helpPages(download);
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(menu, "codeField")).setText(""));
        SwingUtilities.invokeAndWait(download::dispose);
    }

    /** Presses a window's Help pages; returns the title of the list it opens, then closes it. */
    static String helpPages(Window window) throws Exception {
        Screens.click(all(window, JButton.class).stream()
                .filter(b -> java.util.Arrays.stream(b.getActionListeners()).anyMatch(l -> l instanceof ReportOpenListener)).findFirst().orElseThrow());
        ListFrame help = Screens.waitFor(ListFrame.class, 20000);
        SwingUtilities.invokeAndWait(help::dispose);
        return help.getTitle();
    }

    /** A file's text once written and closed (it ends with a line break). */
    static String whenWritten(File file) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            String text = file.isFile() ? Files.readString(file.toPath()) : "";
            if (text.endsWith("\n")) {
                return text;
            }
        }
        throw new AssertionError(file + " not written");
    }

    /**
     * The mail-out sender's host chain (mode 8): a host that refuses, or that has sent its quota of
     * 20, is passed over for the next; when every host refuses the send fails.
     */
    @Test
    public void theMailOutSenderMovesDownItsHostChain() throws Exception {
        Session.startBehindTheCheck();
        // the mode the install's settings (install/settings.properties) give the senders
        assertEquals(8, AppLoader.mailMode);
        String[] hosts = hosts(null);
        String subject = unique("mf chain ");
        try {
            AppConfig.hostA = "127.0.0.2"; // refuses
            int sentByB = AppLoader.sendCountB;
            assertEquals(0, pp06sendmailoutemailto.sendMail(AppConfig.mailFrom, "payroll@localhost", subject, "via B"));
            assertEquals(sentByB + 1, AppLoader.sendCountB);
            mailWith("Subject: " + subject, "via B");

            AppConfig.hostA = hosts[0];
            AppLoader.sendCountA = 20;
            assertEquals(0, pp06sendmailoutemailto.sendMail(AppConfig.mailFrom, "payroll@localhost", subject, "A is full"));
            assertEquals(20, AppLoader.sendCountA);
            assertEquals(sentByB + 2, AppLoader.sendCountB);

            hosts("127.0.0.2");
            AppLoader.sendCountA = 0;
            assertEquals(1, pp06sendmailoutemailto.sendMail(AppConfig.mailFrom, "payroll@localhost", subject, "nowhere"));
        } finally {
            hosts(hosts);
        }
    }

    /** Sets the mail hosts A..I (one value for all, or one each; null: none); returns what they were. */
    static String[] hosts(String... values) throws Exception {
        String[] old = new String[9];
        for (int i = 0; i < 9; i++) {
            Field host = AppConfig.class.getDeclaredField("host" + (char) ('A' + i));
            old[i] = (String) host.get(null);
            if (values != null) {
                host.set(null, values[values.length == 1 ? 0 : i]);
            }
        }
        return old;
    }
}
