package app.ui;

/**
 * Columns 4, 21 and 24 of the employee record last merged by PayrollBatchFrame.
 */
public final class EmployeeCache {

    static String column4;
    static String column21;
    static String column24;
}
