/*
 * Adds access to candle data on top of viewport data access.
 */
package chart.model;

import chart.CandleData;

public interface CandleDataProvider extends ViewportDataProvider {

    CandleData getCandleData();
}
