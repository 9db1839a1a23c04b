/*
 * Returns one of three results depending on kind. Kind 0 returns the TagBookListViewModel scoped
 * to the owner's parent fragment, and kind 1 returns the ActivityViewModel scoped to the owner's
 * activity. Any other value launches BookTagSortSuspend in the view model's scope and returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.book.TagBookListViewModel;
import com.lorrovik.solnoro.viewmodel.book.BookTagSortSuspend;

import viewmodel.ActivityViewModel;

public final class TagBookListViewModelProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TagBookListFragment owner;

    public TagBookListViewModelProvider(final TagBookListFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                return ViewModelProviders.of(this.owner.requireParentFragment()).get(TagBookListViewModel.class);
            }
            case 1: {
                return ViewModelProviders.of(this.owner.requireActivity()).get(ActivityViewModel.class);
            }
            default: {
                final TagBookListFragment owner = this.owner;
                final TagBookListViewModel bookListViewModel = owner.getBookListViewModel();
                // Mask 3 keeps the default context and start mode; the job runs in viewModelScope,
                // so it is cancelled when that view model is cleared.
                kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(bookListViewModel), null, null, new BookTagSortSuspend(bookListViewModel, null), 3, null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
