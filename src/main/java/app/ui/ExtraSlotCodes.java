package app.ui;

/**
 * The slot codes of system table zsn, as "code - name" rows (the pay, deduction and charge codes'
 * slot lists). Array length is fixed from AppLoader.spareZsn, the pairs counted just before the
 * loader fills it.
 */
public final class ExtraSlotCodes {
  static String[] slots = new String[AppLoader.spareZsn];
}
