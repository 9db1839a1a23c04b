/*
 * Keeps eight view references for a list screen with a SmartRefreshLayout, each stored as given by
 * the constructor and never reassigned. It does no inflation or id lookups, so the caller must
 * find the views and pass them in parameter order.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListLayout2 {
    public final LinearLayout rootLayout;

    public final TextView emptyText;

    public final RelativeLayout footerLayout;

    public final RadioButton radioButton;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout headerLayout;

    public final View divider;

    public final TextView titleText;

    /**
     * footerLayout and headerLayout share a type, as do emptyText and titleText, so a swapped
     * argument still compiles.
     */
    public RefreshListLayout2(LinearLayout rootLayout, TextView emptyText, RelativeLayout footerLayout, RadioButton radioButton, SmartRefreshLayout refreshLayout, RelativeLayout headerLayout, View divider, TextView titleText) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.radioButton = radioButton;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.titleText = titleText;
    }
}
