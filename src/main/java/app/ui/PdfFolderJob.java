package app.ui;

/**
 * Background job LoginFrame starts when the install folder has no PDF folder: it creates the PDF
 * and Ghostscript folders and copies the jar's tool entries into them while the log-on goes on.
 * Constructing it starts it.
 */
final class PdfFolderJob extends Task {

    PdfFolderJob() {
        start();
    }

    @Override
    public final Object compute() {
        return JarToolExtractor.extractTools(AppConfig.jarPathA, AppConfig.jarPathB);
    }
}
