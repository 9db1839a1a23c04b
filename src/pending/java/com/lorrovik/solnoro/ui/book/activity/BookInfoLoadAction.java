/*
 * Holds an activity and a book id until invoked. The view model is looked up when invoke runs, not
 * at construction, so the activity must be able to supply it at that point.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.lifecycle.ViewModelKt;

import function.ResultProvider;

import com.lorrovik.solnoro.viewmodel.book.AddBookToReadCoroutine;
import com.lorrovik.solnoro.viewmodel.book.BookInfoViewModel;

import common.BookNameFormatter;

import coroutine.CoroutineLauncher;

// Launches AddBookToReadCoroutine for the book in the view model's scope.
public final class BookInfoLoadAction implements ResultProvider {
    public final BookInfoActivity activity;
    public final long bookId;

    public BookInfoLoadAction(BookInfoActivity activity, long bookId) {
        this.activity = activity;
        this.bookId = bookId;
    }

    @Override
    public final Object invoke() {
        int i = BookInfoActivity.INDEX;
        BookInfoViewModel bookViewModel = this.activity.getBookViewModel();
        // Throws NullPointerException here if getBookViewModel returned null, before any coroutine
        // is built.
        bookViewModel.getClass();
        // Because viewModelScope belongs to the view model, the launched work is cancelled when
        // that view model is cleared, not when this call returns.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(bookViewModel), null, null, new AddBookToReadCoroutine(bookViewModel, this.bookId, null), 3);
        return BookNameFormatter.DONE;
    }
}
