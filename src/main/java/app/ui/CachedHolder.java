package app.ui;

/**
 * Static holder for a single cached string value, shared through the class.
 */
final class CachedHolder {
   static String cachedValue;
}
