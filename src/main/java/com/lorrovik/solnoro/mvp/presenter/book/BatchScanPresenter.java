package com.lorrovik.solnoro.mvp.presenter.book;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import fragment.ListeningFragmentPresenter;

import presenter.LifecycleTabPresenter;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookGroupRepository;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;
import com.lorrovik.solnoro.viewmodel.book.BatchScanViewModel;

import provider.DatabaseProvider;

import com.lorrovik.data.dao.GroupQueriesKt;
import com.lorrovik.data.repository.ActionDispatcher;
import com.lorrovik.data.repository.GroupMappingKt;

import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.data.repository.BookGroupWriteTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Presenter for batch scanning. The constructor copies the launch intent's book type and group id
 * into the activity-scoped view model.
 */
public final class BatchScanPresenter extends ListeningFragmentPresenter implements LifecycleTabPresenter {
    public final BatchScanActivity activity;
    public final BatchScanViewModel viewModel;
    public final BookRepository2 bookRepository;
    public final BookGroupRepository groupRepository;

    public BatchScanPresenter(BatchScanActivity batchScanActivity) {
        this.activity = batchScanActivity;
        // The view model is scoped to the activity, so it outlives configuration changes. Each new
        // presenter still overwrites the two fields below from the intent.
        this.viewModel = ViewModelProviders.of(batchScanActivity).get(BatchScanViewModel.class);
        App databaseProvider = App.getDataSource();
        this.bookRepository = new BookRepository2(databaseProvider);
        this.groupRepository = new BookGroupRepository(databaseProvider);
        Intent intent = batchScanActivity.getIntent();
        // The defaults apply when the extras are missing: book type 2 and group id 0.
        viewModel.bookType = intent.getIntExtra("bookType", 2);
        viewModel.groupId = intent.getLongExtra("groupId", 0L);
    }

    /**
     * Loads the group that the launch named (group id 0 names none); BatchScanCallback 2 keeps it and
     * shows its title, and a failure shows its message.
     */
    public final void initGroupInfo() {
        long groupId = viewModel.groupId;
        if (groupId == 0L) {
            return;
        }
        addDisposable(Maybe.fromCallable(() -> GroupMappingKt.toVO(GroupQueriesKt.getById(groupRepository.groupDao, groupId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(16, new BatchScanCallback(this, 2)),
                        new ActionDispatcher(17, new BatchScanCallback(this, 3))));
    }

    /**
     * The toolbar's save: with no scanned book the screen says so; a shelf scan (scan type 2) stores each book, in the
     * launch's group when one is set, and then the screen hands the books on and closes (BatchScanCallback 0, a
     * failure its message); the other scan types hand the books on to the screen that opened the scan.
     */
    public final void saveBooks() {
        List<Book> books = viewModel.getBooks();
        if (books.isEmpty()) {
            activity.showToast(activity.getString(2131888152));
        } else if (viewModel.getScanType() == 2) {
            long groupId = viewModel.groupId;
            addDisposable(Maybe.fromCallable(() -> {
                List<Long> ids = new ArrayList<>();
                for (Book book : books) {
                    ids.add(bookRepository.getBookDao().insertBook(android.support.v4.media.session.AppUtils.toBookEntity(book)));
                }
                if (groupId != 0L) {
                    new BookGroupWriteTask(groupRepository, groupId, ids, 0L, System.currentTimeMillis()).run();
                }
                return ids;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionDispatcher(14, new BatchScanCallback(this, 0)),
                            new ActionDispatcher(15, new BatchScanCallback(this, 1))));
        } else {
            activity.addBooksAndFinish();
        }
    }

    /** Looks the scanned ISBN up (scanIsbn) in the screen's lifecycle scope. */
    public final void requestSuggestBook(String isbn) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> ScanIsbnCoroutineKt.scanIsbn(this, isbn, continuation));
    }
}
