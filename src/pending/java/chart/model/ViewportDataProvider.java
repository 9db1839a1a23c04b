/*
 * Narrows getData to axis chart data and adds the visible x range.
 */
package chart.model;

import chart.AxisChartData;

public interface ViewportDataProvider extends DataProvider {

    AxisChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
