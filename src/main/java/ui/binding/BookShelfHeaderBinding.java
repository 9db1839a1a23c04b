/*
 * Holds the bookshelf header's views as public final fields, filled either by the public
 * constructor or by inflate, which inflates book_shelf_header, looks up fourteen views by id and
 * passes them in by position. The inflated top view is kept apart in a private field that only
 * inflate sets. getRoot therefore returns that view for a binding made by inflate and null for one
 * built directly through the constructor. Callers reach the individual views through the fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.common.widget.BookShelfSearchField;
import com.lorrovik.solnoro.R;

public final class BookShelfHeaderBinding {
  public final FrameLayout rootLayout;
  public final AppBarLayout appBarLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final LinearLayout tagContainer;
  public final ImageButton menuButton;
  public final TextView sortLabel;
  public final TextView countView;
  public final TextView tabAllView;
  public final TextView tabReadView;
  public final TextView tabNoteView;
  public final HorizontalScrollView tabScrollView;
  public final BookShelfSearchField searchField;
  public final TextView emptyView;
  /**
   * Stores each view exactly as passed, nulls included; it never sets root, so a binding made only
   * through this constructor returns null from getRoot.
   */
  public BookShelfHeaderBinding(FrameLayout rootLayout, AppBarLayout appBarLayout,
      TextView titleView, TextView subtitleView, LinearLayout tagContainer, ImageButton menuButton,
      TextView sortLabel, TextView countView, TextView tabAllView, TextView tabReadView,
      TextView tabNoteView, HorizontalScrollView tabScrollView, BookShelfSearchField searchField,
      TextView emptyView) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagContainer = tagContainer;
    this.menuButton = menuButton;
    this.sortLabel = sortLabel;
    this.countView = countView;
    this.tabAllView = tabAllView;
    this.tabReadView = tabReadView;
    this.tabNoteView = tabNoteView;
    this.tabScrollView = tabScrollView;
    this.searchField = searchField;
    this.emptyView = emptyView;
  }

  /** The inflated layout's root, the page's view (set by inflate). */
  private FrameLayout root;

  public final FrameLayout getRoot() {
    return root;
  }

  /**
   * The bookshelf header layout inflated without a parent, with its views bound. rootLayout, titleView,
   * subtitleView and the three tab views are the six shelf-type tabs whose ids BookShelfMenuClickListener's
   * action 0 reads.
   */
  public static BookShelfHeaderBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false the view stays detached, and the top view's own
    // layout_ attributes are not turned into LayoutParams, so whatever container it is later added
    // to decides its size.
    View root = inflater.inflate(R.layout.book_shelf_header, null, false);
    // Arguments bind to the constructor by position, so each id must sit in the slot of the field
    // it fills; findViewById returns null for an id absent from this layout, and a view whose type
    // differs from its parameter throws ClassCastException here.
    BookShelfHeaderBinding binding = new BookShelfHeaderBinding(root.findViewById(R.id.btnConfirm),
        root.findViewById(R.id.book_shelf_app_bar),
        root.findViewById(R.id.cancel_button), root.findViewById(R.id.cbNote),
        root.findViewById(R.id.book_shelf_tag_container), root.findViewById(R.id.book_shelf_menu),
        root.findViewById(R.id.book_shelf_sort_label), root.findViewById(R.id.book_shelf_count),
        root.findViewById(R.id.btnMerge), root.findViewById(R.id.buttonContainer),
        root.findViewById(R.id.cbTiming), root.findViewById(R.id.book_shelf_tab_scroll),
        root.findViewById(R.id.book_shelf_search_field), root.findViewById(R.id.book_shelf_empty));
    // root is set only after construction, and the cast throws ClassCastException if the layout's
    // top view is not a FrameLayout; rootLayout comes from an id lookup, so it need not be this
    // view.
    binding.root = (FrameLayout) root;
    return binding;
  }
}
