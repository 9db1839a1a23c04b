/*
 * Bar data set for stacked bars: the constructor sets stackSize to the most stack values any entry
 * holds, and calcMinMax widens yMin and yMax entry by entry before passing each entry to addEntry.
 */
package chart;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * <p>
 *  堆叠柱状图数据集
 * </p>
 */
public final class StackedBarDataSet extends BarDataSetBase {

  /**
   * 堆叠行为列表的个数
   */
  public int stackSize = 1;

  /**
   * 用于绘制堆叠柱形图背景的绘制笔的颜色
   */
  public final int barShadowColor = Color.rgb(215, 215, 215);


  public final int highLightColor = Color.BLACK;


  public final int highLightAlpha = 120;


  public final String[] stackLabels = {"Stack"};

  public final boolean isStacked() {
    return stackSize > 1;
  }

  public StackedBarDataSet(List<BarEntry> yVals) {
    super(yVals);
    // 绘制数值的字体颜色设置为黑色
    this.valueTextColor = Color.rgb(0, 0, 0);
    // 计算最大可能的堆叠值
    for (int i = 0; i < yVals.size(); i++) {
      float[] vals = yVals.get(i).getYVals();
      // stackSize starts at 1, so entries with null or one value leave it there; entries with 2
      // then 3 values raise it to 3.
      if (vals != null && vals.length > stackSize) {
        stackSize = vals.length;
      }
    }
    // 逐个读取堆叠值，结果未被使用
    for (int i = 0; i < yVals.size(); i++) {
      float[] vals = yVals.get(i).getYVals();
    }
  }


  /**
   * 该DataSet只允许BarEntry类型
   */
  @Override
  public final void calcMinMax(Entry e) {
    // Null entries and NaN y values return early, so they neither widen the range nor get added.
    if (e == null || Float.isNaN(((BarEntry) e).getY()))
      return;
    if (((BarEntry) e).getYVals() == null) {
      if (((BarEntry) e).getY() < yMin)
        yMin = ((BarEntry) e).getY();
      if (((BarEntry) e).getY() > yMax)
        yMax = ((BarEntry) e).getY();
    } else {
      // A stacked entry spans from minus its negative sum up to its positive sum, so values {-2,
      // 3, 4} give a range of -2 to 7.
      if (-((BarEntry) e).getNegativeSum() < yMin)
        yMin = -((BarEntry) e).getNegativeSum();
      if (((BarEntry) e).getPositiveSum() > yMax)
        yMax = ((BarEntry) e).getPositiveSum();
    }
    addEntry((BarEntry) e);
  }


}
