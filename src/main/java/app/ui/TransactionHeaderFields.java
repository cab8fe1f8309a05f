package app.ui;

/**
 * The transaction header record that TransactionHeaderWriter writes: the field keys it is sent
 * under, its history code, status flag and 33 columns.
 */
public final class TransactionHeaderFields {

    static String[] recordKey = {};
    static String historyCode = "";
    static boolean statusFlag;
    static String column1 = "";
    static String column2 = "";
    static String column3 = "";
    static String column4 = "";
    static String column5 = "";
    static String column6 = "";
    static String column7 = "";
    static String column8 = "";
    static String column9 = "";
    static String column10 = "";
    static String column11 = "";
    static String column12 = "";
    static String column13 = "";
    static String column14 = "";
    static String column15 = "";
    static String column16 = "";
    static String column17 = "";
    static String column18 = "";
    static String column19 = "";
    static String column20 = "";
    static String column21 = "";
    static String column22 = "";
    static String column23 = "";
    static String column24 = "";
    static String column25 = "";
    static String column26 = "";
    static String column27 = "";
    static String column28 = "";
    static String column29 = "";
    static String column30 = "";
    static String column31 = "";
    static String column32 = "";
    static String column33 = "";
}
