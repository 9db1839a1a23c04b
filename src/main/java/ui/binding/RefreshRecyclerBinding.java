/*
 * Binds fragment_import_book_list: a refreshable list with an empty-state view inside a
 * LinearLayout root. inflate creates the layout without a parent and passes it to bind, which
 * finds the three children by id and passes them to the constructor in parameter order.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 布局对应的视图绑定类。
 */
public final class RefreshRecyclerBinding {

    /**
     * The layout root, also returned by getRoot.
     */
    public final LinearLayout rootLayout;

    /**
     * 可刷新列表。
     */
    public final RecyclerView recyclerView;

    /**
     * The pull-to-refresh container found under refresh_layout.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * The view found under empty_view; this class never toggles its visibility.
     */
    public final View emptyView;

    /**
     * Stores each view as given, with no null checks.
     */
    public RefreshRecyclerBinding(LinearLayout rootLayout,
                                  RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout, View emptyView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    /** Inflates fragment_import_book_list without a parent and binds its views. */
    public static RefreshRecyclerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_import_book_list, null, false));
    }

    public static RefreshRecyclerBinding bind(View root) {
        // The root has to be a LinearLayout or the cast throws; missing ids leave null fields.
        return new RefreshRecyclerBinding((LinearLayout) root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.refresh_layout), root.findViewById(R.id.empty_view));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
