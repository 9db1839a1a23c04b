/*
 * Bundles eleven views of a DrawerLayout-rooted screen as final fields set once by the
 * constructor, among them two ComposeViews, a RecyclerView, a ViewPager2 and a collapsing app bar.
 * Besides the fields, getRoot hands back the root DrawerLayout.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DrawerLayoutBinding {
    /**
     * 根布局 DrawerLayout。
     */
    public final DrawerLayout drawerLayout;

    /**
     * 顶部 ComposeView。
     */
    public final ComposeView composeView;

    /**
     * 折叠工具栏 CollapsingToolbarLayout。
     */
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * 底部 ComposeView。
     */
    public final ComposeView bottomComposeView;

    /**
     * 导航抽屉。
     */
    public final DrawerLayout navDrawer;

    /**
     * 头部布局。
     */
    public final LinearLayout headerLayout;

    /**
     * 内容区域 TypedHolder。
     */
    public final app.wrapper.TypedHolder contentBinding;

    /**
     * 内容区域 RelativeLayout。
     */
    public final RelativeLayout contentLayout;

    /**
     * 内容列表 RecyclerView。
     */
    public final RecyclerView recyclerView;

    /**
     * 应用栏 AppBarLayout。
     */
    public final AppBarLayout appBar;

    /**
     * 分页容器。
     */
    public final ViewPager2 viewPager;

    /**
     * Two parameters are DrawerLayouts: rootView becomes drawerLayout and navDrawer is kept
     * separately. The two ComposeView parameters are likewise told apart only by position.
     */
    public DrawerLayoutBinding(DrawerLayout rootView, ComposeView composeView,
                               CollapsingToolbarLayout collapsingToolbar,
                               ComposeView bottomComposeView, DrawerLayout navDrawer,
                               LinearLayout headerLayout, app.wrapper.TypedHolder contentBinding,
                               RelativeLayout contentLayout, RecyclerView recyclerView,
                               AppBarLayout appBar, ViewPager2 viewPager) {
        // Every field is assigned exactly once here with no null checks, so a missing view
        // surfaces only when a caller dereferences its field.
        this.drawerLayout = rootView;
        this.composeView = composeView;
        this.collapsingToolbar = collapsingToolbar;
        this.bottomComposeView = bottomComposeView;
        this.navDrawer = navDrawer;
        this.headerLayout = headerLayout;
        // The TypedHolder is kept as passed; nothing in this class reads it.
        this.contentBinding = contentBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the rootView argument, not navDrawer, so code that needs the DrawerLayout passed as
     * navDrawer has to read that field.
     */
    public final DrawerLayout getRoot() {
        return drawerLayout;
    }

}
