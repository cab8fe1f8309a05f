/*
 * Builds a vertical bar chart from the static fields of pp09barchart, shows it in this frame and,
 * if requested, also writes it to a PNG file. The constructor fills a category dataset one column
 * key at a time, walking the row keys in order, then wraps the dataset in a plot, a chart and a
 * chart panel sized from pp09barchart.chartWidth and chartHeight. launch() runs the startup
 * loaders in a fixed order, stops the program when the loaded language string starts with "ZZ",
 * and then opens one of two frames. For variant code "Z" it opens a login frame after setting
 * session fields; for any other code it opens a language frame.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.TextAnchor;

/**
 * A bar chart frame.
 */
public final class BarChartFrame extends JFrame
{

  /**
   * Creates an empty frame.
   */
  public BarChartFrame() {
  }

  /**
   * Creates a new frame.
   * 
   * @param title the frame title.
   */
  public BarChartFrame(final String title) {

    super(title);
    
    // In this dataset each row key becomes a series, which is a bar colour and a legend entry, and
    // each column key becomes a category, which is a group of bars on the horizontal axis. Adding
    // a value again for a row and column pair that already exists replaces the old value instead
    // of adding a second bar.
    final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

    // Rows are added in order until a row key is "N"

    dataset.addValue(new BigDecimal(pp09barchart.column1Value1), pp09barchart.rowKey1, pp09barchart.columnKey1);
    // Each row test sits inside the one before it, so once a row key is "N" no later key is read.
    // Example: with rowKey1 to rowKey3 set and rowKey4 = "N", column 1 gets three bars and rowKey5
    // is ignored even if it is set.
    if (!(pp09barchart.rowKey2.equals("N"))) {
      dataset.addValue(new BigDecimal(pp09barchart.column1Value2), pp09barchart.rowKey2, pp09barchart.columnKey1);
      if (!(pp09barchart.rowKey3.equals("N"))) {
        dataset.addValue(new BigDecimal(pp09barchart.column1Value3), pp09barchart.rowKey3, pp09barchart.columnKey1);
        if (!(pp09barchart.rowKey4.equals("N"))) {
          dataset.addValue(new BigDecimal(pp09barchart.column1Value4), pp09barchart.rowKey4, pp09barchart.columnKey1);
          if (!(pp09barchart.rowKey5.equals("N"))) {
            dataset.addValue(new BigDecimal(pp09barchart.column1Value5), pp09barchart.rowKey5, pp09barchart.columnKey1);
            if (!(pp09barchart.rowKey6.equals("N"))) {
              dataset.addValue(new BigDecimal(pp09barchart.column1Value6), pp09barchart.rowKey6, pp09barchart.columnKey1);
              if (!(pp09barchart.rowKey7.equals("N"))) {
                dataset.addValue(new BigDecimal(pp09barchart.column1Value7), pp09barchart.rowKey7, pp09barchart.columnKey1);
                if (!(pp09barchart.rowKey8.equals("N"))) {
                  dataset.addValue(new BigDecimal(pp09barchart.column1Value8), pp09barchart.rowKey8, pp09barchart.columnKey1);
                  if (!(pp09barchart.rowKey9.equals("N"))) {
                    dataset.addValue(new BigDecimal(pp09barchart.column1Value9), pp09barchart.rowKey9, pp09barchart.columnKey1);
                    if (!(pp09barchart.rowKey10.equals("N"))) {
                      dataset.addValue(new BigDecimal(pp09barchart.column1Value10), pp09barchart.rowKey10, pp09barchart.columnKey1);
                      if (!(pp09barchart.rowKey11.equals("N"))) {
                        dataset.addValue(new BigDecimal(pp09barchart.column1Value11), pp09barchart.rowKey11, pp09barchart.columnKey1);
                        if (!(pp09barchart.rowKey12.equals("N"))) {
                          dataset.addValue(new BigDecimal(pp09barchart.column1Value12), pp09barchart.rowKey12, pp09barchart.columnKey1);
                          if (!(pp09barchart.rowKey13.equals("N"))) {
                            dataset.addValue(new BigDecimal(pp09barchart.column1Value13), pp09barchart.rowKey13, pp09barchart.columnKey1);
                            if (!(pp09barchart.rowKey14.equals("N"))) {
                              dataset.addValue(new BigDecimal(pp09barchart.column1Value14), pp09barchart.rowKey14, pp09barchart.columnKey1);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Column 1 is always filled, but each later column is gated only by its own key. A "N" in
    // columnKey2 therefore does not stop column 3 from being added.
    if ((!pp09barchart.columnKey2.equals("N"))) {

      // rowKey1 is added without a test in every enabled column, so it must always hold a real
      // key.
      dataset.addValue(new BigDecimal(pp09barchart.column2Value1), pp09barchart.rowKey1, pp09barchart.columnKey2);
      if (!(pp09barchart.rowKey2.equals("N"))) {
        dataset.addValue(new BigDecimal(pp09barchart.column2Value2), pp09barchart.rowKey2, pp09barchart.columnKey2);
        if (!(pp09barchart.rowKey3.equals("N"))) {
          dataset.addValue(new BigDecimal(pp09barchart.column2Value3), pp09barchart.rowKey3, pp09barchart.columnKey2);
          if (!(pp09barchart.rowKey4.equals("N"))) {
            dataset.addValue(new BigDecimal(pp09barchart.column2Value4), pp09barchart.rowKey4, pp09barchart.columnKey2);
            if (!(pp09barchart.rowKey5.equals("N"))) {
              dataset.addValue(new BigDecimal(pp09barchart.column2Value5), pp09barchart.rowKey5, pp09barchart.columnKey2);
              if (!(pp09barchart.rowKey6.equals("N"))) {
                dataset.addValue(new BigDecimal(pp09barchart.column2Value6), pp09barchart.rowKey6, pp09barchart.columnKey2);
                if (!(pp09barchart.rowKey7.equals("N"))) {
                  dataset.addValue(new BigDecimal(pp09barchart.column2Value7), pp09barchart.rowKey7, pp09barchart.columnKey2);
                  if (!(pp09barchart.rowKey8.equals("N"))) {
                    dataset.addValue(new BigDecimal(pp09barchart.column2Value8), pp09barchart.rowKey8, pp09barchart.columnKey2);
                    if (!(pp09barchart.rowKey9.equals("N"))) {
                      dataset.addValue(new BigDecimal(pp09barchart.column2Value9), pp09barchart.rowKey9, pp09barchart.columnKey2);
                      if (!(pp09barchart.rowKey10.equals("N"))) {
                        dataset.addValue(new BigDecimal(pp09barchart.column2Value10), pp09barchart.rowKey10, pp09barchart.columnKey2);
                        if (!(pp09barchart.rowKey11.equals("N"))) {
                          dataset.addValue(new BigDecimal(pp09barchart.column2Value11), pp09barchart.rowKey11, pp09barchart.columnKey2);
                          if (!(pp09barchart.rowKey12.equals("N"))) {
                            dataset.addValue(new BigDecimal(pp09barchart.column2Value12), pp09barchart.rowKey12, pp09barchart.columnKey2);
                            if (!(pp09barchart.rowKey13.equals("N"))) {
                              dataset.addValue(new BigDecimal(pp09barchart.column2Value13), pp09barchart.rowKey13, pp09barchart.columnKey2);
                              if (!(pp09barchart.rowKey14.equals("N"))) {
                                dataset.addValue(new BigDecimal(pp09barchart.column2Value14), pp09barchart.rowKey14, pp09barchart.columnKey2);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

    }

    // Column 3 uses the same row nesting as column 1. Its values come from the column3Value
    // fields, in the same order as the row keys.
    if ((!pp09barchart.columnKey3.equals("N"))) {

      dataset.addValue(new BigDecimal(pp09barchart.column3Value1), pp09barchart.rowKey1, pp09barchart.columnKey3);
      if (!(pp09barchart.rowKey2.equals("N"))) {
        dataset.addValue(new BigDecimal(pp09barchart.column3Value2), pp09barchart.rowKey2, pp09barchart.columnKey3);
        if (!(pp09barchart.rowKey3.equals("N"))) {
          dataset.addValue(new BigDecimal(pp09barchart.column3Value3), pp09barchart.rowKey3, pp09barchart.columnKey3);
          if (!(pp09barchart.rowKey4.equals("N"))) {
            dataset.addValue(new BigDecimal(pp09barchart.column3Value4), pp09barchart.rowKey4, pp09barchart.columnKey3);
            if (!(pp09barchart.rowKey5.equals("N"))) {
              dataset.addValue(new BigDecimal(pp09barchart.column3Value5), pp09barchart.rowKey5, pp09barchart.columnKey3);
              if (!(pp09barchart.rowKey6.equals("N"))) {
                dataset.addValue(new BigDecimal(pp09barchart.column3Value6), pp09barchart.rowKey6, pp09barchart.columnKey3);
                if (!(pp09barchart.rowKey7.equals("N"))) {
                  dataset.addValue(new BigDecimal(pp09barchart.column3Value7), pp09barchart.rowKey7, pp09barchart.columnKey3);
                  if (!(pp09barchart.rowKey8.equals("N"))) {
                    dataset.addValue(new BigDecimal(pp09barchart.column3Value8), pp09barchart.rowKey8, pp09barchart.columnKey3);
                    if (!(pp09barchart.rowKey9.equals("N"))) {
                      dataset.addValue(new BigDecimal(pp09barchart.column3Value9), pp09barchart.rowKey9, pp09barchart.columnKey3);
                      if (!(pp09barchart.rowKey10.equals("N"))) {
                        dataset.addValue(new BigDecimal(pp09barchart.column3Value10), pp09barchart.rowKey10, pp09barchart.columnKey3);
                        if (!(pp09barchart.rowKey11.equals("N"))) {
                          dataset.addValue(new BigDecimal(pp09barchart.column3Value11), pp09barchart.rowKey11, pp09barchart.columnKey3);
                          if (!(pp09barchart.rowKey12.equals("N"))) {
                            dataset.addValue(new BigDecimal(pp09barchart.column3Value12), pp09barchart.rowKey12, pp09barchart.columnKey3);
                            if (!(pp09barchart.rowKey13.equals("N"))) {
                              dataset.addValue(new BigDecimal(pp09barchart.column3Value13), pp09barchart.rowKey13, pp09barchart.columnKey3);
                              if (!(pp09barchart.rowKey14.equals("N"))) {
                                dataset.addValue(new BigDecimal(pp09barchart.column3Value14), pp09barchart.rowKey14, pp09barchart.columnKey3);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

    }

    // Column 4 stops at row 6, whatever rowKey7 to rowKey14 hold. This gives it fewer rows than
    // columns 1 to 3 when more than six rows are set. The chart form holds values for columns 1
    // to 3 only, so the cells of columns 4 and 5 are empty (null) and draw no bar.
    if ((!pp09barchart.columnKey4.equals("N"))) {

      // A null value still creates the cell and registers columnKey4 as a category, so the axis
      // shows an empty group under that label.
      dataset.addValue((BigDecimal) null, pp09barchart.rowKey1, pp09barchart.columnKey4);
      if (!(pp09barchart.rowKey2.equals("N"))) {
        dataset.addValue((BigDecimal) null, pp09barchart.rowKey2, pp09barchart.columnKey4);
        if (!(pp09barchart.rowKey3.equals("N"))) {
          dataset.addValue((BigDecimal) null, pp09barchart.rowKey3, pp09barchart.columnKey4);
          if (!(pp09barchart.rowKey4.equals("N"))) {
            dataset.addValue((BigDecimal) null, pp09barchart.rowKey4, pp09barchart.columnKey4);
            if (!(pp09barchart.rowKey5.equals("N"))) {
              dataset.addValue((BigDecimal) null, pp09barchart.rowKey5, pp09barchart.columnKey4);
              if (!(pp09barchart.rowKey6.equals("N"))) {
                dataset.addValue((BigDecimal) null, pp09barchart.rowKey6, pp09barchart.columnKey4);
              }
            }
          }
        }
      }

    }

    // Column 5 follows the same six-row null pattern as column 4 and is gated only by columnKey5.
    if ((!pp09barchart.columnKey5.equals("N"))) {

      dataset.addValue((BigDecimal) null, pp09barchart.rowKey1, pp09barchart.columnKey5);
      if (!(pp09barchart.rowKey2.equals("N"))) {
        dataset.addValue((BigDecimal) null, pp09barchart.rowKey2, pp09barchart.columnKey5);
        if (!(pp09barchart.rowKey3.equals("N"))) {
          dataset.addValue((BigDecimal) null, pp09barchart.rowKey3, pp09barchart.columnKey5);
          if (!(pp09barchart.rowKey4.equals("N"))) {
            dataset.addValue((BigDecimal) null, pp09barchart.rowKey4, pp09barchart.columnKey5);
            if (!(pp09barchart.rowKey5.equals("N"))) {
              dataset.addValue((BigDecimal) null, pp09barchart.rowKey5, pp09barchart.columnKey5);
              if (!(pp09barchart.rowKey6.equals("N"))) {
                dataset.addValue((BigDecimal) null, pp09barchart.rowKey6, pp09barchart.columnKey5);
              }
            }
          }
        }
      }

    }

    // Build the bar chart

    final PlotOrientation orientation = PlotOrientation.VERTICAL;

    if (orientation == null) {
      throw new IllegalArgumentException("Null 'orientation' argument.");
    }

    // Both axis titles come from pp09barchart. The category axis carries the column keys and the
    // number axis carries the bar heights.
    final CategoryAxis categoryAxis = new CategoryAxis(pp09barchart.categoryAxisLabel);
    final NumberAxis valueAxis = new NumberAxis(pp09barchart.valueAxisLabel);
    final BarRenderer renderer = new BarRenderer();

    if (orientation == PlotOrientation.HORIZONTAL) {
      renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE3, TextAnchor.CENTER_LEFT));
      renderer.setBaseNegativeItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE9, TextAnchor.CENTER_RIGHT));
    } 
    else if (orientation == PlotOrientation.VERTICAL) {
      // In the vertical layout, positive bars anchor their item labels above the bar top and
      // negative bars anchor them below the bar end.
      renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BOTTOM_CENTER));
      renderer.setBaseNegativeItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE6, TextAnchor.TOP_CENTER));
    }

    // The tooltip generator supplies the series, category and value text that the chart panel
    // shows when the pointer rests on a bar.
    renderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator());

    // The plot, its two axes and the renderer are built here by hand, so later changes are made
    // through the plot returned by chart.getPlot().
    final CategoryPlot plot = new CategoryPlot(dataset, categoryAxis, valueAxis, renderer);
    plot.setOrientation(orientation);

    // The final true adds a legend, which lists one entry per distinct row key.
    final JFreeChart chart = new JFreeChart(
      pp09barchart.chartTitle, 
      JFreeChart.DEFAULT_TITLE_FONT, 
      plot, 
      true
    );

    // Chart appearance

    chart.setBackgroundPaint(Color.white);

    // getPlot() returns the plot passed in at construction, so the cast to CategoryPlot holds.
    final CategoryPlot categoryPlot = (CategoryPlot) chart.getPlot();
    categoryPlot.setBackgroundPaint(Color.lightGray);
    // The domain gridlines separate the category groups, and the range gridlines mark the value
    // ticks. Both are white on the light gray plot background.
    categoryPlot.setDomainGridlinePaint(Color.white);
    categoryPlot.setDomainGridlinesVisible(true);
    categoryPlot.setRangeGridlinePaint(Color.white);

    ((NumberAxis) categoryPlot.getRangeAxis()).setStandardTickUnits(NumberAxis.createIntegerTickUnits());

    // This is the same renderer created earlier, so the label positions and tooltip generator set
    // there are kept.
    final BarRenderer barRenderer = (BarRenderer) categoryPlot.getRenderer();
    barRenderer.setDrawBarOutline(false);

    // Each gradient goes from a bright colour to a dark shade of the same hue, for example from
    // blue to (0, 0, 64).
    final GradientPaint bluePaint = new GradientPaint(
      0.0f, 0.0f, Color.blue, 0.0f, 0.0f, new Color(0, 0, 64));
    final GradientPaint greenPaint = new GradientPaint(
      0.0f, 0.0f, Color.green, 0.0f, 0.0f, new Color(0, 64, 0));
    final GradientPaint redPaint = new GradientPaint(
      0.0f, 0.0f, Color.red, 0.0f, 0.0f, new Color(64, 0, 0));
    // Series indexes follow the order in which row keys were first added. rowKey1 is blue, rowKey2
    // is green and rowKey3 is red, while any further rows keep the renderer's default colours.
    barRenderer.setSeriesPaint(0, bluePaint);
    barRenderer.setSeriesPaint(1, greenPaint);
    barRenderer.setSeriesPaint(2, redPaint);

    // Category labels rotated by 30 degrees

    categoryPlot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(0.5235987755982988));

    // The false argument turns off the panel's off-screen buffer, so the chart is drawn directly
    // each time the panel repaints.
    final ChartPanel chartPanel = new ChartPanel(chart, false);

    // The same width and height are reused for the PNG below, so the saved image matches the
    // panel's preferred size.
    chartPanel.setPreferredSize(
      new Dimension(
      pp09barchart.chartWidth, 
      pp09barchart.chartHeight));

    // The chart panel replaces the frame's content pane, so the chart is the only content of the
    // frame.
    setContentPane(chartPanel);
    
    // Only the first character is tested and the test is case-sensitive. "Y" and "YES" both save
    // the image, while "y" does not.
    if (pp09barchart.saveImageFlag.startsWith("Y")) { 
      final String filename = pp09barchart.chartImagePath;
      final int width = pp09barchart.chartWidth;
      final int height = pp09barchart.chartHeight;
      try {
        final FileOutputStream out = new FileOutputStream(filename);
        // The chart is rendered again off screen at the given size, whether or not the frame is
        // ever shown. The null argument means no rendering info is collected.
        ChartUtilities.writeChartAsPNG(out, chart, width, height, null);
      } // try
      catch (IOException genException) {
        // A write failure is only reported on standard error. The constructor still finishes and
        // the frame keeps showing the chart.
        System.err.println(
        "Error writing PNG file "
        + filename);
      } // catch
    } // if

  } // <init>

  /**
   * Starts the application and opens the first frame.
   */
  static void launch() {

    // Initialization

    Startup2.initialize();

    // Main settings file loading

    SettingsLoader2.loadSettings();

    // Load logo image

    AppConfig.loadLogoImage();

    // Load language

    String language = LangParser.loadLang("000", "lang");
    // The language string is checked before any frame is built. When it starts with "ZZ", control
    // passes to FatalExitDialog with AppConfig.exitFlag and the label "runpart2".
    if (language.startsWith("ZZ")) {
    	FatalExitDialog.exitWithMessage(AppConfig.exitFlag, "runpart2");
    }

    // Jump per variant

    if (SettingsLoader.variantCode.equals("Z")) {

      // Set session variables

      AppLoader.sessionMode = "iden";
      // This chained assignment gives both statementFileSuffix and sessionCountry the value of
      // SettingsLoader.countryCode.
      AppLoader.statementFileSuffix = AppLoader.sessionCountry = SettingsLoader.countryCode;

      // Load verification table

      VerifyTable.loadVerify("000", "veri", AppLoader.sessionCountry);
      // The verification table and pass loads both take sessionCountry as an argument, so the
      // assignment above has to run first.
      PassParser.parsePass("000", "pass", AppLoader.sessionCountry);

      // Open next frame and dispose the others

      LoginFrame mainLogonFrame;

      // The frame is created inside the argument, so its bounds are set before the icon and the
      // window listener are attached.
      FrameBoundsSetter.setFrameBounds(mainLogonFrame = new LoginFrame());

      // AppConfig.logoImage was filled by loadLogoImage() earlier in launch(), and both frame
      // branches rely on that order.
      mainLogonFrame.setIconImage(AppConfig.logoImage);

      mainLogonFrame.addWindowListener(new ExitOnCloseListener3());

      FrameHider.disposeAllButLast();

    } 
    else {

      // Open language frame

      LanguageFrame mainLanguageFrame = null;

      // This branch sets no session fields, loads no verification or pass tables and leaves other
      // frames open. Only the language frame is created here.
      FrameBoundsSetter.setFrameBounds(mainLanguageFrame = new LanguageFrame());

      // Set application icon image

      mainLanguageFrame.setIconImage(AppConfig.logoImage);

      // Set a window listener

      ExitOnCloseListener3 genWindowListener = new ExitOnCloseListener3();

      // Both branches attach the same ExitOnCloseListener3 type to their first frame, so closing
      // either frame is handled the same way.
      mainLanguageFrame.addWindowListener(genWindowListener);

    }

  }

}
