/*
 * Fills Swing toolbars with buttons, toggles and combo boxes, wires each one to its listener and
 * colours it with AppLoader's active or inactive palette. Three builders (main, compact and help)
 * read global AppLoader flags: highlightToolbar picks the palette and trims some combo entries, a
 * userStatus starting with "R" keeps most controls off the bar, and limitedMode,
 * paysToggleEnabled, extraButtonsEnabled and manualAvailable gate further items. Controls are
 * added in the order they are created, so the order of the code sets their order on the bar. The
 * remaining static methods act on AppLoader state: one applies a pending progress step, and two
 * consume enable or disable requests.
 */
package app.ui;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public final class ToolbarBuilder {
    /**
     * Builds the full toolbar. Each control is created and styled even when a userStatus starting
     * with "R" keeps it off the bar, so the only control always added is the first menu button.
     */
    static void buildMainToolbar(JToolBar bar) {
        // Default-sized combo whose minimum size caps the width of the toolbar combos
        JComboBox<String> referenceCombo = new JComboBox<String>(StringTable15.table);
        JButton firstButton = new JButton();
        firstButton.addActionListener(new MenuActionListener());
        firstButton.setText(AppLoader.menuLabel);
        firstButton.setFont(AppLoader.buttonFont);
        // Zero insets remove the default button padding so the labels sit tightly on the bar.
        firstButton.setMargin(new Insets(0, 0, 0, 0));
        // highlightToolbar selects the active colours; the same test is repeated for each control
        // in this method.
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(firstButton);
        } else {
            ToolbarBuilder.styleInactiveButton(firstButton);
        }
        bar.add(firstButton);
        // removeItem takes out the first matching entry and does nothing if none is present, so
        // when highlightToolbar and limitedMode are both set, the second removal of "newe" finds
        // nothing left to remove.
        JComboBox<String> firstCombo = new JComboBox<String>(AuxScreenChoices.values);
        if (AppLoader.highlightToolbar) {
            firstCombo.removeItem("newe");
        }
        if (AppLoader.limitedMode) {
            firstCombo.removeItem("newe");
        }
        firstCombo.addActionListener(new ComboSelectionListener6(firstCombo));
        // Capping the maximum at the reference combo's minimum stops the toolbar's layout from
        // stretching the combo to fill spare width.
        firstCombo.setMaximumSize(referenceCombo.getMinimumSize());
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveCombo(firstCombo);
        } else {
            ToolbarBuilder.styleInactiveCombo(firstCombo);
        }
        firstCombo.setFont(AppLoader.comboFont);
        // From here on, a userStatus beginning with "R" keeps each control off the bar, but the
        // control is still built and given its listener.
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(firstCombo);
        }
        JButton secondButton = new JButton();
        secondButton.addActionListener(new ResetActionListener());
        secondButton.setText(AppLoader.resetLabel);
        secondButton.setFont(AppLoader.buttonFont);
        secondButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(secondButton);
        } else {
            ToolbarBuilder.styleInactiveButton(secondButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(secondButton);
        }
        JButton thirdButton = new JButton();
        thirdButton.setText(null);
        thirdButton.setFont(AppLoader.buttonFont);
        thirdButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(thirdButton);
        } else {
            ToolbarBuilder.styleInactiveButton(thirdButton);
        }
        JButton fourthButton = new JButton();
        fourthButton.addActionListener(new ReloadListener2());
        fourthButton.setText(AppLoader.loadLabel);
        fourthButton.setFont(AppLoader.buttonFont);
        fourthButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(fourthButton);
        } else {
            ToolbarBuilder.styleInactiveButton(fourthButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(fourthButton);
        }
        // The second combo follows the same steps as the first, but it is filled from
        // ScreenChoices and has its own listener.
        JComboBox<String> secondCombo = new JComboBox<String>(ScreenChoices.values);
        if (AppLoader.highlightToolbar) {
            secondCombo.removeItem("newe");
        }
        if (AppLoader.limitedMode) {
            secondCombo.removeItem("newe");
        }
        secondCombo.addActionListener(new ComboActionListener(secondCombo));
        secondCombo.setMaximumSize(referenceCombo.getMinimumSize());
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveCombo(secondCombo);
        } else {
            ToolbarBuilder.styleInactiveCombo(secondCombo);
        }
        secondCombo.setFont(AppLoader.comboFont);
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(secondCombo);
        }
        JButton fifthButton = new JButton();
        fifthButton.addActionListener(new InfoActionListener());
        fifthButton.setText(AppLoader.infoLabel);
        fifthButton.setFont(AppLoader.buttonFont);
        fifthButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(fifthButton);
        } else {
            ToolbarBuilder.styleInactiveButton(fifthButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(fifthButton);
        }
        JButton sixthButton = new JButton();
        sixthButton.addActionListener(new SendCurrentQueryListener());
        sixthButton.setText(AppLoader.sendLabel);
        sixthButton.setFont(AppLoader.buttonFont);
        sixthButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(sixthButton);
        } else {
            ToolbarBuilder.styleInactiveButton(sixthButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(sixthButton);
        }
        JButton seventhButton = new JButton();
        seventhButton.addActionListener(new MenuActionListener6());
        seventhButton.setText(AppLoader.optionsLabel);
        seventhButton.setFont(AppLoader.buttonFont);
        seventhButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(seventhButton);
        } else {
            ToolbarBuilder.styleInactiveButton(seventhButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(seventhButton);
        }
        // The icon toggle has no text, so unlike the labelled controls it gets no font.
        JToggleButton firstToggle = new JToggleButton(AppLoader.toggleIcon);
        firstToggle.addActionListener(new PrintActionListener());
        firstToggle.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveToggle(firstToggle);
        } else {
            ToolbarBuilder.styleInactiveToggle(firstToggle);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(firstToggle);
        }
        JToggleButton secondToggle = new JToggleButton();
        secondToggle.addActionListener(new PaysListener());
        secondToggle.setText(AppLoader.paysLabel);
        // compactFont is used here and on the last combo and the resume button, while the other
        // labelled controls use buttonFont.
        secondToggle.setFont(AppLoader.compactFont);
        secondToggle.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveToggle(secondToggle);
        } else {
            ToolbarBuilder.styleInactiveToggle(secondToggle);
        }
        // The pays toggle needs both a userStatus that does not start with "R" and
        // paysToggleEnabled.
        if (!AppLoader.userStatus.startsWith("R") && AppLoader.paysToggleEnabled) {
            bar.add(secondToggle);
        }
        // Entries equal to ConfigLoader.code955 and code956 are dropped from the ToolbarItems list
        // before display, and highlightToolbar also drops "photo upload".
        JComboBox<String> thirdCombo = new JComboBox<String>(ToolbarItems.values);
        thirdCombo.removeItem(ConfigLoader.code955);
        thirdCombo.removeItem(ConfigLoader.code956);
        if (AppLoader.highlightToolbar) {
            thirdCombo.removeItem("photo upload");
        }
        thirdCombo.addActionListener(new ComboSelectionListener5(thirdCombo));
        thirdCombo.setMaximumSize(referenceCombo.getMinimumSize());
        // At most ten rows show in the drop-down before it scrolls.
        thirdCombo.setMaximumRowCount(10);
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveCombo(thirdCombo);
        } else {
            ToolbarBuilder.styleInactiveCombo(thirdCombo);
        }
        thirdCombo.setFont(AppLoader.compactFont);
        // Unlike the other controls, this combo is also kept off the bar in limitedMode.
        if (!(AppLoader.limitedMode || AppLoader.userStatus.startsWith("R"))) {
            bar.add(thirdCombo);
        }
        // With extraButtonsEnabled false, the upload and resume buttons are never created, because
        // nothing follows them.
        if (!AppLoader.extraButtonsEnabled) {
            return;
        }
        JButton eighthButton = new JButton();
        eighthButton.addActionListener(new UploadActionListener());
        eighthButton.setText(AppLoader.uploadLabel);
        eighthButton.setFont(AppLoader.buttonFont);
        eighthButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(eighthButton);
        } else {
            ToolbarBuilder.styleInactiveButton(eighthButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(eighthButton);
        }
        JButton ninthButton = new JButton();
        // The resume button is the only control in this method that gets a tooltip.
        ninthButton.setToolTipText(AppLoader.resumeTooltip);
        ninthButton.addActionListener(new ResumeActionListener());
        ninthButton.setText(AppLoader.resumeLabel);
        ninthButton.setFont(AppLoader.compactFont);
        ninthButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(ninthButton);
        } else {
            ToolbarBuilder.styleInactiveButton(ninthButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(ninthButton);
        }
    }

    /**
     * Reduced variant that adds the menu, load, reset and icon-toggle controls in that order. Only
     * the menu button is added regardless of userStatus, and the palette follows highlightToolbar
     * as in the main builder.
     */
    static void buildCompactToolbar(JToolBar bar) {
        new JComboBox<String>(StringTable15.table);
        JButton firstButton = new JButton();
        firstButton.addActionListener(new MenuActionListener());
        firstButton.setText(AppLoader.menuLabel);
        firstButton.setFont(AppLoader.buttonFont);
        firstButton.setMargin(new Insets(0, 0, 0, 0));
        // The same palette choice as in buildMainToolbar, driven by highlightToolbar alone.
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(firstButton);
        } else {
            ToolbarBuilder.styleInactiveButton(firstButton);
        }
        bar.add(firstButton);
        JButton secondButton = new JButton();
        secondButton.addActionListener(new ReloadListener2());
        secondButton.setText(AppLoader.loadLabel);
        secondButton.setFont(AppLoader.buttonFont);
        secondButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(secondButton);
        } else {
            ToolbarBuilder.styleInactiveButton(secondButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(secondButton);
        }
        JButton thirdButton = new JButton();
        thirdButton.addActionListener(new ResetActionListener());
        thirdButton.setText(AppLoader.resetLabel);
        thirdButton.setFont(AppLoader.buttonFont);
        thirdButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveButton(thirdButton);
        } else {
            ToolbarBuilder.styleInactiveButton(thirdButton);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(thirdButton);
        }
        JToggleButton firstToggle = new JToggleButton(AppLoader.toggleIcon);
        firstToggle.addActionListener(new PrintActionListener());
        firstToggle.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightToolbar) {
            ToolbarBuilder.styleActiveToggle(firstToggle);
        } else {
            ToolbarBuilder.styleInactiveToggle(firstToggle);
        }
        if (!AppLoader.userStatus.startsWith("R")) {
            bar.add(firstToggle);
        }
    }

    /**
     * Help-bar variant. The active palette is used only when highlightHelpToolbar is set and
     * userStatus does not start with "R". The first three controls are always added, while the
     * manual button depends on manualAvailable.
     */
    static void buildHelpToolbar(JToolBar bar) {
        new JComboBox<String>(StringTable15.table);
        JButton firstButton = new JButton();
        firstButton.addActionListener(new PrintAction());
        firstButton.setText(AppLoader.menuLabel);
        firstButton.setFont(AppLoader.buttonFont);
        firstButton.setMargin(new Insets(0, 0, 0, 0));
        // userStatus affects only colouring here, not whether the control is added.
        if (AppLoader.highlightHelpToolbar && !(AppLoader.userStatus.startsWith("R"))) {
            ToolbarBuilder.styleActiveButton(firstButton);
        } else {
            ToolbarBuilder.styleInactiveButton(firstButton);
        }
        bar.add(firstButton);
        JToggleButton firstToggle = new JToggleButton(AppLoader.toggleIcon);
        firstToggle.addActionListener(new PrintActionListener());
        firstToggle.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightHelpToolbar && !(AppLoader.userStatus.startsWith("R"))) {
            ToolbarBuilder.styleActiveToggle(firstToggle);
        } else {
            ToolbarBuilder.styleInactiveToggle(firstToggle);
        }
        bar.add(firstToggle);
        String windowKey;
        // For a sessionMode of "x", the key is "rx" when userStatus starts with "R" and "x"
        // otherwise. The string is fixed when the bar is built, so later changes to sessionMode or
        // userStatus do not reach this button's listener.
        if (AppLoader.userStatus.startsWith("R")) {
            windowKey = "r" + AppLoader.sessionMode;
        } else {
            windowKey = AppLoader.sessionMode;
        }
        JButton secondButton = new JButton();
        secondButton.addActionListener(new OpenWindowListener(windowKey));
        secondButton.setText(AppLoader.infoLabel);
        secondButton.setFont(AppLoader.buttonFont);
        secondButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightHelpToolbar && !(AppLoader.userStatus.startsWith("R"))) {
            ToolbarBuilder.styleActiveButton(secondButton);
        } else {
            ToolbarBuilder.styleInactiveButton(secondButton);
        }
        bar.add(secondButton);
        JButton thirdButton = new JButton();
        thirdButton.addActionListener(new MessageDialogListener2());
        // Unlike the other labels, which come from AppLoader, this label is a literal.
        thirdButton.setText("User manual");
        thirdButton.setFont(AppLoader.buttonFont);
        thirdButton.setMargin(new Insets(0, 0, 0, 0));
        if (AppLoader.highlightHelpToolbar && !(AppLoader.userStatus.startsWith("R"))) {
            ToolbarBuilder.styleActiveButton(thirdButton);
        } else {
            ToolbarBuilder.styleInactiveButton(thirdButton);
        }
        // The manual button is built before this check, so when manualAvailable is false it is
        // created but left off the bar. Because this is the last step, the early return skips
        // nothing else.
        if (!AppLoader.manualAvailable) {
            return;
        }
        bar.add(thirdButton);
    }

    /**
     * Acts only when progressStep is exactly 1: it advances to progressTarget, then resets
     * progressStep to 0, so later calls do nothing until the step is set to 1 again. Any other
     * value leaves all state untouched.
     */
    static void applyPendingUpdate() {
        if (AppLoader.progressStep == 1) {
            ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            AppLoader.progressStep = 0;
        }
    }

    /**
     * Consumes a pending enable request: it clears modeDisabled and the request, sets modeEnabled
     * and marks modeEnabledChanged. Because the request flag is cleared, a second call without a
     * new request changes nothing.
     */
    static void enableModeFlags() {
        if (AppLoader.enableRequested) {
            AppLoader.modeDisabled = false;
            AppLoader.enableRequested = false;
            AppLoader.modeEnabled = true;
            AppLoader.modeEnabledChanged = true;
        }
    }

    /**
     * Mirror of enableModeFlags for a disable request. It clears modeEnabled and the request, sets
     * modeDisabled and marks modeDisabledChanged, and calling it again without a new request
     * changes nothing.
     */
    static void disableModeFlags() {
        if (AppLoader.disableRequested) {
            AppLoader.modeEnabled = false;
            AppLoader.disableRequested = false;
            AppLoader.modeDisabled = true;
            AppLoader.modeDisabledChanged = true;
        }
    }

    /**
     * Sets the foreground and background from AppLoader's active palette. This method and
     * styleInactiveButton are public, while the toggle and combo variants below are private to
     * this class.
     */
    public static void styleActiveButton(JButton button) {
        button.setForeground(AppLoader.activeForeground);
        button.setBackground(AppLoader.activeBackground);
    }

    /**
     * Same as styleActiveButton but with the inactive foreground and background.
     */
    public static void styleInactiveButton(JButton button) {
        button.setForeground(AppLoader.inactiveForeground);
        button.setBackground(AppLoader.inactiveBackground);
    }

    /**
     * Toggle counterpart of styleActiveButton, using the same active colours.
     */
    private static void styleActiveToggle(JToggleButton button) {
        button.setForeground(AppLoader.activeForeground);
        button.setBackground(AppLoader.activeBackground);
    }

    private static void styleInactiveToggle(JToggleButton button) {
        button.setForeground(AppLoader.inactiveForeground);
        button.setBackground(AppLoader.inactiveBackground);
    }

    /**
     * Colours the combo itself with the active palette; how far the colours reach the drop-down
     * list depends on the look and feel in use.
     */
    private static void styleActiveCombo(JComboBox<String> combo) {
        combo.setForeground(AppLoader.activeForeground);
        combo.setBackground(AppLoader.activeBackground);
    }

    private static void styleInactiveCombo(JComboBox<String> combo) {
        combo.setForeground(AppLoader.inactiveForeground);
        combo.setBackground(AppLoader.inactiveBackground);
    }
}
