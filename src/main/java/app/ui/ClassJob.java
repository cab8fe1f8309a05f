package app.ui;

/**
 * Background job LoginFrame starts when the program's classes are to be brought up to date: it
 * copies the class entries of the server's program jar (AppConfig.jarPathA, read through the
 * local copy jarPathB) into the install folder while the log-on goes on. Constructing it starts
 * it.
 */
final class ClassJob extends Task {

    ClassJob() {
        start();
    }

    @Override
    public final Object compute() {
        return JarClassExtractor.extractClasses(AppConfig.jarPathA, AppConfig.jarPathB);
    }
}
