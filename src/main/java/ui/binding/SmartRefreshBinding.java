/*
 * Holds five views supplied by the caller in final fields: an outer LinearLayout, two
 * RelativeLayouts, a SmartRefreshLayout and a divider. getRoot returns the outer LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final View divider;

    /**
     * Both RelativeLayout parameters share a type, so headerLayout and bodyLayout can be swapped
     * without a compile error. Nothing is checked or configured.
     */
    public SmartRefreshBinding(LinearLayout rootLayout, RelativeLayout headerLayout,
                        RelativeLayout bodyLayout,
                        SmartRefreshLayout refreshLayout,
                        View divider) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
    }


    public final LinearLayout getRoot() {
        return rootLayout;
    }

}
