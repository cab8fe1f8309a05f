package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's configuration: the install folder and the folders the program reads and writes,
 * the hosts, accounts and server folders it talks to, its start and exit messages and the style
 * values of its start and chart screens. Hosts and accounts come from the install folder's
 * settings file (settingsFile); folders come from the install folder and from baseDir.
 */
public final class AppConfig {

    // ---- install folder ------------------------------------------------------------------

    /** The install folder, ending with "/": the folder AppDirectory finds from the working folder. */
    static String installFolder = findInstallFolder();
    /** The settings file in the install folder: java.util.Properties "key=value" lines. */
    static String settingsFile = "settings.properties";
    /** The install folder under its older name, used by the jar and download folders. */
    static String rootDir = installFolder;
    /** The program folder, without the closing "/". */
    static String pbinDir = installFolder + "pbin";
    /** The program folder, with the closing "/". */
    static String baseDirPbin = installFolder + "pbin/";
    /** The licence file in the program folder, read by SettingsLoader. */
    static String licenseFileName = "licence.txt";
    /** Temporary files removed when the program stops. */
    static String cleanupPath = baseDirPbin + "cleanup.tmp";
    static String tempFilePath = baseDirPbin + "exit.tmp";
    static String licenceKey = baseDirPbin + "key.tmp";
    /** The style file in the install folder; its first two letters pick the style sets. */
    static String styleFile = "style.txt";
    static String appVersion = "372.0";
    static String productName = "Payperm";

    // ---- hosts and accounts (from the settings file) --------------------------------------

    /** Hosts whose answer shows the connection works (tried with "http://" in front). */
    static String primaryHost;
    static String backupHost;
    /** The server root whose indicator file names the mirror to use (a, b or c). */
    static String connectionUrl;
    static String connectionUser;
    static String connectionHost;
    static String connectionPassword;
    static String connectionPort;
    /** The address RegistrationChecker asks. */
    static String homeAddress;
    /** The indicator file under connectionUrl, and the status file under each mirror root. */
    static String indicatorFile = "ind.txt";
    static String statusFile = "status.txt";
    /** The mirror in use, "a", "b" or "c", and its settings, copied from one of the three below. */
    static String activeMirror;
    static String mirrorRoot;
    static String mirrorUser;
    static String mirrorPassword;
    static String mirrorDatabase;
    static String mirrorHost;
    static String mirrorPort;
    static String mirrorRootA;
    static String mirrorUserA;
    static String mirrorPasswordA;
    static String mirrorDatabaseA;
    static String mirrorHostA;
    static String mirrorPortA;
    static String mirrorRootB;
    static String mirrorUserB;
    static String mirrorPasswordB;
    static String mirrorDatabaseB;
    static String mirrorHostB;
    static String mirrorPortB;
    static String mirrorRootC;
    static String mirrorUserC;
    static String mirrorPasswordC;
    static String mirrorDatabaseC;
    static String mirrorHostC;
    static String mirrorPortC;
    /** Service values that pp01startrun decrypts for licensed levels; nothing else reads them. */
    static String serviceAlpha;
    static String serviceBeta;
    static String serviceGamma;
    static String serviceDelta;
    static String serviceEpsilon;
    static String serviceZeta;
    static String serviceEta;
    static String serviceTheta;
    static String serviceIota;
    static String serviceKappa;
    static String serviceLambda;
    static String serviceMu;
    static String serviceNu;
    static String serviceXi;
    static String serviceOmicron;
    static String servicePi;
    static String serviceRho;
    /** The server's data root (static files under clientCode folders) and its script bases. */
    static String baseDir;
    static String baseUrl;
    static String serverUrl;
    /** The passw= and kp= values of the server scripts. */
    static String password;
    static String serverPassword;
    static String sessionPassword;
    static String multiPassword;
    static String kpValue;
    static String keyValue;
    static String sessionParam;
    /** FTP server and account, and the upload folder for batch files. */
    static String ftpHost;
    static String ftpUser;
    static String ftpPassword;
    static String batchUploadFolder;
    /** SMTP servers and accounts: the default one, then two fallbacks, for each mailer. */
    static String defaultSmtpHost;
    static String defaultUserName;
    static String defaultPassword;
    static String altSmtpHost;
    static String altUserName;
    static String altPassword;
    static String lastSmtpHost;
    static String lastUserName;
    static String lastPassword;
    static String attachSmtpHost;
    static String attachUserName;
    static String attachPassword;
    static String attachAltSmtpHost;
    static String attachAltUserName;
    static String attachAltPassword;
    static String attachLastSmtpHost;
    static String attachLastUserName;
    static String attachLastPassword;
    /** The bulk mailer's hosts A to I; D to I each send up to the width below before the next. */
    static String hostA;
    static String userA;
    static String passwordA;
    static String hostB;
    static String userB;
    static String passwordB;
    static String hostC;
    static String userC;
    static String passwordC;
    static String hostD;
    static String userD;
    static String passwordD;
    static String hostE;
    static String userE;
    static String passwordE;
    static String hostF;
    static String userF;
    static String passwordF;
    static String hostG;
    static String userG;
    static String passwordG;
    static String hostH;
    static String userH;
    static String passwordH;
    static String hostI;
    static String userI;
    static String passwordI;
    static int widthSmall = 20;
    static int widthMedium = 50;
    static int widthLarge = 100;
    static int widthXLarge = 190;
    /** Mail addresses: the program's sender and the vendor's notice address, and the fax domain. */
    static String mailFrom;
    static String mailTo;
    static String mailHost;
    static String mailAddress;
    static String mailServer;
    static String smtpHostName;
    static String smtpUserName;
    static String faxDomain;
    /** Web pages the program opens, and the two pages whose answer shows the internet works. */
    static String startPageUrl;
    static String endPageFile;
    static String defaultPageFile;
    static String paypermHomeUrl;
    static String googleUrl;

