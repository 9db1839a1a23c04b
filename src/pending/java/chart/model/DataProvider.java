/*
 * Base provider contract: chart data, vertical bounds, visible count and highlight distance.
 */
package chart.model;

import chart.ChartDataGroup;

public interface DataProvider {

    ChartDataGroup getData();

    float getYChartMax();

    float getYChartMin();
    int getMaxVisibleCount();

    float getMaxHighlightDistance();
}
