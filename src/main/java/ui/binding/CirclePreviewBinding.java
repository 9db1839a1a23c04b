/*
 * Binds the fragment_heat_chart layout: a frame holding a HistoryChart. inflate creates the layout
 * without a parent and passes the root to bind, which looks up the chart by id and builds the
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrovik.solnoro.R;

import com.lorrovik.common.widget.chart.HistoryChart;

/**
 * 布局对应的视图绑定类。
 */
public final class CirclePreviewBinding {

    /**
     * The root frame; it holds chartView and is returned by getRoot.
     */
    public final FrameLayout frameContainer;

    /**
     * Found under heat_chart_view; null if the layout lacks that id.
     */
    public final HistoryChart chartView;

    public CirclePreviewBinding(FrameLayout frameContainer,
                                HistoryChart chartView) {
        this.frameContainer = frameContainer;
        this.chartView = chartView;
    }


    public FrameLayout getRoot() {
        return frameContainer;
    }

    /** Inflates fragment_heat_chart without a parent and binds its views. */
    public static CirclePreviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_heat_chart, null, false));
    }

    /**
     * The root must be a FrameLayout or the cast throws.
     */
    public static CirclePreviewBinding bind(View root) {
        return new CirclePreviewBinding((FrameLayout) root, root.findViewById(R.id.heat_chart_view));
    }
}
