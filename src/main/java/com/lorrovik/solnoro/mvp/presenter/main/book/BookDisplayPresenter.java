/*
 * Presents a book list for a fragment: it builds repositories from the shared app component, loads
 * either every book or one group's books, saves tags, and turns failures into messages on the
 * view. loadBooks picks the view's layout from the book type and group, then subscribes to a
 * stream whose success and error handlers are registered through addSubscribe. The static methods
 * take the presenter as their first argument and act as handlers: some copy results into bookModel
 * and notify the view, others build error text from a throwable's message. bookModel is the state
 * they share, and reloadBooks feeds its type and group back into loadBooks.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book;

import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.data.repository.TagRepository;
import com.lorrovik.data.repository.BookGroupRepository2;
import com.lorrovik.data.repository.AnnualReadRepository;
import core.app.data.repository.BookRepository;
import core.app.data.repository.BookDataRepository;

import androidx.fragment.app.Fragment;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import core.app.ui.book.display.viewmodel.BookDisplayViewModel;
import core.app.ui.mvp.view.main.book.BookDisplayView;
import app.mvp.base.BookDisplayContract;
import java.util.List;
import app.mvp.contract.main.book.DisplayView;
import app.mvp.base.BackupContract;
import app.mvp.base.BackupPresenterContract;
import app.exception.AppException;
import app.mvp.base.database;
import com.lorrovik.solnoro.R;
import com.lorrovik.data.repository.BookRepository2;
import lang.runtime.checks.ParamChecker;
import reactive.stream.BackupStepConsumer;
import com.lorrovik.web.repository.BookFilter;
import app.book.entity.source.loader.options.BookOptions;
import common.rx.RxUtil;
import io.reactivex.Maybe;
import kotlin.text.StringsKt;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Tag;
import common.model.vo.TagItem;

/**
 * Presenter bound to one fragment. The view arrives through RxPresenter's mView, and the
 * subscriptions made here are handed to addSubscribe. The static handlers below read mView and
 * bookModel directly, so they only make sense while a view is attached.
 */
