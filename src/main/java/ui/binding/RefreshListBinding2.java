/*
 * Holds a LinearLayout root, a RecyclerView, a SmartRefreshLayout and an empty-state view, all
 * stored as passed; with no inflate, bind or getRoot, callers read the fields directly.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 {
  public final LinearLayout rootLayout;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final View emptyView;
  public RefreshListBinding2(LinearLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View emptyView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }
}
