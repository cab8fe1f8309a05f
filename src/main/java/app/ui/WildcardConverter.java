package app.ui;

/**
 * This method converts wildcard characters to Java characters used in search pattern.
 */
public final class WildcardConverter
{
    /**
     * Turns '*' into ".*" and '?' into "." for a regex, e.g. "a**b?" gives "a.*b.".
     */
    static String convertWildcards(String string)
    {
        /**
         * Replace any wildcard characters.
         */
        String s = string;
        int strLength = s.length();
        for (int i = 0; i < strLength; i++)
        {
            if (s.charAt(i) == '*')
            {
                if (i == 0)
                {
                    // '*' and '?' are first swapped for ';' and '|' so the later ".;" insertion
                    // does not get mixed up with real dots or stars.
                    s = ";" + s.substring(1);
                }
                else
                {
                    s = s.substring(0, i) + ";" + s.substring(i + 1);
                }
            }
        } // for()

        strLength = s.length();
        for (int i = 0; i < strLength; i++)
        {
            if (s.charAt(i) == '?')
            {
                if (i == 0)
                {
                    s = "|" + s.substring(1);
                }
                else
                {
                    s = s.substring(0, i) + "|" + s.substring(i + 1);
                }
            }
        } // for()

        // Each pass halves a run of ';', so repeating once per character is enough to reduce any
        // run of stars to one.
        strLength = s.length();
        for (int i = 0; i < strLength; i++)
        {
            s = s.replaceAll(";;", ";");
        }

        /**
         * We should now have no wildcard characters in the string.
         */
        s = s.replaceAll(";", ".;");  // ".*" for global search of any number of any characters

        /*
         *  Change ;, | back to Java global characters.
         */
        strLength = s.length();
        for (int i = 0; i < strLength; i++)
        {
            if (s.charAt(i) == ';')
            {
                if (i == 0)
                {
                    s = "*" + s.substring(1);
                }
                else
                {
                    s = s.substring(0, i) + "*" + s.substring(i + 1);
                }
            }
        } // for()

        strLength = s.length();
        for (int i = 0; i < strLength; i++)
        {
            if (s.charAt(i) == '|')
            {
                if (i == 0)
                {
                    s = "." + s.substring(1);
                }
                else
                {
                    s = s.substring(0, i) + "." + s.substring(i + 1);
                }
            }
        } // for()


        return s;
    }
}