public final class BookDisplayPresenter extends RxPresenter<BookDisplayView>
        implements core.app.mvp.contract.book.BookDisplayContract {

    /**
     * The fragment this presenter serves. It also supplies the view model in the constructor and,
     * through the activity field, the string resources used by logError.
     */
    public final Fragment fragment;

    public final BookDisplayViewModel viewModel;

    /**
     * Book source for loadBooks. It serves both the all-books query and the per-group query, so
     * both paths share one instance.
     */
    public final BookRepository bookRepository;

    public final AnnualReadRepository collectionDataSource;

    public final BookGroupRepository2 bookCategoryRepository;

    /**
     * Tag store used by saveTag; its appendTag result supplies the id written back into the
     * caller's TagItem.
     */
    public final TagRepository bookTagRepository;

    public final BookDataRepository bookDataRepository;

    /**
     * Builds every collaborator at once. Each repository gets the same
     * App.AppComponentHolder.getInstance() result, so they all draw on one shared component rather
     * than owning separate setups.
     */
    public BookDisplayPresenter(Fragment fragment) {
        super();
        // Rejects a null fragment before any field is set, so a partly built presenter is never
        // left behind.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // The view model is obtained scoped to the fragment, so it lives as long as that
        // fragment's store keeps it, not as long as this presenter.
        this.viewModel = (BookDisplayViewModel) core.common.lifecycle.viewmodel.ViewModelHelper.obtain(fragment,
                BookDisplayViewModel.class, "of(fragment).get(BookDisplayViewModel::class.java)");
        this.bookRepository = new BookRepository(App.AppComponentHolder.getInstance());
        this.collectionDataSource = new AnnualReadRepository(App.AppComponentHolder.getInstance());
        this.bookCategoryRepository = new BookGroupRepository2(App.AppComponentHolder.getInstance());
        this.bookTagRepository = new TagRepository(App.AppComponentHolder.getInstance());
        this.bookDataRepository = new BookDataRepository(App.AppComponentHolder.getInstance());
        // bookModel is created fresh per presenter; the handlers and loadBooks rely on it being
        // non-null from here on.
        this.bookModel = new BookModel();
        // Second book repository, used only by requestBooks for the tag query.
        this.repository = new BookRepository2(App.AppComponentHolder.getInstance());
        // activity and fragment point to the same object; logError reads strings through activity.
        this.activity = fragment;
    }

    /**
     * Mutable state shared by the handlers: the shown books, freshly loaded books, the current
     * book type, group, group id and sort type. loadBooks reads it, and the success handlers write
     * into it.
     */
    public final BookModel bookModel;

    // Passes the error message to the view; errors without a message are not reported
    public static final void showError(BookDisplayPresenter presenter, Throwable e) {
        // The view is read before the message is checked, so a detached view does not stop the
        // method from reaching the null test.
        BookDisplayView view = presenter.mView;
        // The builder is created even when nothing will be shown; for example, a throwable with a
        // null message builds only the prefix and discards it.
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        String message = e.getMessage();
        if (message != null) {
            builder.append(message);
            // Reached only with a non-null message: an exception carrying "timeout" shows the
            // prefix followed by "timeout", while a bare exception shows nothing.
            view.D(builder.toString());
        }
    }

    // Replaces the shown books with the newly loaded ones and tells the view
    public static final void refreshBooks(BookDisplayPresenter presenter) {
        // Works on the live list held by bookModel, not on a copy, so anything else holding this
        // list sees the change.
        List<Book> books = presenter.bookModel.books;
        // Clearing first makes the result exactly the new books; appending without it would stack
        // the new load onto the old one. This needs books and newBooks to be different lists,
        // because clearing a shared list would also empty the source.
        books.clear();
        books.addAll(presenter.bookModel.newBooks);
        // The view is notified only after the list holds its final contents, so a redraw triggered
        // here reads the whole new set.
        presenter.mView.notifyBooksChanged();
    }

    /**
     * Passes the error's message, when there is one, to the view.
     */
    public static final void handleError(BookDisplayPresenter presenter, Throwable e) {
        // mView is cast to BookDisplayView and held as DisplayView; the view must implement
        // BookDisplayView or the cast fails before any message is read.
        DisplayView view = (BookDisplayView) presenter.mView;
        String message = e.getMessage();
        if (message != null) {
            // Unlike showError, the builder is made only once a message exists, so a message-less
            // throwable allocates nothing and shows nothing.
            StringBuilder builder = new StringBuilder();
            builder.append("出错了：");
            builder.append(message);
            view.D(builder.toString());
        }
    }

    /**
     * Tells the view the task is done, then loads the books again with the model's type and group.
     */
    public static final void reloadBooks(BookDisplayPresenter presenter) {
        // The view hears that the task finished before the reload starts, so its completion
        // handling runs ahead of the new loading layout.
        presenter.mView.onTaskComplete();
        // Type and group are read from the model at this moment; changes made to bookModel later
        // do not affect this reload.
        BookModel model = presenter.bookModel;
        // The reload reuses the model's current book type and group, so the list keeps the
        // present selection.
        presenter.loadBooks(model.bookType, model.group);
    }

    // Shows "出错了：" followed by the error's message on the view.
    public static final void handleLoadError(BookDisplayPresenter arc, Throwable th) {
        // Starting state. Each pass of the loop hashes the current state, mixes it with fixed
        // constants, and the matching case does one step and sets the next state.
        String sV = "\u06df\u06ec\u06e5\u06d8\u06df\u06d6\u06e2\u06db\u06df\u06d9\u06e6\u06d8\u06db\u06e0\u06e5\u06d8\u06e1\u06da\u06db\u06e8\u06d8\u06d6\u06e7\u06da\u06d8\u06eb\u06e8\u06d8\u06e0\u06db\u06d9\u06eb\u06e2\u06d6\u06d8\u06e6\u06d6\u06d6\u06d8\u06e2\u06e8\u06e6\u06d8\u06dc\u06d7\u06d9";
        StringBuilder sb = null;
        BackupContract bookDisplayContractView = null;
        String message = null;

        // The method ends only at the case that returns. A hash with no case reaches default,
        // which leaves the state unchanged, so every state a step sets must match one of the
        // listed cases.
        outer:
        while (true) {
            // The constants are fixed, so a given state string always selects the same case; only
            // the states assigned inside the cases decide the order of steps.
            switch (sV.hashCode() ^ 0x194 ^ 0x29c ^ 0x21c ^ 0x4be97015) {
                // sb starts as null, so the appending steps and the showing step depend on this
                // step having run first in the chain.
                case -857878042:
                    sb = new StringBuilder();
                    sV = "\u06e4\u06e6\u06e8\u06ec\u06d7\u06ec\u06da\u06e4\u06e1\u06d8\u06e2\u06e6\u06e5\u06e0\u06dc\u06e8\u06df\u06e6\u06dc\u06d8\u06e5\u06da\u06e4\u06e2\u06eb\u06eb\u06d8\u06e5\u06e4\u06e6\u06df\u06d6";
                    continue;
                case -303607687:
                    // The message is read once and kept in a local, so the null test and the
                    // append both see the same value.
                    message = th.getMessage();
                    sV = "\u06e7\u06d8\u06dc\u06d7\u06ec\u06e0\u06e6\u06e8\u06d6\u06d8\u06d9\u06df\u06d9\u06e1\u06d7\u06da\u06eb\u06e5\u06e1\u06d8\u06e4\u06e1\u06d8\u06e5\u06eb\u06e2\u06e0\u06e6\u06d8\u06d7\u06d7\u06d8\u06d8\u06eb\u06df\u06dc\u06e4\u06d7\u06d6";
                    continue;
                // This step owns a nested state loop that decides the next outer state. It leaves
                // only through continue outer, so control never falls through into the next case.
                case -49094329:
                    {
                        // Chooses the next step depending on whether the message is null.
                        String hV = "\u06e7\u06ec\u06e8\u06d8\u06da\u06dc\u06e8\u06da\u06e6\u06d6\u06d8\u06db\u06d8\u06d6\u06d8\u06d9\u06da\u06eb\u06eb\u06e4\u06d8\u06e6\u06e1\u06d8\u06e4\u06da\u06d6\u06d8\u06d9\u06e1\u06d7\u06db\u06e8\u06e5\u06e2\u06e8\u06e4\u06d8\u06d9\u06e5\u06d6\u06e8\u06e4\u06da\u06ec\u06e8\u06d8\u06da\u06e6\u06d8\u06d8\u06dc\u06da\u06e6\u06e0\u06e6\u06e6\u06d8\u06eb\u06e4\u06e4";
                        inner:
                        while (true) {
                            // Inner dispatch uses its own constant, separate from the outer one;
                            // its states only matter inside this block.
                            switch (hV.hashCode() ^ 0xc77ab157) {
                                case -885152702:
                                    // Sets the same outer state that the step after the view call
                                    // sets, so this branch rejoins the chain at the same point.
                                    sV = "\u06e7\u06dc\u06e6\u06d8\u06d8\u06da\u06e2\u06d8\u06e7\u06e4\u06da\u06e1\u06d6\u06e0\u06e2\u06e4\u06e1\u06e2\u06e6\u06d8\u06e7\u06eb\u06e6\u06eb\u06d6\u06e1\u06d8\u06e6\u06d7\u06dc\u06d8\u06e7\u06d9\u06d6\u06dc\u06e2\u06df\u06e8\u06e4\u06e6\u06d8\u06e0\u06eb\u06dc\u06d8\u06e8\u06dc\u06df";
                                    continue outer;
                                case -510568867:
                                    // The other outer state this block can hand back; the null
                                    // check below decides which of the two branches leads here.
                                    sV = "\u06e6\u06db\u06e5\u06d8\u06df\u06e8\u06e5\u06d8\u06db\u06d8\u06e5\u06d9\u06db\u06da\u06e5\u06eb\u06e5\u06d8\u06e5\u06e2\u06e8\u06d8\u06e6\u06e0\u06e8\u06d8\u06e0\u06e5\u06d8\u06d8\u06ec\u06ec\u06e6\u06d8\u06e5\u06da\u06d9\u06e6\u06ec\u06e4\u06d8\u06eb\u06df\u06db\u06e8\u06e8\u06e7\u06e6\u06d6\u06d8";
                                    continue outer;
                                case 1024421773:
                                    {
                                        // Innermost loop: it turns the result of the message check
                                        // into a choice of inner state, which in turn selects the
                                        // outer state.
                                        String nV = "\u06e4\u06ec\u06e8\u06d8\u06ec\u06e4\u06eb\u06e4\u06e6\u06d9\u06e0\u06e8\u06df\u06e7\u06e0\u06dc\u06d8\u06e7\u06dc\u06e4\u06e4\u06d8\u06db\u06e8\u06e7\u06d8\u06ec\u06ec\u06e7\u06d9\u06e1\u06d8\u06df\u06eb\u06e0\u06d8\u06e0\u06e5\u06d8";
                                        while (true) {
                                            switch (nV.hashCode() ^ 0xe01a9466) {
                                                case -2124181748:
                                                    hV = "\u06e0\u06d8\u06e5\u06d8\u06da\u06d9\u06e0\u06db\u06df\u06d8\u06dc\u06da\u06d6\u06d8\u06eb\u06e8\u06e5\u06d7\u06d6\u06e6\u06d8\u06d7\u06d7\u06da\u06d8\u06e8\u06d8\u06df\u06e5\u06e6\u06d8\u06e8\u06e6\u06e0\u06e1\u06d7\u06e6\u06d8\u06e4\u06d8\u06d8\u06d8\u06e5\u06e8\u06d8\u06e2\u06dc\u06e2\u06eb\u06d9\u06e4\u06e1\u06eb\u06d8\u06d8";
                                                    continue inner;
                                                case -1096027501:
                                                    // The only data-dependent choice in the method: a
                                                    // non-null message and a null message lead to
                                                    // different inner states and so to different outer
                                                    // paths.
                                                    nV = message != null
                                                            ? "\u06eb\u06da\u06e5\u06e0\u06e0\u06db\u06d7\u06da\u06e5\u06ec\u06e6\u06e5\u06d8\u06d9\u06eb\u06d8\u06d7\u06e2\u06e5\u06eb\u06ec\u06e7\u06d8\u06dc\u06d8\u06d9\u06e4\u06d9\u06dc\u06e6\u06e1\u06d8\u06ec\u06ec\u06e1\u06e1\u06ec\u06d8\u06e6\u06e5\u06ec\u06d8\u06d7\u06d7\u06eb\u06e2\u06e7\u06df\u06dc\u06d7\u06df\u06d6\u06d8\u06df\u06e7\u06dc\u06d8"
                                                            : "\u06dc\u06e8\u06e6\u06e2\u06e6\u06e1\u06ec\u06e1\u06d8\u06df\u06db\u06ec\u06dc\u06e8\u06d8\u06e4\u06eb\u06dc\u06e8\u06d8\u06e7\u06ec\u06dc\u06e5\u06d8\u06e4\u06d9\u06dc\u06d8\u06e8\u06e5\u06e0\u06dc\u06df\u06dc\u06e5\u06db\u06e6";
                                                    continue;
                                                case 934241390:
                                                    hV = "\u06d9\u06e6\u06d8\u06d8\u06e4\u06ec\u06e1\u06d8\u06eb\u06e1\u06e8\u06d7\u06e4\u06e8\u06d8\u06eb\u06da\u06d7\u06df\u06e1\u06d8\u06d8\u06db\u06e4\u06e1\u06eb\u06e1\u06db\u06e0\u06e5\u06d6\u06e7\u06dc\u06e7";
                                                    continue inner;
                                                case 1026482247:
                                                    nV = "\u06d8\u06d7\u06e1\u06d8\u06da\u06e8\u06db\u06dc\u06db\u06da\u06e8\u06e5\u06e8\u06d9\u06df\u06df\u06e7\u06d6\u06d9\u06db\u06e6\u06e5\u06d8\u06eb\u06e7\u06eb\u06df\u06db\u06eb\u06e1\u06da\u06da\u06d8\u06ec\u06db\u06e4\u06e5\u06e7\u06d8\u06e8\u06e7\u06e5\u06d8\u06e8\u06d9\u06d6\u06e1\u06e8\u06d8\u06e4\u06da\u06e4\u06e6\u06df\u06e4\u06e4\u06d7\u06e6";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Not reached by fall-through from the block above, because that
                                // block's inner loop only exits with continue inner.
                                case 1300772935:
                                    hV = "\u06d8\u06d7\u06da\u06e5\u06e7\u06da\u06e0\u06d9\u06e8\u06d8\u06d9\u06e6\u06da\u06e5\u06e2\u06e6\u06e0\u06d7\u06d8\u06d8\u06e4\u06e6\u06e6\u06e6\u06e5\u06d8\u06e0\u06d7\u06dc\u06d8\u06e0\u06db\u06d6\u06d8\u06e4\u06ec\u06e1\u06d8\u06db\u06e4\u06d8\u06d8\u06d7\u06d9\u06d6\u06da\u06e1\u06df";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // Reached only by its own hash; the nested loop in the case above never falls
                // through into it.
                case 132911306:
                    sV = "\u06e8\u06e8\u06d7\u06e5\u06d8\u06e1\u06e8\u06e0\u06d8\u06d8\u06e4\u06e8\u06dc\u06e8\u06e7\u06da\u06e7\u06e4\u06d6\u06d8\u06ec\u06db\u06ec\u06eb\u06df\u06df\u06e8\u06d6\u06d8\u06d8\u06df\u06dc\u06e8\u06d8\u06e4\u06d7\u06db\u06e2\u06d6\u06d8\u06d9\u06d9\u06e8\u06dc\u06e8\u06e8\u06d8\u06e1\u06dc\u06dc\u06d8\u06dc\u06d6\u06e6\u06db\u06d6\u06d8\u06e1\u06d9\u06d6\u06d8";
                    continue;
                case 142839812:
                    // mView is cast to BookDisplayContract.BookDisplayContractView and held
                    // through the BackupContract type; a view that does not implement it fails
                    // here with a cast error.
                    bookDisplayContractView = (BookDisplayContract.BookDisplayContractView) arc.mView;
                    sV = "\u06e4\u06e8\u06e6\u06d8\u06e5\u06e2\u06d7\u06df\u06ec\u06e8\u06d8\u06e4\u06e2\u06e8\u06d8\u06ec\u06e0\u06d8\u06d8\u06dc\u06da\u06e1\u06d8\u06e7\u06d7\u06db\u06db\u06df\u06d6\u06e1\u06e1\u06eb\u06e4\u06e0\u06e2\u06da\u06e4\u06dc\u06e4\u06e7\u06d6\u06d8";
                    continue;
                case 184407613:
                    // Appends the message after whatever the builder already holds; the step that
                    // adds the prefix must run before this one for the text to read prefix first.
                    sb.append(message);
                    sV = "\u06e1\u06e0\u06d8\u06d9\u06e2\u06e1\u06e0\u06db\u06e0\u06e4\u06e6\u06db\u06d9\u06eb\u06db\u06df\u06e8\u06e5\u06db\u06e6\u06d8\u06dc\u06e0\u06e8\u06d8\u06e0\u06d8\u06dc\u06d8\u06e0\u06e1\u06e6\u06d9\u06db\u06ec\u06e8\u06df\u06e8\u06d8";
                    continue;
                case 593614810:
                    // The error reaches the view through showErrorMessage rather than D, which is
                    // what the other error handlers call.
                    bookDisplayContractView.showErrorMessage(sb.toString());
                    sV = "\u06e7\u06dc\u06e6\u06d8\u06d8\u06da\u06e2\u06d8\u06e7\u06e4\u06da\u06e1\u06d6\u06e0\u06e2\u06e4\u06e1\u06e2\u06e6\u06d8\u06e7\u06eb\u06e6\u06eb\u06d6\u06e1\u06d8\u06e6\u06d7\u06dc\u06d8\u06e7\u06d9\u06d6\u06dc\u06e2\u06df\u06e8\u06e4\u06e6\u06d8\u06e0\u06eb\u06dc\u06d8\u06e8\u06dc\u06df";
                    continue;
                case 748141969:
                    sV = "\u06eb\u06d7\u06e7\u06e8\u06d6\u06d8\u06d9\u06d6\u06eb\u06d6\u06d9\u06eb\u06eb\u06d8\u06e7\u06d8\u06dc\u06db\u06d6\u06db\u06e7\u06e8\u06e1\u06e7\u06d8\u06dc\u06e1\u06e5\u06d8\u06e2\u06dc\u06d6\u06db\u06e2\u06eb\u06d7\u06e5\u06d8\u06d8\u06e2\u06e2\u06e8\u06d8\u06db\u06e5\u06d8\u06e4\u06e5\u06eb\u06ec\u06e7\u06e2";
                    continue;
                // The only exit of the method; every path, including the one that shows nothing,
                // has to reach this state.
                case 1501622899:
                    return;
                case 1589592070:
                    // Fails on a null presenter before mView is dereferenced in the view-casting
                    // step.
                    Intrinsics.checkNotNullParameter(arc, "this$0");
                    sV = "\u06d6\u06e0\u06dc\u06e5\u06d6\u06dc\u06d8\u06e7\u06d8\u06e6\u06e6\u06da\u06dc\u06da\u06da\u06d8\u06dc\u06e0\u06e6\u06d8\u06d8\u06e2\u06d8\u06d8\u06dc\u06dc\u06d8\u06e2\u06e1\u06db\u06dc\u06e0\u06df\u06e0\u06e7\u06db\u06e1\u06e1\u06e5\u06e0\u06db\u06da\u06e5\u06e0";
                    continue;
                case 2065019036:
                    // This check fails when message is null, so the chain must reach it only on
                    // the non-null branch.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    sV = "\u06df\u06da\u06d9\u06e5\u06e8\u06e4\u06dc\u06db\u06d6\u06df\u06e1\u06e0\u06eb\u06e5\u06e2\u06df\u06e7\u06d6\u06d8\u06e6\u06d8\u06e0\u06e1\u06e4\u06e6\u06d8\u06d6\u06db\u06d8\u06d8\u06d9\u06d9\u06d9\u06dc\u06d6\u06d7\u06d9\u06d6\u06e8\u06db\u06d9\u06e1\u06d8\u06db\u06e8\u06e1\u06ec\u06eb\u06e1\u06ec\u06d7\u06eb\u06d6\u06e2\u06e5\u06d8\u06df\u06eb\u06e8";
                    continue;
                case 2137690946:
                    // Adds the fixed prefix that the message is appended to.
                    sb.append("出错了：");
                    sV = "\u06e0\u06e5\u06e4\u06ec\u06e1\u06df\u06d6\u06d9\u06eb\u06dc\u06e5\u06e4\u06e2\u06d9\u06e1\u06e8\u06db\u06e0\u06e2\u06e7\u06df\u06d6\u06ec\u06d7\u06e1\u06ec\u06d6\u06d8\u06e2\u06e2\u06e1\u06e8\u06e8\u06db\u06db\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Hands the loaded books to the model.
    public static final void onBooksLoaded(BookDisplayPresenter arc, List list) {
        // Holds the presenter's model once the reading step has run; the setBooks step depends on
        // that step having run first.
        BookModel bookModel = null;
        String sV = "\u06e2\u06e2\u06e1\u06da\u06db\u06dc\u06d8\u06e5\u06e6\u06df\u06dc\u06d6\u06ec\u06dc\u06e8\u06da\u06ec\u06df\u06d8\u06d8\u06e1\u06da\u06e2\u06df\u06e5\u06d8\u06d6\u06e7\u06e1\u06e5\u06e8\u06dc\u06e1\u06db\u06d6\u06e2\u06d6\u06df";
        while (true) {
            // Same dispatch as the other handlers: the hash of the state mixed with constants
            // picks a step, default keeps the state, and the return case is the only way out.
            switch (sV.hashCode() ^ 0x3cb ^ 0x1f1 ^ 3 ^ 0x211242dd) {
                case -1732344095:
                    // Fails on a null presenter before arc.bookModel is read.
                    Intrinsics.checkNotNullParameter(arc, "this$0");
                    sV = "\u06e8\u06e2\u06e4\u06e1\u06e0\u06e0\u06e4\u06e4\u06e8\u06e6\u06e5\u06e1\u06d9\u06e7\u06df\u06e0\u06e6\u06e0\u06d6\u06e1\u06e5\u06d8\u06e0\u06e4\u06dc\u06e5\u06ec\u06eb\u06ec\u06da\u06d8\u06dc\u06df\u06ec\u06dc\u06e7\u06e1\u06d8\u06e1\u06d9\u06ec\u06e7\u06d7\u06e4\u06e8\u06db\u06e6\u06e2\u06d9\u06e5\u06dc\u06e8\u06e5\u06d8\u06ec\u06e7\u06dc";
                    continue;
                case -1278450124:
                    sV = "\u06da\u06ec\u06e8\u06d8\u06e2\u06e5\u06e5\u06d8\u06d6\u06d8\u06e6\u06e7\u06d8\u06d6\u06eb\u06dc\u06d9\u06d7\u06df\u06d7\u06e1\u06e1\u06d8\u06d7\u06e8\u06dc\u06e5\u06da\u06e7\u06dc\u06e2\u06e6\u06dc\u06d6\u06d8\u06e0\u06d7\u06dc";
                    continue;
                case -1222102350:
                    // Hands the whole list to the model; how books and newBooks change is decided
                    // inside setBooks, not here.
                    bookModel.setBooks(list);
                    sV = "\u06ec\u06e5\u06dc\u06d8\u06df\u06d9\u06e2\u06d7\u06ec\u06e2\u06e1\u06d7\u06d7\u06d7\u06df\u06d9\u06eb\u06e1\u06e6\u06e2\u06db\u06d9\u06d8\u06d7\u06eb\u06d9\u06dc\u06d8\u06e8\u06dc\u06e1\u06d8\u06d9\u06df\u06e6\u06d8\u06df\u06e7\u06e7\u06d7\u06e7\u06e5\u06db\u06e6\u06d9";
                    continue;
                case -774869050:
                    // Reads the model from the presenter, so the list lands in the same bookModel
                    // that loadBooks and refreshBooks use.
                    bookModel = arc.bookModel;
                    sV = "\u06d7\u06d7\u06dc\u06d8\u06dc\u06e6\u06e6\u06d8\u06d8\u06e2\u06e5\u06e8\u06eb\u06da\u06d6\u06e2\u06d6\u06e4\u06d7\u06d6\u06e5\u06e1\u06db\u06d8\u06d9\u06dc\u06d8\u06db\u06e7\u06df\u06d8\u06df\u06e0\u06e2\u06d9\u06d6\u06d8\u06d9\u06ec\u06e4\u06da\u06e7\u06df\u06d8\u06e2\u06eb\u06da\u06e2\u06db\u06e6\u06db\u06db\u06e7\u06dc\u06e2\u06e4\u06e0\u06d7";
                    continue;
                case 284441623:
                    // Fails on a null list, so setBooks is never given null.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    sV = "\u06e4\u06e8\u06da\u06eb\u06df\u06d8\u06d8\u06dc\u06df\u06e5\u06d8\u06d8\u06e7\u06d7\u06db\u06e2\u06e4\u06e5\u06e2\u06da\u06d7\u06d6\u06dc\u06d6\u06e4\u06d6\u06d8\u06e8\u06dc\u06e5\u06df\u06da\u06e0\u06e0\u06e8\u06dc\u06e8\u06d8\u06e6\u06dc\u06da\u06d8\u06d8\u06e2\u06df\u06d8\u06d8";
                    continue;
                case 816950700:
                    sV = "\u06d8\u06d6\u06df\u06db\u06d6\u06db\u06d9\u06ec\u06e1\u06eb\u06e2\u06d8\u06eb\u06d9\u06e5\u06df\u06e8\u06d6\u06d8\u06e6\u06e4\u06df\u06d9\u06df\u06e4\u06e8\u06d8\u06e5\u06d6\u06e4\u06e4\u06ec\u06dc\u06d8\u06e4\u06e6\u06ec\u06d6\u06e6\u06dc\u06d8\u06df\u06e8";
                    continue;
                case 1075575926:
                    // The only exit; the other cases just pass control along by changing the
                    // state.
                    return;
                default:
                    continue;
            }
        }
    }

    // Builds "出错了：" followed by the throwable's message and passes it to the view.
    public static final void showErrorMessage(BookDisplayPresenter presenter, Throwable throwable) {
        // Starting state of the loop; as in the other handlers, the hash of the current state
        // picks the next step and default leaves it unchanged.
        String state = "\u06e4\u06ec\u06d7\u06e0\u06e7\u06e6\u06e6\u06d8\u06e0\u06dc\u06e1\u06e6\u06eb\u06df\u06d9\u06d7\u06d7\u06df\u06db\u06d9\u06e4\u06ec\u06e7\u06e7\u06d8\u06db\u06db\u06e2\u06ec";
        // Both locals start as null and are filled by their own steps, so the steps that append or
        // show depend on those steps coming first.
        StringBuilder builder = null;
        BackupPresenterContract contract = null;
        String message = null;

        label:
        while (true) {
            // The constants are fixed, so each state string always maps to the same case.
            switch (state.hashCode() ^ 0x8c ^ 0x1cf ^ 0x1e5 ^ 0xa48da158) {
                case -1726918469:
                    // Appends the message, which the check step has already required to be
                    // non-null on this path.
                    builder.append(message);
                    state = "\u06e7\u06e2\u06e4\u06e2\u06e0\u06e5\u06e7\u06d9\u06db\u06eb\u06e2\u06e8\u06d8\u06da\u06e6\u06e5\u06e8\u06eb\u06e5\u06d8\u06d6\u06d8\u06d8\u06e7\u06df\u06db\u06e0\u06e0\u06d9\u06e8\u06eb\u06e4\u06d7\u06dc\u06d6\u06e5\u06e8\u06e7\u06e7\u06db\u06d8\u06df\u06e0";
                    continue label;
                case -1639708245:
                    // mView is cast to BackupPresenterContract; this view path differs from the
                    // ones used by showError and handleLoadError.
                    contract = (BackupPresenterContract) presenter.mView;
                    state = "\u06e5\u06e2\u06ec\u06dc\u06db\u06e8\u06e2\u06eb\u06e5\u06d7\u06e7\u06e2\u06e0\u06e8\u06dc\u06da\u06d7\u06e4\u06ec\u06ec\u06e8\u06d8\u06eb\u06ec\u06e8\u06e8\u06e0\u06e4\u06dc\u06d7\u06df\u06e0\u06e5\u06e4\u06e8\u06e0\u06e8\u06da\u06eb\u06ec\u06d9\u06e7\u06e5\u06d8\u06d6\u06e8\u06d8\u06d8\u06d6\u06e6\u06da\u06df\u06d6\u06dc\u06eb\u06e7";
                    continue label;
                case -1576865141:
                    // This fails fast on a null presenter before presenter.mView is read.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e8\u06dc\u06df\u06d9\u06d8\u06e6\u06d8\u06d7\u06e8\u06d9\u06eb\u06dc\u06ec\u06d8\u06e2\u06df\u06da\u06dc\u06dc\u06d8\u06d7\u06e1\u06e7\u06d9\u06d7\u06e8\u06e6\u06d7\u06da\u06ec\u06e5\u06e5\u06e4\u06dc\u06da\u06d9\u06e7\u06eb\u06ec\u06e5\u06dc\u06e5\u06dc\u06dc\u06e4\u06e5\u06d8\u06e2\u06d7\u06e4";
                    continue label;
                case -904633677:
                    // The only return; every path must end here.
                    return;
                case -886170314:
                    // Fails on a null message, so this step belongs to the path where the message
                    // exists.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06df\u06e1\u06e8\u06d8\u06d8\u06d7\u06d8\u06d8\u06d7\u06d8\u06db\u06eb\u06d9\u06d8\u06e6\u06da\u06d9\u06ec\u06e4\u06d7\u06df\u06da\u06d8\u06e2\u06e2\u06e0\u06e1\u06d9\u06e8\u06d8\u06d9\u06ec\u06dc";
                    continue label;
                case -292224546:
                    // Shows the built text through showError on the cast contract.
                    contract.showError(builder.toString());
                    // The state set after showing matches the one a branch of the null check sets,
                    // so both paths continue from the same step.
                    state = "\u06eb\u06db\u06d7\u06e8\u06e0\u06e2\u06ec\u06d8\u06d9\u06d8\u06d8\u06d8\u06d9\u06ec\u06db\u06e8\u06d9\u06df\u06d8\u06e7\u06d7\u06e8\u06e4\u06e1\u06d8\u06e7\u06eb\u06e6\u06d6\u06d9\u06e0\u06e1\u06eb\u06d6\u06db\u06dc\u06d8";
                    continue label;
                case -34651179:
                    // Adds the prefix that the message text is placed after.
                    builder.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06d7\u06e4\u06d8\u06db\u06d8\u06e0\u06d9\u06e0\u06e7\u06ec\u06e7\u06d8\u06db\u06e0\u06dc\u06d8\u06d7\u06d9\u06e2\u06d8\u06d6\u06db\u06e4\u06ec\u06e5\u06d8\u06d7\u06e4\u06dc\u06d8\u06dc\u06e0\u06e2\u06dc\u06db\u06e1\u06d8\u06e7\u06e2\u06e8\u06ec\u06e0\u06e1\u06d8\u06db\u06dc\u06d6\u06e8\u06e0\u06ec\u06df\u06e4\u06d9\u06e1\u06d9\u06dc\u06db\u06e2\u06d6";
                    continue label;
                case 621240750:
                    state = "\u06df\u06db\u06e1\u06d8\u06db\u06e8\u06dc\u06e5\u06e4\u06dc\u06d8\u06e1\u06df\u06e1\u06d8\u06dc\u06dc\u06df\u06e4\u06e8\u06eb\u06e0\u06e8\u06e2\u06ec\u06e6\u06d9\u06d8\u06e2\u06d8\u06d8\u06e1\u06dc\u06e1\u06d8";
                    continue label;
                case 768720090:
                    // Nested loop that turns the message check into an outer state; it exits only
                    // through continue label, so it never falls into the next case.
                    String innerState = "\u06dc\u06e7\u06e6\u06df\u06ec\u06d8\u06ec\u06da\u06e7\u06e8\u06e8\u06e7\u06d8\u06dc\u06e4\u06d7\u06da\u06e1\u06e7\u06d8\u06e6\u06e0\u06ec\u06e1\u06e8\u06e2\u06dc\u06ec\u06e8\u06d8\u06d8\u06e1\u06e4\u06d7\u06d6\u06dc\u06d8\u06df\u06df\u06e5\u06e7\u06e4\u06e8\u06e5\u06ec\u06e7";
                    label_up:
                    while (true) {
                        switch (innerState.hashCode() ^ 0xd3df14b6) {
                            case -1971338602:
                                // Jumps to the same outer state that follows the showing step,
                                // bypassing the building and showing steps.
                                state = "\u06eb\u06db\u06d7\u06e8\u06e0\u06e2\u06ec\u06d8\u06d9\u06d8\u06d8\u06d8\u06d9\u06ec\u06db\u06e8\u06d9\u06df\u06d8\u06e7\u06d7\u06e8\u06e4\u06e1\u06d8\u06e7\u06eb\u06e6\u06d6\u06d9\u06e0\u06e1\u06eb\u06d6\u06db\u06dc\u06d8";
                                continue label;
                            case -1524204084:
                                String innerLoopState = "\u06d7\u06e2\u06e4\u06d6\u06eb\u06d8\u06d8\u06d8\u06e0\u06db\u06d6\u06df\u06db\u06dc\u06d8\u06e7\u06eb\u06e5\u06d8\u06dc\u06db\u06e7\u06d7\u06d8\u06da\u06ec\u06df\u06e6\u06d7\u06ec\u06e6\u06e2\u06d7\u06d8\u06e8\u06d7\u06e8\u06d8\u06db\u06ec\u06dc\u06dc\u06e5\u06e5\u06d8\u06e8\u06e5\u06e5";
                                while (true) {
                                    switch (innerLoopState.hashCode() ^ 0x7e465c52) {
                                        case 200245785:
                                            innerState = "\u06ec\u06d8\u06d9\u06dc\u06e0\u06e8\u06d8\u06d8\u06d9\u06e7\u06eb\u06e6\u06db\u06eb\u06e0\u06d6\u06e5\u06d6\u06da\u06dc\u06e7\u06d8\u06e7\u06e4\u06db\u06d9\u06dc\u06e1\u06e8\u06e1\u06d7\u06d6\u06d8\u06d8\u06d9\u06d7\u06d8\u06d8";
                                            continue label_up;
                                        case 580032934:
                                            // The data-dependent choice in this method: null and
                                            // non-null messages lead to different inner states.
                                            innerLoopState = (message != null) ? "\u06da\u06db\u06df\u06e8\u06db\u06dc\u06e6\u06e5\u06e7\u06df\u06ec\u06e5\u06e7\u06d7\u06da\u06e1\u06eb\u06df\u06eb\u06e2\u06d8\u06d8\u06da\u06e5\u06d6\u06d8\u06da\u06dc\u06e2\u06e7\u06d8\u06e1\u06e1\u06e1\u06e6\u06d8\u06e7\u06d8\u06da\u06e5\u06e0\u06d7\u06d6\u06d6\u06d9" : "\u06d7\u06e4\u06e8\u06df\u06da\u06d8\u06d8\u06d6\u06e4\u06e1\u06d9\u06d8\u06d8\u06d7\u06ec\u06e8\u06db\u06e6\u06d7\u06e8\u06da\u06e0\u06e8\u06eb\u06d7\u06eb\u06d9\u06e8\u06d8\u06d7\u06d8\u06db\u06e6\u06da\u06dc\u06e0\u06e1\u06eb\u06e8\u06dc\u06e8\u06d8\u06ec\u06dc\u06e2";
                                            continue;
                                        case 761303439:
                                            innerState = "\u06e6\u06dc\u06e7\u06d8\u06eb\u06e5\u06da\u06e2\u06ec\u06e6\u06ec\u06dc\u06e5\u06df\u06dc\u06d8\u06e4\u06ec\u06d7\u06e8\u06db\u06e1\u06d8\u06d6\u06d6\u06ec\u06d8\u06d9\u06dc\u06e6\u06e4\u06d6\u06dc\u06da\u06d6\u06d8\u06e2\u06d8\u06e7\u06db\u06db\u06e5\u06d8\u06e7\u06d7\u06d9\u06e2\u06eb\u06e6\u06db\u06d8\u06e7\u06da\u06e1\u06d8\u06d8\u06da\u06da";
                                            continue label_up;
                                        case 2005079560:
                                            innerLoopState = "\u06e7\u06d9\u06e7\u06eb\u06e0\u06e5\u06eb\u06da\u06e5\u06eb\u06df\u06eb\u06ec\u06d6\u06d8\u06d8\u06e8\u06e4\u06e4\u06e2\u06e7\u06e6\u06d8\u06e7\u06e6\u06db\u06db\u06e4\u06d6\u06d8\u06d7\u06d7\u06df\u06e4\u06e8\u06d9\u06e5\u06e7\u06e7\u06e5\u06d8\u06e0\u06da\u06dc\u06dc\u06d8\u06dc\u06e1\u06d8\u06e2\u06d8\u06dc";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            case -1336288934:
                                // Another outer state this nested block can hand back; which one
                                // is used depends on the message check above.
                                state = "\u06eb\u06e4\u06e7\u06df\u06e7\u06d6\u06e5\u06db\u06e7\u06e6\u06e0\u06e4\u06e6\u06e7\u06d6\u06e0\u06d9\u06e5\u06d8\u06ec\u06e0\u06ec\u06e7\u06e7\u06db\u06db\u06e2\u06d6\u06d8\u06d6\u06da\u06ec\u06e1\u06d6\u06db\u06d6\u06dc\u06e1\u06ec\u06db\u06e8\u06d8\u06d7\u06d7\u06e5\u06da\u06e8\u06e6\u06d8\u06d7\u06dc\u06e5\u06d8";
                                continue label;
                            case 1683810724:
                                innerState = "\u06e2\u06e0\u06e1\u06d8\u06da\u06e1\u06e5\u06d8\u06db\u06e4\u06e5\u06d8\u06e8\u06d6\u06e0\u06d6\u06eb\u06e5\u06d8\u06d9\u06e4\u06e4\u06df\u06e4\u06e1\u06d8\u06e7\u06e0\u06e4\u06d8\u06e8\u06e6\u06d8\u06ec\u06db\u06e2";
                                continue;
                            default:
                                continue;
                        }
                    }
                // Not reached by fall-through; the nested loop above only leaves with continue.
                case 1784066877:
                    // Fresh builder per call, so text from an earlier error never carries over.
                    builder = new StringBuilder();
                    state = "\u06eb\u06da\u06e1\u06e0\u06da\u06dc\u06e8\u06d6\u06d8\u06d8\u06e5\u06d6\u06d6\u06d8\u06d6\u06d6\u06d7\u06e6\u06eb\u06e4\u06e1\u06e8\u06e1\u06e1\u06df\u06e1\u06da\u06e4\u06e5\u06dc\u06dc\u06e8\u06d8\u06e7\u06e8\u06e8\u06df\u06ec\u06d9\u06e7\u06e0\u06da\u06e0\u06da\u06d7\u06e1\u06e1\u06d8\u06d8\u06dc\u06e8\u06e1";
                    continue;
                case 1823588897:
                    state = "\u06dc\u06e5\u06d6\u06d8\u06d6\u06da\u06d8\u06d8\u06e0\u06df\u06db\u06d7\u06d6\u06e7\u06e6\u06e5\u06d6\u06d8\u06e6\u06d6\u06d6\u06d8\u06d8\u06e5\u06db\u06da\u06e0\u06e1\u06d8\u06ec\u06e5\u06e1\u06db\u06e1\u06e1\u06d8\u06db\u06e5\u06eb\u06e6\u06e2\u06d9\u06eb\u06e0\u06e2\u06d9";
                    continue;
                case 1832635031:
                    // Reads the message once, so the check and the append use the same value.
                    message = throwable.getMessage();
                    state = "\u06dc\u06da\u06d8\u06e6\u06e4\u06ec\u06da\u06d8\u06e5\u06e1\u06df\u06eb\u06eb\u06e6\u06d8\u06da\u06e1\u06e7\u06e8\u06d9\u06ec\u06ec\u06ec\u06d7\u06e5\u06e8\u06d8\u06e4\u06d6\u06db\u06e8\u06e6\u06d6\u06d8\u06e1\u06e5\u06dc\u06d8\u06e5\u06d7\u06d6\u06d8\u06dc\u06e8\u06e8\u06dc\u06e0\u06e0\u06db\u06d6\u06e0";
                    continue;
                default:
                    continue;
            }
        }

    }

    /**
     * Despite the name, its steps here are a null check on the presenter and one view callback; no
     * subscription is touched in this body.
     */
    public static final void releaseSubscriptions(BookDisplayPresenter presenter) {
        String state = "\u06db\u06e6\u06e1\u06e1\u06d8\u06e8\u06d8\u06e5\u06e8\u06e7\u06d8\u06e0\u06d7\u06d6\u06db\u06d6\u06eb\u06e7\u06e1\u06d7\u06e8\u06e4\u06e8\u06d6\u06d9\u06e6\u06db\u06e8\u06dc\u06d8\u06e6\u06d9\u06da\u06e0\u06eb\u06da\u06ec\u06d6\u06e7\u06e0\u06df\u06e8\u06d8\u06eb\u06eb\u06dc\u06e4\u06ec\u06d8\u06d8\u06e0\u06d8\u06e4";

        while (true) {
            // Same state dispatch as the other handlers; the return case is the only exit.
            switch (state.hashCode() ^ 0x13d ^ 0x34a ^ 0x114 ^ 0x6e496ea6) {
                case -647031211:
                    return;
                case 55420332:
                    // Fails on a null presenter before mView is read.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e5\u06da\u06e7\u06eb\u06e1\u06e5\u06d8\u06dc\u06e2\u06e0\u06e5\u06d9\u06e5\u06d8\u06e4\u06da\u06dc\u06e4\u06dc\u06e0\u06d8\u06e5\u06ec\u06df\u06d6\u06e1\u06e0\u06df\u06db\u06dc\u06e2\u06d9\u06dc\u06dc\u06e0\u06d8\u06da\u06e6\u06d8\u06e2\u06e1\u06d8\u06ec\u06db\u06ec\u06d7\u06d8\u06e7\u06d8\u06e8\u06e8\u06dc\u06e0\u06df\u06dc\u06da\u06e8\u06d8";
                    continue;
                case 1396939092:
                    state = "\u06e5\u06e4\u06dc\u06e8\u06d6\u06e7\u06e0\u06eb\u06ec\u06da\u06d6\u06dc\u06da\u06e0\u06e8\u06e5\u06e0\u06db\u06d6\u06da\u06dc\u06e1\u06d8\u06e7\u06d8\u06d7\u06da\u06e1\u06e1\u06d7\u06dc\u06d8";
                    continue;
                case 1443017260:
                    // Signals the view that the running task is over, the same callback
                    // reloadBooks and saveTag use.
                    presenter.mView.onTaskComplete();
                    state = "\u06db\u06e0\u06e1\u06df\u06e7\u06db\u06e0\u06e6\u06db\u06d9\u06d8\u06e7\u06e0\u06eb\u06dc\u06eb\u06e1\u06e7\u06ec\u06e8\u06d6\u06d8\u06e7\u06e7\u06ec\u06e2\u06e6\u06e5\u06e4\u06dc\u06dc\u06d8\u06e8\u06df\u06e0\u06d8\u06e6\u06d8\u06d6\u06e1\u06e4\u06e7\u06d7\u06e6\u06ec\u06d9\u06e5\u06d8\u06da\u06ec\u06db\u06e2\u06e1\u06dc\u06d8\u06da\u06eb\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same object as fragment; kept as a separate field and used only to resolve the tag-exists
     * string in logError.
     */
    public final Fragment activity;

    // Error handler: shows the failure to the view, with a dedicated message when the tag already exists.
    public static final void logError(BookDisplayPresenter presenter, Throwable e) {
        String state = "\u06e8\u06d7\u06e5\u06da\u06e0\u06d9\u06e7\u06d7\u06e4\u06e7\u06dc\u06dc\u06e7\u06d9\u06e5\u06dc\u06e5\u06e5\u06ec\u06dc\u06e7\u06d6\u06dc\u06e1\u06d8\u06d6\u06d7\u06da\u06d8\u06eb\u06d6\u06d8\u06d6\u06d8\u06d6\u06e6\u06d7\u06d6";
        StringBuilder builder = null;
        // Holds mView cast to the database type; the step that calls D through it depends on the
        // casting step having run first.
        database view = null;
        String message = null;
        // l1 is the outer state loop and l2 names the switch, so break l2 leaves only the switch
        // and lands on the state assignment at the end of the loop.
        l1: while (true) {
            // The hash of the state mixed with fixed constants picks the step; default keeps the
            // state, and the case that returns is the only exit.
            l2: switch (state.hashCode() ^ 0x16f ^ 0xc ^ 0x94 ^ 0xe7f434b) {
                case -2124305800:
                    state = "\u06d7\u06eb\u06ec\u06d7\u06dc\u06d6\u06d8\u06e2\u06e8\u06eb\u06db\u06e6\u06e7\u06e4\u06e0\u06e1\u06d8\u06e7\u06d7\u06e0\u06dc\u06e7\u06d9\u06db\u06e1\u06e4\u06e0\u06ec\u06d8\u06db\u06e4\u06e0\u06e7\u06dc\u06d8\u06d9\u06d9\u06d8";
                    continue;
                case -1480617839:
                    // New builder per call; the append steps depend on this one running first.
                    builder = new StringBuilder();
                    state = "\u06e1\u06e6\u06ec\u06e4\u06e6\u06e2\u06e4\u06dc\u06db\u06dc\u06e6\u06db\u06d6\u06d6\u06d8\u06d7\u06ec\u06e0\u06e1\u06eb\u06da\u06d8\u06d7\u06eb\u06d6\u06e7\u06e5\u06eb\u06df\u06eb\u06e2\u06e0\u06d8\u06d8\u06db\u06e4\u06e1\u06eb\u06e0\u06e1\u06d8\u06e6\u06d7\u06e6\u06d8\u06e8\u06e7\u06e4\u06df\u06e7\u06e0\u06d8\u06eb\u06e5\u06d6\u06d9\u06eb";
                    continue;
                case -1022593806:
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e6\u06eb\u06d8\u06d8\u06e7\u06e6\u06d8\u06ec\u06e0\u06dc\u06d8\u06e7\u06d7\u06dc\u06e5\u06dc\u06e1\u06d8\u06e4\u06e5\u06d7\u06ec\u06e8\u06ec\u06db\u06e1\u06e5\u06d8\u06d6\u06dc\u06d6\u06e2\u06d8\u06e6\u06e0\u06d8\u06d8\u06d8\u06e8\u06d8\u06e1\u06e4\u06e1\u06d7\u06d7\u06e2\u06d6\u06eb\u06d9\u06d6\u06df\u06d8\u06e5";
                    continue;
                case -1016723189:
                    state = "\u06d9\u06db\u06da\u06df\u06db\u06dc\u06d8\u06e4\u06da\u06d7\u06e0\u06d7\u06e8\u06e5\u06eb\u06d9\u06ec\u06e0\u06dc\u06d9\u06d6\u06df\u06df\u06d7\u06d6\u06dc\u06db\u06dc\u06d8\u06dc\u06df\u06e5\u06d8\u06df\u06e8\u06df\u06ec\u06df\u06d6\u06d8\u06d6\u06e4\u06d9\u06e4\u06d9\u06e1\u06d8";
                    continue;
                case -809424213:
                    // The single exit of the method.
                    return;
                case -569212699:
                    {
                        // Adds the prefix that the message is placed after on the generic error
                        // path.
                        builder.append("出错了：");
                        state = "\u06d8\u06e2\u06da\u06e7\u06dc\u06d8\u06d8\u06e8\u06db\u06e2\u06e5\u06dc\u06e5\u06d8\u06ec\u06db\u06d8\u06d9\u06d7\u06e5\u06df\u06e6\u06d8\u06e4\u06d8\u06d9\u06e0\u06e0\u06d8\u06d8\u06eb\u06da\u06d8\u06eb\u06da\u06e7\u06e6\u06d7\u06d7\u06e7\u06eb\u06e7\u06e4\u06e7\u06e1\u06d7\u06db\u06d6\u06db\u06ec";
                        continue;
                    }
                case -377005608:
                    {
                        // Nested choice driven by whether the message is null; it leaves either by
                        // continue l1 with a new state or by break l2.
                        String stateB = "\u06dc\u06e1\u06d7\u06ec\u06d8\u06e8\u06eb\u06df\u06e2\u06eb\u06da\u06e6\u06d8\u06d7\u06e8\u06e5\u06d8\u06db\u06d8\u06d6\u06d8\u06e4\u06eb\u06e2\u06e1\u06db\u06e2\u06eb\u06d6\u06e6\u06d8\u06e7\u06e7\u06df\u06d9\u06e1\u06e2\u06e4\u06d9\u06e7\u06eb\u06da\u06db\u06ec\u06da\u06e7";
                        l3: while (true) {
                            switch (stateB.hashCode() ^ 0x99691237) {
                                case -987289614:
                                    // Breaks out of the outer switch only, so the loop's final
                                    // assignment sets the state that follows the view call.
                                    break l2;
                                case -331118235:
                                    state = "\u06e4\u06d8\u06dc\u06e2\u06e2\u06e1\u06e4\u06ec\u06e5\u06df\u06e4\u06e8\u06db\u06e0\u06e5\u06e2\u06e0\u06e4\u06da\u06d9\u06e2\u06d8\u06d9\u06ec\u06e4\u06e2\u06e0\u06d7\u06d6\u06e1\u06e5\u06e7\u06e5\u06dc\u06eb\u06e4\u06e0\u06e4\u06ec\u06e4\u06e8\u06da\u06db\u06e6\u06e0\u06e0\u06d8\u06d7";
                                    continue l1;
                                case 687867097:
                                    stateB = "\u06e6\u06e2\u06e1\u06db\u06d9\u06e5\u06d9\u06e8\u06e7\u06ec\u06e4\u06da\u06d9\u06e7\u06d6\u06d8\u06e1\u06e2\u06e7\u06e8\u06d9\u06e4\u06db\u06e5\u06e7\u06e7\u06ec\u06d8\u06db\u06d9\u06e5\u06d8\u06d9\u06e5\u06d8\u06e1\u06d8\u06e6\u06e8\u06db\u06d6\u06e1\u06dc\u06d8\u06d6\u06e8\u06eb\u06e4\u06d7\u06e6\u06e2\u06dc\u06e2\u06ec\u06e1\u06e8";
                                    continue;
                                case 1221406373:
                                    {
                                        String stateC = "\u06eb\u06e1\u06e0\u06db\u06e4\u06dc\u06e4\u06e7\u06e8\u06d8\u06d7\u06e4\u06df\u06e1\u06e4\u06d6\u06e5\u06d6\u06dc\u06e0\u06db\u06df\u06e0\u06e8\u06da\u06e1\u06dc\u06db\u06db\u06da\u06e5\u06ec\u06e5\u06e5\u06d7\u06dc\u06e6\u06d8\u06e7\u06dc\u06d8\u06d8\u06dc\u06dc";
                                        while (true) {
                                            switch (stateC.hashCode() ^ 0x4a7cb089) {
                                                case -1818927545:
                                                    stateB = "\u06e4\u06e0\u06db\u06e2\u06dc\u06d8\u06d8\u06d8\u06d8\u06e2\u06e4\u06e6\u06d6\u06d8\u06d8\u06d6\u06e8\u06e0\u06e5\u06d6\u06d8\u06e7\u06d9\u06d9\u06d7\u06e7\u06d8\u06d8\u06eb\u06d7\u06ec\u06e6\u06e6\u06d9\u06ec\u06e5\u06db\u06d9\u06da\u06e5";
                                                    continue l3;
                                                case -1716119905:
                                                    // Null and non-null messages lead to different
                                                    // nested states, which decide how the outer chain
                                                    // continues.
                                                    stateC = message != null
                                                            ? "\u06e8\u06e7\u06eb\u06eb\u06e6\u06d8\u06e4\u06ec\u06dc\u06d6\u06eb\u06d6\u06d8\u06e7\u06e7\u06e8\u06d8\u06d6\u06df\u06e0\u06e8\u06e5\u06e7\u06e0\u06eb\u06d6\u06d8\u06e5\u06d7\u06e8\u06d8\u06df\u06e2\u06d6\u06d8\u06d8\u06e2\u06dc\u06d8\u06db\u06d8\u06d8\u06d9\u06da\u06e5\u06e8\u06e6\u06da"
                                                            : "\u06e4\u06ec\u06ec\u06d8\u06e4\u06eb\u06dc\u06d7\u06ec\u06e2\u06e7\u06d8\u06d8\u06ec\u06d8\u06e2\u06d8\u06d8\u06e1\u06e6\u06d7\u06e8\u06d8\u06df\u06d6\u06e8\u06d8\u06d8\u06d6\u06e7\u06d8\u06e8\u06e6\u06dc\u06d8\u06e8\u06df\u06d7\u06e7\u06d7\u06da";
                                                    continue;
                                                case -29102283:
                                                    stateC = "\u06e1\u06e2\u06e5\u06d8\u06e2\u06dc\u06e6\u06d8\u06df\u06e8\u06e8\u06df\u06e5\u06e0\u06e4\u06df\u06eb\u06d7\u06ec\u06dc\u06e0\u06dc\u06e1\u06d8\u06e2\u06eb\u06e6\u06d8\u06da\u06d8\u06dc\u06d8\u06d8\u06d7\u06e5\u06d6\u06df\u06e5\u06e6\u06e1\u06df\u06e6\u06eb\u06ec\u06e5\u06df\u06d9\u06e2\u06d6\u06e4\u06e0\u06d8\u06e6\u06d8";
                                                    continue;
                                                case 902322600:
                                                    stateB = "\u06e4\u06dc\u06d8\u06df\u06e2\u06e1\u06d8\u06da\u06e8\u06d7\u06d8\u06e0\u06db\u06e2\u06e8\u06dc\u06db\u06e6\u06e2\u06e8\u06dc\u06e1\u06e4\u06e1\u06d6\u06d8\u06e6\u06db\u06d6\u06e0\u06db\u06e4\u06e2\u06e7\u06df\u06df\u06d9";
                                                    continue l3;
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
                case -254950869:
                    {
                        // Appends the message; on this path the check step has already rejected a
                        // null message.
                        builder.append(message);
                        state = "\u06e4\u06eb\u06eb\u06df\u06df\u06e1\u06ec\u06d7\u06e5\u06d8\u06d9\u06db\u06db\u06dc\u06e2\u06e6\u06e0\u06e0\u06e8\u06ec\u06e1\u06e7\u06d8\u06e5\u06db\u06d6\u06d8\u06d6\u06e2\u06d8\u06d8\u06da\u06ec\u06e0\u06df\u06df\u06d7\u06e4\u06e6\u06d9\u06e2\u06e4\u06db\u06dc\u06db\u06dc\u06d8\u06d6\u06e5\u06e7\u06d8\u06d6\u06da\u06d8\u06da\u06d6\u06e6\u06d8\u06df\u06db\u06e7";
                        continue;
                    }
                case -190727797:
                    // Casts mView to the database type; a view not implementing it fails here.
                    view = (database) presenter.mView;
                    state = "\u06ec\u06ec\u06e4\u06e0\u06d6\u06eb\u06ec\u06eb\u06e1\u06d8\u06e2\u06e2\u06ec\u06e5\u06d8\u06d8\u06e7\u06e6\u06e7\u06d6\u06df\u06d7\u06eb\u06dc\u06db\u06e5\u06e4\u06d6\u06e5\u06e6\u06d8\u06d8\u06d9\u06e5\u06eb\u06e2\u06e1\u06e7\u06d8\u06df\u06dc\u06e2\u06e7\u06d7\u06df\u06dc\u06d9\u06e6\u06d8\u06e6\u06e5\u06db\u06d7\u06da\u06e8\u06e5\u06d9\u06dc";
                    continue;
                case 418110191:
                    // Reads the message once; the null test and the append both use this value.
                    message = e.getMessage();
                    state = "\u06df\u06e8\u06d8\u06d8\u06e5\u06e7\u06e5\u06e5\u06e8\u06eb\u06d8\u06e1\u06e1\u06df\u06e6\u06df\u06dc\u06e6\u06e4\u06dc\u06e5\u06df\u06eb\u06df\u06dc\u06e5\u06d9\u06e4\u06dc\u06e2\u06e6\u06d7\u06d7\u06da\u06d6\u06e4\u06e5\u06e6\u06d6\u06d8\u06d7\u06db\u06e0\u06ec\u06e7\u06e8\u06e7\u06e7\u06d9\u06e4\u06e4\u06df\u06df\u06eb\u06e4";
                    continue;
                case 541100227:
                    // Shows the built text through D on the cast view.
                    view.D(builder.toString());
                    // This state equals the one set after the switch is left with a break, so the
                    // early-exit paths and this one continue from the same step.
                    state = "\u06d9\u06d9\u06e8\u06d8\u06d7\u06e7\u06d9\u06db\u06df\u06d6\u06d8\u06e0\u06d6\u06d6\u06e6\u06e1\u06e0\u06e5\u06eb\u06db\u06e4\u06db\u06d7\u06e2\u06da\u06e2\u06e1\u06e5\u06e0\u06df\u06dc\u06e8\u06d8\u06db\u06df\u06eb\u06d9\u06e0\u06d7";
                    continue;
                case 552810191:
                    // Plain break leaves the switch, and the assignment after the switch then sets
                    // the state that follows the view call.
                    break;
                case 739577687:
                    // Fails on a null message, so it must be reached only on the non-null path.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06df\u06da\u06ec\u06e4\u06e5\u06d8\u06d8\u06e1\u06df\u06e1\u06d8\u06d9\u06e4\u06db\u06e0\u06e8\u06e1\u06d6\u06d9\u06e1\u06d8\u06e4\u06d9\u06e6\u06d8\u06d6\u06e1\u06e8\u06e5\u06eb\u06e0\u06d6\u06e6\u06d6\u06e7\u06e6\u06e0\u06e4\u06ec\u06dc\u06d8";
                    continue;
                case 834215577:
                    {
                        // Nested choice that separates AppException from other throwables before
                        // the outer chain continues.
                        String stateD = "\u06e0\u06e0\u06d8\u06d9\u06d9\u06d6\u06d8\u06d9\u06e5\u06d7\u06dc\u06d6\u06d8\u06e7\u06e5\u06d7\u06d7\u06e7\u06e1\u06d8\u06e8\u06d6\u06e7\u06da\u06da\u06dc\u06d8\u06eb\u06db\u06e8\u06df\u06e5\u06e4\u06dc\u06e2\u06d8\u06e8\u06e5\u06dc\u06d7\u06dc\u06db\u06e4\u06d6\u06d8\u06d7\u06e1\u06e1\u06eb\u06e0\u06d6\u06d8";
                        l5: while (true) {
                            switch (stateD.hashCode() ^ 0x92443882) {
                                case -1357416048:
                                    state = "\u06df\u06df\u06e5\u06d8\u06da\u06e7\u06d8\u06eb\u06eb\u06d8\u06d7\u06e6\u06df\u06e4\u06e8\u06da\u06e1\u06e7\u06da\u06e6\u06dc\u06e8\u06d9\u06e7\u06e6\u06ec\u06e2\u06d8\u06d8\u06eb\u06d9\u06d6\u06e5\u06ec\u06d7\u06e5\u06d6\u06e7\u06e5\u06e1\u06eb\u06d9\u06e6\u06eb";
                                    continue l1;
                                case -748229841:
                                    stateD = "\u06ec\u06e5\u06e1\u06d7\u06e1\u06e5\u06e6\u06db\u06d6\u06d8\u06e6\u06d6\u06dc\u06d8\u06db\u06e8\u06dc\u06d8\u06eb\u06e7\u06e0\u06da\u06e2\u06e1\u06d8\u06e7\u06d6\u06e2\u06e2\u06eb\u06dc\u06e0\u06d9\u06e8\u06d8\u06d9\u06e1\u06e4\u06d8\u06ec\u06e6";
                                    continue;
                                case 1027856459:
                                    {
                                        String stateE = "\u06d8\u06d6\u06e1\u06dc\u06e0\u06dc\u06db\u06df\u06e7\u06e1\u06df\u06df\u06e2\u06e2\u06e4\u06d9\u06eb\u06df\u06ec\u06da\u06ec\u06e5\u06e8\u06e7\u06d8\u06d7\u06da\u06d9\u06e7\u06e2\u06d8\u06d8";
                                        while (true) {
                                            switch (stateE.hashCode() ^ 0x9609cfa7) {
                                                case -662524977:
                                                    stateD = "\u06ec\u06e4\u06d8\u06df\u06dc\u06df\u06df\u06e6\u06d7\u06dc\u06e6\u06e6\u06e8\u06d8\u06df\u06d7\u06db\u06e1\u06d8\u06d8\u06e7\u06d6\u06da\u06d8\u06e8\u06df\u06e2\u06da\u06df\u06e1\u06e2\u06e8\u06e4\u06da\u06ec\u06ec\u06e8";
                                                    continue l5;
                                                case -169446627:
                                                    stateE = "\u06ec\u06e8\u06e7\u06e8\u06e6\u06e4\u06eb\u06d8\u06dbO\u06d8\u06e4\u06da\u06e5\u06ec\u06df\u06e5\u06e6\u06d8\u06d8\u06d7\u06db\u06d7\u06dc\u06ec\u06e5\u06d8\u06d6\u06e8\u06e5\u06d8";
                                                    continue;
                                                case 540738652:
                                                    // An AppException and any other throwable lead to
                                                    // different states, which is how the tag-exists
                                                    // message is kept apart from the generic one.
                                                    stateE = e instanceof AppException
                                                            ? "\u06df\u06d7\u06d6\u06d8\u06e0\u06dc\u06eb\u06ec\u06e6\u06e6\u06d6\u06d9\u06ec\u06e5\u06e0\u06d8\u06d8\u06dc\u06dc\u06d6\u06d9\u06d6\u06e1\u06ec\u06d7\u06e7\u06e2\u06d8\u06d8\u06d8\u06e0\u06ec\u06eb\u06da\u06dc\u06d9\u06e6\u06d9\u06dc"
                                                            : "\u06ec\u06e5\u06d8\u06d8\u06d7\u06e6\u06db\u06e7\u06dc\u06e7\u06d8\u06e8\u06d6\u06db\u06ec\u06d6\u06d8\u06d9\u06e8\u06db\u06d9\u06db\u06dc\u06e5\u06e8\u06dc\u06ec\u06d9\u06d7\u06d7\u06eb\u06e7\u06dc\u06e5\u06df\u06e6\u06d7\u06d7\u06e4\u06db\u06da\u06ec\u06d8\u06e2\u06d6\u06d8\u06e4\u06df\u06d8\u06e0\u06ec\u06d6\u06d8\u06e2\u06e6\u06d8";
                                                    continue;
                                                case 1385672787:
                                                    stateD = "\u06d6\u06d7\u06e5\u06d8\u06e1\u06e8\u06e2\u06e0\u06e4\u06e0\u06e0\u06d9\u06dc\u06e0\u06e1\u06d8\u06e6\u06e0\u06e6\u06d8\u06ec\u06e4\u06e8\u06d8\u06d6\u06ec\u06e1\u06e5\u06eb\u06da\u06da\u06e2\u06db";
                                                    continue l5;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1411684001:
                                    state = "\u06ec\u06e0\u06e1\u06d8\u06e0\u06e2\u06d7\u06da\u06d9\u06e4O\u06e5\u06e8\u06e1\u06d8\u06df\u06d7\u06db\u06d7\u06db\u06e1\u06e5\u06e6\u06e2\u06e1\u06d6\u06dc\u06da\u06d7\u06e0\u06e7\u06ec\u06db\u06e6\u06df\u06d6\u06d8\u06d8\u06db\u06e4\u06e7\u06d9\u06e4";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1556198161:
                    // Shows the localized tag-exists text from the fragment's resources instead of
                    // the throwable's message; it needs the fragment to be attached for getString
                    // to work.
                    presenter.mView.D(presenter.activity.getString(R.string.text_tag_already_existed));
                    state = "\u06e1\u06d6\u06d9\u06e5\u06e4\u06dc\u06d8\u06d8\u06d9\u06e6\u06e1\u06da\u06e5\u06e8\u06e7\u06dc\u06d6\u06d6\u06e5\u06e6\u06eb\u06d6\u06dc\u06d8\u06da\u06d8\u06db\u06e2\u06d8\u06e4\u06eb\u06ec\u06ec\u06df\u06d9\u06d8\u06d8\u06df\u06db\u06e0\u06e6\u06e5\u06e1";
                    continue;
                default:
                    continue;
            }
            // Runs only after a break from the switch; it sets the same state that follows the
            // view call, so a break skips straight to that point.
            state = "\u06d9\u06d9\u06e8\u06d8\u06d7\u06e7\u06d9\u06db\u06df\u06d6\u06d8\u06e0\u06d6\u06d6\u06e6\u06e1\u06e0\u06e5\u06eb\u06db\u06e4\u06db\u06d7\u06e2\u06da\u06e2\u06e1\u06e5\u06e0\u06df\u06dc\u06e8\u06d8\u06db\u06df\u06eb\u06d9\u06e0\u06d7";
        }
    }

    /**
     * Tag-aware book repository, used only by requestBooks.
     */
    public final BookRepository2 repository;

    /**
     * Returns the tag's book query or throws, depending on the flag it. Parameter checks come
     * first in the chain, and there are only two outcomes besides them: return the query or throw
     * AppException.
     */
    private static final BackupStepConsumer requestBooks(BookDisplayPresenter bookDisplayPresenter, TagItem tag, Boolean it) throws AppException {
        // Flattened state machine: the hash of the current state string selects the next step.
        String str = "\u06e8\u06e2\u06dc\u06d8\u06e8\u06ec\u06e2\u06e0\u06e4\u06ec\u06d7\u06e1\u06d9\u06e6\u06e1\u06e1\u06eb\u06db\u06da\u06e5\u06d6\u06e8\u06e8\u06e8\u06dc\u06d8\u06e2\u06dc\u06d6\u06d8\u06dc\u06dc\u06e1\u06d8\u06d7\u06d6\u06e5\u06d9\u06e6\u06e8";

        outer:
        while (true) {
            // Fixed constants mixed with the state hash; default keeps the state, so only the
            // return and the throw end the loop.
            switch (str.hashCode() ^ 619 ^ 480 ^ 168 ^ 0x8e72374) {
                case -1905392962: {
                    String str2 = "\u06df\u06e6\u06e1\u06e8\u06e2\u06d7\u06eb\u06dc\u06e8\u06ec\u06ec\u06ec\u06db\u06e4\u06df\u06e1\u06ec\u06d7\u06df\u06df\u06db\u06db\u06d7\u06d8\u06d8\u06e2\u06e5\u06eb\u06dc\u06d6\u06db\u06eb\u06eb\u06d9\u06d6\u06db\u06d6\u06e6\u06db\u06d6\u06e0";
                    middle:
                    while (true) {
                        switch (str2.hashCode() ^ 0x96a5b1e2) {
                            case -1512561883:
                                str2 = "\u06da\u06d8\u06e8\u06e4\u06db\u06e6\u06d8\u06da\u06d8\u06dc\u06d6\u06df\u06e0\u06d9\u06e6\u06e5\u06d7\u06d7\u06d6\u06e0\u06ec\u06d6\u06e5\u06e0\u06e7\u06e4\u06d6\u06e0\u06d6\u06dc\u06e5\u06e6\u06d9";
                                continue;
                            case -812538469: {
                                String str3 = "\u06dc\u06dc\u06dc\u06e1\u06e4\u06dc\u06e1\u06dc\u06e1\u06da\u06e1\u06e5\u06d8\u06e2\u06df\u06dc\u06d8\u06d7\u06ec\u06e5\u06d8\u06d9\u06da\u06dc\u06e8\u06df\u06e2\u06dc\u06e1\u06dc\u06d8\u06e6\u06e1\u06ec\u06e2\u06df\u06d9\u06db\u06eb\u06e1\u06e4\u06da\u06e6\u06e7\u06e1\u06e0\u06e6\u06e4\u06e6\u06d8\u06da\u06e7";
                                while (true) {
                                    switch (str3.hashCode() ^ 502116108) {
                                        case -2026358008:
                                            // Unboxes it; the null check on it has to run before
                                            // this step, or the unboxing would fail with a
                                            // NullPointerException.
                                            str3 = !it.booleanValue() ? "\u06df\u06e8\u06da\u06d8\u06e5\u06d6\u06d8\u06d8\u06e6\u06d8\u06e1\u06d7\u06eb\u06e7\u06db\u06e8\u06d8\u06e0\u06ec\u06d6\u06d8\u06e4\u06df\u06db\u06d6\u06e0\u06db\u06ec\u06e4\u06db\u06da\u06e7\u06d7\u06e4\u06e8\u06e6\u06d8\u06e0\u06da\u06d9\u06e2\u06e4\u06eb\u06d7\u06d7" : "\u06ec\u06e2\u06dc\u06d8\u06da\u06d9\u06e5\u06d8\u06e1\u06d6\u06e0\u06e2\u06e1\u06d6\u06dc\u06ec\u06d6\u06d8\u06e2\u06e2\u06d8\u06df\u06dc\u06dc\u06e4\u06e5\u06db\u06e5\u06e6\u06e0\u06e8\u06d9\u06e7\u06d8\u06e8\u06dc\u06d8\u06d6\u06e5\u06e1\u06ec\u06e7\u06d6\u06e7\u06e7\u06da\u06e6\u06e6\u06e8\u06d8\u06d9\u06e2\u06e0\u06ec\u06e0\u06e1\u06d8\u06db\u06d6\u06e1";
                                            continue;
                                        case -1075998819:
                                            // One of the two outer states the flag can lead to;
                                            // which one depends on the result set just above.
                                            str2 = "\u06d9\u06d7\u06e8\u06d8\u06db\u06dc\u06e8\u06d6\u06df\u06e4\u06da\u06ec\u06eb\u06eb\u06e2\u06e5\u06d8\u06df\u06eb\u06da\u06ec\u06e4\u06eb\u06ec\u06d9\u06e1\u06d9\u06e1\u06d8\u06e1\u06d8";
                                            continue middle;
                                        case 728158854:
                                            str2 = "\u06da\u06db\u06dc\u06d8\u06e4\u06df\u06e2\u06d6\u06e1\u06e2\u06d9\u06e4\u06e2\u06df\u06e2\u06e1\u06e2\u06e4\u06e6\u06d8\u06d7\u06e7\u06e4\u06e8\u06eb\u06e1\u06e1\u06e1\u06df\u06e5\u06eb\u06da";
                                            continue middle;
                                        case 1501492537:
                                            str3 = "\u06d7\u06df\u06d8\u06d8\u06e5\u06d6\u06d8\u06d8\u06d7\u06e6\u06d8\u06e7\u06eb\u06dc\u06d8\u06d9\u06ec\u06d8\u06e2\u06e2\u06e2\u06e4\u06e6\u06dc\u06d8\u06e5\u06db\u06db\u06dc\u06da\u06e8\u06db\u06e6\u06ec\u06d8\u06e1\u06da\u06d9\u06d9\u06e7\u06d8\u06da\u06e1\u06d8\u06dc\u06e5\u06e1\u06e1\u06d8\u06da\u06e0\u06e5\u06da";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -84520142:
                                // Hands a new state back to the outer loop; the nested blocks
                                // reach the outer cases only through these continue outer jumps.
                                str = "\u06e1\u06d8\u06df\u06d9\u06e7\u06ec\u06e0\u06d9\u06eb\u06eb\u06eb\u06d8\u06d8\u06e6\u06e8\u06d6\u06eb\u06eb\u06d6\u06db\u06e0\u06d6\u06d8\u06e7\u06d8\u06e4\u06da\u06e4\u06eb\u06d6\u06e4\u06d9\u06e0\u06e6\u06e6\u06e0\u06ec\u06d8";
                                continue outer;
                            case 310354011:
                                str = "\u06d7\u06e7\u06e2\u06da\u06eb\u06ec\u06e8\u06db\u06dc\u06d8\u06d8\u06d6\u06dc\u06d8\u06d8\u06e2\u06e6\u06d9\u06d7\u06e2\u06e5\u06dc\u06e1\u06eb\u06e4\u06e0\u06e6\u06db\u06e5\u06d8\u06e0\u06e5\u06e1\u06e8\u06e8\u06db\u06d6\u06db\u06ec";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case -994777494:
                    // Rejects a null it before any step unboxes it.
                    ParamChecker.checkParam(it, "it");
                    str = "\u06ec\u06db\u06d9\u06e6\u06eb\u06d8\u06d8\u06d6\u06e6\u06e1\u06ec\u06e5\u06e8\u06dc\u06df\u06e5\u06d8\u06d7\u06e8\u06e1\u06e2\u06e2\u06d8\u06e5\u06d9\u06d8\u06d8\u06e0\u06e7\u06d6\u06d8\u06d7\u06e8\u06e2";
                    continue;
                case -640528781:
                    // Success exit: delegates to the tag repository with the same TagItem that was
                    // passed in.
                    return bookDisplayPresenter.repository.queryBooksByTag(tag);
                case -570161570:
                    // Failure exit: throws the checked AppException declared on the method, which
                    // callers must handle.
                    throw new AppException(null, 1, null);
                case -563327015:
                    str = "\u06d9\u06ec\u06df\u06d7\u06e8\u06d8\u06d8\u06d8\u06e4\u06d9\u06e5\u06eb\u06e5\u06d8\u06eb\u06d6\u06e0\u06dc\u06e2\u06e8\u06d8\u06da\u06d6\u06dc\u06e7\u06df\u06e2\u06e5\u06df\u06db\u06db\u06e7\u06d9\u06e5\u06e6\u06e0\u06ec\u06d7\u06e6\u06d8";
                    continue;
                case 146958719:
                    str = "\u06e7\u06df\u06d6\u06d8\u06eb\u06e5\u06e2\u06e2\u06d9\u06d9\u06ec\u06db\u06d8\u06d9\u06eb\u06e4\u06d6\u06eb\u06d6\u06d8\u06eb\u06d6\u06e1\u06df\u06eb\u06e6\u06d8\u06eb\u06d8\u06ec\u06e2\u06dc\u06db\u06df\u06eb\u06eb\u06e4\u06e2\u06eb";
                    continue;
                case 1489852099:
                    // Rejects a null tag before it reaches queryBooksByTag.
                    ParamChecker.checkParam(tag, "$tag");
                    str = "\u06db\u06da\u06df\u06d8\u06e7\u06e5\u06e8\u06e5\u06d8\u06e5\u06e2\u06e8\u06d9\u06dc\u06e5\u06db\u06d9\u06e6\u06ec\u06d8\u06e5\u06d7\u06d7\u06e2\u06dc\u06d8\u06e4\u06ec\u06d6";
                    continue;
                case 1763490483:
                    // Rejects a null presenter before its repository field is read.
                    ParamChecker.checkParam(bookDisplayPresenter, "this$0");
                    str = "\u06e5\u06e4\u06df\u06ec\u06e4\u06e7\u06d8\u06e7\u06d8\u06d8\u06df\u06e1\u06eb\u06d6\u06e1\u06e6\u06e1\u06e8\u06dc\u06d8\u06e2\u06d6\u06eb\u06d8\u06e0\u06e5\u06d6\u06d9\u06ec\u06da\u06e2\u06dc\u06d8";
                    continue;
                case 2007949863:
                    str = "\u06d9\u06db\u06e8\u06d8\u06e0\u06da\u06e6\u06d9\u06e1\u06e7\u06d8\u06e8\u06db\u06e6\u06d8\u06da\u06dc\u06d6\u06e1\u06e4\u06dc\u06ec\u06e0\u06df\u06dc\u06e8\u06d7\u06df\u06e8\u06d7\u06e4\u06e0\u06d7\u06dc\u06da\u06e8\u06eb\u06da\u06e6\u06d8\u06da\u06e4\u06d8\u06d8\u06d8\u06e4\u06e1\u06e6\u06eb\u06e8\u06d8\u06d9\u06ec\u06df\u06d8\u06d6\u06dc\u06e0\u06e5\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Saves a tag that the add-tag dialog named (the dialog sets its type), then tells the view the
     * task is done; an error reaches the view through handleError.
     */
    public final void saveTag(TagItem tag) {
        // Builds a new Tag from the item's name, type, color and order; the item's id is not
        // copied, because the store assigns it.
        Tag entity = new Tag();
        entity.setName(tag.name);
        entity.setType(tag.type);
        entity.setColor(tag.color);
        entity.setOrder(tag.order);
        // appendTag runs through the shared Maybe thread scheduler, and the subscription goes to
        // addSubscribe so the base presenter can track it.
        addSubscribe(bookTagRepository.appendTag(entity)
                .compose(RxUtil::applyMaybeThreadScheduler)
                .subscribe(id -> {
                    // Writes the new id back into the caller's TagItem, so the argument is changed
                    // in place. The emitted value must be a Long, or this cast fails inside the
                    // success handler.
                    tag.id = (Long) id;
                    // Completion is signalled only after the id is set, so the view sees a tag
                    // that already has its id.
                    mView.onTaskComplete();
                }, e -> handleError(this, (Throwable) e)));
    }

    /**
     * Sets the layouts and then starts one asynchronous load. For example, type 2 with a blank
     * group gives the other-type layout with the group overview and loads every book, while type 0
     * with group "a" gives the default layout with the book list and loads that group's books.
     */
    public void loadBooks(int type, String group) {
        // Only type 0 gets the default layout; every other value, negatives included, gets the
        // other layout.
        if (type == 0) {
            mView.showDefaultTypeLayout();
        } else {
            mView.showOtherTypeLayout();
        }

        // The overview appears only for type 2 without a group; a blank group under any other type
        // still shows the plain list.
        if (type == 2 && StringsKt.isBlank(group)) {
            mView.showGroupOverview();
        } else {
            mView.showBookList();
        }

        // A blank group, meaning empty or whitespace-only, means no group is selected.
        if (StringsKt.isBlank(group)) {
            // No group selected: load every book
            BookRepository repository = bookRepository;
            // The sort type is copied into a local now, so the deferred query uses the value
            // current at call time.
            int sortType = bookModel.sortType;
            // A fresh filter and fresh options are used on each call, so nothing from an earlier
            // load affects this one.
            BookFilter filter = new BookFilter();
            BookOptions options = new BookOptions();
            // Maybe.create defers loadAllBooks until subscription and gives it the emitter through
            // which results or errors arrive; the scheduler composition moves that work off the
            // caller's thread.
            Maybe books = Maybe.create(emitter -> BookRepository.loadAllBooks(sortType,
                    options, repository, filter,
                    emitter)).compose(RxUtil::applyMaybeThreadScheduler);
            // Success and error handlers are objects bound to this presenter; the subscription is
            // registered so it is tracked with the presenter's others.
            addSubscribe(books.subscribe(new AllBooksConsumer(this),
                    new LoadErrorConsumer(this)));
        } else {
            BookRepository repository = bookRepository;
            BookDisplayViewModel model = bookModel;
            // The query is keyed by the model's groupId, not by the group argument, which only
            // decides this branch; the two must agree, or the list shows a different group than
            // the one requested.
            addSubscribe(repository.getGroupBooks(model.sortType,
                    model.groupId)
                    .subscribe(new GroupBooksConsumer(this), new GroupBooksErrorConsumer(this)));
        }
    }
}
