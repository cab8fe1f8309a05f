package app.ui;

/**
 * Sends one HTML email through the same SMTP host chain as pp06sendmailoutemailto (same limits
 * and fallbacks) and answers as it does: 0 sent, 1 failed, 2 mail limit reached.
 */
final class pp06sendhtmlmailoutemailto {

    static int sendWithFallbacks(String from, String to, String subject, String html) {
        pp06sendmailoutemailto.contentType = "text/html";
        try {
            return pp06sendmailoutemailto.sendMail(from, to, subject, html);
        } finally {
            pp06sendmailoutemailto.contentType = "text/plain";
        }
    }
}
