package app.ui;

/**
 * Array length is fixed from AppLoader.extraSlotLabelCount when the class first initialises.
 */
public final class ExtraSlotLabels {
  static String[] slots = new String[AppLoader.extraSlotLabelCount];
}
