package ui.binding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;

/**
 * Like SearchLayoutHolder, plus a RecyclerView, which the constructor takes before the search
 * field.
 */
public final class ListSearchHolder {

  public final FrameLayout frameRoot;

  public final ComposeView composeView;

  public final RecyclerView recyclerView;

  public final SearchField searchField;

  public ListSearchHolder(FrameLayout frameRoot, ComposeView composeView, RecyclerView recyclerView,
      SearchField searchField) {
    this.frameRoot = frameRoot;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

}
