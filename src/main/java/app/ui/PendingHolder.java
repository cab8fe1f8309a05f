package app.ui;

/**
 * Static holder for a single pending text value, shared through the class.
 */
final class PendingHolder {
   static String pendingText;
}
