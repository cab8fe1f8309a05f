package app.ui;

/**
 * Makes sure the shared label tables exist before anything writes into them by index:
 * AppLoader.initialize fills closeLabels[0], closeLabelsAlt[0] and testGroupNames[0..9] right
 * after this runs. Safe to call more than once; tables already there are kept.
 */
final class Initializer {

    static void init() {
        if (AppLoader.closeLabels == null) {
            AppLoader.closeLabels = new String[1];
        }
        if (AppLoader.closeLabelsAlt == null) {
            AppLoader.closeLabelsAlt = new String[1];
        }
        if (AppLoader.testGroupNames == null) {
            AppLoader.testGroupNames = new String[10];
        }
    }
}
