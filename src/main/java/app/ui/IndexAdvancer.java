package app.ui;

/**
 * Steps the note-mode history index on by one version. The count runs down towards 0, where
 * TransactionRouter ends note mode, as the batch twin counts its retries down.
 */
final class IndexAdvancer {

    static void advanceIndex() {
        AppLoader.noteCount--;
    }
}
