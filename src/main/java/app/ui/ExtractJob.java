package app.ui;

/**
 * Background job LoginFrame starts when the program's own files are to be unpacked: it copies the
 * jar's resource entries (everything but META entries and folders) into the install folder while
 * LoginFrame goes on to copy the classes itself. Constructing it starts it.
 */
final class ExtractJob extends Task {

    ExtractJob() {
        start();
    }

    @Override
    public final Object compute() {
        return JarResourceExtractor.extractResources(AppConfig.jarPathA, AppConfig.jarPathB);
    }
}
