/*
 * Bundles the views of the activity_books_of_collection layout, whose root is a CoordinatorLayout.
 * inflate inflates that layout unattached, finds each child by id, wraps the scroll_content view
 * in a ScrollContentBinding and passes all of them to the constructor. It then binds the included
 * header section into the header field. The constructor stores seventeen arguments; header is the
 * only field set outside it and the only one that is not final.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrovik.common.widget.BadgeView;
import com.lorrovik.common.widget.StackImageView;

import com.lorrovik.solnoro.R;

import l5.ScrollContentBinding;

/**
 * Can be built through inflate or directly. An instance built directly keeps header null until
 * something assigns it.
 */
public final class BookHeaderBinding {
  public final CoordinatorLayout rootLayout;

  public final BadgeView badgeView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView coverBackground;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final RecyclerView bookRecycler;

  /**
   * A nested binding, not a View; inflate builds it around the view found under scroll_content in
   * this same hierarchy.
   */
  public final ScrollContentBinding scrollContent;

  public final StackImageView stackCover;

  public final FrameLayout frameContainer;

  public final Toolbar headerToolbar;

  public final AppBarLayout headerAppBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final View maskView;

  public final View shadowView;

  /** The collection's header rows (title, description, count and book rows), an included layout. */
  public CollectionHeaderBinding header;

  /**
   * Stores the seventeen arguments unchanged and leaves header unset.
   */
  public BookHeaderBinding(@NonNull CoordinatorLayout rootLayout, @NonNull BadgeView badgeView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView coverBackground,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull RecyclerView bookRecycler, @NonNull ScrollContentBinding scrollContent,
      @NonNull StackImageView stackCover, @NonNull FrameLayout frameContainer,
      @NonNull Toolbar headerToolbar, @NonNull AppBarLayout headerAppBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull View maskView, @NonNull View shadowView) {
    this.rootLayout = rootLayout;
    this.badgeView = badgeView;
    this.collapsingToolbar = collapsingToolbar;
    this.coverBackground = coverBackground;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.bookRecycler = bookRecycler;
    this.scrollContent = scrollContent;
    this.stackCover = stackCover;
    this.frameContainer = frameContainer;
    this.headerToolbar = headerToolbar;
    this.headerAppBar = headerAppBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.maskView = maskView;
    this.shadowView = shadowView;
  }

  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /** The collection page's layout (activity_books_of_collection) inflated without a parent, with its views bound. */
  @NonNull
  public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the root unattached, without
    // LayoutParams taken from a parent. The caller attaches it, for example through
    // setContentView.
    View root = inflater.inflate(R.layout.activity_books_of_collection, null, false);
    // The cast requires the layout's top element to be a CoordinatorLayout, otherwise
    // ClassCastException is thrown. The other arguments are found by id under that root, in
    // parameter order.
    BookHeaderBinding binding = new BookHeaderBinding((CoordinatorLayout) root,
        root.findViewById(R.id.badge_view), root.findViewById(R.id.collapsing_toolbar),
        root.findViewById(R.id.cover_background), root.findViewById(R.id.top_layout),
        root.findViewById(R.id.bottom_layout), root.findViewById(R.id.book_recycler),
        new ScrollContentBinding(root.findViewById(R.id.scroll_content)),
        root.findViewById(R.id.stack_cover), root.findViewById(R.id.frame_container),
        root.findViewById(R.id.header_toolbar), root.findViewById(R.id.header_app_bar),
        root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text),
        root.findViewById(R.id.count_text), root.findViewById(R.id.mask_view),
        root.findViewById(R.id.shadow_view));
    // header is not a constructor parameter, so it is filled here, after construction and before
    // return, from the view with the id header.
    binding.header = CollectionHeaderBinding.bind(root.findViewById(R.id.header));
    return binding;
  }

}
