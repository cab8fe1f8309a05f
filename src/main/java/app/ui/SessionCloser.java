package app.ui;

/**
 * Ends a screen request that its loader refused (blocked record, failed screen check): refreshes
 * the status line and shows the session window with the reason, as TransactionRouter does for an
 * out-of-range request. Hiding the other frames is left to the caller.
 */
public final class SessionCloser {

    static void closeSession() {
        StatusUpdater.updateStatus();
        SessionFrame frame = new SessionFrame();
        FrameBoundsSetter.setFrameBounds(frame);
        frame.setIconImage(AppLoader.bannerImageM);
        frame.setVisible(true);
        frame.addWindowListener(new QuitDialogListenerA());
    }
}
