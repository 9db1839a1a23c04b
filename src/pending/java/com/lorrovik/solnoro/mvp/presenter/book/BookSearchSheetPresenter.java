/*
 * Binds a remote book search view model to the given fragment at construction. Each searchBooks
 * call packs its arguments into one Quad and posts it on the "action_search_book" event bus
 * channel instead of querying the view model directly.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.common.util.viewmodel.ViewModelHelper;
import app.util.Quad;
import app.core.search.model.state.BookSearchSource;
import com.lorrovik.solnoro.mvp.contract.data.SearchContract;
import app.core.ui.viewmodel.remote.RemoteBookSearchViewModel;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.RxPresenter;

import java.util.List;

public final class BookSearchSheetPresenter
    extends RxPresenter<Object> implements SearchContract.Presenter {

    /**
     * The field stays reassignable, but the view model below is fetched once from the fragment
     * passed to the constructor.
     */
    public Fragment fragment;
    public final RemoteBookSearchViewModel viewModel;

    public BookSearchSheetPresenter(@NotNull Fragment fragment) {
        this.fragment = fragment;
        this.viewModel = (RemoteBookSearchViewModel) ViewModelHelper.getViewModel(fragment, RemoteBookSearchViewModel.class,
            "of(fragment).get(RemoteB\u2026rchViewModel::class.java)");
    }

    /**
     * Receivers must unpack in this fixed order: (usePoint, tagId), (keyword, selectedBookIds),
     * (source, page), then limit.
     */
    public void searchBooks(int limit, int page, boolean usePoint, @NotNull List<Long> selectedBookIds,
                            long tagId, @NotNull BookSearchSource source, @NotNull String keyword) {


        // Broadcast the search request to the "action_search_book" subscribers
        LiveEventBus.get().with("action_search_book").post(
            new Quad(
                new Pair<>(usePoint, tagId),
                new Pair<>(keyword, selectedBookIds),
                new Pair<>(source, page),
                limit
            )
        );
    }

}
