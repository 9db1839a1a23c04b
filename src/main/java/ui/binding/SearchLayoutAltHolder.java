/*
 * Carries a compose view and a SearchField under a FrameLayout root, all passed in by the caller.
 * It finds no views itself and has the same shape as SearchLayoutHolder.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.SearchField;

public final class SearchLayoutAltHolder {

  public final FrameLayout frameRoot;

  public final ComposeView composeView;

  public final SearchField searchField;

  public SearchLayoutAltHolder(FrameLayout frameRoot, ComposeView composeView,
      SearchField searchField) {
    this.frameRoot = frameRoot;
    this.composeView = composeView;
    this.searchField = searchField;
  }
}
