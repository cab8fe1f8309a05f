package app.ui;

/**
 * Shared mutable state with package-level access; every field is static, so all users read and
 * write the same values.
 */
public final class Config
{
    static String launchArgument = "0";
    static int sendMode = 1;
    static int limit = 3;
    static int digitCount = 4;
    static int maxLength = 7;
    static int maxRows = 15;
    static boolean ready = false;
    static boolean busy = false;
    static boolean done = false;
    static boolean pending = false;
    static boolean locked = false;
    static int counter = 0;
    /**
     * The four arrays have 31 slots each and start out with null entries.
     */
    static String[] batchFlags = new String[31];
    static String[] listFiles = new String[31];
    static String[] htmlFiles = new String[31];
    static String[] subjects = new String[31];
    static boolean enabled = true;
    static String greeting = "Hi ";
    static boolean sent = false;
    static boolean received = false;
    static boolean confirmed = false;
    static String currentValue;
    static String previousValue;
    static boolean visible = false;
    static boolean selected = false;
    static boolean expanded = false;
    static boolean modified = false;
    static int width = 10;
    static int height = 20;
    static int index = 0;
    static String title;
    static String subtitle;
    static String header;
    static String footer;
    static String caption;
    static String message;
    static String note;
    static String hint;
    static String label;
    static String status;
    /**
     * Separator made of HTML markup, meant to be placed between items in HTML label or dialog
     * text.
     */
    static String separator = ",<BR>&nbsp<BR>";
    static String emptyText = "";
    /**
     * The value of 25000 suggests milliseconds, which would be 25 seconds.
     */
    static int timeout = 25000;
    static int retryLimit = 5;
    static int pageSize = 5;
    static int depth = 4;
    static int spacing = 10;
    static int padding = 10;
    static boolean active;
    static int maxItems = 19;    
    /** Never set: the licence check always asks the server. */
    static final boolean demoMode = false;
    /**
     * Encrypted server bases of the licence answer (ppd2.txt), decrypted with the key file at run
     * time; nothing in the tree holds their values.
     */
    static String levelOneCode;
    static String levelTwoCode;
    static String levelThreeCode;
    /** The bulk mailer: the sent-list file name, %email and %gb1..%gb9 replacement and its texts. */
    static String sentListName;
    static boolean flagU;
    static boolean flagUpper;
    static String textE;
    static String textF;
    static String textG;
    static String textH;
    static String textI;
    static String textJ;
    static String textK;
    static String textL;
    static String textM;
    static boolean throttleEnabled;
    /** Local (A, primary) and server (B, secondary) folders of the brochure and standard report. */
    static String brochureDirA;
    static String brochureDirB;
    static String brochureFile;
    static String primaryPdfDir;
    static String secondaryPdfDir;
    static String pdfFileName;
    static String photoTargetDir;
}
