/*
 * Declares the chart callbacks a view implements, on top of BaseView. Presenters push tag
 * summaries, titled line entries, and bar and pie entry lists from the MPAndroidChart library.
 */
package app.core.ui.main.home.contract.view;

import app.core.common.data.model.TagSummary;
import com.lorrovik.common.base.BaseView;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public interface ChartView extends BaseView {

    /**
     * Each list parameter uses "? extends", so callers may pass lists of entry subclasses, and
     * implementations can read them but not add to them.
     */
    void showPie(List<? extends PieEntry> data);

    void showTags(List<TagSummary> data);

    void showEntries(String title, List<? extends Entry> entries);

    void showBarChart(String label, List<? extends BarEntry> entries);

    void showPieChart(List<? extends PieEntry> entries);

    void showBarGroup(String label, List<? extends BarEntry> data);

    void showPieGroup(List<? extends PieEntry> data);

    /**
     * Unlike the other two bar methods, this one also takes an int maxEntry.
     */
    void showBarEntries(String label, int maxEntry, List<? extends BarEntry> data);

    void showPieEntries(List<? extends PieEntry> data);
}
