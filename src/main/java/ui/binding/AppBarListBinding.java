package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 布局对应的视图绑定类。
 */
public final class AppBarListBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * 应用栏。
     */
    public final AppBarLayout appBar;

    public final TextView titleView;

    public final LinearLayout headerContainer;

    public final TextView subtitleView;

    public final RecyclerView recyclerView;

    /**
     * Stores the views as given, with no null checks. titleView and subtitleView are both
     * TextViews, so passing them in the wrong order compiles but swaps them.
     */
    public AppBarListBinding(CoordinatorLayout rootLayout,
                             AppBarLayout appBar,
                             TextView titleView,
                             LinearLayout headerContainer,
                             TextView subtitleView,
                             RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.titleView = titleView;
        this.headerContainer = headerContainer;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }

}
