/*
 * Fills a toolbar with text buttons whose labels, font and colours come from AppLoader settings,
 * and sets the shared versionTag from the session mode. populateToolBar and populateAltToolBar
 * build two layouts from the same steps. In both, a user status starting with R gets the secondary
 * colours and fewer buttons. The last button appears only when AppLoader.showManualButton is true.
 * Every button has zero margins.
 */
package app.ui;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToolBar;

public final class ToolBarBuilder {
/**
 * Set on every build to the session mode, prefixed with r when the user status starts with R; for
 * example, mode x gives rx for such users.
 */
static String versionTag;

/**
 * The main layout, in order: the first, second, third, fourth and fifth text buttons, then the
 * sixth and a User manual button. For a status starting with R, only the first, second and sixth
 * are added, plus the manual button when enabled.
 */
static void populateToolBar(JToolBar toolBar) {
 JButton newButton;
 JButton searchButton;
 JButton cloneButton;
 JButton saveButton;
 JButton closeButton;
 JButton submitButton;
 JButton helpButton;

 new JComboBox<>(ComboData.items);

 newButton=new JButton();
 newButton.addActionListener(new ResetListener());
 newButton.setText(AppLoader.firstButtonText);
 newButton.setFont(AppLoader.buttonFont);
 newButton.setMargin(new Insets(0, 0, 0, 0));

 // Primary colours need styling on and a status not starting with R; any other case gets the
 // secondary colours. The same test repeats for every button.
 if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
  applyPrimaryStyle(newButton);
 }

 else {
  applySecondaryStyle(newButton);
 }

 toolBar.add(newButton);

 searchButton=new JButton();
 searchButton.addActionListener(new MenuActionListener6());
 searchButton.setText(AppLoader.secondButtonText);
 searchButton.setFont(AppLoader.buttonFont);
 searchButton.setMargin(new Insets(0, 0, 0, 0));

