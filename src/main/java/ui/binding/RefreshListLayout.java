/*
 * Binds a list screen whose LinearLayout root holds a RecyclerView, an empty-state view and two
 * refresh containers: a SmartRefreshLayout and a SwipeRefreshLayout. inflate builds the tree and
 * looks up each child by id, while the constructor only stores the references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 带刷新能力的列表布局视图绑定。
 */
public final class RefreshListLayout {

    /** 根布局容器。 */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter order differs from field order: the RecyclerView comes second and the empty view
     * last.
     */
    public RefreshListLayout(@NonNull LinearLayout rootLayout,
                             @NonNull RecyclerView recyclerView,
                             @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull SwipeRefreshLayout swipeRefreshLayout,
                             @NonNull View emptyView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyView = emptyView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /** Inflates layout_refresh_list (its title bar and the list inside both refresh layouts). */
    @NonNull
    public static RefreshListLayout inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout_ attributes wait until a parent adds
        // it. The cast throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_refresh_list, null, false);
        // Each findViewById result is cast to its parameter's type, so each id must name a view of
        // that class or a subclass; an id with no matching view yields null.
        return new RefreshListLayout(root, root.findViewById(R.id.refresh_list_recycler),
                root.findViewById(R.id.refresh_list_refresh_layout), root.findViewById(R.id.refresh_list_swipe_layout),
                root.findViewById(R.id.refresh_list_empty));
    }
}
