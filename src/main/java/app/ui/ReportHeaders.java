/*
 * Holds four header text lines as shared static fields.
 */
package app.ui;

public final class ReportHeaders {
  static String line1;
  static String line2;
  static String line3;
  static String line4;
}
