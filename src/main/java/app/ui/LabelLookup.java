/*
 * Turns a key into display text using a caller-supplied key-to-label Hashtable. Null or empty keys
 * give "", and keys starting with "?" give "? no selection". describeKey also maps the blank and
 * placeholder keys to "+++", while lookupValue returns the bare label.
 */
package app.ui;

import java.util.Hashtable;

public final class LabelLookup {

    static String describeKey(String s, Hashtable hashtable)
    {
        String label;
        if(s == null)
            return "";
        if(s.length() == 0)
            return "";
        if(s.substring(0, 1).equals("?"))
            return "? no selection";

  // placeholder keys are not looked up; "+++" is returned instead
        if(s.equals(AppLoader.blankKey) || s.equals(AppLoader.placeholderKey))
            return "+++";
        // A key missing from the table gives null here, so the joined label ends in "null".
        String s1 = (String)hashtable.get(s);

        label = s + AppLoader.separator + s1;
        return label;
    }

   static String lookupValue(String s, Hashtable hashtable)
    {
        if(s == null)
            return "";

        if(s.length() == 0)
            return "";

        if(s.substring(0, 1).equals("?"))
            return "? no selection";

        String entry = (String)hashtable.get(s);
        return entry;
     }
}
