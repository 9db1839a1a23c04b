package ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A titled list that refreshes (layout_refresh_list; the reminder events page): its pull-to-refresh layout and list.
 */
public final class RefreshViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RefreshViewBinding(@NonNull LinearLayout rootLayout, @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_refresh_list, null, false);
        return new RefreshViewBinding(root, root.findViewById(R.id.refresh_list_refresh_layout),
                root.findViewById(R.id.refresh_list_recycler));
    }
}
