/*
 * Holds one chart point: a values list, label, weight and index.
 */
package app.chart2;

import java.util.ArrayList;

public final class DataPoint {
    public ArrayList values;
    public String label;
    public float weight;
    public int index;
}
