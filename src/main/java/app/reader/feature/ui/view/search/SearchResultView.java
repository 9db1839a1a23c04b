/*
 * View contract that receives a list of SearchItem results to display.
 */
package app.reader.feature.ui.view.search;

import java.util.List;

import app.search.SearchItem;
import presenter.BaseView;

public interface SearchResultView extends BaseView {
    void showSearchResults(List<SearchItem> searchItemList);
}
