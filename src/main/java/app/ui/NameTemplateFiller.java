package app.ui;

/**
 * Personalises a mailout subject with the recipient: the first word of the recipient's name
 * (the whole name when it is one word) is put before the subject.
 */
final class NameTemplateFiller {

    static String fillNameOrFirstWord(String subject, String name) {
        String trimmed = name.trim();
        int space = trimmed.indexOf(' ');
        String firstName = space > 0 ? trimmed.substring(0, space) : trimmed;
        return firstName + ", " + subject;
    }
}
