/*
 * Ties a notes-of-tag presenter and a tag to an RxJava Function that answers each Boolean with the
 * presenter's tag query for them. The same class also serves as a Kotlin no-argument function
 * whose invoke builds a fresh BookRepository2 over the app database. The two roles are
 * independent: apply reads only the fields, and invoke reads none. INSTANCE comes from the
 * no-argument constructor, so on it both fields are null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import common.model.vo.TagItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.lorrovik.data.repository.BookRepository2;

import com.lorrovik.App;

/**
 * RxJava mapper that keeps one presenter and one tag, so every value it receives is answered with
 * a query for that same pair.
 *
 * Shared stateless supplier; each call to invoke constructs a new BookRepository2 rather than
 * reusing one.
 */
public final class NotesOfTagFirstSupplier extends Lambda implements Function, Function0 {
    /**
     * Built in the static initializer with the no-argument constructor, so presenter and tagItem
     * are both null on it.
     */
    public static final NotesOfTagFirstSupplier INSTANCE;

    /**
     * Set once by a constructor and passed unchanged as the first argument of each query.
     */
    public final NotesOfTagPresenter presenter;
    public final TagItem tagItem;

    /**
     * The argument must be a Boolean or null, or the cast throws ClassCastException; the query
     * result is returned as is.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // State-string dispatch loop; only the return branch does real work
        String str = "\u06dc\u06d7\u06e7\u06e2\u06db\u06e5\u06e6\u06e2\u06e4\u06db\u06d8\u06d7\u06d6\u06d6\u06d8\u06df\u06e6\u06dc\u06e0\u06dc\u06e5\u06e6\u06d6\u06e1\u06d6\u06e1\u06d6\u06e0\u06df\u06df\u06df\u06ec\u06e5\u06d8\u06e2\u06e1\u06e6\u06d8\u06ec\u06e8\u06e2\u06e4\u06eb\u06d7";
        while (true) {
            switch (str.hashCode() ^ 0x15e ^ 0x3d7 ^ 0x147 ^ 0xb5c36ace) {
                case -289497335:
                    return NotesOfTagPresenter.queryNotesByTag(this.presenter, this.tagItem, (Boolean) obj);
                case 655161223:
                    str = "\u06e1\u06d8\u06db\u06da\u06eb\u06df\u06da\u06e0\u06e4\u06e1\u06d7\u06ec\u06d7\u06e5\u06e5\u06d8\u06eb\u06da\u06e8\u06d8\u06dc\u06da\u06da\u06db\u06e2\u06dc\u06d8\u06df\u06da\u06dc\u06da\u06e0\u06df\u06e1\u06ec\u06e8\u06d8\u06db\u06df\u06d9\u06d7\u06dc\u06d8\u06da\u06dc\u06e5\u06d8\u06d9\u06df\u06d9\u06d7\u06e1\u06db\u06e2\u06ec\u06e1\u06ec\u06e0\u06dc\u06d8";
                    break;
                case 1914034630:
                    str = "\u06ec\u06df\u06e8\u06d8\u06da\u06eb\u06d9\u06db\u06d6\u06e7\u06d8\u06df\u06e6\u06d8\u06d8\u06ec\u06d9\u06e1\u06e1\u06e7\u06d8\u06d8\u06e6\u06e1\u06d8\u06d8\u06df\u06e8\u06da\u06df\u06dc\u06eb\u06dc\u06e1\u06e4\u06e4\u06da\u06e1\u06d7\u06d9\u06df\u06e7\u06e7\u06d8\u06da\u06e8\u06d8";
                    break;
            }
        }
    }

    public NotesOfTagFirstSupplier(NotesOfTagPresenter notesOfTagPresenter, TagItem tagItem) {
        // Arity 0 in the Kotlin Lambda base matches Function0.
        super(0);
        this.presenter = notesOfTagPresenter;
        this.tagItem = tagItem;
    }

    /**
     * Leaves both fields null; apply on such an object passes nulls to queryNotesByTag.
     */
    public NotesOfTagFirstSupplier() {
        super(0);
        this.presenter = null;
        this.tagItem = null;
    }

    /**
     * Each call makes a new repository around the database from App.Companion, so two calls yield
     * two distinct objects.
     */
    public final BookRepository2 createBookRepository() {
        return new BookRepository2(App.Companion.getDatabase());
    }

    /**
     * Function0 entry point; it only delegates to createBookRepository.
     */
    @Override
    public Object invoke() {
        return createBookRepository();
    }

    static {
        INSTANCE = new NotesOfTagFirstSupplier();
    }
}
