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

    /** Looks the scanned ISBN up (scanIsbn) in the screen's lifecycle scope. */
    public final void requestSuggestBook(String isbn) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> ScanIsbnCoroutineKt.scanIsbn(this, isbn, continuation));
    }
}
