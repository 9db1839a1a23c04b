/*
 * Paging state kept in a ViewModel: both item ids start at -1, the page at 0, and hasNextPage at
 * true.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModel;

public final class NoteListState extends ViewModel {
    public long firstItemId = -1L;
    public long lastItemId = -1L;
    public int pageNumber;
    public boolean hasNextPage = true;
}
