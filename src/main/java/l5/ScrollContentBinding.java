package l5;

import android.view.View;

import androidx.annotation.NonNull;

/** The binding of the book header's scrolling content, nested in BookHeaderBinding; its callers read its root, the scrolling view. */
public final class ScrollContentBinding {
  @NonNull
  private final View rootView;

  /** The scrolling view itself (the binding's root), which the collection page captures as a picture to share. */
  @NonNull
  public final View scrollView;

  public ScrollContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.scrollView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
