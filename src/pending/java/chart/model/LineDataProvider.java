/*
 * Adds access to line data on top of viewport data access.
 */
package chart.model;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ViewportDataProvider {

    LineData getLineData();
}
