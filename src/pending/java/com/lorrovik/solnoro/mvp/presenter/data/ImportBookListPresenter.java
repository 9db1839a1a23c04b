/*
 * Tells every book in a list to refresh its select state, for a presenter of a BookListView in the
 * import flow. The constructor saves the given ImportActivity2 and gets a NoteImportViewModel for
 * that activity through ViewModelHelper. updateBookSelectStates is a string-keyed state machine.
 * Each case does one step: it checks the list, builds an iterator, tests hasNext(), updates one
 * book, or returns. Each step then sets the next state string. The iterator is a local variable
 * that every state shares, so the case that builds it has to run before any case that reads it.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import kotlin.jvm.internal.Intrinsics;

import com.lorrovik.solnoro.mvp.presenter.data.ImportActivity2;

import com.lorrovik.solnoro.mvp.contract.data.ImportContract;
import app.module.domain.entity.model.Book;
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportViewModel;
import app.module.ui.mvp.contract.view.BookListView;
import app.support.util.viewmodel.ViewModelHelper;

import com.lorrovik.common.base.RxPresenter;

import java.util.Iterator;
import java.util.List;

/**
 * Presenter for a BookListView, through RxPresenter, and also an ImportContract; the view model
 * and the activity are final and are fixed when the presenter is built.
 */
public final class ImportBookListPresenter extends RxPresenter<BookListView> implements ImportContract {
    /**
     * Set once in the constructor from ViewModelHelper, keyed by the activity and the
     * NoteImportViewModel class.
     */
    public final NoteImportViewModel mViewModel;
    /**
     * The activity given to the constructor, kept for the whole life of the presenter.
     */
    public final ImportActivity2 activity;

