/*
 * Adds access to bubble data on top of viewport data access.
 */
package chart.model;

import chart.BubbleData;

public interface BubbleDataProvider extends ViewportDataProvider {

    BubbleData getBubbleData();
}