    // ---- folders (set by configureFolderPaths) ----------------------------------------------

    /** The local data folder of hard-disk installs; its presence lets applyLicenceFlags read locally. */
    static String jdkPbinDir;
    /** Local folders under the install folder. */
    static String helpDir;
    static String templatesDir;
    static String listDir;
    static String importDir;
    static String tempDir;
    static String outputDir;
    static String pdfOutputDir;
    static String downloadsDir;
    static String acrobatFontsDir;
    static String chartImageDir;
    static String encodedDir;
    static String defaultDir;
    static String pdfViewerPath;
    /** Pairs of a local folder and its server folder; the flag beside each picks the local one. */
    static String systbDir;
    static String ctbBinDir;
    static String passBinDir;
    static String passPath;
    static String fallbackBinDir;
    static String fallbackPath;
    static String textBinDir;
    static String textPath;
    static String hdDir;
    static String statementDir;
    static String localImageDir;
    static String remoteImageDir;
    static String localIconDir;
    static String remoteIconDir;
    static String defaultIconDir;
    static String defaultIconUrl;
    static String localTextRoot;
    static String remoteTextRoot;
    static String primaryUrl;
    static String fallbackUrl;
    static String passPrimaryUrl;
    static String passFallbackUrl;
    static String syssecDir;
    static String syssecFallback;
    static String licenceBaseA;
    static String licenceBaseB;
    static String licenceFile = "licence.htm";
    static String dataRoot;
    /** The program jar on the server and the jar its classes are copied from. */
    static String jarPathA;
    static String jarPathB;
    /** Files and folders in the program folder. */
    static String pdfFolder = "PDF";
    static String mediaFolder = "media";
    static String dataFileCheck;
    static String remotePath = "remote";
    static String configText = "refe";
    static String baseFileName = "vlcpath.txt";
    static String fileName = "batchcopy";
    /** Temporary files removed by the exit screens; no writer in the tree names them. */
    static String tempTextFile;
    static String tempFileBa;
    static String tempFileBg;
    static String tempFileBh;
    static String tempFileBi;
    static String tempFileBj;
    static String tempFileBk;
    static String tempFileBl;
    static String tempFileBm;
    static String reportNameAY;
    static String reportNameAZ;

