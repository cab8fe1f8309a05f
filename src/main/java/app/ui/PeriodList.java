package app.ui;

/**
 * Items of the period (EnquiryFrame2) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class PeriodList {

    static String[] values = {};

}
