/*
 * Holds the views of an item selector dialog built on DialogItemSelectorLayout: two lists, a
 * search field, title and subtitle, and confirm and cancel buttons. The views are handed in
 * already found, since the class has no inflate or bind method; its fields match those of
 * ItemSelectorPanelBinding.
 */
package ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.ui.common.dialog.view.DialogItemSelectorLayout;

/**
 * 布局对应的视图绑定类。
 */
public final class ChartBinding {

    /**
     * 根布局。
     */
    public final DialogItemSelectorLayout selectorLayout;

    /**
     * 列表主体。
     */
    public final RecyclerView listView;

    /**
     * A second list beside listView, each filled by the caller as needed.
     */
    public final RecyclerView gridView;

    /**
     * 搜索输入框。
     */
    public final SearchField searchField;

    /**
     * Title and subtitle shown at the top of the dialog.
     */
    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * The two actions; this class attaches no listeners to them.
     */
    public final TextView confirmButton;

    public final TextView cancelButton;

    /**
     * Keeps each argument as given, without null checks.
     */
    public ChartBinding(DialogItemSelectorLayout selectorLayout,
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
}