    // ---- flags ----------------------------------------------------------------------------

    /**
     * When set, the start would skip the connection, mirror and registration checks; nothing sets
     * them, so those checks always run.
     */
    static boolean offline;
    static boolean skipRegistration;
    /** Local-read flags, set by applyLicenceFlags for hard-disk installs. */
    static boolean useHdMode;
    static boolean passFlag;
    static boolean fallbackFlag;
    static boolean ctbCacheFlag;
    static boolean useLocalImages;
    static boolean useLocalIcons;
    static boolean useBinDirectory;
    static boolean payPermFlag;
    static boolean flagGO;
    static boolean flagGW;
    static boolean flagGP;
    static boolean skipConnectionCheck;
    static boolean skipLogOnEmail;
    static boolean useDefaultSounds;
    static boolean useEndPage;
    static boolean ppRunEnabled;
    static boolean trialMode;
    /** The skipNetworkCheck argument that each caller passes to FatalExitDialog.exitWithMessage. */
    static boolean firstRunFlag;
    static boolean sharedFlagB;
    static boolean exitFlag;
    static boolean exitCode;
    /** Timings: UsageTimer compares whole minutes since the start against longDelayMillis. */
    static int longDelayMillis = 600;
    static int pollMinutes;
    static int sessionMinutes;
    static int retryDelaySeconds;
    static int retryCount;
    /** Entries added to AppLoader.codeMap under mappedCode1..5 ("x" and a command number). */
    static String codeEntry1 = "";
    static String codeEntry2 = "";
    static String codeEntry3 = "";
    static String codeEntry4 = "";
    static String codeEntry5 = "";
    static String smsSuffix = "s";

    // ---- messages -------------------------------------------------------------------------

    static String noInternetMessage = "No connection to the server. Try again?";
    static String noInternetTitle = "No connection";
    static String errorMessage = "The program cannot start. Please contact support.";
    static String errorTitle = "Error";
    static String exitText = "The program has to stop:";
    static String exitTitle = "Error";
    static String noConnectionText = "The connection to the server was lost:";
    static String noConnectionTitle = "No connection";
    static String exitMessageOnline = "The server did not answer. Try again?";
    static String exitMessageOffline = "No connection to the server. Try again?";
    static String exitDialogTitle = "Connection";
    static String exitMessageAlt = "The file could not be read. Try again?";
    static String exitTitleAlt = "File";
    static String licenceQuestion = "Do you accept the licence?";
    static String licenceTitle = "Licence";
    static String buttonTextDefault = "Help";
    static String buttonTextUsa = "Help";
    static String buttonTextFra = "Aide";
    static String buttonTextDeu = "Hilfe";
    static String buttonTextEsp = "Ayuda";

    // ---- styles -----------------------------------------------------------------------------

