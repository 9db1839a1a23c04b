package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorrovik.solnoro.R;

/**
 * The header rows of a book collection's page (layout_collection_header), included in
 * BookHeaderBinding's layout: the collection's title, description and book count, and the container
 * its book rows are added to.
 */
public final class CollectionHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView countView;

  public final LinearLayout bookContainer;

  public CollectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView countView,
      @NonNull LinearLayout bookContainer) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.bookContainer = bookContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Binds the included header, whose root is [view]. */
  @NonNull
  public static CollectionHeaderBinding bind(@NonNull View view) {
    return new CollectionHeaderBinding((LinearLayout) view, view.findViewById(R.id.title_view),
        view.findViewById(R.id.subtitle_view), view.findViewById(R.id.count_view),
        view.findViewById(R.id.book_container));
  }
}
