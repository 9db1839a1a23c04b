package l5;

import android.view.View;

import androidx.annotation.NonNull;

/** The binding of the book header's scrolling content, nested in BookHeaderBinding; its callers read only its root. */
public final class ScrollContentBinding {
  @NonNull
  private final View rootView;

  public ScrollContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
