package app.ui;

/**
 * The run's mode, read by AppLoader.initialize: "Z" stops the load after the tables, anything
 * else runs it through. Nothing in the program sets another mode, so the full load runs.
 */
final class RunFlags {

    static String mode = "";

    private RunFlags() {
    }
}
