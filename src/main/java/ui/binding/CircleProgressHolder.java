package ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are final and set only by the constructor, so the same three views stay bound for the
 * holder's lifetime.
 */
public final class CircleProgressHolder {

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /** The progress bar, under the name the reading calendar's loader shows and hides it by. */
  public final ProgressBar loadingView;

  public CircleProgressHolder(ConstraintLayout rootLayout, ProgressBar progressBar,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.loadingView = progressBar;
  }

  /** The reading calendar month page's views, inflated from its layout. */
  public CircleProgressHolder(androidx.fragment.app.Fragment fragment) {
    this((ConstraintLayout) fragment.getLayoutInflater().inflate(com.lorrovik.solnoro.R.layout.fragment_read_calendar, null, false));
  }

  private CircleProgressHolder(ConstraintLayout root) {
    this(root, root.findViewById(com.lorrovik.solnoro.R.id.progressBar), root.findViewById(com.lorrovik.solnoro.R.id.recyclerView));
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
