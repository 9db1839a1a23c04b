/*
 * Holds a LinearLayout root with a RecyclerView, a SmartRefreshLayout and a plain View, and builds
 * them either from a fresh inflation or from an existing root view.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LinearRefreshListBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final View emptyView;

  public LinearRefreshListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View emptyView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

    /** Inflates activity_book_export_setting without a parent and binds its views. */
    public static LinearRefreshListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_book_export_setting, null, false));
    }

    /**
     * Casts root to LinearLayout, so a root of another class throws ClassCastException. The three
     * children are found by id under root, and inflate delegates here, so both paths build the
     * binding identically.
     */
    public static LinearRefreshListBinding bind(View root) {
        return new LinearRefreshListBinding((LinearLayout) root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.refresh_layout), root.findViewById(R.id.empty_view));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
