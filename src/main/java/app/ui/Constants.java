package app.ui;

/**
 * Settings and running values shared by the record writers: where each record is sent in request
 * mode, how many rows each list may hold, how text files are saved, and the index the history rows
 * continue from.
 */
public final class Constants {

    /** The server's request targets the writers send their records to (under AppLoader.featureFlagBt). */
    static String absenceRecordsTarget;
    static String dateRangeBlockTarget;
    static String datedBlockTarget;
    static String datedListTarget;
    static String datedRecordsIndexTarget;
    static String datedRecordsTarget;
    static String employeeDetailsTarget;
    static String flaggedBlockTarget;
    static String leaverRecordIndexTarget;
    static String leaverRecordTarget;
    static String multiDateBlockTarget;
    static String niNumberRecordIndexTarget;
    static String niNumberRecordTarget;
    static String payRecordsIndexTarget;
    static String payRecordsTarget;
    static String transactionHeaderIndexTarget;
    static String transactionHeaderTarget;
    static String twoDateBlockTarget;
    static String wideBlockTarget;

    /** Row limits of the list records; each is the size of its Fields holder's arrays. */
    static int absenceRecordLimit = 100;
    static int exceptionRecordLimit = 500;
    static int textRecordLimit = 100;
    /** Size of RecordIndex's arrays: the most record groups the fallback record may hold. */
    static int recordCapacity = 100;
    /** The fallback record's key, the same key RecordIndex files its names under. */
    static String fallbackKey = "thel";

    /** How TextFileWriter saves: an encoded local file, an FTP upload, or the default save. */
    static boolean encodedFileMode;
    static boolean uploadMode;
    static String encodedFileDir;
    static String uploadTarget;
    static String saveDir;
    /** How ExceptionFileWriter saves, and whether it leaves out rows already marked Y or N. */
    static boolean exceptionEncodedMode;
    static boolean exceptionUploadMode;
    static boolean errorFlagValue;

    /** The key and reference that RepeatChecker compares with the previous write's. */
    static String hoursValue = "";
    static String SexValue = "";
    /** The history index: the last one written, and copies kept before a reset. */
    static int PayeValue;
    static int copySettings;
    static int OccupationValue;
    /** True starts the history index again at 0. */
    static boolean resetIndex;
    /** Rows left out because their key has a known prefix; any makes TextFileWriter set a label. */
    static int ContextNameValue;
    /** The display label TextFileWriter sets when rows were left out. */
    static int index2;
}
