package ui.binding;

import android.widget.FrameLayout;

import com.lorrovik.common.widget.chart.HistoryChart;

/**
 * 布局对应的视图绑定类。
 */
public final class CirclePreviewBinding {

    public final FrameLayout frameContainer;

    public final HistoryChart chartView;

    /**
     * Holds the two views as given. Neither is checked for null.
     */
    public CirclePreviewBinding(FrameLayout frameContainer,
                                HistoryChart chartView) {
        this.frameContainer = frameContainer;
        this.chartView = chartView;
    }

}
