/*
 * Carries a compose view and a SearchField under a FrameLayout root; the caller supplies each
 * view, and this class only keeps them in final fields.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.SearchField;

public final class SearchLayoutHolder {

  public final FrameLayout frameRoot;

  public final ComposeView composeView;

  public final SearchField searchField;

  public SearchLayoutHolder(FrameLayout frameRoot, ComposeView composeView, SearchField searchField) {
    this.frameRoot = frameRoot;
    this.composeView = composeView;
    this.searchField = searchField;
  }
}
