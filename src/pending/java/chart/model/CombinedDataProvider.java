/*
 * Combines every chart-type provider and adds access to the combined data.
 */
package chart.model;

import chart.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {

    CombinedData getCombinedData();
}
