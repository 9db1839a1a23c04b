/*
 * Holds one chart series' value range, threshold, baseline, spacing, text labels and style, plus
 * lists of series, points and extras. Its one computation, averageWeight, reads only the points
 * list.
 */
package app.chart2;

import analytics.LabelStyle;

import java.util.ArrayList;
import java.util.HashMap;

public final class SeriesStats {
    public float minValue;
    public float maxValue;
    public float threshold;
    public float baseline;
    public float spacing;
    public String title;
    public String label;
    public LabelStyle labelStyle;
    public String unit;
    public String subtitle;
    public final ArrayList series = new ArrayList();
    /**
     * Every element must be a DataPoint, because averageWeight casts each element while it loops.
     */
    public ArrayList points = new ArrayList();
    public HashMap extras = new HashMap();

    public SeriesStats() {
        // These lists are built but not kept.
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    // Mean of the positive point weights, or 0 when there are none.
    public final float averageWeight() {
        float f = 0.0f;
        float f2 = 0.0f;
        for (DataPoint dataPoint : (ArrayList<DataPoint>) this.points) {
            float f3 = dataPoint.weight;
            // Weights of zero or below are skipped, so they add nothing to either the sum or the
            // count.
            if (f3 > 0.0f) {
                f2 += 1.0f;
                f += f3;
            }
        }
        // For weights 2, -1 and 4, the sum is 6 and the count is 2, so the result is 3. The sum
        // check also keeps an empty list or an all-non-positive list from dividing by zero.
        if (f > 0.0f) {
            return f / f2;
        }
        return 0.0f;
    }
}
