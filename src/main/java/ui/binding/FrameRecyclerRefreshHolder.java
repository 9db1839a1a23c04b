package ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Groups a frame root with its list and refresh layout; the fields are final and never reassigned
 * after construction.
 */
public final class FrameRecyclerRefreshHolder {
  
  public final FrameLayout frameRoot;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FrameRecyclerRefreshHolder(FrameLayout frameRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.frameRoot = frameRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
