/*
 * Holds the views of the app_bar_list layout in fields, so callers reach them without repeating id
 * lookups. Both inflate methods end in the three-argument one, which inflates the layout, adds it
 * to a parent only on request, looks up the six constructor views by id and then fills the two tab
 * fields. A binding built directly through the constructor leaves both tab fields null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.solnoro.R;

/**
 * 布局对应的视图绑定类。
 */
public final class AppBarListBinding {

    /**
     * The inflated root itself, also returned by getRoot.
     */
    public final CoordinatorLayout rootLayout;

    /**
     * 应用栏。
     */
    public final AppBarLayout appBar;

    public final TextView titleView;

    public final LinearLayout headerContainer;

    public final TextView subtitleView;

    public final RecyclerView recyclerView;

    /** The header's two tabs (the collections and the user's own list), set by inflate. */
    public TextView btnAnnual;

    /**
     * Assigned after construction together with btnAnnual, which is why neither field can be
     * final.
     */
    public TextView btnMine;

    public AppBarListBinding(CoordinatorLayout rootLayout,
                             AppBarLayout appBar,
                             TextView titleView,
                             LinearLayout headerContainer,
                             TextView subtitleView,
                             RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.titleView = titleView;
        this.headerContainer = headerContainer;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }

    public final CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the attach branch below never runs.
     */
    public static AppBarListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The app-bar list layout (the collection list page) inflated, with its views bound. */
    public static AppBarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView below adds the root to the parent
        // at most once.
        View root = inflater.inflate(R.layout.app_bar_list, parent, false);
        // True requires a non-null parent, or addView fails on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a CoordinatorLayout or the cast throws; an id missing from the layout
        // leaves its field null, because findViewById returns null instead of throwing.
        AppBarListBinding binding = new AppBarListBinding((CoordinatorLayout) root,
                root.findViewById(R.id.app_bar_list_app_bar), root.findViewById(R.id.app_bar_list_title),
                root.findViewById(R.id.app_bar_list_header), root.findViewById(R.id.app_bar_list_subtitle),
                root.findViewById(R.id.app_bar_list_recycler_view));
        binding.btnAnnual = root.findViewById(R.id.app_bar_list_tab_annual);
        binding.btnMine = root.findViewById(R.id.app_bar_list_tab_mine);
        return binding;
    }
}
