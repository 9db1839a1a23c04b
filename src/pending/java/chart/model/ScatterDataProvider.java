/*
 * Adds access to scatter data on top of viewport data access.
 */
package chart.model;

import chart.ScatterData;

public interface ScatterDataProvider extends ViewportDataProvider {

    ScatterData getScatterData();
}
