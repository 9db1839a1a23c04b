/*
 * Mutable paging fields held in a ViewModel: page size, page number, offset and whether more pages
 * remain.
 */
package app.collection.feature.editor.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CollectionState extends ViewModel {
    public int pageSize;
    public int page;
    public int offset;
    public boolean hasMore;
}
