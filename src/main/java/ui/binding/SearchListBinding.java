/*
 * Binds the search_list layout: a back button, an action button, a search field, a RecyclerView
 * and an androidx SwipeRefreshLayout, all found once by inflate and kept in final fields. Callers
 * get the root through getRoot and read the other views directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.R;

public final class SearchListBinding {
    public final LinearLayout rootLayout;
    public final ImageButton backButton;
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final SearchField searchField;
    public final SwipeRefreshLayout swipeRefresh;

    public SearchListBinding(LinearLayout rootLayout, ImageButton backButton, Button actionButton, RecyclerView recyclerView, SearchField searchField, SwipeRefreshLayout swipeRefresh) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.swipeRefresh = swipeRefresh;
    }

    public final LinearLayout getRoot() {
        return rootLayout;
    }

    /** The search list layout inflated without a parent, with its views bound. */
    public static SearchListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.search_list, null, false);
        // Every id here carries the search_list_ prefix, and the root must be a LinearLayout. Each
        // lookup is cast to the matching constructor parameter type, so a layout change that swaps
        // a view's class fails at this call.
        return new SearchListBinding((LinearLayout) root, root.findViewById(R.id.search_list_back_button),
                root.findViewById(R.id.search_list_action_button), root.findViewById(R.id.search_list_recycler_view),
                root.findViewById(R.id.search_list_search_field), root.findViewById(R.id.search_list_refresh_layout));
    }
}