    /** Log-on screen fonts and colours. */
    static String titleFontName = "SansSerif";
    static int titleFontSize = 14;
    static String fieldFontName = "SansSerif";
    static int fieldFontSize = 12;
    static String buttonFontName = "SansSerif";
    static int buttonFontSize = 12;
    static Color buttonForeground = Color.black;
    static Color lightBlueColorAlt = new Color(204, 229, 255);
    static Color labelForeground = Color.black;
    static Color progressColor = new Color(0, 102, 204);
    /** The program's window icon, set by loadLogoImage. */
    static Image logoImage;
    /** The style in use: copied by applyDefaults from set A, then from the set the style file names. */
    static Color primaryStyle1;
    static Color primaryStyle2;
    static Color primaryStyle3;
    static Color primaryStyle4;
    static Color primaryStyle5;
    static Color primaryStyle6;
    static Color primaryStyle7;
    static Color primaryStyle8;
    static Color primaryStyle9;
    static Color primaryStyle10;
    static Color primaryStyle11;
    static Color primaryStyle12;
    static Color primaryStyle13;
    static Color primaryStyle14;
    static Color primaryStyle15;
    static Color primaryStyle16;
    static Color primaryStyle17;
    static Color primaryStyle18;
    static Color primaryStyleA1;
    static Color primaryStyleA2;
    static Color primaryStyleA3;
    static Color primaryStyleA4;
    static Color primaryStyleA5;
    static Color primaryStyleA6;
    static Color primaryStyleA7;
    static Color primaryStyleA8;
    static Color primaryStyleA9;
    static Color primaryStyleA10;
    static Color primaryStyleA11;
    static Color primaryStyleA12;
    static Color primaryStyleA13;
    static Color primaryStyleA14;
    static Color primaryStyleA15;
    static Color primaryStyleA16;
    static Color primaryStyleA17;
    static Color primaryStyleA18;
    static Color primaryStyleB1;
    static Color primaryStyleB2;
    static Color primaryStyleB3;
    static Color primaryStyleB4;
    static Color primaryStyleB5;
    static Color primaryStyleB6;
    static Color primaryStyleB7;
    static Color primaryStyleB8;
    static Color primaryStyleB9;
    static Color primaryStyleB10;
    static Color primaryStyleB11;
    static Color primaryStyleB12;
    static Color primaryStyleB13;
    static Color primaryStyleB14;
    static Color primaryStyleB15;
    static Color primaryStyleB16;
    static Color primaryStyleB17;
    static Color primaryStyleB18;
    static Color primaryStyleC1;
    static Color primaryStyleC2;
    static Color primaryStyleC3;
    static Color primaryStyleC4;
    static Color primaryStyleC5;
    static Color primaryStyleC6;
    static Color primaryStyleC7;
    static Color primaryStyleC8;
    static Color primaryStyleC9;
    static Color primaryStyleC10;
    static Color primaryStyleC11;
    static Color primaryStyleC12;
    static Color primaryStyleC13;
    static Color primaryStyleC14;
    static Color primaryStyleC15;
    static Color primaryStyleC16;
    static Color primaryStyleC17;
    static Color primaryStyleC18;
    static Color secondaryStyle1;
    static Color secondaryStyle2;
    static Color secondaryStyle3;
    static Color secondaryStyle4;
    static Color secondaryStyle5;
    static Color secondaryStyle6;
    static Color secondaryStyle7;
    static Color secondaryStyle8;
    static Color secondaryStyleA1;
    static Color secondaryStyleA2;
    static Color secondaryStyleA3;
    static Color secondaryStyleA4;
    static Color secondaryStyleA5;
    static Color secondaryStyleA6;
    static Color secondaryStyleA7;
    static Color secondaryStyleA8;
    static Color secondaryStyleB1;
    static Color secondaryStyleB2;
    static Color secondaryStyleB3;
    static Color secondaryStyleB4;
    static Color secondaryStyleB5;
    static Color secondaryStyleB6;
    static Color secondaryStyleB7;
    static Color secondaryStyleB8;
    static Color secondaryStyleC1;
    static Color secondaryStyleC2;
    static Color secondaryStyleC3;
    static Color secondaryStyleC4;
    static Color secondaryStyleC5;
    static Color secondaryStyleC6;
    static Color secondaryStyleC7;
    static Color secondaryStyleC8;

    // ---- chart input screen ------------------------------------------------------------------

