/*
 * Adds bar data access and three bar drawing flags to viewport data access.
 */
package chart.model;

import chart.BarData;

public interface BarDataProvider extends ViewportDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();
    boolean isDrawValueAboveBarEnabled();
    boolean isHighlightFullBarEnabled();
}
