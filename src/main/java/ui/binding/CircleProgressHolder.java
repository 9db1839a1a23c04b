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

  public CircleProgressHolder(ConstraintLayout rootLayout, ProgressBar progressBar,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
