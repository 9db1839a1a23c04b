/*
 * Groups a root LinearLayout, a RecyclerView, a SmartRefreshLayout and a divider. The caller
 * passes all of them in, since there is no inflate method or id lookup here.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecyclerRefreshBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View divider;

    public RecyclerRefreshBinding(LinearLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View divider) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
    }
}
