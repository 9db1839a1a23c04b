package ui.binding;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 布局对应的视图绑定类。
 */
public final class StatsHeaderBinding {

    public final FrameLayout frameContainer;

    public final LinearLayout linearContainer;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;

    public final TextView labelView;

    public final HorizontalScrollView scrollView;

    /**
     * Stores the given views as they are, with no null checks. Four parameters are TextViews, so
     * argument order alone decides which field gets which view.
     */
    public StatsHeaderBinding(FrameLayout frameContainer,
                              LinearLayout linearContainer,
                              TextView titleView,
                              TextView subtitleView,
                              TextView countView,
                              TextView labelView,
                              HorizontalScrollView scrollView) {
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.labelView = labelView;
        this.scrollView = scrollView;
    }

}
