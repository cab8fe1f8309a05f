package app.ui;

/**
 * The bar chart's parameters, as ChartInputFrame sets them from the chart screen and
 * BarChartFrame draws them: title, image file, size, axis labels, row and column keys ("N" ends
 * a list) and the value of each row in each column.
 */
final class pp09barchart {

    static String chartTitle;
    static String chartName;
    static String chartImagePath;
    static String chartType;
    static int chartWidth;
    static int chartHeight;
    static String chartSource;
    static String categoryAxisLabel;
    static String valueAxisLabel;
    static String rowKey1;
    static String rowKey2;
    static String rowKey3;
    static String rowKey4;
    static String rowKey5;
    static String rowKey6;
    static String rowKey7;
    static String rowKey8;
    static String rowKey9;
    static String rowKey10;
    static String rowKey11;
    static String rowKey12;
    static String rowKey13;
    static String rowKey14;
    static String columnKey1;
    static String columnKey2;
    static String columnKey3;
    static String columnKey4;
    static String columnKey5;
    static String column1Value1;
    static String column1Value2;
    static String column1Value3;
    static String column1Value4;
    static String column1Value5;
    static String column1Value6;
    static String column1Value7;
    static String column1Value8;
    static String column1Value9;
    static String column1Value10;
    static String column1Value11;
    static String column1Value12;
    static String column1Value13;
    static String column1Value14;
    static String column2Value1;
    static String column2Value2;
    static String column2Value3;
    static String column2Value4;
    static String column2Value5;
    static String column2Value6;
    static String column2Value7;
    static String column2Value8;
    static String column2Value9;
    static String column2Value10;
    static String column2Value11;
    static String column2Value12;
    static String column2Value13;
    static String column2Value14;
    static String column3Value1;
    static String column3Value2;
    static String column3Value3;
    static String column3Value4;
    static String column3Value5;
    static String column3Value6;
    static String column3Value7;
    static String column3Value8;
    static String column3Value9;
    static String column3Value10;
    static String column3Value11;
    static String column3Value12;
    static String column3Value13;
    static String column3Value14;
    static String saveImageFlag;

    private pp09barchart() {
    }
}
