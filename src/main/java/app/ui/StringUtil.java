package app.ui;

/**
 * Small text helpers: case-insensitive searches, numeric checks, the name, stem and extension of a
 * path, and the character swaps the program uses to carry texts in its one-line records.
 */
public final class StringUtil {

    /** True when part occurs in text, ignoring case ("Windows 10" contains "win"). */
    static boolean contains(String text, String part) {
        return text.toLowerCase().indexOf(part.toLowerCase()) >= 0;
    }

    /**
     * True when word occurs in text as a whole word, ignoring case: "drop table" and "x;drop"
     * contain "drop", "dropped" does not.
     */
    static boolean containsWord(String text, String word) {
        String lower = text.toLowerCase();
        String target = word.toLowerCase();
        int from = 0;
        int at;
        while ((at = lower.indexOf(target, from)) >= 0) {
            int end = at + target.length();
            boolean startOk = at == 0 || !Character.isLetterOrDigit(lower.charAt(at - 1));
            boolean endOk = end == lower.length() || !Character.isLetterOrDigit(lower.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            from = at + 1;
        }
        return false;
    }

    /** True when text starts with prefix. */
    static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /** How many times c occurs in text. */
    static int countChar(char c, String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /** True for a non-empty text of digits only, so that Integer.parseInt can read it. */
    static boolean isNumeric(String text) {
        if (text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when text starts with a letter, such as the "A" of an employee number "A123". */
    static boolean hasLetterPrefix(String text) {
        return text.length() > 0 && Character.isLetter(text.charAt(0));
    }

    /** True when prefix sorts before bound. */
    static boolean isPrefixBelow(String prefix, String bound) {
        return prefix.compareTo(bound) < 0;
    }

    /** True when prefix sorts after bound. */
    static boolean isPrefixAbove(String prefix, String bound) {
        return prefix.compareTo(bound) > 0;
    }

    /** Every c in text replaced by with: ('\\', "/", "c:\\a") gives "c:/a". */
    static String replaceChar(char c, String with, String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == c) {
                out.append(with);
            } else {
                out.append(ch);
            }
        }
        return out.toString();
    }

    /** The path with "/" as its only separator. */
    static String normalizePath(String path) {
        return path.replace('\\', '/');
    }

    /** The last part of a path or address: "c:/a/b.pdf" and "http://h/b.pdf" give "b.pdf". */
    static String fileName(String path) {
        int cut = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(cut + 1);
    }

    /** The file name without its extension: "c:/a/list.csv" gives "list". */
    static String fileStem(String path) {
        String name = fileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The file name's extension without the dot: "c:/a/list.csv" gives "csv"; none gives "". */
    static String fileExtension(String path) {
        String name = fileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Puts back the spaces that file names carry as "^". */
    static String restoreSpaces(String text) {
        return text.replace('^', ' ');
    }

    /** A multi-line text on one line, each line break written as "<BR>". */
    static String collapseLines(String text) {
        return text.replace("\r\n", "<BR>").replace("\n", "<BR>");
    }

    /** The line breaks of a collapsed text ("<BR>") back as real line breaks. */
    static String expandLines(String text) {
        return text.replace("<BR>", "\n");
    }

    /** A column name as an enquiry heading, without the spaces around it. */
    static String toHeaderText(String columnName) {
        return columnName.trim();
    }
}
