/*
 * Groups stacked bar data sets and holds a cubic curve intensity that starts at 0.85 until
 * resetIntensity lowers it to 0.23.
 */
package chart;

public final class CurveDataSet extends ChartDataGroup {

    public CurveDataSet(StackedBarDataSet... dataSets) {
        super(dataSets);
    }


    /**
     * 将曲率设为较小的值
     */

    public final void resetIntensity() {
        cubicIntensity = 0.230000F;
    }
    public float cubicIntensity = 0.85F;
}
