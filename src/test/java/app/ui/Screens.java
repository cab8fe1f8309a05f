package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /** The status of the last System.exit the program called (on any thread), or null. */
    static volatile Integer exitStatus;

    /**
     * What the program handed on to the desktop (the browser, the default application): one
     * entry per call, "browse <uri>", "open <file>", "print <file>", "edit <file>", "mail <uri>".
     */
    static final List<String> desktopCalls = Collections.synchronizedList(new ArrayList<>());

    /**
     * This machine has no browser and Java's desktop supports no action here, so each hand-off
     * would throw. The desktop's link to the outside programs is replaced by one that only
     * records what it is handed (a stand-in for the browser and the default applications).
     */
    static void catchDesktop() {
        desktopCalls.clear();
        try {
            Desktop desktop = Desktop.getDesktop();
            Class<?> peerType = Class.forName("java.awt.peer.DesktopPeer");
            Object peer = Proxy.newProxyInstance(Screens.class.getClassLoader(), new Class<?>[] {peerType},
                    (proxy, method, args) -> {
                        if (method.getName().equals("isSupported")) {
                            return true;
                        }
                        if (args != null && args.length == 1 && !method.getName().startsWith("set")) {
                            desktopCalls.add(method.getName() + " " + args[0]);
                        }
                        return null;
                    });
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            long offset = (Long) unsafe.getClass().getMethod("objectFieldOffset", Field.class)
                    .invoke(unsafe, Desktop.class.getDeclaredField("peer"));
            unsafe.getClass().getMethod("putObject", Object.class, long.class, Object.class)
                    .invoke(unsafe, desktop, offset, peer);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void trapExit() {
        exitStatus = null;
        catchDesktop();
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
                exitStatus = status;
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
                        // the showing dialog posts its COMPONENT_SHOWN (which resets the pane's value)
                        // under the tree lock: answer after it, or the answer is lost (CLOSED_OPTION)
                        synchronized (window.getTreeLock()) {
                        }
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
                    // the window was built on another thread and shown under the tree lock: take
                    // that lock, or on a weakly ordered machine its fields may still read null
                    synchronized (windows[i].getTreeLock()) {
                    }
                    return type.cast(windows[i]);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showed within " + timeoutMillis + " ms" + state());
    }

    /** The showing windows and what the event thread is doing, for a failure message. */
    static String state() {
        StringBuilder text = new StringBuilder("\nshowing:");
        for (Window window : Window.getWindows()) {
            if (window.isShowing()) {
                text.append(' ').append(window.getClass().getSimpleName());
            }
        }
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().startsWith("AWT-EventQueue")) {
                text.append("\nevent thread:");
                for (int i = 0; i < Math.min(25, thread.getValue().length); i++) {
                    text.append("\n  at ").append(thread.getValue()[i]);
                }
            }
        }
        return text.toString();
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
