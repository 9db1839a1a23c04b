package ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The quick excerpt entry's screen (layout activity_quick_excerpt): an empty root; the screen draws
 * nothing of its own.
 */
public final class QuickExcerptActivityRootLayoutBinding {
  public final FrameLayout rootLayout;

  public QuickExcerptActivityRootLayoutBinding(FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  public static QuickExcerptActivityRootLayoutBinding inflate(LayoutInflater inflater) {
    return new QuickExcerptActivityRootLayoutBinding(
        (FrameLayout) inflater.inflate(com.lorrovik.solnoro.R.layout.activity_quick_excerpt, null, false));
  }

  public FrameLayout getRoot() {
    return rootLayout;
  }
}
