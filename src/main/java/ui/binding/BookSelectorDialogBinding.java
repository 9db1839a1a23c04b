/*
 * Groups the views of the book selector dialog, which are handed in already found, since this
 * class does no inflation or lookup itself. Two getters expose the root layout and the subtitle
 * view under other names, so callers using the getters and callers using the fields reach the same
 * objects.
 */
package ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.ui.common.dialog.view.DialogBookSelectorLayout;

/**
 * 布局对应的视图绑定类。
 */
public final class BookSelectorDialogBinding {

    /**
     * 根布局。
     */
    public final DialogBookSelectorLayout selectorLayout;

    /**
     * 列表主体。
     */
    public final RecyclerView listView;

    /**
     * A second list beside listView; the caller chooses which of the two it fills.
     */
    public final RecyclerView gridView;

    /**
     * 搜索输入框。
     */
    public final SearchField searchField;

    /**
     * Title and subtitle text of the dialog; subtitleView is also returned by getSecondaryButton.
     */
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView confirmButton;

    /**
     * Stores each argument as given with no null checks, so a missing view shows up only when a
     * caller uses it.
     */
    public BookSelectorDialogBinding(DialogBookSelectorLayout selectorLayout,
                                     RecyclerView listView,
                                     RecyclerView gridView,
                                     SearchField searchField,
                                     TextView titleView,
                                     TextView subtitleView,
                                     TextView confirmButton) {
        this.selectorLayout = selectorLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.searchField = searchField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.confirmButton = confirmButton;
    }

    /** The root layout, under the name the dialog reads. */
    public DialogBookSelectorLayout getLayoutRoot() {
        return selectorLayout;
    }

    /** The second of the bottom bar's text views: the dialog's secondary action. */
    public TextView getSecondaryButton() {
        // Returns the same object as the subtitleView field; no separate button view is held.
        return subtitleView;
    }
}
