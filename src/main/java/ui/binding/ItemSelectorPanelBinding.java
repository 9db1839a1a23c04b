/*
 * Inflates the dialog_item_selector_panel layout and holds its views: two lists, a search field,
 * title and subtitle, and confirm and cancel buttons. inflate creates the layout with no parent,
 * casts the root to DialogItemSelectorLayout and looks up the seven child views, which the
 * constructor stores in matching fields. The constructor can also be called directly with views
 * already found elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.dialog.view.DialogItemSelectorLayout;

/**
 * 布局对应的视图绑定类。
 */
public final class ItemSelectorPanelBinding {

    /**
     * 根布局。
     */
    public final DialogItemSelectorLayout selectorLayout;

    /**
     * 列表主体。
     */
    public final RecyclerView listView;

    /**
     * Filled from the bottom_recycler view, while listView comes from top_recycler.
     */
    public final RecyclerView gridView;

    /**
     * 搜索输入框。
     */
    public final SearchField searchField;

    /**
     * Title and subtitle texts found under tv_title and tv_subtitle.
     */
    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * The confirm and cancel actions, found under tv_confirm and tv_cancel.
     */
    public final TextView confirmButton;

    public final TextView cancelButton;

    /**
     * Arguments are stored in the order given, with no null checks.
     */
    public ItemSelectorPanelBinding(DialogItemSelectorLayout selectorLayout,
                                    RecyclerView listView,
                                    RecyclerView gridView,
                                    SearchField searchField,
                                    TextView titleView,
                                    TextView subtitleView,
                                    TextView confirmButton,
                                    TextView cancelButton) {
        this.selectorLayout = selectorLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.searchField = searchField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /** Inflates the selector panel layout: the list on top, the grid below, the two buttons at the bottom. */
    public static ItemSelectorPanelBinding inflate(LayoutInflater inflater) {
        // The layout root has to be a DialogItemSelectorLayout, otherwise the cast throws.
        DialogItemSelectorLayout root =
            (DialogItemSelectorLayout) inflater.inflate(R.layout.dialog_item_selector_panel, null, false);
        // The lookups follow the constructor's parameter order, top list first, then bottom list;
        // a missing id leaves that field null.
        return new ItemSelectorPanelBinding(root,
            root.findViewById(R.id.top_recycler),
            root.findViewById(R.id.bottom_recycler),
            root.findViewById(R.id.sfv_search),
            root.findViewById(R.id.tv_title),
            root.findViewById(R.id.tv_subtitle),
            root.findViewById(R.id.tv_confirm),
            root.findViewById(R.id.tv_cancel));
    }
}
