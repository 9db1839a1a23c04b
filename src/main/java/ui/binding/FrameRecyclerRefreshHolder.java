/*
 * Binds a pull-to-refresh list, a RecyclerView and a SmartRefreshLayout inside a FrameLayout root;
 * inflate builds frame_recycler_refresh and looks up each view by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

  public FrameLayout getRoot() {
    return frameRoot;
  }

  /** The pull-to-refresh list's layout inflated, with its views bound. */
  public static FrameRecyclerRefreshHolder inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.frame_recycler_refresh, null, false);
    // The arguments follow the constructor's order, list before refresh layout. The cast needs a
    // FrameLayout root, and a missing id leaves its field null.
    return new FrameRecyclerRefreshHolder((FrameLayout) root,
        root.findViewById(R.id.frame_recycler_refresh_list), root.findViewById(R.id.frame_recycler_refresh_layout));
  }
}
