package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.lorrovik.common.widget.BookShelfEditBarView;
import com.lorrovik.solnoro.ui.common.widget.BottomNavigationBar;

/**
 * Holds the main pager screen's views in final fields set once. Every parameter has a different
 * declared type, so swapping two arguments fails to compile instead of binding the wrong view.
 * Null arguments are still stored unchecked.
 */
public final class MainPagerBinding {
    public final LinearLayout root;

    public final MaterialCardView toolbar;

    public final BookShelfEditBarView editBar;

    public final BottomNavigationBar bottomBar;

    public final FrameLayout mainContent;

    public final ComposeView composeView;

    public final ViewPager2 viewPager;

    public MainPagerBinding(
        LinearLayout root,
        MaterialCardView cardView,
        BookShelfEditBarView editBarView,
        BottomNavigationBar bottomNavigationBar,
        FrameLayout fragmentContainer,
        ComposeView composeView,
        ViewPager2 viewPager
    ) {
        this.root = root;
        this.toolbar = cardView;
        this.editBar = editBarView;
        this.bottomBar = bottomNavigationBar;
        this.mainContent = fragmentContainer;
        this.composeView = composeView;
        this.viewPager = viewPager;
    }
}
