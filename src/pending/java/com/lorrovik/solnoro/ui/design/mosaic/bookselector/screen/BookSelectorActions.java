/*
 * Runs one of four view-model actions as a no-argument function that returns Unit, with the action
 * fixed by variant at construction. Variant 0 toggles the displayed books in the selection, 1
 * closes search and clears the query, 2 opens search, and any other value starts a BookSelectorJob
 * coroutine. Each branch writes to the view model's state holders, and the screen reads its state
 * from them.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen;

import androidx.compose.ui.input.pointer.SharedSnippets;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.Kkkkkkkkkkkkkkkkkkkkkkk;
import kotlin.collections.Wwwwwwwwwwwwwwwwww_2;
import kotlin.collections.CollectionsKt;


public final class BookSelectorActions implements kotlin.jvm.functions.Function0 {

    // Selects which action below this instance runs
    public final int variant;
    public final com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel;

    public BookSelectorActions(com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel = this.viewModel;
                Iterable iterable = (Iterable) viewModel.getDisplayedBooks();
                // Each displayed book's id is added to this list through SharedSnippets.addBookId,
                // and the list is then made a set, so an id that appears twice counts once.
                ArrayList list = new ArrayList<>(Wwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllll(iterable, 10));
                for (com.lorrovik.common.model.vo.BookVo book : (Iterable<com.lorrovik.common.model.vo.BookVo>) iterable) {
                    SharedSnippets.addBookId(book, list);
                }
                Set set = CollectionsKt.toSet(list);
                // Add the displayed books to the selection or remove them from it
                Set updated = viewModel.isSelectAll()
                        ? Kkkkkkkkkkkkkkkkkkkkkkk.Kkk(viewModel.getSelectedIds(), (Iterable) set)
                        : Kkkkkkkkkkkkkkkkkkkkkkk.Kk(viewModel.getSelectedIds(), (Iterable) set);
                // Assigning the computed set replaces the whole selection in one write.
                viewModel.selectedIdsState.setValue(updated);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                this.viewModel.searchActiveState.setValue(Boolean.FALSE);
                // Clearing the query when search closes means search starts again from an empty
                // query when it is reopened.
                this.viewModel.searchQueryState.setValue("");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.searchActiveState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                // Starts BookSelectorJob in the view model's scope without waiting for it, so
                // invoke returns at once. The two nulls with mask 3 leave the coroutine context
                // and the start mode at their defaults.
                kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorJob(this.viewModel, null), 3, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
