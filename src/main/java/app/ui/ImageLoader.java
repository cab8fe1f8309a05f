/*
 * Loads the program's icons and banner images into shared static fields, mostly on AppLoader.
 * Chained assignments give several fields one icon object each, so the paging, catalogue and
 * toolbar buttons share images. Banners go through ImageLoader2 rather than IconLoader. Users
 * whose status starts with "R" get only the common set; all other users also load the net pay,
 * margin and print images, with four margin file names built from configured sizes.
 */
package app.ui;

public final class ImageLoader {
  static void loadImages() {
    AppLoader.reverseErrorIcon = IconLoader.loadIcon("reverseerror.gif");
    AppLoader.reverseCautionIcon = IconLoader.loadIcon("reversecaution.gif");
    // One icon object serves the page, catalogue and plus fields, so replacing it for one field
    // replaces it for all three.
    AppLoader.nextPageIcon = AppLoader.catalogueNextPageIcon = AppLoader.plusIcon = IconLoader.loadIcon("plus.gif"); // the paging buttons: next page
    AppLoader.previousPageIcon = AppLoader.cataloguePreviousPageIcon = AppLoader.negativeIcon = IconLoader.loadIcon("negative.gif"); // previous page
    AppLoader.transactionButtonIcon = AppLoader.bluePlusIcon = IconLoader.loadIcon("blueplus.gif"); // the help rows' buttons
    // The blue negative image also serves as the mode reset button icon.
    AppLoader.modeResetIcon = AppLoader.blueNegativeIcon = IconLoader.loadIcon("bluenegative.gif");
    // The home and end images are JPEG files, and each one is shared by its page, catalogue and
    // blue fields.
    AppLoader.firstPageIcon = AppLoader.catalogueFirstPageIcon = AppLoader.blueHomeIcon = IconLoader.loadIcon("bluehome.jpg"); // first page
    AppLoader.lastPageIcon = AppLoader.catalogueLastPageIcon = AppLoader.blueEndIcon = IconLoader.loadIcon("blueend.jpg"); // last page
    AppLoader.topScreenIcon = IconLoader.loadIcon("topscreen.gif");
    AppLoader.bottomScreenIcon = IconLoader.loadIcon("bottomscreen.gif");
    AppLoader.randomIcon = AppLoader.clipboardIcon = IconLoader.loadIcon("clipboard1.gif"); // the letter rows' paste buttons
    IconLoader.loadIcon("clipboard2.gif");
    AppLoader.speakIcon = AppLoader.spellCheckIcon = IconLoader.loadIcon("spellchecka1.jpg"); // and spelling buttons
    IconLoader.loadIcon("spellchecka2.jpg");
    IconLoader.loadIcon("spellcheckb1.jpg");
    IconLoader.loadIcon("spellcheckb2.jpg");
    AppLoader.paintbrushIcon = IconLoader.loadIcon("paintbrush1.jpg");
    IconLoader.loadIcon("paintbrush2.jpg");
    // The sort icon is also stored on AppSettings, so both classes refer to the same image.
    AppLoader.sortButtonIcon = AppSettings.sortButtonIcon = AppLoader.sortIcon = IconLoader.loadIcon("sortv1.jpg");
    AppLoader.downloadIcon = IconLoader.loadIcon("download1.jpg");
    AppLoader.noteLeftMarginIcon = IconLoader.loadIcon("smenunoteleftmargin.gif");
    AppLoader.groupLeftMarginIcon = IconLoader.loadIcon("smenugroupleftmargin.gif");
    AppLoader.labelGroupSpaceIcon = IconLoader.loadIcon("smenulabelgroupspace.gif");
    AppLoader.labelAccessTypeMarginIcon = IconLoader.loadIcon("smenulabelaccesstypemargin.gif");
    IconLoader.loadIcon("sgreqleftmargin.gif");
    IconLoader.loadIcon("smgreqleftmargin.gif");
    IconLoader.loadIcon("sgbchaleftmargin.gif");
    IconLoader.loadIcon("sqsusleftmargin.gif");
    IconLoader.loadIcon("snsusleftmargin.gif");
    IconLoader.loadIcon("sqcatleftmargin.gif");
    IconLoader.loadIcon("sqhcatleftmargin.gif");
    IconLoader.loadIcon("slinkleftmargin.gif");
    AppLoader.toggleIcon = IconLoader.loadIcon("toolbarprinter1.gif");
    IconLoader.loadIcon("admintoolbarprinter1.gif");
    AppLoader.pixelIcon = IconLoader.loadIcon("px.gif");
    AppLoader.labelMarginIcon = IconLoader.loadIcon("labelmargin.gif");
    AppLoader.employeeSpaceIcon = IconLoader.loadIcon("pxempspace.gif");
    AppLoader.employeeLabelSpaceIcon = IconLoader.loadIcon("pxemplabelspace.gif");
    AppLoader.screenLabelSpaceIcon = IconLoader.loadIcon("pxscreenlabelspace.gif");
    AppLoader.screenSpaceIcon = IconLoader.loadIcon("pxscreenspace.gif");
    AppLoader.middleSpaceIcon = IconLoader.loadIcon("pxmiddlespace.gif");
    IconLoader.loadIcon("px5h.gif");
    // The company, admin and dialogue logos are icons, and the banners just after them are plain
    // images.
    AppLoader.companyLogoIcon = IconLoader.loadIcon("companylogo.jpg");
    AppLoader.companyAdminLogoIcon = IconLoader.loadIcon("companyadminlogo.jpg");
    AppLoader.helpDialogueLogoIcon = IconLoader.loadIcon("helpdialoguelogo.gif");
    AppLoader.messageDialogueLogoIcon = IconLoader.loadIcon("messagedialoguelogo.gif");
    // Banners come from ImageLoader2.loadImage and are kept apart from the IconLoader icons.
    AppLoader.messageScreenBanner = ImageLoader2.loadImage("messagescreenlogo.gif");
    AppLoader.mainBanner = ImageLoader2.loadImage("mainpaypermlogo.gif");
    AppLoader.adminBanner = ImageLoader2.loadImage("adminpaypermlogo.gif");
    // For an "R" status the method stops here, so this call does not assign the net pay box,
    // margin and print fields, and they keep whatever they held before.
    if (AppLoader.userStatus.startsWith("R")) {
      return;
    }
    IconLoader.loadIcon("semplmiddlemargin.gif");
    IconLoader.loadIcon("netpay.gif");
    IconLoader.loadIcon("xnetpay.gif");
    IconLoader.loadIcon("vlargenetpay.gif");
    IconLoader.loadIcon("vlargexnetpay.gif");
    IconLoader.loadIcon("ssal2leftmargin.gif");
    IconLoader.loadIcon("sfontleftmargin.gif");
    IconLoader.loadIcon("scololeftmargin.gif");
    IconLoader.loadIcon("sgpayleftmargin.gif");
    IconLoader.loadIcon("sgdedleftmargin.gif");
    IconLoader.loadIcon("sgchaleftmargin.gif");
    // Each margin size text is spliced into a file name; a size of "10", for example, loads
    // "smargin10.gif".
    String firstSize = AppLoader.firstMarginSize;
    String secondSize = AppLoader.secondMarginSize;
    String thirdSize = AppLoader.thirdMarginSize;
    String fourthSize = AppLoader.fourthMarginSize;
    AppLoader.firstMarginIcon = IconLoader.loadIcon("smargin" + firstSize + ".gif");
    AppLoader.secondMarginIcon = IconLoader.loadIcon("smargin" + secondSize + ".gif");
    AppLoader.thirdMarginIcon = IconLoader.loadIcon("smargin" + thirdSize + ".gif");
    AppLoader.fourthMarginIcon = IconLoader.loadIcon("smargin" + fourthSize + ".gif");
    // The print icon is shared with AppState through the chained assignment.
    AppLoader.printIcon = AppState.printIcon = IconLoader.loadIcon("print.jpg");
    AppLoader.fullLineIcon = IconLoader.loadIcon("dummyforfullline.gif");
    AppLoader.netPayBoxIcon = IconLoader.loadIcon("netpaybox.gif");
    AppLoader.largerNetPayBoxIcon = IconLoader.loadIcon("largernetpaybox.gif");
    return;
  }
}
