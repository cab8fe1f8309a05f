package app.ui;

/**
 * Status entries ("code - name") of MainFrame9's status combo: the request statuses of table
 * req2, which AppLoader loads into CodesReq2 (this is the same array).
 */
public final class StatusChoices {
    static String[] values = CodesReq2.values;
}
