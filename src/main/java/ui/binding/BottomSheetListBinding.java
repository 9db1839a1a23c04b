package ui.binding;

import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrovik.common.widget.BottomSheetConflictRecyclerView;

/**
 * Holds the list views for a bottom sheet. The recycler field keeps its
 * BottomSheetConflictRecyclerView type, so callers need no cast.
 */
public final class BottomSheetListBinding {
  public final RelativeLayout rootLayout;
  public final BottomSheetConflictRecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public BottomSheetListBinding(RelativeLayout rootLayout,
      BottomSheetConflictRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
