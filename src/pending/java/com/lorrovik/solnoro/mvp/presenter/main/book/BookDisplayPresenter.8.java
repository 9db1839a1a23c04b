package com.lorrovik.solnoro.mvp.presenter.main.book;

import app.book.entity.repository.BookRepository;
import com.lorrovik.web.repository.BookFilter;
import app.book.entity.source.loader.options.BookOptions;
import app.mvp.base.BackupPresenterContract;
import app.core.presenter.timing.rx.callback.LoadErrorConsumer;
import com.lorrovik.common.base.RxPresenter;
import common.rx.RxUtil;
import io.reactivex.Maybe;
import kotlin.text.StringsKt;

public final class BookDisplayPresenter extends RxPresenter<BookDisplayView> implements BackupPresenterContract {

    public final BookDisplayViewModel bookModel;
    public final BookRepository bookRepository;

    /**
     * Layout depends on type alone: 0 shows the default layout, any other value the alternate one,
     * whatever the group.
     */
    public void loadBooks(int type, String group) {
        if (type == 0) {
            mView.showDefaultTypeLayout();
        } else {
            mView.showOtherTypeLayout();
        }

        // Type 2 with a blank group shows the group overview, yet the branch below still loads
        // every book for it.
        if (type == 2 && StringsKt.isBlank(group)) {
            mView.showGroupOverview();
        } else {
            mView.showBookList();
        }

        // Blank covers empty and whitespace-only text, so "  " counts as no group.
        if (StringsKt.isBlank(group)) {
            // No group selected: load every book
            BookRepository repository = bookRepository;
            int sortType = bookModel.sortType;
            BookFilter filter = new BookFilter();
            BookOptions options = new BookOptions();
            Maybe books = Maybe.create(emitter -> BookRepository.loadAllBooks(sortType,
                    options, repository, filter,
                    emitter)).compose(RxUtil::applyMaybeThreadScheduler);
            addSubscription(books.subscribe(new AllBooksConsumer(this),
                    new LoadErrorConsumer(this)));
        } else {
            BookRepository repository = bookRepository;
            BookDisplayViewModel model = bookModel;
            // The group is chosen by model.groupId; the group text only decides which branch runs.
            addSubscription(repository.getGroupBooks(model.sortType,
                    model.groupId)
                    .subscribe(new GroupBooksConsumer(this), new GroupBooksErrorConsumer(this)));
        }
    }
}