    /** Texts, sizes and grid columns of the chart input screen (ChartInputFrame). */
    static String separatorText = ",";
    static String saveButtonText = "Save";
    static String runButtonText = "Run";
    static String skipButtonText = "Skip";
    static String helpButtonText = "Help";
    static String dateFieldText = "";
    static String documentCode = "";
    static String gapText = " ";
    static String headerText = "";
    static String headerSuffix = " ";
    static String fillerText = " ";
    static String dateSuffixText = " ";
    static String altDateSuffixText = " ";
    static String codePanelText = " ";
    static String altCodePanelText = " ";
    static String altStatusText = " ";
    static String statusText = " ";
    static String footerText = " ";
    static String helpToolTip = "Help";
    static int noticeKey;
    static String codePrefix;
    static String enteredDate;
    static int codeFieldColumns = 6;
    static int buttonMarginLeft = 2;
    static int buttonMarginRight = 2;
    static int gridColumns = 8;
    static int extraMode;
    static int helpButtonColumn = 6;
    static int helpButtonColumns = 2;
    static int fieldColumns = 4;
    static int focusIndex;
    static boolean editableMode = true;
    static boolean readOnlyField;
    static boolean showHelpCode;
    static boolean showFiller;
    static boolean noticeVisible;
    static boolean chartShown;
    static boolean keepPreviousChart;
    static Image inputFrameIcon;
    static Image chartFrameIcon;
    /** Fonts and colours of the chart input screen; null keeps the look-and-feel default. */
    static Font dateFont;
    static Font centerLabelFont;
    static Font codeFont;
    static Font statusFont;
    static Font saveButtonFont;
    static Font runButtonFont;
    static Font skipButtonFont;
    static Font helpCodeFont;
    static Font titleFont;
    static Font helpButtonFont;
    static Font styleComboFont;
    static Font countFont;
    static Font dataFont;
    static Font typeFont;
    static Font typeComboFont;
    static Font captionFont;
    static Font dataFieldFont;
    static Font noticeFont;
    static Color panelBackground;
    static Color fieldForeground;
    static Color fieldBackground;
    static Color centerLabelForeground;
    static Color centerLabelBackground;
    static Color codeForeground;
    static Color codeBackground;
    static Color statusForeground;
    static Color statusBackground;
    static Color saveButtonForeground;
    static Color saveButtonBackground;
    static Color runButtonForeground;
    static Color runButtonBackground;
    static Color skipButtonForeground;
    static Color skipButtonBackground;
    static Color toolPanelBackground;
    static Color linkPanelBackground;
    static Color flagForeground;
    static Color flagBackground;
    static Color bannerForeground;
    static Color helpForeground;
    static Color helpBackground;
    static Color comboForeground;
    static Color comboBackground;
    static Color countForeground;
    static Color dataForeground;
    static Color dataBackground;
    static Color typeForeground;
    static Color typeComboForeground;
    static Color typeComboBackground;
    static Color captionForeground;
    static Color dataFieldForeground;
    static Color dataFieldBackground;
    static Color noticeForeground;

    static {
        loadSettings();
        configureFolderPaths();
    }