 if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
  applyPrimaryStyle(searchButton);
 }

 else {
  applySecondaryStyle(searchButton);
 }

 toolBar.add(searchButton);

 cloneButton=new JButton();
 cloneButton.setText(AppLoader.thirdButtonText);
 cloneButton.setFont(AppLoader.buttonFont);
 cloneButton.setMargin(new Insets(0, 0, 0, 0));

 if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
  applyPrimaryStyle(cloneButton);
 }

 else {
  applySecondaryStyle(cloneButton);
 }

 // Buttons withheld from R users are still built and styled, just not added.
 if (!AppLoader.userStatus.startsWith("R")) {
  toolBar.add(cloneButton);
 }

 submitButton=new JButton();
 submitButton.addActionListener(new SubmitActionListener());
 submitButton.setText(AppLoader.fourthButtonText);
 submitButton.setFont(AppLoader.buttonFont);
 submitButton.setMargin(new Insets(0, 0, 0, 0));

 if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
  applyPrimaryStyle(submitButton);
 }

 else {
  applySecondaryStyle(submitButton);
 }

 if (!AppLoader.userStatus.startsWith("R")) {
  toolBar.add(submitButton);
 }

 saveButton=new JButton();
 saveButton.addActionListener(new InfoActionListener());
 saveButton.setText(AppLoader.fifthButtonText);
 saveButton.setFont(AppLoader.buttonFont);
 saveButton.setMargin(new Insets(0, 0, 0, 0));

 if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
  applyPrimaryStyle(saveButton);
 }

 else {
  applySecondaryStyle(saveButton);
 }

 if (!AppLoader.userStatus.startsWith("R")) {
  toolBar.add(saveButton);
 }

 // Set partway through the build, before the sixth button; the value does not depend on which
 // buttons were added.
 if (AppLoader.userStatus.startsWith("R")) {
  versionTag="r"+AppLoader.sessionMode;
 }

 else {
  versionTag=AppLoader.sessionMode;
 }

 closeButton=new JButton();
 closeButton.addActionListener(new ReportOpenListener());
 closeButton.setText(AppLoader.sixthButtonText);
 closeButton.setFont(AppLoader.buttonFont);
 closeButton.setMargin(new Insets(0, 0, 0, 0));

 if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
  applyPrimaryStyle(closeButton);
 }

 else {
  applySecondaryStyle(closeButton);
 }

 toolBar.add(closeButton);

 helpButton=new JButton();
 helpButton.addActionListener(new UserManualListener());
 helpButton.setText("User manual");
 helpButton.setFont(AppLoader.buttonFont);
 helpButton.setMargin(new Insets(0, 0, 0, 0));

 if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
  applyPrimaryStyle(helpButton);
 }

 else {
  applySecondaryStyle(helpButton);
 }

 // Unlike the other gates, this one ignores the user status.
 if (AppLoader.showManualButton == true) {
  toolBar.add(helpButton);
 }
 return;
 }

 /**
  * The alternate layout: the first and second buttons, the fifth text with the info listener, the
  * sixth, and the seventh text last. R users lose only the fifth-text button, and the seventh-text
  * button is added only when showManualButton is true.
  */
 static void populateAltToolBar(JToolBar toolBar) {
  JButton newButton;
  JButton searchButton;
  JButton cloneButton;
  JButton saveButton;
  JButton closeButton;

  new JComboBox<>(ComboData.items);

  newButton=new JButton();
  newButton.addActionListener(new ResetListener());
  newButton.setText(AppLoader.firstButtonText);
  newButton.setFont(AppLoader.buttonFont);
  newButton.setMargin(new Insets(0, 0, 0, 0));

  if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
   applyPrimaryStyle(newButton);
  }

  else {
   applySecondaryStyle(newButton);
  }

  toolBar.add(newButton);

  searchButton=new JButton();
  searchButton.addActionListener(new MenuActionListener6());
  searchButton.setText(AppLoader.secondButtonText);
  searchButton.setFont(AppLoader.buttonFont);
  searchButton.setMargin(new Insets(0, 0, 0, 0));

  if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
   applyPrimaryStyle(searchButton);
  }

  else {
   applySecondaryStyle(searchButton);
  }

  toolBar.add(searchButton);

  // Variable names do not match roles here: cloneButton carries the fifth text, saveButton the
  // sixth and closeButton the seventh.
  cloneButton=new JButton();
  cloneButton.addActionListener(new InfoActionListener());
  cloneButton.setText(AppLoader.fifthButtonText);
  cloneButton.setFont(AppLoader.buttonFont);
  cloneButton.setMargin(new Insets(0, 0, 0, 0));

  if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
   applyPrimaryStyle(cloneButton);
  }

  else {
   applySecondaryStyle(cloneButton);
  }

  if (!AppLoader.userStatus.startsWith("R")) {
   toolBar.add(cloneButton);
  }

  if (AppLoader.userStatus.startsWith("R")) {
   versionTag="r"+AppLoader.sessionMode;
  }

  else {
   versionTag=AppLoader.sessionMode;
  }

  saveButton=new JButton();
  saveButton.addActionListener(new ReportOpenListener());
  saveButton.setText(AppLoader.sixthButtonText);
  saveButton.setFont(AppLoader.buttonFont);
  saveButton.setMargin(new Insets(0, 0, 0, 0));

  if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
   applyPrimaryStyle(saveButton);
  }

  else {
   applySecondaryStyle(saveButton);
  }

  toolBar.add(saveButton);

  closeButton=new JButton();
  closeButton.addActionListener(new MessageDialogListener2());
  closeButton.setText(AppLoader.seventhButtonText);
  closeButton.setFont(AppLoader.buttonFont);
  closeButton.setMargin(new Insets(0, 0, 0, 0));

  if (AppLoader.styleEnabled == true && !AppLoader.userStatus.startsWith("R")) {
   applyPrimaryStyle(closeButton);
  }

  else {
   applySecondaryStyle(closeButton);
  }

 if (AppLoader.showManualButton == true) {
  toolBar.add(closeButton);
 }
return;
}

/**
 * Sets colours only; the caller sets font and margin.
 */
private static void applyPrimaryStyle(JButton button) {
 button.setForeground(AppLoader.activeForeground);
 button.setBackground(AppLoader.activeBackground);
}

private static void applySecondaryStyle(JButton button) {
 button.setForeground(AppLoader.inactiveForeground);
 button.setBackground(AppLoader.inactiveBackground);
}
}
