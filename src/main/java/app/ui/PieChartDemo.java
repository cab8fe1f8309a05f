/*
 * A frame whose titled constructor builds a JFreeChart pie chart of six fixed sample slices and
 * uses the chart's panel as the content pane; the no-argument constructor leaves the frame empty.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.urls.StandardPieURLGenerator;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RectangleInsets;

public final class PieChartDemo extends JFrame {

    public PieChartDemo() {
    }

    public PieChartDemo(String string) {
        super(string);

        DefaultPieDataset chartData;
        (chartData = new DefaultPieDataset()).setValue("One", new Integer(10));
        chartData.setValue("Two", new Integer(20));
        chartData.setValue("Three", new Integer(30));
        chartData.setValue("Four", new Integer(10));
        chartData.setValue("Five", new Integer(20));
        chartData.setValue("Six", new Integer(10));

        String chartTitle = "Pie Chart Demo";

        PiePlot piePlot;
        (piePlot = new PiePlot(chartData)).setLabelGenerator(new StandardPieSectionLabelGenerator());
        // Insets run top, left, bottom, right: no top gap and 5 units on the other sides.
        piePlot.setInsets(new RectangleInsets(0.0D, 5.0D, 5.0D, 5.0D));
        piePlot.setToolTipGenerator(new StandardPieToolTipGenerator());
        piePlot.setURLGenerator(new StandardPieURLGenerator());

        // The final true adds a legend listing the six keys.
        JFreeChart jFreeChart = new JFreeChart(chartTitle, JFreeChart.DEFAULT_TITLE_FONT, piePlot, true);

        ChartPanel chartPanel;
        (chartPanel = new ChartPanel(jFreeChart, false)).setPreferredSize(new Dimension(500, 270));

        setContentPane(chartPanel);
    }
}
