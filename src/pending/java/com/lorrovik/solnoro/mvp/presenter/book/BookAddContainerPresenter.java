/*
 * Sets up a presenter that copies the launch Intent's extras into a view model obtained for the
 * given activity and relays book searches over LiveEventBus. The constructor must run with an
 * activity whose Intent carries these extras; missing ones fall back to defaults.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import app.notes.mvp.contract.book.BookAddContract;
import app.util.Quad;
import app.notes.mvp.model.book.SearchSource;
import app.notes.ui.book.viewmodel.BookAddContainerViewModel;
import app.util.common.lifecycle.ViewModelUtils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.RxPresenter;

import kotlin.Pair;

import java.util.ArrayList;

/**
 * 图书添加容器Presenter负责在ViewModel中存储当前操作的图书数据
 */
public final class BookAddContainerPresenter extends RxPresenter<Object> implements BookAddContract {
    /**
     * Holds the values read from the Intent for later use by code sharing this view model.
     */
    public BookAddContainerViewModel viewModel;

    public BookAddContainerPresenter(FragmentActivity activity) {
        super();
        this.viewModel = (BookAddContainerViewModel) ViewModelUtils.get(activity, BookAddContainerViewModel.class,
                "of(activity).get(BookAdd\u2026nerViewModel::class.java)");
        Intent intent = activity.getIntent();
        // Missing extras default to -1 for behavior, book type and collection id, and to 0 for
        // group and book id.
        this.viewModel.behavior = intent.getIntExtra("behavior", -1);
        this.viewModel.book_type = intent.getIntExtra("bookType", -1);
        this.viewModel.group_id = intent.getLongExtra("groupId", 0L);
        this.viewModel.book_id = intent.getLongExtra("bookId", 0L);
        this.viewModel.collectionId = intent.getLongExtra("collectionId", -1L);
    }


    @Override
    public void search(int searchWay, int source, String keyword) {
        // The selected-id list is always sent empty, and the search source is fixed to ONLINE.
        ArrayList<Object> selectedBookIds = new ArrayList<>();
        SearchSource searchSource = SearchSource.ONLINE;
        // Subscribers to "action_search_book" must unpack the Quad in this order: (false, -1L),
        // (keyword, ids), (ONLINE, source), then searchWay.
        LiveEventBus.get()
                .with("action_search_book")
                .post(new Quad(
                        new Pair<>(false, -1L),
                        new Pair<>(keyword, selectedBookIds),
                        new Pair<>(searchSource, source),
                        searchWay));
    }
}
