/*
 * Holds a NoteImportViewModel for a NoteListView presenter in the import flow and records which
 * Book is chosen on it. The constructor gets the view model once from the activity through
 * ViewModelHelper and does not keep the activity. The static bindBook checks both arguments with
 * the Intrinsics method. It then writes the book into the view model's book field and returns,
 * stepping through a string-keyed state machine to do so.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import kotlin.jvm.internal.Intrinsics;

import com.lorrovik.solnoro.mvp.presenter.data.ImportActivity2;

import com.lorrovik.solnoro.mvp.contract.data.ImportContract;
import app.module.domain.entity.model.Book;
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportViewModel;
import app.module.ui.mvp.contract.view.NoteListView;
import app.support.util.viewmodel.ViewModelHelper;

import com.lorrovik.common.base.RxPresenter;

/**
 * Unlike the book-list presenter, it keeps only the view model and not the activity.
 */
public final class ImportNoteListPresenter extends RxPresenter<NoteListView> implements ImportContract {
    /**
     * bindBook writes the chosen book to this object's book field.
     */
    public final NoteImportViewModel viewModel;

    public ImportNoteListPresenter(ImportActivity2 activity) {
        // The activity is passed to the Intrinsics method before the lookup, and this is its only
        // use.
        Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity, "activity");
        this.viewModel = (NoteImportViewModel) ViewModelHelper.getViewModel(activity, NoteImportViewModel.class,
                "of(activity).get(NoteImportViewModel::class.java)");
    }

    /**
     * Static and given the presenter as an argument, so it can be called without an instance; each
     * call replaces whatever book the view model held before.
     */
    public static final void bindBook(ImportNoteListPresenter presenter, Book book) {
        // Control flow is driven by the hash codes of the state strings.
        String str = "\u06e5\u06e0\u06df\u06df\u06ec\u06e5\u06e6\u06da\u06e6\u06d8\u06e4\u06da\u06e5\u06d8\u06e0\u06e0\u06d8\u06e2\u06dc\u06e6\u06d8\u06dc\u06db\u06dc\u06e8\u06e0\u06e8\u06d8\u06e2\u06db\u06e2\u06e7\u06df\u06d7\u06df\u06eb\u06df\u06e5\u06e7\u06e5\u06d8";
        while (true) {
            // The XOR mask is constant, so each state string always lands on the same case.
            switch (str.hashCode() ^ 0x142 ^ 0xc4 ^ 0xac ^ 0xa77a3632) {
                case -805558636:
                    // The book argument is checked before the state that stores it.
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(book, "book");
                    str = "\u06d9\u06ec\u06dc\u06d8\u06e2\u06e1\u06eb\u06df\u06ec\u06db\u06e2\u06d6\u06d6\u06e4\u06dc\u06e1\u06d8\u06e8\u06d8\u06eb\u06d7\u06ec\u06e7\u06e2\u06db\u06ec\u06e6\u06e1\u06e5\u06e2\u06d8\u06d7\u06e6\u06db\u06e5\u06ec\u06e7\u06d6\u06d8\u06e7\u06e4\u06e1\u06d7\u06e8\u06d9\u06e2\u06e0\u06eb\u06e8\u06e6\u06e1\u06d7\u06e2\u06e1\u06e7";
                    continue;
                case -515617711:
                    // The presenter is passed under the name "this$0", which is the name the
                    // Intrinsics call is given.
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(presenter, "this$0");
                    str = "\u06e2\u06db\u06d7\u06d9\u06e1\u06e4\u06da\u06eb\u06df\u06ec\u06d9\u06e5\u06d8\u06ec\u06e6\u06d6\u06d8\u06e5\u06da\u06e8\u06e6\u06df\u06eb\u06e0\u06e6\u06e1\u06d8\u06d6\u06e8\u06e7\u06d6\u06e7\u06e6\u06d8\u06e5\u06e4\u06e6\u06d8\u06e4\u06e4\u06e2\u06e5\u06e8\u06da\u06e4\u06dc\u06e1\u06d8\u06d6\u06d6\u06eb\u06e5\u06d8\u06e5";
                    continue;
                // This case and the next only change the state string.
                case 811642070:
                    str = "\u06e7\u06eb\u06dc\u06da\u06da\u06d7\u06d6\u06e7\u06e1\u06d8\u06e5\u06e2\u06d6\u06d8\u06d8\u06e4\u06e8\u06dc\u06da\u06e7\u06d8\u06e6\u06e7\u06e8\u06e0\u06e0\u06e8\u06e4\u06dc\u06db\u06db\u06e6\u06e1\u06d8\u06da\u06d9\u06e2\u06db\u06eb\u06e0\u06d6\u06ec\u06e6\u06e8\u06d8\u06e5\u06eb\u06df\u06e8\u06e0\u06ec\u06d9\u06e8\u06ec\u06d6\u06d9";
                    continue;
                case 889547401:
                    str = "\u06d9\u06d9\u06eb\u06e2\u06d7\u06e6\u06d6\u06e8\u06e5\u06e8\u06eb\u06e6\u06d8\u06e5\u06e4\u06dc\u06d8\u06eb\u06e1\u06d8\u06da\u06e7\u06e5\u06da\u06db\u06e6\u06db\u06eb\u06e5\u06e0\u06d7\u06d6\u06d8\u06db\u06e4\u06e2\u06e7\u06d7\u06dc\u06d8\u06ec\u06e6\u06e1\u06d8\u06e0\u06e4\u06e5\u06d8\u06e5\u06d7\u06e5\u06d8\u06df\u06e1\u06e4\u06e2\u06e2\u06d6\u06d8\u06e8\u06e8\u06d7";
                    continue;
                case 1289922141:
                    // The book is stored on the shared view model, where anything else holding the
                    // same NoteImportViewModel can read it.
                    presenter.viewModel.book = book;
                    str = "\u06e2\u06dc\u06e7\u06e5\u06e0\u06e7\u06e6\u06db\u06e6\u06d8\u06dc\u06e8\u06e1\u06d8\u06df\u06db\u06e8\u06e6\u06d8\u06ec\u06e1\u06e5\u06d7\u06d9\u06e1\u06d6\u06e5\u06e8\u06d7\u06da\u06e8\u06e4\u06d7\u06d7\u06df\u06eb\u06e6\u06d8";
                    continue;
                case 1367962410:
                    // The only return; the method ends here.
                    return;
                default:
                    continue;
            }
        }
    }
}
