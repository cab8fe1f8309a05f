/*
 * Builds a Swing log-on window and, when its log-on button is pressed, runs the application's
 * whole start-up sequence before opening the main frame. The constructor lays out a padlock image,
 * a heading, a login-ID field, two key combo boxes and a password field on one GridBagLayout
 * panel, along with a progress bar that stays hidden at first. actionPerformed reads a version
 * line to choose update jobs, then checks the user against a pass file whose name comes from the
 * keys, ID and password; guest IDs and IDs with "@" skip that check. It then loads company
 * settings, asks for licence acceptance, loads fonts, colours and settings in retry loops, sets up
 * a scheduled job, reads a security line, sizes the main frame and shows it. Nearly all state
 * passes through static fields of other app.ui classes, so the order of the loader calls matters:
 * companyCode must be set before the loaders that take it.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Calendar;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame is its own listener for button actions, item changes and document edits. The item and
 * document callbacks only raise a shared change flag, while actionPerformed does the log-on work.
 */
public final class LoginFrame extends JFrame
		implements ActionListener, ItemListener, DocumentListener {
	/**
	 * Static, so it outlives the frame. actionPerformed sets it to "AAA" for guest and "@" IDs, or
	 * to field 5 of the pass line for a verified user, before initPaths, loadSettings and the font
	 * and colour loaders receive it.
	 */
	private static String companyCode;
	/**
	 * Package-visible. The constructor sets it to "r" only when the settings region code starts
	 * with "R" or "m"; otherwise it keeps its earlier value.
	 */
	static String loginMode = "";
	/**
	 * Set to 0 while the constructor builds the layout and to 99 once the layout is complete.
	 * itemStateChanged records a change only at 99, so item events fired while the window is being
	 * built are ignored.
	 */
	private static int stage;
	/**
	 * Reset to empty on each pass of the settings loop and set only for register types "F" and
	 * "G". It goes at the front of the log-on email subject.
	 */
	private String registerPrefix;
	/**
	 * Passed to the exit notice shown for register types "F" and "G".
	 */
	private String enquiryAddress;
	/**
	 * Created by the static initializer, so it already exists when the constructor styles it. It
	 * is added to the panel in the panel's own colour and without a border, and actionPerformed
	 * recolours it to show load progress.
	 */
	private static JProgressBar loadProgressBar;
	private JButton loginButton = new JButton(app.ui.AppState.loginButtonText);
	/**
	 * Its "?" label is replaced in the constructor by a country-specific text. Pressing it goes to
	 * the first branch of actionPerformed.
	 */
	private JButton helpButton = new JButton("?");
	private JTextField sessionModeField;
	/**
	 * Both combo boxes list StringTableFo.values. The first character of each selected item goes
	 * into the pass key, so an empty or null selection stops the key from being built.
	 */
	private JComboBox firstKeyCombo;
	private JComboBox secondKeyCombo;
	/**
	 * The three labels take entries 0 to 2 of PassParser.rowValues, so that array needs at least
	 * three entries before the frame is constructed.
	 */
	private JLabel headingLabel;
	private JLabel loginIdLabel;
	private JLabel keyLabel;
	private JTextField loginIdField;
	private JPasswordField passwordField;

	/**
	 * Sets only the cell position, the span, a height of 1 and the weights on the shared
	 * constraints object. fill and anchor carry over from the previous use unless the caller
	 * resets them, which is why most call sites set both right after this call.
	 */
	private static void setGridCell(GridBagConstraints c, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = 1;
		c.weightx = weightx;
		c.weighty = weighty;
	}

	/**
	 * The frame stays invisible until the panel is complete and set as the content pane, and it is
	 * then shown.
	 */
	public LoginFrame() {
		super(app.ui.AppConfig.productName + " " + "password");
		new JTextField(app.ui.AppState.displayName, app.ui.AppState.displayNameFieldColumns);
		this.sessionModeField = new JTextField(app.ui.AppLoader.sessionMode, app.ui.AppState.sessionModeFieldColumns);
		this.firstKeyCombo = new JComboBox<>(app.ui.StringTableFo.values);
		this.secondKeyCombo = new JComboBox<>(app.ui.StringTableFo.values);
		new JComboBox<>(app.ui.StringTableFo.values);
		this.headingLabel = new JLabel(app.ui.PassParser.rowValues[0], JLabel.LEFT);
		this.loginIdLabel = new JLabel(app.ui.PassParser.rowValues[1], JLabel.LEFT);
		this.keyLabel = new JLabel(app.ui.PassParser.rowValues[2], JLabel.LEFT);
		new JLabel("  ", JLabel.LEFT);
		this.loginIdField = new JTextField("", 10);
		this.passwordField = new JPasswordField(10);
		this.setVisible(false);
		// Both user codes go back to "000" before any log-on attempt. Without this, a code left
		// from an earlier session would stay in place until verification replaces it.
		app.ui.AppLoader.userCode = app.ui.AppState.userCode = "000";
		String buttonText;
		// Maps the session country to the help-button text. "usa", "fra", "deu" and "esp" each get
		// their own text; "gbr" and any other code get the default. For example, "fra" selects
		// buttonTextFra.
		if (!app.ui.AppLoader.sessionCountry.equals("gbr")) {
			if (app.ui.AppLoader.sessionCountry.equals("usa")) {
				buttonText = app.ui.AppConfig.buttonTextUsa;
			} else if (app.ui.AppLoader.sessionCountry.equals("fra")) {
				buttonText = app.ui.AppConfig.buttonTextFra;
			} else if (app.ui.AppLoader.sessionCountry.equals("deu")) {
				buttonText = app.ui.AppConfig.buttonTextDeu;
			} else if (app.ui.AppLoader.sessionCountry.equals("esp")) {
				buttonText = app.ui.AppConfig.buttonTextEsp;
			} else {
				buttonText = app.ui.AppConfig.buttonTextDefault;
			}
		} else {
			buttonText = app.ui.AppConfig.buttonTextDefault;
		}

		this.helpButton.setText(buttonText);
		new Font(app.ui.AppState.textQu, Font.BOLD, app.ui.AppState.indexQv);
		new Font(app.ui.AppState.textQw, Font.BOLD, app.ui.AppState.indexQx);
		new Font(app.ui.AppState.textQy, Font.BOLD, app.ui.AppState.indexQz);
		Font labelFont = new Font(app.ui.AppConfig.titleFontName, Font.BOLD, app.ui.AppConfig.titleFontSize);
		Font fieldFont = new Font(app.ui.AppConfig.fieldFontName, Font.BOLD, app.ui.AppConfig.fieldFontSize);
		Font buttonFont = new Font(app.ui.AppConfig.buttonFontName, Font.BOLD, app.ui.AppConfig.buttonFontSize);
		// Marks the build phase, so item events from the combo boxes are not counted as user
		// changes.
		stage = 0;
		this.sessionModeField.setText(app.ui.AppLoader.sessionMode);
		this.loginButton.setFont(buttonFont);
		this.loginButton.setForeground(app.ui.AppConfig.buttonForeground);
		this.loginButton.setBackground(app.ui.AppConfig.lightBlueColorAlt);
		JPanel panel = new JPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBackground(app.ui.AppState.panelColor);
		// The padlock starts at column 2, row 1, spans 10 columns and has zero weight, so it keeps
		// its natural size at the top left.
		ImageIcon padlockIcon = app.ui.ImageIconFactory.loadImageIcon("padlock2.jpg");
		JLabel padlockLabel = new JLabel(padlockIcon);
		JPanel padlockPanel = new JPanel();
		padlockPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		padlockPanel.setBackground(app.ui.AppState.panelColor);
		padlockPanel.add(padlockLabel);
		setGridCell(constraints, 2, 1, 10, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(padlockPanel, constraints);
		panel.add(padlockPanel);

		// The error colour is applied only when errorFlag is nonzero and errorCode is 0. Any other
		// code leaves the password field in its default colour.
		if (app.ui.AppState.errorFlag != 0) {
			switch (app.ui.AppState.errorCode) {
			case 0:
				this.passwordField.setForeground(app.ui.AppState.errorColor);
				break;
			default:
				break;
			}
		}

		// The blank label fills columns 0 and 1 of row 5, which indents everything that starts at
		// column 2.
		JLabel spacerLabel = new JLabel("                 ");
		setGridCell(constraints, 0, 5, 2, 1, 1);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(spacerLabel, constraints);
		panel.add(spacerLabel);
		// The heading spans columns 2 to 12, across the width used by the rows below.
		setGridCell(constraints, 2, 5, 11, 1, 1);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		this.headingLabel.setFont(labelFont);
		this.headingLabel.setForeground(app.ui.AppConfig.labelForeground);
		layout.setConstraints(this.headingLabel, constraints);
		// Because this second setForeground call comes last, AppState.labelColor is the colour the
		// heading shows. The same holds for the login-ID label below.
		this.headingLabel.setForeground(app.ui.AppState.labelColor);
		panel.add(this.headingLabel);
		JLabel rowSpacerLabel = new JLabel(" ");
		setGridCell(constraints, 1, 6, 1, 1, 1);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(rowSpacerLabel, constraints);
		panel.add(rowSpacerLabel);
		setGridCell(constraints, 2, 7, 1, 1, 1);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		this.loginIdLabel.setFont(labelFont);
		this.loginIdLabel.setForeground(app.ui.AppConfig.labelForeground);
		this.loginIdLabel.setForeground(app.ui.AppState.labelColor);
		layout.setConstraints(this.loginIdLabel, constraints);
		panel.add(this.loginIdLabel);
		// The ID field spans columns 3 to 5 and fills horizontally. Its NORTHEAST anchor only
		// matters if the cell is wider than the field.
		setGridCell(constraints, 3, 7, 3, 1, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHEAST;
		this.loginIdField.setFont(fieldFont);
		this.loginIdField.setBackground(app.ui.AppState.fieldColor);
		layout.setConstraints(this.loginIdField, constraints);
		panel.add(this.loginIdField);
		// The two blank labels hold columns 6-7 and 8-9 of row 7, which keeps those columns wide
		// enough for the heading span.
		JLabel gapLabel = new JLabel("  ");
		setGridCell(constraints, 6, 7, 2, 1, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gapLabel.setFont(labelFont);
		gapLabel.setForeground(app.ui.AppConfig.labelForeground);
		layout.setConstraints(gapLabel, constraints);
		panel.add(gapLabel);
		JLabel wideGapLabel = new JLabel("   ");
		setGridCell(constraints, 8, 7, 2, 1, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		wideGapLabel.setFont(labelFont);
		wideGapLabel.setForeground(app.ui.AppConfig.labelForeground);
		layout.setConstraints(wideGapLabel, constraints);
		panel.add(wideGapLabel);
		// Rows 8 to 10 have no components, so GridBagLayout gives them no height. Row numbers here
		// only set vertical order, not spacing.
		setGridCell(constraints, 2, 11, 1, 1, 1);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		this.keyLabel.setFont(labelFont);
		layout.setConstraints(this.keyLabel, constraints);
		panel.add(this.keyLabel);
		setGridCell(constraints, 3, 11, 1, 1, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		// The toolbar puts both key combos and the password field into the single cell at column
		// 3, row 11, keeping them in one line.
		JToolBar keyBar = new JToolBar();
		this.firstKeyCombo.setFont(fieldFont);
		this.firstKeyCombo.setBackground(app.ui.AppState.comboColor);
		keyBar.add(this.firstKeyCombo);
		this.secondKeyCombo.setFont(fieldFont);
		this.secondKeyCombo.setBackground(app.ui.AppState.comboColor);
		keyBar.add(this.secondKeyCombo);
		this.passwordField.setFont(fieldFont);
		this.passwordField.setBackground(app.ui.AppState.fieldColor);
		keyBar.add(this.passwordField);
		layout.setConstraints(keyBar, constraints);
		panel.add(keyBar);
		// Log-on button at row 91. The anchor is not reset here, so it keeps NORTHWEST from the
		// key bar.
		setGridCell(constraints, 2, 91, 4, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		// Both buttons report to this frame's actionPerformed, which tells them apart by event
		// source.
		this.loginButton.addActionListener(this);
		layout.setConstraints(this.loginButton, constraints);
		panel.add(this.loginButton);
		setGridCell(constraints, 12, 91, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHEAST;
		this.helpButton.addActionListener(this);
		// Checked once, at construction; a region code set later does not change loginMode.
		if (app.ui.SettingsLoader.regionCode.startsWith("R") || app.ui.SettingsLoader.regionCode.startsWith("m")) {
			loginMode = "r";
		}

		// The help button therefore has two action listeners: this frame and a HelpListener2.
		this.helpButton.addActionListener(new app.ui.HelpListener2());
		layout.setConstraints(this.helpButton, constraints);
		panel.add(this.helpButton);
		// Three single-space labels at column 5, rows 92 to 94, add vertical space below the
		// buttons.
		setGridCell(constraints, 5, 92, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel bottomLabel1 = new JLabel(" ");
		layout.setConstraints(bottomLabel1, constraints);
		panel.add(bottomLabel1);
		setGridCell(constraints, 5, 93, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel bottomLabel2 = new JLabel(" ");
		layout.setConstraints(bottomLabel2, constraints);
		panel.add(bottomLabel2);
		setGridCell(constraints, 5, 94, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel bottomLabel3 = new JLabel(" ");
		layout.setConstraints(bottomLabel3, constraints);
		panel.add(bottomLabel3);
		// The progress bar spans 15 columns at row 98, under all other content.
		setGridCell(constraints, 0, 98, 15, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		// Foreground and background both use the panel colour and the border is off, so the bar
		// cannot be seen until actionPerformed recolours it.
		loadProgressBar.setForeground(app.ui.AppState.panelColor);
		loadProgressBar.setBackground(app.ui.AppState.panelColor);
		loadProgressBar.setBorderPainted(false);
		layout.setConstraints(loadProgressBar, constraints);
		panel.add(loadProgressBar);
		// The weighty of 999 gives this last-row filler almost all spare height, which pushes the
		// rest of the content to the top of the window.
		setGridCell(constraints, 0, 99, 1, 1, 999);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel fillerLabel = new JLabel("  ", JLabel.LEFT);
		layout.setConstraints(fillerLabel, constraints);
		panel.add(fillerLabel);
		// From here on, combo item changes count as user changes.
		stage = 99;
		this.setContentPane(panel);
		this.setVisible(true);
		// The component listener is attached only after the frame is visible.
		this.addComponentListener(new app.ui.WindowTracker2(this));
	}

	/**
	 * Any insert, remove or attribute change sets the shared flag to 1. Nothing in this class sets
	 * it back to 0.
	 */
	@Override
	public final void insertUpdate(DocumentEvent event) {
		app.ui.AppState.documentChanged = 1;
	}

	@Override
	public final void removeUpdate(DocumentEvent event) {
		app.ui.AppState.documentChanged = 1;
	}

	@Override
	public final void changedUpdate(DocumentEvent event) {
		app.ui.AppState.documentChanged = 1;
	}

	/**
	 * Only counts changes made after construction has finished (stage 99).
	 */
	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (stage == 99) {
			app.ui.AppState.documentChanged = 1;
		}
	}

	/**
	 * Runs on the Swing event thread, so the modal dialogs, connection prompts and sleeps below
	 * hold the window until they return. Each failure path returns or exits before the main frame
	 * is created.
	 */
	@Override
	public final void actionPerformed(final ActionEvent event) {
		// The help button only hides and disposes frames and skips the whole log-on sequence.
		if (event.getSource() == this.helpButton) {
			app.ui.FrameHider.hideAndDisposeFrames();
			return;
		}

		app.ui.AppState.blankText = " ";
		app.ui.AppState.errorFlag = 0;
		String versionFile = "s" + "zzz" + "x" + ".txt";
		String versionLine;
		// flagGO selects a local folder read; otherwise the file is fetched from the fallback URL.
		// A missing local file sets dataError to 1, shows an exit dialog and uses "ZZ" as the
		// line.
		if (app.ui.AppConfig.flagGO) {
			if (!FolderFileCheck.exists(app.ui.AppConfig.primaryUrl, versionFile)) {
				app.ui.AppState.dataError = 1;
				app.ui.HtmlExitDialog.showExit("hd error pve");
				versionLine = "ZZ";
			} else {
				versionLine = app.ui.FirstLineReader.readFirstLineConverted(app.ui.AppConfig.primaryUrl, versionFile);
			}
		} else {
			if (!ServerFileCheck.isReachable(app.ui.AppConfig.fallbackUrl, versionFile)) {
				app.ui.HtmlExitDialog.showExit("error pve");
			}

			versionLine = app.ui.UrlFirstLineReader.fetchFirstLine(app.ui.AppConfig.fallbackUrl, versionFile);
		}

		// The version line must have at least nine semicolon-separated fields, because fields 0,
		// 1, 7 and 8 are read.
		String[] versionParts = versionLine.split(";");
		app.ui.Settings.settingA = versionParts[0];
		app.ui.Settings.settingB = versionParts[1];
		app.ui.Settings.settingC = versionParts[7];
		app.ui.Settings.settingD = versionParts[8];
		// Field 1 picks the update mode. "F" means classes, "X" means resources and classes, "J"
		// means resources, "N" means no update, and any other code compares versions.
		if (app.ui.Settings.settingB.equals("F")) {
			app.ui.AppState.updateClasses = true;
		} else if (app.ui.Settings.settingB.equals("X")) {
			app.ui.AppState.updateResourcesAndClasses = true;
		} else if (app.ui.Settings.settingB.equals("J")) {
			app.ui.AppState.updateResources = true;
		} else if (!app.ui.Settings.settingB.equals("N")) {
			// Versions are compared with the decimal point removed, so "372.0" becomes 3720
			String remoteVersion = app.ui.Settings.settingA.substring(0, app.ui.Settings.settingA.length() - 2)
					+ app.ui.Settings.settingA.substring(app.ui.Settings.settingA.length() - 1);
			// The built-in version "372.0" becomes 3720. For example, a remote "372.1" gives 3721,
			// one above local, and with mode "S" that updates both resources and classes.
			String localVersion = "372.0".substring(0, "372.0".length() - 2)
					+ "372.0".substring("372.0".length() - 1);
			int remoteNumber = Integer.parseInt(remoteVersion);
			int localNumber = Integer.parseInt(localVersion);
			if (localNumber != remoteNumber) {
				// A remote "373.0" gives 3730, ten above local; with both versions ending in ".0"
				// and mode "S", that also updates both. A remote "374.0" with mode "S" updates
				// classes only. Any difference with a mode other than "S" updates resources only.
				if (app.ui.Settings.settingB.equals("S") && localNumber == remoteNumber - 1) {
					app.ui.AppState.updateResourcesAndClasses = true;
				} else if (app.ui.Settings.settingB.equals("S") && "372.0".endsWith(".0")
						&& app.ui.Settings.settingA.endsWith(".0") && localNumber == remoteNumber - 10) {
					app.ui.AppState.updateResourcesAndClasses = true;
				} else if (app.ui.Settings.settingB.equals("S")) {
					app.ui.AppState.updateClasses = true;
				} else {
					app.ui.AppState.updateResources = true;
				}
			}
		}

		String loginId = this.loginIdField.getText();
		// Sets the session mode before the connection and pass-file checks; the settings loop sets
		// it again.
		app.ui.AppLoader.sessionMode = "iden";
		String firstKey = (String) this.firstKeyCombo.getSelectedItem();
		String secondKey = (String) this.secondKeyCombo.getSelectedItem();
		char[] password = this.passwordField.getPassword();
		// When flagGW is false, data comes from the network, so a failed connection check shows
		// the exit dialog.
		if (!app.ui.AppConfig.flagGW && !app.ui.ConnectionCheck.checkConnection()) {
			app.ui.ExitDialog2.showExit("passnearD");
		}

		// Login IDs fall into three kinds. IDs starting with "guest" skip verification. IDs
		// containing "@" get the fixed identity "a1yz" and company "AAA". All other IDs are
		// checked against a pass file.
		if (!loginId.startsWith("guest")) {
			boolean verified;
			if (app.ui.StringUtil.contains(loginId, "@")) {
				app.ui.AppLoader.fileSuffix = app.ui.AppLoader.requestId = app.ui.AppLoader.userCode = app.ui.AppState.userCode = app.ui.AppState.userId = "a1yz";
				companyCode = "AAA";
				verified = true;
			} else {
				String paddedId = loginId;
				int idLength = loginId.length();
				// IDs shorter than 6 get the tail of blankPadding from index 6 minus the length
				// appended. With a six-character padding string, "abc" gains three characters and
				// reaches six, which the charAt(5) below needs.
				if (idLength < 6) {
					paddedId = paddedId + app.ui.AppSettings.blankPadding.substring(6 - idLength);
				}

				// A password shorter than two characters fails without any file lookup, because
				// the check below reads the last two characters.
				if (password.length < 2) {
					verified = false;
				} else {
					// The key joins nine encoded characters in this order: first key, ID character
					// 0, second key, password character 0, then ID characters 1 to 5 of the padded
					// ID.
					String passKey = app.ui.CharCodeMapper.encodeChar(firstKey.charAt(0))
							+ app.ui.CharCodeMapper.encodeChar(paddedId.charAt(0))
							+ app.ui.CharCodeMapper.encodeChar(secondKey.charAt(0))
							+ app.ui.CharCodeMapper.encodeChar(password[0])
							+ app.ui.CharCodeMapper.encodeChar(paddedId.charAt(1))
							+ app.ui.CharCodeMapper.encodeChar(paddedId.charAt(2))
							+ app.ui.CharCodeMapper.encodeChar(paddedId.charAt(3))
							+ app.ui.CharCodeMapper.encodeChar(paddedId.charAt(4))
							+ app.ui.CharCodeMapper.encodeChar(paddedId.charAt(5));
					app.ui.AppState.errorFlag = 0;
					String passFile = "s" + passKey + "x" + ".txt";
					String passLine;
					// flagGW selects a local folder read; otherwise the connection is checked and
					// the file is fetched from the server. A missing file sets dataError to 1, and
					// the check just below then treats the user as unverified.
					if (app.ui.AppConfig.flagGW) {
						if (!FolderFileCheck.exists(app.ui.AppConfig.passPrimaryUrl, passFile)) {
							app.ui.AppState.dataError = 1;
							passLine = "ZZ";
						} else {
							passLine = app.ui.FirstLineReader.readFirstLineConverted(app.ui.AppConfig.passPrimaryUrl, passFile);
						}
					} else {
						if (!app.ui.ConnectionCheck.checkConnection()) {
							app.ui.ExitDialog2.showExit("pass");
						}

						if (!ServerFileCheck.isReachable(app.ui.AppConfig.passFallbackUrl, passFile)) {
							app.ui.AppState.dataError = 1;
							passLine = "ZZ";
						} else {
							passLine = app.ui.UrlFirstLineReader.fetchFirstLine(app.ui.AppConfig.passFallbackUrl, passFile);
						}
					}

					if (app.ui.AppState.dataError != 0) {
						verified = false;
					} else {
						// The pass line needs at least nine fields. Field 0 is kept in
						// CharCodeMapper.encoded and passed to every SystemInfoLoader call later.
						String[] passParts = passLine.split(";");
						app.ui.CharCodeMapper.encoded = passParts[0];
						String expected = passParts[1];
						String passCompany = passParts[5];
						String passNumber = passParts[8];
						// The stored check value is the last two password characters followed by the first four of the login ID
						String idPrefix = loginId.substring(0, 4);
						String passSuffix = password[password.length - 2] + "" + password[password.length - 1] + "";
						if ((passSuffix + idPrefix).equals(expected)) {
							companyCode = passCompany;
							// The stored number is offset by 61. Field 8 "39" gives 100, so every
							// user identifier becomes "q100".
							int userNumber = Integer.parseInt(passNumber) + 61;
							app.ui.AppLoader.userNumber = "" + userNumber;
							app.ui.AppLoader.fileSuffix = app.ui.AppLoader.requestId = app.ui.AppLoader.userCode = app.ui.AppState.userCode = app.ui.AppState.userId = "q" + userNumber;
							verified = true;
						} else {
							verified = false;
						}
					}
				}
			}

			// Covers a short password, a missing pass file and a mismatch. Each records an error,
			// shows the error frame with a save-and-exit listener, disposes other frames and
			// returns before anything is loaded.
			if (!verified) {
				app.ui.ErrorRecorder.recordError(app.ui.AppState.loginErrorCode, 998);
				app.ui.ErrorStatusUpdater.showErrorStatus();
				app.ui.ErrorFrame errorFrame = new app.ui.ErrorFrame();
				app.ui.FrameBoundsSetter.setFrameBounds(errorFrame);
				errorFrame.setIconImage(app.ui.AppConfig.logoImage);
				app.ui.FrameHider.disposeAllButLast();
				errorFrame.addWindowListener(new app.ui.SaveAndExitAdapter());
				return;
			}
		}

		// Guests share company "AAA", as "@" IDs do.
		if (loginId.startsWith("guest")) {
			companyCode = "AAA";
		}

		// Path, settings and URL setup all depend on companyCode, so this block must run after the
		// identity is settled.
		app.ui.AppLoader.configureMode();
		app.ui.AppLoader.initPaths(companyCode);
		app.ui.AppLoader.sessionCode = "000";
		app.ui.CompanySettingsLoader.loadSettings(companyCode);
		app.ui.UrlBuilder.buildUrls();
		new app.ui.BaseUrlApplet();
		app.ui.BaseUrlApplet.initBaseUrl();
		int loadResult;
		// Regular users load their settings, and any nonzero result is treated as an error code.
		// Guest and "@" IDs get fixed defaults instead, with the licence already accepted and a
		// single "Job vacancies" option.
		if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
			loadResult = app.ui.SessionLoader.loadUserSettings();
		} else {
			app.ui.AppLoader.userStatus = app.ui.AppLoader.startCode = "RJ";
			app.ui.AppState.registerType = "N";
			app.ui.AppState.licenceAccepted = "Y";
			app.ui.AppState.timeoutValue = "0";
			app.ui.AppState.flagAV = "N";
			app.ui.AppState.flagAW = "N";
			app.ui.AppState.flagAX = "N";
			app.ui.AppState.flagAY = "N";
			app.ui.AppState.flagBa = "N";
			app.ui.AppState.sessionFilter = "ALL";
			app.ui.AppState.sessionTarget = "??";
			app.ui.AquiPageLoader.sourceKey = "";
			app.ui.PageLoader2.loadedKey = "";
			app.ui.MenuData.currentKey = "";
			app.ui.FontRecords.lastKey = "";
			app.ui.AppState.flagBd = true;
			app.ui.AppState.flagBi = "N";
			loadResult = 0;
			app.ui.SystemInfoLoader.optionCount = 1;
			app.ui.OptionNames.values[0] = "Job vacancies";
			// The region code takes the status "RJ", so it starts with "R", like the check made in
			// the constructor.
			app.ui.SettingsLoader.regionCode = app.ui.AppLoader.userStatus;
		}

		// Reuses the error-frame flow with the loader's code, but closes through CloseExitAdapter
		// instead of the save-and-exit adapter used for a failed log-on.
		if (loadResult != 0) {
			app.ui.ErrorRecorder.recordError(loadResult, 998);
			app.ui.ErrorStatusUpdater.showErrorStatus();
			app.ui.ErrorFrame errorFrame = new app.ui.ErrorFrame();
			app.ui.FrameBoundsSetter.setFrameBounds(errorFrame);
			errorFrame.setIconImage(app.ui.AppConfig.logoImage);
			errorFrame.setIconImage(app.ui.AppConfig.logoImage);
			app.ui.FrameHider.disposeAllButLast();
			errorFrame.addWindowListener(new app.ui.CloseExitAdapter());
			return;
		}

		// Button index 0 opens the licence, 1 accepts it and 2 exits. Closing the dialog returns
		// -1, which matches none of these, so the question is asked again until the user accepts
		// or exits.
		String[] licenceOptions = new String[3];
		licenceOptions[0] = "Read licence";
		licenceOptions[1] = "Yes";
		licenceOptions[2] = "No";
		String questionSuffix = " ";
		boolean licenceAccepted;
		if (app.ui.AppState.licenceAccepted.equals("N")) {
			licenceAccepted = false;
		} else {
			licenceAccepted = true;
		}

		while (!licenceAccepted) {
			int choice = JOptionPane.showOptionDialog(null,
					app.ui.HtmlTags.buildFontTag4() + app.ui.AppConfig.licenceQuestion + " " + questionSuffix,
					app.ui.AppConfig.licenceTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, licenceOptions, licenceOptions);
			if (choice == 0) {
				String licenceUrl;
				// licenceLocal selects base A, checked as a local folder, or base B, checked as a
				// server address. When the file is missing, a notice is shown instead of a
				// browser.
				if (app.ui.AppState.licenceLocal) {
					licenceUrl = app.ui.AppConfig.licenceBaseA + app.ui.AppConfig.licenceFile;
				} else {
					licenceUrl = app.ui.AppConfig.licenceBaseB + app.ui.AppConfig.licenceFile;
				}

				if (app.ui.AppState.licenceLocal
						&& !FolderFileCheck.exists(app.ui.AppConfig.licenceBaseA, app.ui.AppConfig.licenceFile)) {
					app.ui.NotAvailableDialog.showNotice("licence");
				} else if (!app.ui.AppState.licenceLocal
						&& !ServerFileCheck.isReachable(app.ui.AppConfig.licenceBaseB, app.ui.AppConfig.licenceFile)) {
					app.ui.NotAvailableDialog.showNotice("licence");
				} else {
					try {
						Desktop.getDesktop().browse(URI.create(licenceUrl));
					} catch (IOException e) {
						// Only reported on the error stream; the loop then asks the licence
						// question again.
						System.err.println("Bad URL for error: " + e);
					}
				}
			}

			if (choice == 1) {
				licenceAccepted = true;
				app.ui.AppState.licenceAccepted = "Y";
			}

			if (choice == 2) {
				System.exit(0);
			}
		}

		// timeoutValue must be numeric text, as the guest default "0" is. Only status R3 and R4
		// use it; all other statuses get 100.
		app.ui.AppState.sessionTimeout = Integer.parseInt(app.ui.AppState.timeoutValue);
		if (!app.ui.AppLoader.userStatus.equals("R3") && !app.ui.AppLoader.userStatus.equals("R4")) {
			app.ui.Config.timeout = 100;
		} else {
			app.ui.Config.timeout = app.ui.AppState.sessionTimeout;
		}

		// Integer division plus 2, assigned to four fields. For example, a timeout of 100 with a
		// depth of 10 gives 12. A depth of 0 would raise ArithmeticException.
		app.ui.AppLoader.recheckMinutes = app.ui.AppLoader.startupMinutes = app.ui.Config.padding = app.ui.Config.spacing =
				app.ui.Config.timeout / app.ui.Config.depth + 2;
		app.ui.MonthFileChecker.checkMonthFile();
		app.ui.StartupHooks.run();
		// When the first clip loads, it loops together with the welcome clip for two seconds, and
		// then only the first clip stops. The welcome clip keeps playing until it is stopped near
		// the end of log-on.
		if (app.ui.AppState.soundsEnabled) {
			app.ui.ClickSounds.loadClips();
		}

		if (app.ui.AppState.soundsEnabled && app.ui.ClickSounds.firstClip != null) {
			app.ui.ClickSounds.firstClip.loop();
			app.ui.WelcomeSound.loadClip();
			app.ui.WelcomeSound.clip.loop();
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
			}

			app.ui.ClickSounds.firstClip.stop();
		}

		if (app.ui.AppState.soundBankEnabled) {
			app.ui.SoundBank.loadClips();
		}

		// Makes the bar visible with a value of 5 on its 2 to 100 range and a "Loading..."
		// caption.
		loadProgressBar.setForeground(app.ui.AppConfig.progressColor);
		loadProgressBar.setBorderPainted(true);
		loadProgressBar.setValue(5);
		loadProgressBar.setString("Loading...");
		loadProgressBar.setStringPainted(true);
		// Regular users only. dataError is cleared after section 7, so an error flagged by the
		// first five sections does not carry into sections 9 and 10.
		if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
			app.ui.SystemInfoLoader.loadSystemInfo("s", "0000", app.ui.CharCodeMapper.encoded, 2);
			app.ui.SystemInfoLoader.loadSystemInfo("s", "0000", app.ui.CharCodeMapper.encoded, 3);
			app.ui.SystemInfoLoader.loadSystemInfo("s", "0000", app.ui.CharCodeMapper.encoded, 4);
			app.ui.SystemInfoLoader.loadSystemInfo("s", "0000", app.ui.CharCodeMapper.encoded, 6);
			app.ui.SystemInfoLoader.loadSystemInfo("s", "0000", app.ui.CharCodeMapper.encoded, 7);
			app.ui.AppState.dataError = 0;
			app.ui.SystemInfoLoader.loadSystemInfo("s", "0000", app.ui.CharCodeMapper.encoded, 9);
			app.ui.SystemInfoLoader.loadSystemInfo("s", "0000", app.ui.CharCodeMapper.encoded, 10);
		}

		String filter;
		if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
			app.ui.MenuStateReset.resetState();
			filter = "001";
		} else {
			filter = "ALL";
		}

		boolean fontsLoaded = false;
		int exitChoice = 0;

		// Images and fonts are loaded again until the connection check passes or is skipped. On
		// failure the user is asked; answer 1 exits, and any other answer retries the loads.
		while (!fontsLoaded) {
			if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
				app.ui.LogOnMessages.buildLogOnMessage();
			}

			app.ui.ImageLoader.loadImages();
			app.ui.FontRecords.loadFontTable(companyCode, "ALL", "font", app.ui.AppLoader.sessionCountry);
			if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
				String fontPath = app.ui.FontPathResolver.resolveFontPath();
				app.ui.FontThemeInstaller.installFonts(companyCode, fontPath);
			}

			// A session filter of "0" means "ALL". Any other value is passed on as the filter for
			// AppLoader.initialize.
			if (app.ui.AppState.sessionFilter.equals("0")) {
				filter = "ALL";
			} else {
				filter = app.ui.AppState.sessionFilter;
			}

			if (!app.ui.ConnectionCheck.checkConnection() && !app.ui.AppConfig.skipConnectionCheck) {
				exitChoice = app.ui.ExitPromptDialog.askExitConfirm("bppaa");
			} else {
				fontsLoaded = true;
			}

			if (exitChoice == 1) {
				System.exit(0);
			}
		}

		app.ui.AppLoader.initialize(companyCode, filter);
		boolean settingsLoaded = false;
		int retryChoice = 0;

		while (!settingsLoaded) {
			app.ui.RecordTable.loadColorRecords(companyCode, "ALL", "colo", app.ui.AppLoader.sessionCountry);
			if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
				String colorFile = app.ui.ColorFileChecker.checkColorFile();
				app.ui.ColorThemeInstaller.installColors(companyCode, colorFile);
			}

			// The settings map must hold every key read here, because bt10, bp< and btp are
			// compared without null checks. flagBt10 is false only for "N", and flagBtp is true
			// only when neither bp< nor btp is "N".
			app.ui.ConfigLoader2.loadSettings();
			app.ui.AppState.settingsMap.get("bta");
			app.ui.AppState.settingBt1 = (String) app.ui.AppState.settingsMap.get("bt1");
			app.ui.AppState.settingBt2 = (String) app.ui.AppState.settingsMap.get("bt2");
			app.ui.AppState.settingBt3 = (String) app.ui.AppState.settingsMap.get("bt3");
			app.ui.AppState.settingBt5 = (String) app.ui.AppState.settingsMap.get("bt5");
			app.ui.AppState.settingBt7 = (String) app.ui.AppState.settingsMap.get("bt7");
			app.ui.AppState.settingBtLess = (String) app.ui.AppState.settingsMap.get("b<");
			app.ui.AppState.settingBt8 = (String) app.ui.AppState.settingsMap.get("bt8");
			app.ui.AppState.settingsMap.get("bt9");
			app.ui.AppState.settingBt10 = (String) app.ui.AppState.settingsMap.get("bt10");
			if (app.ui.AppState.settingBt10.equals("N")) {
				app.ui.AppState.flagBt10 = false;
			} else {
				app.ui.AppState.flagBt10 = true;
			}

			app.ui.AppState.settingBt12 = (String) app.ui.AppState.settingsMap.get("bt12");
			app.ui.AppState.settingBpLess = (String) app.ui.AppState.settingsMap.get("bp<");
			app.ui.AppState.settingBtp = (String) app.ui.AppState.settingsMap.get("btp");
			if (!app.ui.AppState.settingBpLess.equals("N") && !app.ui.AppState.settingBtp.equals("N")) {
				app.ui.AppState.flagBtp = true;
			} else {
				app.ui.AppState.flagBtp = false;
			}

			app.ui.AppState.settingBt20a = (String) app.ui.AppState.settingsMap.get("bt20a");
			// The log-on takes today's date (the usage record's, the calendars' year, the year
			// planner's), as the job menu's Run takes it again.
			app.ui.DateUtil.refreshNow();
			if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
				app.ui.ConfigLoader.loadConfig(companyCode);
			}

			app.ui.AppLoader.sessionMode = "iden";
			if (!loginId.startsWith("guest") && !app.ui.StringUtil.contains(loginId, "@")) {
				// flagCiUpper forces section "990". Otherwise a filter of "0" takes the first
				// three characters of StringTableTS.values[0], and any other filter is used as it
				// is. For example, filter "001" gives section "001".
				app.ui.AppLoader.periodCode = app.ui.AppState.sectionCodeOut = app.ui.AppState.sectionCode = app.ui.AppState.flagCiUpper
						? "990"
						: (app.ui.AppState.sessionFilter.equals("0") ? app.ui.StringTableTS.values[0].substring(0, 3)
								: app.ui.AppState.sessionFilter);
				app.ui.AppState.sectionName = app.ui.GroupNameFormatter.formatGroup(app.ui.AppState.sectionCode);
				app.ui.AppState.displayName = !app.ui.AppState.sessionTarget.equals("??") ? app.ui.AppState.sessionTarget : "??";
				app.ui.UsageRecordSaver.saveUsageRecord();
				// Users whose status does not start with "R" leave a marker file "y" plus their
				// user code. It is written by overwrite, by FTP, or by the default saver, in that
				// order of priority.
				if (!app.ui.AppLoader.userStatus.startsWith("R")) {
					String markerFile = "y" + app.ui.AppState.userCode + ".txt";
					String markerText = "YYYYY";
					if (app.ui.AppState.saveByOverwrite) {
						app.ui.FileOverwriter.writeEncodedFile(app.ui.AppState.overwriteDir, markerFile, markerText);
					} else if (app.ui.AppState.saveByFtp) {
						app.ui.FtpUploader3.uploadFtp(app.ui.AppState.ftpDir, markerFile, markerText);
					} else {
						app.ui.DefaultSaver.save(app.ui.AppState.defaultSaveDir, markerFile, markerText);
					}
				}

				// Whether the user file exists is checked in the local folder or on the server,
				// depending on userFileLocal.
				String userFile = app.ui.AppState.userCode + "x" + ".txt";
				if (app.ui.AppState.userFileLocal && FolderFileCheck.exists(app.ui.AppState.userFileDirLocal, userFile)) {
					app.ui.AppState.userFileExists = true;
				} else if (!app.ui.AppState.userFileLocal
						&& ServerFileCheck.isReachable(app.ui.AppState.userFileUrl, userFile)) {
					app.ui.AppState.userFileExists = true;
				} else {
					app.ui.AppState.userFileExists = false;
				}
			} else {
				app.ui.AppState.sectionCode = "";
				app.ui.AppState.sectionCodeOut = "";
				app.ui.AppState.sectionName = "";
			}

			// Four directory fields share one temp path. It is emptied, created again, and the
			// pbin temp files are removed on each pass.
			app.ui.AppLoader.textDn = app.ui.AppState.tempWorkDir = app.ui.AppSettings.dataDir = app.ui.AppSettings.workDir = app.ui.pp01startrun.appDirectory + app.ui.AppLoader.paypermTempDir;
			app.ui.FileCleaner.clearDirectory(app.ui.AppState.dataFile = new File(app.ui.AppState.tempWorkDir));
			app.ui.AppState.dataFile.mkdir();
			app.ui.TempFileCleaner.deleteTempFiles(new File(app.ui.AppConfig.pbinDir));
			if (PathCheck.exists(app.ui.AppConfig.dataFileCheck)) {
				app.ui.AppState.dataDirReady = true;
			} else {
				app.ui.AppState.dataDirReady = false;
			}

			// The prefix is cleared on each pass, so only an "F" or "G" register type adds text to
			// the email subject.
			this.registerPrefix = "";
			if (app.ui.AppState.registerType.equals("F")) {
				this.registerPrefix = "F type register ";
				this.enquiryAddress = " enquiry@vendor-one.example";
			}

			if (app.ui.AppState.registerType.equals("G")) {
				this.registerPrefix = "G TYPE register ";
				this.enquiryAddress = " enquiry@vendor-two.example";
			}

			// PDF tools count as ready only when both executables are present under the drive
			// root.
			if (PathCheck.exists(app.ui.DriveRoot.driveRoot + "payperm/pbin/PDF/pdriver.exe")
					&& PathCheck.exists(app.ui.DriveRoot.driveRoot + "payperm/pbin/PDF/wi.exe")) {
				app.ui.AppState.pdfToolsReady = true;
			} else {
				app.ui.AppState.pdfToolsReady = false;
			}

			// The log-on email is sent only when email is enabled, the data directory check passed
			// and sending is not turned off. It reports the IP addresses, PDF readiness and
			// version "372.0".
			if (app.ui.AppState.emailFlag && app.ui.AppState.dataDirReady && !app.ui.AppConfig.skipLogOnEmail) {
				app.ui.SmtpMailer.send(app.ui.AppConfig.smtpHostName, app.ui.AppConfig.smtpUserName,
						this.registerPrefix + "Quser " + app.ui.AppState.userCode + " logged on",
						"Email generated on " + app.ui.AppLoader.textKA + "  IP FULL IP address " + app.ui.AppState.ipFullAddress
								+ "  IP host IP ADDRESS " + app.ui.AppState.ipHostAddress + "  PDF wi etc set up "
								+ app.ui.AppState.pdfToolsReady + "  i version number " + "372.0");
			}

			// A failed connection check repeats the whole settings pass unless the user chooses 1,
			// which exits.
			if (!app.ui.ConnectionCheck.checkConnection() && !app.ui.AppConfig.skipConnectionCheck) {
				retryChoice = app.ui.ExitPromptDialog.askExitConfirm("bpp3b");
			} else {
				settingsLoaded = true;
			}

			if (retryChoice == 1) {
				System.exit(0);
			}
		}

		// Register types "F" and "G" end the program here, after showing the enquiry address, so
		// the main frame never opens for them.
		if (app.ui.AppState.registerType.equals("F") || app.ui.AppState.registerType.equals("G")) {
			app.ui.ExitNoticeDialog.showExitNotice(this.enquiryAddress);
			System.exit(0);
		}

		// Relative path: the temp directory is resolved against the working directory and cleared
		// only if it exists.
		File tempDir = new File(app.ui.AppLoader.paypermTempDir);
		if (tempDir.exists()) {
			app.ui.FileCleaner.clearDirectory(tempDir);
		}

		LogOnHousekeeping.run();
		Random random = new Random();
		int firstRandom = (int) (random.nextDouble() * 1000000.0D);
		int secondRandom = (int) (random.nextDouble() * 1000000.0D);
		new StringBuilder().append(app.ui.AppState.textKz).append(firstRandom).append(secondRandom)
				.append(app.ui.AppState.userCode);
		// The update flags set from the version line can combine. Each one that is set starts its
		// own job object.
		if (app.ui.AppState.updateResources) {
			new app.ui.ExtractJob();
			System.out.println("DEV runining job to get NON class in background shld dolst hsi quickly");
		}

		if (app.ui.AppState.updateClasses) {
			new app.ui.ClassJob();
			System.out.println("DEV runinmg job ti gte class in background shld dolst hsi quickly");
		}

		if (app.ui.AppState.updateResourcesAndClasses) {
			new app.ui.ExtractJob();
			app.ui.JarClassExtractor.extractClasses(app.ui.AppConfig.jarPathA, app.ui.AppConfig.jarPathB);
		}

		// A missing PDF or media folder starts a fetch, unless its fetch flag is "N".
		if (!FolderFileCheck.exists(app.ui.AppConfig.baseDirPbin, app.ui.AppConfig.pdfFolder)
				&& !app.ui.AppState.pdfFolderFetchFlag.equals("N")) {
			new app.ui.PdfFolderJob();
			System.out.println("DEV runinmg job to get PDF folder etc in background shld dolst hsi quickly");
		}

		if (!FolderFileCheck.exists(app.ui.AppConfig.baseDirPbin, app.ui.AppConfig.mediaFolder)
				&& !app.ui.AppState.mediaFolderFetchFlag.equals("N")) {
			new app.ui.FileCallsPanel();
			System.out.println("DEV runinmg job to get MEDIA folder in background shld dolst this quickly");
		}

		if (app.ui.AppState.soundsEnabled && app.ui.ClickSounds.secondClip != null) {
			app.ui.ClickSounds.secondClip.play();
		}

		// Uses the same firstClip test as the start of the welcome loop, so the welcome clip is
		// stopped only when it was started.
		if (app.ui.AppState.soundsEnabled && app.ui.ClickSounds.firstClip != null) {
			try {
				Thread.sleep(40);
			} catch (InterruptedException e) {
			}

			app.ui.WelcomeSound.clip.stop();
		}

		// Guests and "@" IDs set flagBd to true and skip this message. The button chosen is not
		// read.
		if (!app.ui.AppState.flagBd && app.ui.LogOnMessages.message.length() != 0) {
			JOptionPane.showOptionDialog(null, app.ui.LogOnMessages.message, app.ui.LogOnMessages.title, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null,
					app.ui.LogOnMessages.messageSlot, app.ui.LogOnMessages.messageSlot);
		}

		app.ui.SubscriberLoader.currentKey = "";
		// A result of "ZZ" or a first character "X" writes "N" back to the remote report. A first
		// character "N" does nothing. Any other value schedules a job.
		String remoteValue = app.ui.RemoteValueDecoder.decodeRemoteValue(app.ui.AppConfig.remotePath);
		if (remoteValue.equals("ZZ")) {
			app.ui.ReportFileWriter.saveEncodedReport(app.ui.AppConfig.remotePath, "N");
		} else {
			String remoteFlag = remoteValue.substring(0, 1);
			if (!remoteFlag.equals("N")) {
				if (remoteFlag.equals("X")) {
					app.ui.ReportFileWriter.saveEncodedReport(app.ui.AppConfig.remotePath, "N");
				} else {
					// Characters 6-18 hold the scheduled time as ddMMyyyyHHmm
					String dayText = remoteValue.substring(6, 8);
					String monthText = remoteValue.substring(8, 10);
					String yearText = remoteValue.substring(10, 14);
					String hourText = remoteValue.substring(14, 16);
					String minuteText = remoteValue.substring(16, 18);
					int day = Integer.parseInt(dayText);
					int month = Integer.parseInt(monthText);
					int year = Integer.parseInt(yearText);
					int hour = Integer.parseInt(hourText);
					int minute = Integer.parseInt(minuteText);
					Calendar scheduled = Calendar.getInstance();
					// Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH,
					// HOUR_OF_DAY and MINUTE. The month is reduced by one because Calendar months
					// start at 0, so "03" becomes 2. Seconds and milliseconds keep their current
					// values.
					scheduled.set(1, year);
					scheduled.set(2, month - 1);
					scheduled.set(5, day);
					scheduled.set(11, hour);
					scheduled.set(12, minute);
					app.ui.DateUtil.refreshNow();
					long delay = app.ui.DateUtil.millisUntil(scheduled);
					// A time that has already passed, or is exactly now, becomes a delay of 1 ms,
					// so an overdue job runs at once.
					if (delay < 0L || delay == 0L) {
						delay = 1L;
					}

					app.ui.SfScheduler.schedule3(delay);
				}
			}
		}

		// Both locks are cleared before loadUserAccess, so the size checks below see a lock only
		// if that call sets one.
		app.ui.AppState.frameSizeLocked = false;
		app.ui.AppState.windowSizeLocked = false;
		app.ui.UserAccessLoader.loadUserAccess();
		String clientCode = app.ui.AppLoader.clientCode;
		// The security file name starts with the client code from AppLoader. flagGP selects a
		// local folder read or a server fetch.
		String secFile = clientCode + "s" + "zzz" + "x" + ".txt";
		String secLine;
		if (app.ui.AppConfig.flagGP) {
			if (!FolderFileCheck.exists(app.ui.AppConfig.syssecDir, secFile)) {
				app.ui.AppState.dataError = 1;
				app.ui.HtmlExitDialog.showExit("hd error psec");
				secLine = "ZZ";
			} else {
				secLine = app.ui.FirstLineReader.readFirstLineConverted(app.ui.AppConfig.syssecDir, secFile);
			}
		} else {
			if (!ServerFileCheck.isReachable(app.ui.AppConfig.syssecFallback, secFile)) {
				app.ui.HtmlExitDialog.showExit("error pve");
			}

			secLine = app.ui.UrlFirstLineReader.fetchFirstLine(app.ui.AppConfig.syssecFallback, secFile);
		}

		// Only field 0 is used, with "x" in front of it.
		String[] secParts = secLine.split(";");
		app.ui.AppState.textLr = "x" + secParts[0];
		app.ui.AppState.activeKeyA = app.ui.AppState.activeKeyB;
		// The window size is taken from text only when both width and height are non-empty; they
		// must be whole numbers.
		if (!app.ui.AppState.windowSizeLocked && app.ui.AppState.winWidthText.length() > 0
				&& app.ui.AppState.winHeightText.length() > 0) {
			app.ui.AppLoader.windowWidth = Integer.parseInt(app.ui.AppState.winWidthText);
			app.ui.AppLoader.windowHeight = Integer.parseInt(app.ui.AppState.winHeightText);
		}

		// Without saved frame sizes, the frame takes the screen size. Height drops by 20 when
		// posModeFlag is "Y", or when the screen is at most 800 wide and posModeFlag is not "N".
		// For example, an 800 by 600 screen with posModeFlag "" gives 580.
		if (!app.ui.AppState.frameSizeLocked) {
			if (app.ui.AppState.frameWidthText.length() > 0 && app.ui.AppState.frameHeightText.length() > 0) {
				app.ui.AppState.mainWidth = Integer.parseInt(app.ui.AppState.frameWidthText);
				app.ui.AppState.mainHeight = Integer.parseInt(app.ui.AppState.frameHeightText);
			} else {
				app.ui.AppState.mainWidth = app.ui.AppState.screenWidth;
				app.ui.AppState.mainHeight = app.ui.AppState.screenHeight;
				if (app.ui.AppState.posModeFlag.equals("Y")) {
					app.ui.AppState.mainHeight = app.ui.AppState.screenHeight - 20;
				}

				if (app.ui.AppState.screenWidth < 801 && !app.ui.AppState.posModeFlag.equals("N")) {
					app.ui.AppState.mainHeight = app.ui.AppState.screenHeight - 20;
				}
			}
		}

		// The main frame is shown before the RTF pages are deleted and other frames are disposed.
		app.ui.MainFrame15 mainFrame = new app.ui.MainFrame15();
		app.ui.FrameBoundsSetter.setFrameBounds(mainFrame);
		mainFrame.setIconImage(app.ui.AppConfig.logoImage);
		mainFrame.setVisible(true);
		mainFrame.addWindowListener(new app.ui.OpenNewWindowAdapter());
		app.ui.RtfCleaner.deleteRtfPages(app.ui.AppState.userCode);
		app.ui.FrameHider.disposeAllButLast();
		FileRemover.remove(app.ui.AppConfig.licenceKey);
		// Records the time at which log-on finished.
		app.ui.UsageTimer.lastCheck = System.currentTimeMillis();
	}

	static {
		// Runs once when the class loads, so the bar exists before any constructor styles it. Its
		// range is 2 to 100.
		loadProgressBar = new JProgressBar(2, 100);
	}
}
