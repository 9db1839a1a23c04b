package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of a tabbed screen; every field is final and set only here.
 */
public final class MainTabLayout {
    public final RelativeLayout rootLayout;

    public final RelativeLayout footerLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final RadioButton firstTab;

    public final RadioButton secondTab;

    public final SmartRefreshLayout refreshLayout;

    public final View divider;

    public final RelativeLayout toolbarLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RelativeLayout contentLayout;

    /**
     * Four RelativeLayouts, two ImageViews, two RadioButtons and two TextViews are passed by
     * position, so keep this order; a swap compiles but binds the wrong view.
     */
    public MainTabLayout(RelativeLayout rootLayout, RelativeLayout footerLayout, ImageView leftIcon, ImageView rightIcon, RadioButton firstTab, RadioButton secondTab, SmartRefreshLayout refreshLayout, View divider, RelativeLayout toolbarLayout, TextView titleText, TextView subtitleText, RelativeLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }
}