    /** The install folder from AppDirectory; the working folder when its path holds no "pbin". */
    private static String findInstallFolder() {
        try {
            return new AppDirectory().getAppDirectory();
        } catch (StringIndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * Reads the hosts, accounts and server roots from the install folder's settings file. A key the
     * file lacks gives an empty text, or the value of the key named as its fallback.
     */
    static void loadSettings() {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(installFolder + settingsFile)) {
            settings.load(in);
        } catch (IOException e) {
            System.err.println("ERROR settings file not read " + installFolder + settingsFile);
        }
        primaryHost = settings.getProperty("primaryHost", "");
        backupHost = settings.getProperty("backupHost", primaryHost);
        connectionUrl = settings.getProperty("connectionUrl", "");
        homeAddress = settings.getProperty("homeAddress", "");
        mirrorRootA = settings.getProperty("mirrorRootA", "");
        mirrorUserA = settings.getProperty("mirrorUserA", "");
        mirrorPasswordA = settings.getProperty("mirrorPasswordA", "");
        mirrorDatabaseA = settings.getProperty("mirrorDatabaseA", "");
        mirrorHostA = settings.getProperty("mirrorHostA", "");
        mirrorPortA = settings.getProperty("mirrorPortA", "");
        mirrorRootB = settings.getProperty("mirrorRootB", mirrorRootA);
        mirrorUserB = settings.getProperty("mirrorUserB", mirrorUserA);
        mirrorPasswordB = settings.getProperty("mirrorPasswordB", mirrorPasswordA);
        mirrorDatabaseB = settings.getProperty("mirrorDatabaseB", mirrorDatabaseA);
        mirrorHostB = settings.getProperty("mirrorHostB", mirrorHostA);
        mirrorPortB = settings.getProperty("mirrorPortB", mirrorPortA);
        mirrorRootC = settings.getProperty("mirrorRootC", mirrorRootA);
        mirrorUserC = settings.getProperty("mirrorUserC", mirrorUserA);
        mirrorPasswordC = settings.getProperty("mirrorPasswordC", mirrorPasswordA);
        mirrorDatabaseC = settings.getProperty("mirrorDatabaseC", mirrorDatabaseA);
        mirrorHostC = settings.getProperty("mirrorHostC", mirrorHostA);
        mirrorPortC = settings.getProperty("mirrorPortC", mirrorPortA);
        baseDir = settings.getProperty("baseDir", "");
        baseUrl = settings.getProperty("baseUrl", baseDir);
        // The server's web pages (main menu e50/e52, the open and link search windows): their
        // readers cut the last 2 characters of this base and join the page to it with '/'; their
        // scripts sit at the PHP base, as the other .php pages do.
        AppSettings.openAllUrl = AppSettings.linkAllUrl = AppLoader.searchUrlBase = AppLoader.linkUrlBase
                = settings.getProperty("pagesUrl", baseUrl);
        AppSettings.urlPath = AppLoader.scriptPath = "";
        serverUrl = settings.getProperty("serverUrl", baseUrl);
        AppSettings.urlPassword = AppLoader.password = password = settings.getProperty("password", "");
        serverPassword = settings.getProperty("serverPassword", password);
        sessionPassword = settings.getProperty("sessionPassword", password);
        multiPassword = settings.getProperty("multiPassword", password);
        kpValue = settings.getProperty("kpValue", "");
        keyValue = settings.getProperty("keyValue", kpValue);
        sessionParam = settings.getProperty("sessionParam", kpValue);
        ftpHost = settings.getProperty("ftpHost", "");
        ftpUser = settings.getProperty("ftpUser", "");
        ftpPassword = settings.getProperty("ftpPassword", "");
        batchUploadFolder = settings.getProperty("batchUploadFolder", "");
        defaultSmtpHost = settings.getProperty("defaultSmtpHost", "");
        defaultUserName = settings.getProperty("defaultUserName", "");
        defaultPassword = settings.getProperty("defaultPassword", "");
        altSmtpHost = settings.getProperty("altSmtpHost", defaultSmtpHost);
        altUserName = settings.getProperty("altUserName", defaultUserName);
        altPassword = settings.getProperty("altPassword", defaultPassword);
        lastSmtpHost = settings.getProperty("lastSmtpHost", altSmtpHost);
        lastUserName = settings.getProperty("lastUserName", altUserName);
        lastPassword = settings.getProperty("lastPassword", altPassword);
        attachSmtpHost = settings.getProperty("attachSmtpHost", defaultSmtpHost);
        attachUserName = settings.getProperty("attachUserName", defaultUserName);
        attachPassword = settings.getProperty("attachPassword", defaultPassword);
        attachAltSmtpHost = settings.getProperty("attachAltSmtpHost", altSmtpHost);
        attachAltUserName = settings.getProperty("attachAltUserName", altUserName);
        attachAltPassword = settings.getProperty("attachAltPassword", altPassword);
        attachLastSmtpHost = settings.getProperty("attachLastSmtpHost", lastSmtpHost);
        attachLastUserName = settings.getProperty("attachLastUserName", lastUserName);
        attachLastPassword = settings.getProperty("attachLastPassword", lastPassword);
        hostA = settings.getProperty("hostA", defaultSmtpHost);
        userA = settings.getProperty("userA", defaultUserName);
        passwordA = settings.getProperty("passwordA", defaultPassword);
        hostB = settings.getProperty("hostB", defaultSmtpHost);
        userB = settings.getProperty("userB", defaultUserName);
        passwordB = settings.getProperty("passwordB", defaultPassword);
        hostC = settings.getProperty("hostC", defaultSmtpHost);
        userC = settings.getProperty("userC", defaultUserName);
        passwordC = settings.getProperty("passwordC", defaultPassword);
        hostD = settings.getProperty("hostD", defaultSmtpHost);
        userD = settings.getProperty("userD", defaultUserName);
        passwordD = settings.getProperty("passwordD", defaultPassword);
        hostE = settings.getProperty("hostE", defaultSmtpHost);
        userE = settings.getProperty("userE", defaultUserName);
        passwordE = settings.getProperty("passwordE", defaultPassword);
        hostF = settings.getProperty("hostF", defaultSmtpHost);
        userF = settings.getProperty("userF", defaultUserName);
        passwordF = settings.getProperty("passwordF", defaultPassword);
        hostG = settings.getProperty("hostG", defaultSmtpHost);
        userG = settings.getProperty("userG", defaultUserName);
        passwordG = settings.getProperty("passwordG", defaultPassword);
        hostH = settings.getProperty("hostH", defaultSmtpHost);
        userH = settings.getProperty("userH", defaultUserName);
        passwordH = settings.getProperty("passwordH", defaultPassword);
        hostI = settings.getProperty("hostI", defaultSmtpHost);
        userI = settings.getProperty("userI", defaultUserName);
        passwordI = settings.getProperty("passwordI", defaultPassword);
        mailFrom = settings.getProperty("mailFrom", "");
        mailTo = settings.getProperty("mailTo", mailFrom);
        mailHost = settings.getProperty("mailHost", mailFrom);
        mailServer = settings.getProperty("mailServer", mailFrom);
        smtpHostName = settings.getProperty("smtpHostName", mailFrom);
        mailAddress = settings.getProperty("mailAddress", mailTo);
        smtpUserName = settings.getProperty("smtpUserName", mailTo);
        faxDomain = settings.getProperty("faxDomain", "");
        // The mail-out senders' host chain (pp06sendmailout*: mode 8/9 or 5) and their mail limit.
        AppLoader.mailMode = Integer.parseInt(settings.getProperty("mailMode", "0"));
        AppLoader.emailLimit = Integer.parseInt(settings.getProperty("emailLimit", "0"));
        // Where the mail-out senders report how many mails a run sent ("" = no report address).
        AppState.reportAddress = AppLoader.reportAddress = settings.getProperty("reportAddress", "");
        // The FTP server's folder of each upload type (the main menu's "u" codes).
        AppSettings.attachmentUploadDir = settings.getProperty("attachmentUploadDir", "");
        AppSettings.backupUploadDir = settings.getProperty("backupUploadDir", "");
        AppSettings.imageUploadDir = settings.getProperty("imageUploadDir", "");
        AppSettings.textUploadDir = settings.getProperty("textUploadDir", "");
        AppSettings.miscUploadDir = settings.getProperty("miscUploadDir", "");
        AppSettings.pdfUploadDir = settings.getProperty("pdfUploadDir", "");
        AppSettings.reportUploadDir = settings.getProperty("reportUploadDir", "");
        AppSettings.slideUploadDir = settings.getProperty("slideUploadDir", "");
        AppSettings.videoUploadDir = settings.getProperty("videoUploadDir", "");
        AppSettings.spreadsheetUploadDir = settings.getProperty("spreadsheetUploadDir", "");
        startPageUrl = settings.getProperty("startPageUrl", homeAddress);
        endPageFile = settings.getProperty("endPageFile", homeAddress);
        defaultPageFile = settings.getProperty("defaultPageFile", homeAddress);
        paypermHomeUrl = settings.getProperty("paypermHomeUrl", homeAddress);
        googleUrl = settings.getProperty("googleUrl", paypermHomeUrl);
    }

    /**
     * Sets the flags that follow the licence level SettingsLoader read. As in
     * AppLoader.configureMode, a hard-disk level ("H" or "J") whose local data folder exists reads
     * its files from the local folders instead of the server; any other level keeps the declared
     * values. It only sets flags and never clears them.
     */
    static void applyLicenceFlags() {
        jdkPbinDir = DriveRoot.driveBase + "jdk/pbin";
        if ((SettingsLoader.levelCode.equals("H") || SettingsLoader.levelCode.equals("J"))
                && PathCheck.exists(jdkPbinDir)) {
            useHdMode = true;
            passFlag = true;
            fallbackFlag = true;
            ctbCacheFlag = true;
            useLocalImages = true;
            useLocalIcons = true;
            useBinDirectory = true;
            payPermFlag = true;
            flagGO = true;
            flagGW = true;
            flagGP = true;
        }
    }

    /**
     * Sets the folders: the local ones under the install folder and under the drive's "jdk/pbin/",
     * and their server twins under baseDir. Callers run it again after they change baseDir.
     */
    static void configureFolderPaths() {
        String local = DriveRoot.driveBase + "jdk/pbin/";
        String server = baseDir + "/";
        jdkPbinDir = DriveRoot.driveBase + "jdk/pbin";
        helpDir = baseDirPbin + "help/";
        templatesDir = baseDirPbin + "templates/";
        listDir = installFolder + "list/";
        importDir = installFolder + "import/";
        tempDir = installFolder + "paypermtemp/";
        outputDir = AppLoader.outputDir = AppLoader.outputFolder = AppLoader.outputDirectory = baseDirPbin;
        pdfOutputDir = rootDir + "paypermpdfs/";
        downloadsDir = rootDir + "paypermdownloads/";
        acrobatFontsDir = baseDirPbin + "fonts";
        chartImageDir = installFolder + "charts/";
        pdfViewerPath = baseDirPbin + "PDF/pdfviewer.exe";
        dataFileCheck = baseDirPbin + "data.txt";
        encodedDir = local;
        defaultDir = "";
        systbDir = local + "systb/";
        ctbBinDir = server + "systb/";
        passBinDir = local + "pass/";
        passPath = server + "pass/";
        fallbackBinDir = local + "sys/";
        fallbackPath = server + "sys/";
        textBinDir = local + "text/";
        textPath = server + "text/";
        hdDir = local + "statements/";
        statementDir = server + "statements/";
        localImageDir = local + "images/";
        remoteImageDir = server + "images/";
        localIconDir = local + "icons/";
        remoteIconDir = server + "icons/";
        defaultIconDir = localIconDir;
        defaultIconUrl = remoteIconDir;
        localTextRoot = local + "texts/";
        remoteTextRoot = server + "texts/";
        primaryUrl = local + "sys/";
        fallbackUrl = server + "sys/";
        passPrimaryUrl = passBinDir;
        passFallbackUrl = passPath;
        syssecDir = local + "syssec/";
        syssecFallback = server + "syssec/";
        licenceBaseA = baseDirPbin;
        licenceBaseB = server + "licence/";
        dataRoot = server + "data/";
        jarPathA = server + "pbin/pp.jar";
        jarPathB = baseDirPbin + "pp.jar";
    }

    /** Puts style set A in use; pp01startrun then applies the sets the style file names. */
    static void applyDefaults() {
        primaryStyle1 = primaryStyleA1;
        primaryStyle2 = primaryStyleA2;
        primaryStyle3 = primaryStyleA3;
        primaryStyle4 = primaryStyleA4;
        primaryStyle5 = primaryStyleA5;
        primaryStyle6 = primaryStyleA6;
        primaryStyle7 = primaryStyleA7;
        primaryStyle8 = primaryStyleA8;
        primaryStyle9 = primaryStyleA9;
        primaryStyle10 = primaryStyleA10;
        primaryStyle11 = primaryStyleA11;
        primaryStyle12 = primaryStyleA12;
        primaryStyle13 = primaryStyleA13;
        primaryStyle14 = primaryStyleA14;
        primaryStyle15 = primaryStyleA15;
        primaryStyle16 = primaryStyleA16;
        primaryStyle17 = primaryStyleA17;
        primaryStyle18 = primaryStyleA18;
        secondaryStyle1 = secondaryStyleA1;
        secondaryStyle2 = secondaryStyleA2;
        secondaryStyle3 = secondaryStyleA3;
        secondaryStyle4 = secondaryStyleA4;
        secondaryStyle5 = secondaryStyleA5;
        secondaryStyle6 = secondaryStyleA6;
        secondaryStyle7 = secondaryStyleA7;
        secondaryStyle8 = secondaryStyleA8;
    }

    /** Loads the window icon of the program's frames from the image folders. */
    static void loadLogoImage() {
        logoImage = ImageLoader3.loadImage("paypermlogo.gif");
    }
}
