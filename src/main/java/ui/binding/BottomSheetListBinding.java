/*
 * Binds the bottom-sheet list layout: inflate inflates it detached, casts its top view to the
 * RelativeLayout root and finds the recycler and swipe-refresh views inside it by id, and getRoot
 * returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrovik.common.widget.BottomSheetConflictRecyclerView;
import com.lorrovik.solnoro.R;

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

  public final RelativeLayout getRoot() {
    return rootLayout;
  }

  /** The bottom-sheet list layout inflated without a parent, with its views bound. */
  public static BottomSheetListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.bottom_sheet_list, null, false);
    // The cast throws ClassCastException if the top view is not a RelativeLayout, and either
    // lookup yields null if its id is not in the layout.
    return new BottomSheetListBinding((RelativeLayout) root,
        root.findViewById(R.id.sheet_list_recycler_view), root.findViewById(R.id.sheet_list_refresh_layout));
  }
}
