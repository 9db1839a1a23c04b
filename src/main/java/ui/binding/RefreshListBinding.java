/*
 * Binds fragment_import_note_list: a list container with a refreshable list, a second list, a tab
 * strip and a header view. inflate creates the layout without a parent and hands the root to bind,
 * which looks up the five child views by id and passes them positionally to the constructor.
 * getSubtitleView hands out the header under another name.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 布局对应的视图绑定类。
 */
public final class RefreshListBinding {

    /**
     * The root of the layout, also returned by getRoot.
     */
    public final LinearLayout listContainer;

    /**
     * 列表主体。
     */
    public final RecyclerView recyclerView;

    /**
     * A second list found under pager_recycler_view, separate from recyclerView.
     */
    public final RecyclerView pagerRecyclerView;

    /**
     * 配置了下拉刷新行为的容器。
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * tabs bar 区域
     */
    public final TabLayout tabStrip;

    /**
     * The header view, also returned by getSubtitleView.
     */
    public final View header;

    public RefreshListBinding(LinearLayout listContainer,
                              RecyclerView recyclerView,
                              RecyclerView pagerRecyclerView,
                              SmartRefreshLayout refreshLayout,
                              TabLayout tabStrip, View header) {
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.pagerRecyclerView = pagerRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tabStrip = tabStrip;
        this.header = header;
    }

    /** Inflates fragment_import_note_list without a parent and binds its views. */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_import_note_list, null, false));
    }

    public static RefreshListBinding bind(View root) {
        // Casts the root to LinearLayout and passes the lookups in constructor order; an absent id
        // leaves its field null.
        return new RefreshListBinding((LinearLayout) root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.pager_recycler_view), root.findViewById(R.id.refresh_layout), root.findViewById(R.id.tab_strip), root.findViewById(R.id.header));
    }

    public LinearLayout getRoot() {
        return listContainer;
    }

    /**
     * Returns the same object as the header field.
     */
    public View getSubtitleView() {
        return header;
    }
}
