/*
 * Binds a searchable list page under a FrameLayout root: a compose view, a RecyclerView and a
 * SearchField. inflate builds the layout with no parent and fills the fields by id, and getRoot
 * returns the root to attach.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;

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

  /** The tag list page (layout list_search_holder): the search field above the list. */
  public static ListSearchHolder inflate(LayoutInflater inflater) {
    FrameLayout root = (FrameLayout) inflater.inflate(com.lorrovik.solnoro.R.layout.list_search_holder, null, false);
    // The three lookups match the constructor's order of compose view, list, then field; each
    // returns null when its id is absent from list_search_holder.
    return new ListSearchHolder(root,
        root.findViewById(com.lorrovik.solnoro.R.id.list_search_compose),
        root.findViewById(com.lorrovik.solnoro.R.id.list_search_recycler),
        root.findViewById(com.lorrovik.solnoro.R.id.list_search_field));
  }

  public FrameLayout getRoot() {
    return frameRoot;
  }

}
