/*
 * Binds one inflated layout to twelve view references and gives accessors for the root, the
 * divider view and a chart image. inflate creates the view tree without a parent and hands it to
 * bind. bind casts the root to RelativeLayout and looks up each child by id once, in the
 * constructor's argument order. getChartImage works differently: it searches the tree on every
 * call instead of using a stored field.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

    /** Inflates activity_heat_chart_widget_setting without a parent and binds its views. */
    public static MainTabLayout inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not turned into LayoutParams, so
        // whoever later adds getRoot() to a container has to supply them.
        return bind(inflater.inflate(R.layout.activity_heat_chart_widget_setting, null, false));
    }

    /**
     * root must be a RelativeLayout or the cast throws ClassCastException. Any id missing from the
     * tree gives a null field rather than an error.
     */
    public static MainTabLayout bind(View root) {
        return new MainTabLayout((RelativeLayout) root, root.findViewById(R.id.footer_layout), root.findViewById(R.id.left_icon), root.findViewById(R.id.right_icon), root.findViewById(R.id.first_tab), root.findViewById(R.id.second_tab), root.findViewById(R.id.refresh_layout), root.findViewById(R.id.divider), root.findViewById(R.id.toolbar_layout), root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text), root.findViewById(R.id.content_layout));
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same view stored in divider, bound from R.id.divider.
     */
    public View getChartContainer() {
        return divider;
    }

    /** The heat chart preview image (the layout's chart_image). */
    public ImageView getChartImage() {
        // Looked up on each call, so it returns null when rootLayout has no descendant with that
        // id.
        return rootLayout.findViewById(R.id.chart_image);
    }
}