    public ImportBookListPresenter(ImportActivity2 activity) {
        // Hands the activity, together with its parameter name, to
        // Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww before anything uses it.
        Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity, "activity");
        this.activity = activity;
        // The helper's result is cast to NoteImportViewModel, so an object of any other type fails
        // here with a ClassCastException; the third argument is a fixed string passed through as
        // it is.
        this.mViewModel = (NoteImportViewModel) ViewModelHelper.getViewModel(activity, NoteImportViewModel.class,
                "of(activity).get(\n      \u2026ewModel::class.java\n    )");
    }

    /**
     * Calls updateBookSelectState() on every book in the list.
     */
    public void updateBookSelectStates(List<Book> bookList) {
        // Control flow is driven by the hash codes of the state strings.
        String str = "\u06e4\u06d9\u06e5\u06db\u06db\u06d7\u06eb\u06e8\u06d8\u06e4\u06ec\u06db\u06e0\u06e6\u06df\u06db\u06d8\u06e1\u06e5\u06d8\u06dc\u06e2\u06d9\u06e6\u06df\u06db\u06eb\u06e7\u06e1\u06e6\u06e4\u06e0\u06df\u06e0\u06e6\u06d8";
        // Starts as null and gets a value only in the state that calls bookList.iterator(), so the
        // states that call hasNext() or next() depend on that state having run first.
        Iterator<Book> it = null;
        // The label lets the nested loops further down jump straight back to this dispatch with a
        // new value in str.
        loop0:
        while (true) {
            // The XOR mask is a constant, so each state string always maps to the same case label.
            switch (str.hashCode() ^ 93 ^ 1001 ^ 333 ^ 137446546) {
                // This state and the next one only swap the state string and start another round
                // of the dispatch.
                case -959074896:
                    str = "\u06df\u06d8\u06e7\u06da\u06dc\u06e1\u06d8\u06d8\u06db\u06eb\u06d7\u06da\u06eb\u06d9\u06d8\u06dc\u06d8\u06da\u06d6\u06e8\u06d8\u06e0\u06e4\u06da\u06df\u06eb\u06e8\u06e2\u06d8\u06e7\u06d8\u06e8\u06d7\u06dc\u06d8\u06e7\u06e7\u06e1\u06d8\u06ec\u06e4\u06d9\u06dc\u06ec\u06e7\u06e5\u06e6";
                    continue loop0;
                case -844947145:
                    str = "\u06e4\u06dc\u06e6\u06da\u06e8\u06da\u06eb\u06d6\u06e6\u06d8\u06e7\u06e6\u06df\u06df\u06ec\u06e6\u06ec\u06e6\u06d8\u06db\u06dc\u06ec\u06e1\u06eb\u06d7\u06e1\u06e2\u06ec\u06ec\u06e2\u06dc\u06d8";
                    continue loop0;
                case -530832105:
                    // Hands bookList, with its name, to the same Intrinsics method, so this
                    // happens before any iterator is made from it.
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bookList, "bookList");
                    str = "\u06e2\u06e5\u06e2\u06d7\u06e5\u06e2\u06d6\u06e5\u06db\u06e5\u06eb\u06e4\u06e4\u06e0\u06e1\u06d8\u06db\u06ec\u06d7\u06e1\u06eb\u06d6\u06d8\u06eb\u06e5\u06db\u06da\u06e1\u06d8\u06e0\u06ec\u06e5\u06d8\u06d9\u06d9\u06da\u06e4\u06e4\u06e2\u06df\u06e7\u06e8\u06d8\u06da\u06d6\u06d8\u06d8\u06eb\u06df\u06ec\u06d9\u06e2";
                    continue loop0;
                case -202086373:
                    // The only return statement in the method; the loop finishes here.
                    return;
                case 23928746:
                    // Takes exactly one book from the iterator for each visit to this state.
                    // Iterator.next throws NoSuchElementException once the iterator is empty, so
                    // this state must come after a hasNext() test that returned true.
                    it.next().updateBookSelectState();
                    str = "\u06d6\u06e6\u06dc\u06e7\u06e7\u06df\u06d7\u06d9\u06e1\u06d8\u06eb\u06d6\u06e8\u06d7\u06d8\u06d8\u06e7\u06d8\u06d8\u06d8\u06db\u06db\u06eb\u06d7\u06dc\u06d6\u06d8\u06da\u06d8\u06e8\u06e2\u06e2\u06e4\u06d6\u06e1\u06e5\u06e8\u06e6\u06d8\u06d8\u06d6\u06e5\u06d8\u06e7\u06d8\u06e6\u06d8\u06dc\u06e2\u06d6\u06e7\u06e8\u06e1\u06db\u06d6\u06db\u06e7\u06e6\u06e1";
                    continue loop0;
                case 396390357:
                    // Makes the single iterator that the update and hasNext() states use; each
                    // call of the method gets a fresh one.
                    it = bookList.iterator();
                    str = "\u06df\u06d8\u06e7\u06da\u06dc\u06e1\u06d8\u06d8\u06db\u06eb\u06d7\u06da\u06eb\u06d9\u06d8\u06dc\u06d8\u06da\u06d6\u06e8\u06d8\u06e0\u06e4\u06da\u06df\u06eb\u06e8\u06e2\u06d8\u06e7\u06d8\u06e8\u06d7\u06dc\u06d8\u06e7\u06e7\u06e1\u06d8\u06ec\u06e4\u06d9\u06dc\u06ec\u06e7\u06e5\u06e6";
                    continue loop0;
                // This case has no break, but its loops end only through continue loop0, so
                // control never falls through into the next case.
                case 1834149407: {
                    String str2 = "\u06e2\u06eb\u06e0\u06d8\u06e0\u06dc\u06df\u06d8\u06d8\u06df\u06ec\u06e7\u06dc\u06db\u06d8\u06e0\u06e4\u06e8\u06d8\u06e6\u06dc\u06e0\u06e1\u06d8\u06e5\u06da\u06d7\u06da\u06e5\u06eb\u06e6\u06d8\u06e2\u06e8\u06d6\u06e7\u06dc\u06df\u06d6\u06e7\u06eb\u06ec\u06e6\u06e4\u06e2\u06d9\u06da\u06e7\u06e8\u06e2";
                    // A continue loop1 from the innermost switch runs the switch on str2 again
                    // with its new value.
                    loop1:
                    while (true) {
                        // Uses a different XOR mask from the outer dispatch, so the str2 values
                        // map to their own set of case labels.
                        switch (str2.hashCode() ^ 0x524045da) {
                            case -2109543119:
                                // Sets the outer state and leaves both inner loops; the next case
                                // does the same with a different state string.
                                str = "\u06eb\u06e7\u06e8\u06d7\u06dc\u06e6\u06d8\u06eb\u06dc\u06e5\u06d8\u06e4\u06d9\u06e7\u06e2\u06d7\u06e6\u06db\u06db\u06da\u06e4\u06da\u06eb\u06e1\u06db\u06e5\u06e2\u06d7\u06e0\u06ec\u06d8\u06d8\u06d6\u06dc\u06df\u06db\u06d7\u06eb";
                                continue loop0;
                            case -1372770287:
                                // Changes only the middle-level state and stays inside loop1.
                                str2 = "\u06e7\u06df\u06e2\u06dc\u06eb\u06d6\u06e4\u06dc\u06db\u06d9\u06eb\u06d6\u06e1\u06d7\u06e7\u06dc\u06d6\u06dc\u06d8\u06ec\u06ec\u06d7\u06e4\u06d8\u06d8\u06e2\u06df\u06e1\u06d6\u06db\u06da\u06d9\u06e2\u06d8\u06e2\u06e6\u06ec\u06e6\u06e5\u06eb\u06ec\u06eb";
                                continue;
                            case -194760725:
                                str = "\u06df\u06e4\u06d6\u06d8\u06e6\u06e6\u06db\u06d8\u06e8\u06e6\u06d8\u06d8\u06e7\u06db\u06dc\u06e2\u06d9\u06e4\u06e6\u06d7\u06d7\u06e7\u06e5\u06d7\u06dc\u06dc\u06d8\u06dc\u06e0\u06dc\u06d8\u06d7\u06e4\u06d8\u06d8\u06e7\u06ec\u06dc\u06d9\u06d7\u06eb\u06e7\u06da\u06e6\u06d8\u06dc\u06e8\u06e7\u06d8\u06eb\u06e1\u06e7\u06d6\u06d8";
                                continue loop0;
                            case 1020587710: {
                                // The innermost state holds the hasNext() test; it hands its
                                // result back by setting str2 and continuing loop1.
                                String str3 = "\u06dc\u06dc\u06e8\u06ec\u06da\u06e0\u06e6\u06ec\u06d6\u06e8\u06d9\u06e2\u06e4\u06e5\u06d8\u06e5\u06db\u06e4\u06e5\u06d6\u06d9\u06e7\u06e7\u06db\u06d9\u06e4\u06da\u06eb";
                                while (true) {
                                    switch (str3.hashCode() ^ 0x861ba299) {
                                        case 166374956:
                                            str2 = "\u06da\u06da\u06db\u06e7\u06d7\u06e0\u06d8\u06eb\u06e0\u06e7\u06e6\u06e8\u06eb\u06dc\u06d6\u06d7\u06e5\u06e5\u06d6\u06e6\u06dc\u06d8\u06e2\u06e0\u06e0\u06d6\u06e6\u06e1\u06d8\u06e1\u06e2\u06e8\u06df\u06da\u06dc\u06e6\u06e0\u06e2\u06eb\u06d9\u06e6\u06d8\u06e5\u06e6\u06e1\u06d8\u06d6\u06e0\u06e2\u06ec\u06d7\u06ec\u06d7\u06e7\u06e1\u06d8\u06e7\u06dc\u06dc";
                                            continue loop1;
                                        case 857693266:
                                            str3 = "\u06d8\u06e0\u06ec\u06e0\u06d9\u06e4\u06e8\u06ec\u06d8\u06d8\u06d9\u06e0\u06e8\u06d8\u06d9\u06e5\u06d6\u06dc\u06d8\u06df\u06e7\u06e0\u06d9\u06da\u06eb\u06d8\u06e1\u06e6\u06df\u06d9\u06d6\u06e1\u06d9\u06d7\u06e8\u06d8\u06eb\u06e7\u06eb";
                                            continue;
                                        case 1423312537:
                                            str2 = "\u06e8\u06e5\u06d8\u06e5\u06e5\u06e2\u06e6\u06eb\u06da\u06e5\u06db\u06e1\u06e6\u06df\u06e5\u06d8\u06d6\u06e5\u06e7\u06e7\u06e4\u06e8\u06d8\u06d8\u06e6\u06e0\u06df\u06e7\u06e0\u06db\u06ec\u06e4";
                                            continue loop1;
                                        case 1699777352:
                                            // Picks one of two state strings depending on whether
                                            // books are left, so from here the machine goes either
                                            // to another update or toward the end.
                                            str3 = it.hasNext()
                                                    ? "\u06e6\u06db\u06dc\u06d8\u06da\u06d7\u06e8\u06d8\u06ec\u06e6\u06d7\u06d8\u06d6\u06e8\u06d8\u06e0\u06d9\u06da\u06da\u06e8\u06d7\u06d9\u06d9\u06e2\u06db\u06da\u06df\u06e6\u06d8\u06df\u06d6\u06da\u06d7\u06df\u06d9\u06e7\u06db\u06e4\u06da\u06e0\u06df\u06df\u06e6\u06d7\u06e7\u06e4\u06e8\u06e6\u06e1\u06e7\u06eb\u06e6\u06dc\u06dc\u06d8\u06e6\u06d8\u06e7\u06d8"
                                                    : "\u06db\u06eb\u06e4\u06d7\u06e7\u06e8\u06e0\u06dc\u06d7\u06ec\u06d8\u06d6\u06d8\u06eb\u06e5\u06e4\u06e7\u06e5\u06df\u06eb\u06eb\u06e7\u06d8\u06e6\u06d8\u06ec\u06e4\u06e1\u06d8\u06e0\u06eb\u06d8\u06d7\u06d7\u06eb\u06d7\u06e7\u06e6\u06d8\u06d6\u06dc\u06d8\u06e5\u06e7\u06e5\u06e2\u06da\u06d6\u06d8\u06e6\u06e6\u06d9";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            default:
                                continue;
                        }
                    }
                }
                // Changes only the outer state string, which is read again at the top of loop0.
                case 2115129434:
                    str = "\u06d9\u06d7\u06d7\u06eb\u06d7\u06da\u06d6\u06da\u06e4\u06e7\u06e5\u06dc\u06d8\u06e7\u06df\u06df\u06ec\u06e0\u06d6\u06d8\u06db\u06e5\u06e8\u06d8\u06ec\u06d6\u06d6\u06df\u06dc\u06e4\u06e1\u06d8\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
