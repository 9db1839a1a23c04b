package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.R;

/**
 * Holds the search bar's views. Every field is final and is assigned once in the constructor.
 */
public final class SearchBarBinding {
  public final RelativeLayout rootLayout;

  public final ImageButton backButton;

  public final ImageButton searchButton;

  public final FloatingActionButton addButton;

  public final FloatingActionButton scanButton;

  public final FrameLayout containerLayout;

  public final SearchField searchField;

  public final View dividerView;

  /**
   * backButton and searchButton are both ImageButton, and addButton and scanButton are both
   * FloatingActionButton. Only argument order keeps each pair apart.
   */
  public SearchBarBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageButton backButton,
      @NonNull ImageButton searchButton, @NonNull FloatingActionButton addButton,
      @NonNull FloatingActionButton scanButton, @NonNull FrameLayout containerLayout,
      @NonNull SearchField searchField, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.addButton = addButton;
    this.scanButton = scanButton;
    this.containerLayout = containerLayout;
    this.searchField = searchField;
    this.dividerView = dividerView;
    this.sourceSelectorContainer = rootLayout.findViewById(R.id.sourceSelectorContainer);
    this.loadingView = rootLayout.findViewById(R.id.search_bar_loading);
    this.bottomView = rootLayout.findViewById(R.id.book_add_container_bottom_view);
  }

  /**
   * The page's other views, as BookAddContainerActivity reads them: the container of the search-source selector,
   * shown or hidden by the quick-change preference.
   */
  public final FrameLayout sourceSelectorContainer;

  /** The page's loading indicator. */
  public final View loadingView;

  /** The spacer at the bottom that the window insets listener sizes to the keyboard or navigation bar. */
  public final View bottomView;

  /**
   * Returns rootLayout typed as RelativeLayout, so callers can use layout-specific calls without a
   * cast.
   */
  @NonNull
  public final RelativeLayout getRoot() {
    return rootLayout;
  }

}
