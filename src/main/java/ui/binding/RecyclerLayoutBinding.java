/*
 * Holds 28 views of a LinearLayout-rooted layout, including a RecyclerView, a SmartRefreshLayout
 * and a ProgressBar, each in a public final field. Construction is the only step: the constructor
 * copies each argument into the field at the same position. There is no inflate method or getRoot,
 * so the caller finds every view beforehand and takes the root from rootLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only the references are fixed; the views themselves can still be changed through these fields.
 */
public final class RecyclerLayoutBinding {
    /**
     * 根布局 LinearLayout。
     */
    public final LinearLayout rootLayout;

    /**
     * 顶部布局 RelativeLayout。
     */
    public final RelativeLayout toolbarLayout;

    /**
     * 头部布局 RelativeLayout。
     */
    public final RelativeLayout headerLayout;

    /**
     * 操作布局 RelativeLayout。
     */
    public final RelativeLayout actionLayout;

    /**
     * 过滤布局 LinearLayout。
     */
    public final LinearLayout filterLayout;

    /**
     * 侧边布局 RelativeLayout。
     */
    public final RelativeLayout sideLayout;

    /**
     * 返回按钮 ImageView。
     */
    public final ImageView backIcon;

    /**
     * 搜索按钮 ImageView。
     */
    public final ImageView searchIcon;

    /**
     * 更多按钮 ImageView。
     */
    public final ImageView moreIcon;

    /**
     * 加载进度条 ProgressBar。
     */
    public final ProgressBar loadingBar;

    /**
     * 列表 RecyclerView。
     */
    public final RecyclerView recyclerView;

    /**
     * 覆盖层 RelativeLayout。
     */
    public final RelativeLayout overlayLayout;

    /**
     * 下拉刷新 SmartRefreshLayout。
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * 页脚布局 RelativeLayout。
     */
    public final RelativeLayout footerLayout;

    /**
     * 底部布局 LinearLayout。
     */
    public final LinearLayout bottomLayout;

    /**
     * 内容布局 RelativeLayout。
     */
    public final RelativeLayout contentLayout;

    /**
     * 空态布局 RelativeLayout。
     */
    public final RelativeLayout emptyLayout;

    /**
     * 状态栏 View。
     */
    public final View statusBar;

    /**
     * 说明文字 TextView。
     */
    public final TextView detailText;

    /**
     * 动作文字 TextView。
     */
    public final TextView actionText;

    /**
     * 标签文字 TextView。
     */
    public final TextView labelText;

    /**
     * 提示文字 TextView。
     */
    public final TextView hintText;

    /**
     * 时间文字 TextView。
     */
    public final TextView timeText;

    /**
     * 日期文字 TextView。
     */
    public final TextView dateText;

    /**
     * 数量文字 TextView。
     */
    public final TextView countText;

    /**
     * 副标题 TextView。
     */
    public final TextView subtitleText;

    /**
     * 标题 TextView。
     */
    public final TextView titleText;

    /**
     * 分割线 View。
     */
    public final View dividerLine;

    /**
     * Parameter order equals field order. Arguments of the same type (three LinearLayouts, eight
     * RelativeLayouts, nine TextViews and two plain Views) can be swapped within their group and
     * still compile, binding silently to the wrong fields.
     */
    public RecyclerLayoutBinding(LinearLayout rootView, RelativeLayout toolbarLayout,
                                 RelativeLayout headerLayout, RelativeLayout actionLayout,
                                 LinearLayout filterLayout, RelativeLayout sideLayout,
                                 ImageView backIcon, ImageView searchIcon,
                                 ImageView moreIcon, ProgressBar loadingBar,
                                 RecyclerView recyclerView, RelativeLayout overlayLayout,
                                 SmartRefreshLayout refreshLayout, RelativeLayout footerLayout,
                                 LinearLayout bottomLayout, RelativeLayout contentLayout,
                                 RelativeLayout emptyLayout, View statusBar,
                                 TextView detailText, TextView actionText,
                                 TextView labelText, TextView hintText,
                                 TextView timeText, TextView dateText,
                                 TextView countText, TextView subtitleText,
                                 TextView titleText, View dividerLine) {
        // rootView is the only parameter renamed on storage, becoming rootLayout.
        this.rootLayout = rootView;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.actionLayout = actionLayout;
        this.filterLayout = filterLayout;
        this.sideLayout = sideLayout;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.moreIcon = moreIcon;
        // loadingBar, recyclerView and refreshLayout arrive as separate arguments; this class
        // neither nests them nor checks that they come from the same view tree.
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.overlayLayout = overlayLayout;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        // statusBar and dividerLine are typed as plain View, so any View subclass passed there is
        // accepted.
        this.statusBar = statusBar;
        // From here the nine TextView assignments follow the parameter list exactly, so reordering
        // one list without the other silently rebinds the text fields.
        this.detailText = detailText;
        this.actionText = actionText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // No argument is null-checked, so any null passed in stays in its field and fails only
        // when a caller dereferences it.
        this.dividerLine = dividerLine;
    }

}
