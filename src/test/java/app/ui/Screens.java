package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * What the tests need to drive the program's windows: the program's own System.exit is turned
 * into an exception the test can see, and the program's dialogs are read and answered.
 */
final class Screens {

    /** Thrown in place of System.exit, so that a test sees the program end. */
    static final class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    private Screens() {
    }

    static void trapExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
    }

    static void releaseExit() {
        System.setSecurityManager(null);
    }

    /** Runs the program's code on a thread of its own; returns what ended it, or null. */
    static Thread start(Runnable program, Throwable[] ended) {
        Thread thread = new Thread(() -> {
            try {
                program.run();
            } catch (Throwable t) {
                ended[0] = t;
            }
        });
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** Waits for an option dialog, returns its message, and answers with the given button. */
    static String answerDialog(int button, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    JOptionPane pane = find(window);
                    if (pane != null) {
                        String message = String.valueOf(pane.getMessage());
                        Object[] options = pane.getOptions();
                        SwingUtilities.invokeAndWait(() -> pane.setValue(options == null
                                ? Integer.valueOf(button) : options[button]));
                        return message;
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog showed within " + timeoutMillis + " ms");
    }

    private static JOptionPane find(Component component) {
        if (component instanceof JOptionPane) {
            return (JOptionPane) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                JOptionPane pane = find(child);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }
}
