package ui.binding;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.common.widget.BookShelfSearchField;

/**
 * Groups the bookshelf header views so callers reach them by field instead of looking each one up.
 * The fields are never reassigned.
 */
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
   * Arguments map to fields by position. Seven of them are TextViews, so swapping two compiles
   * cleanly but wires the wrong view.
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
}
