package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * The tools window of the main menu (#): the main toolbar in a window of its own. The menu opens
 * one at a time (AppSettings.toolsWindowOpen); closing the window lets the menu open it again.
 */
public final class ToolsFrame extends JFrame {

    public ToolsFrame() {
        super(AppLoader.thirdButtonText);
        JPanel panel = new JPanel();
        panel.setBackground(AppLoader.panelBackground);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        panel.add(toolBar);
        this.setContentPane(panel);
        this.addComponentListener(new ResizeListener(this));
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent event) {
                AppSettings.toolsWindowOpen = false;
                dispose();
            }
        });
    }
}
