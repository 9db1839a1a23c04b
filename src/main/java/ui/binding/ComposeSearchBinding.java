/*
 * Holds a FrameLayout container, a ComposeView and a SearchField exactly as passed to the
 * constructor; it inflates nothing and looks up no views itself.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.SearchField;

public final class ComposeSearchBinding {
  public final FrameLayout container;
  public final ComposeView composeView;
  public final SearchField searchField;
  public ComposeSearchBinding(FrameLayout container, ComposeView composeView,
      SearchField searchField) {
    this.container = container;
    this.composeView = composeView;
    this.searchField = searchField;
  }
}
