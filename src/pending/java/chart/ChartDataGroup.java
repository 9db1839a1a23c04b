/*
 * Abstract chart data type that hands its ChartDataSet array straight to ChartDataBase.
 */
package chart;

import dataset.ChartDataSet;

public abstract class ChartDataGroup extends ChartDataBase {

    public ChartDataGroup(ChartDataSet[] dataSets) {
        super(dataSets);
    }

}
