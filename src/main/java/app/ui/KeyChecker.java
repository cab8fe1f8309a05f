/*
 * Reports whether SubscriberLoader.keys holds a non-null entry for the key.
 */
package app.ui;

public final class KeyChecker {
static public boolean hasKey(String key) {
 String recordKey= (String) SubscriberLoader.keys.get(key);

 if (recordKey == null) {
  return false;
 }

 return true;
 }
}
