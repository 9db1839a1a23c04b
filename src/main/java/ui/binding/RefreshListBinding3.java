/*
 * Holds a RelativeLayout root with a RecyclerView, a SmartRefreshLayout and a plain View. It has
 * no inflate or bind method, so callers must look the four views up themselves and pass them to
 * the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding3 {
  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final View emptyView;

  public RefreshListBinding3(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View emptyView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

}
