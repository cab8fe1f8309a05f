/*
 * Reads three parts of a code string that is first cut at its first "p", unless "p" is its first
 * character. parseLeading takes the text after the last "h", parseInner the text between the first
 * character and the last "h", and parseTag a one-letter tag. Codes starting with "e" or "b" take a
 * separate form. parseLeading and parseInner give "0" while AppLoader.ignoreCodes is set, and
 * parseTag does not check that flag.
 */
package app.ui;

public final class CodeParser3 {
    static String parseLeading(String s)
    {
        if (AppLoader.ignoreCodes) return "0";

        String output;
        int q = s.indexOf("p");
        if(q > 0)      // keep only the part before "p"
            output = s.substring(0, q);
        else
            output = s;

        if(output.startsWith("e"))
            return output.substring(2);
        if(output.startsWith("b"))
            return output.substring(2);
        int i = output.lastIndexOf("h");
        if(i < 0)
            return "0";
        // For "x3h12p5", the cut leaves "x3h12", the last "h" is at index 2, and this returns
        // "12".
        output = output.substring(i + 1);
        return output;
    }

    static String parseInner(String s)
    {
        if (AppLoader.ignoreCodes) return "0";

        String output;
        int q = s.indexOf("p");
        if(q > 0)
            output = s.substring(0, q);
        else
            output = s;

        if(output.startsWith ("e"))
          return "0";
        if(output.startsWith ("b"))
          return "0";
        int count = StringUtil.countChar('h', output);
        if(count <= 1)
            return "0";
        else
            output = output.substring(1, output.lastIndexOf("h"));

        return output;
    }

    static String parseTag(String s)
    {
        String output;
        int q = s.indexOf("p");
        if(q > 0)      // keep only the part before "p"
          output = s.substring(0, q);
        else
          output = s;

        if(output.startsWith ("e"))
          return "e";

        if(output.startsWith ("b"))
          return "b";

        int i = output.lastIndexOf("h");
        if(i < 0)
            return "0";

       output = output.substring(i, i+1);
       return output;

    }
}
