package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.security.Permission;

import javax.swing.AbstractButton;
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
                // JFrame.setDefaultCloseOperation(EXIT_ON_CLOSE) only asks whether exiting is allowed
                for (StackTraceElement caller : Thread.currentThread().getStackTrace()) {
                    if (caller.getMethodName().equals("setDefaultCloseOperation")) {
                        return;
                    }
                }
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

    /** Waits for a showing window of the given class (the newest one) and returns it. */
    static <W extends Window> W waitFor(Class<W> type, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            Window[] windows = Window.getWindows();
            for (int i = windows.length - 1; i >= 0; i--) {
                if (type.isInstance(windows[i]) && windows[i].isShowing()) {
                    return type.cast(windows[i]);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showed within " + timeoutMillis + " ms");
    }

    /** The value of a field of a window (or any object), private ones included. */
    static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass().getName());
    }

    /** Clicks a button on the event thread, as the user does, without waiting for its work. */
    static void click(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Disposes every window the program left open. */
    static void disposeAll() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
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
