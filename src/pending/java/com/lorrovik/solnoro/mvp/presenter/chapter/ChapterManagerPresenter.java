package com.lorrovik.solnoro.mvp.presenter.chapter;

import androidx.fragment.app.FragmentActivity;
import lib.core.data.repository.BookRepository;
import lib.core.domain.client.provider.ServiceProvider;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import lib.core.ui.viewmodel.chapter.ChapterManagerViewModel;
import lib.core.ui.mvp.view.chapter.IChapterManagerView;
import lib.core.domain.api.service.WenQuService;
import lib.core.domain.contract.chapter.IChapterManagerPresenter;

/**
 * @desc 书籍目录管理的 Presenter
 */
public final class ChapterManagerPresenter
        extends RxPresenter<IChapterManagerView>
        implements IChapterManagerPresenter {
    public final FragmentActivity activity;
    public final BookRepository book;
    public final WenQuService repository;
    public final ChapterManagerViewModel chapterHolder;
    public final boolean isEditable;

    /**
     * The editable flag is fixed at construction, so switching a screen between read-only and
     * editable needs a new presenter.
     */
    public ChapterManagerPresenter(FragmentActivity activity, boolean editable) {
        this.activity = activity;
        this.isEditable = editable;
        book = new BookRepository(App.AppComponentHolder.getAppComponent());
        // This service comes from a shared singleton, while a new BookRepository is built for each
        // presenter.
        repository = ServiceProvider.getWenQuServiceSingleton();
        // The view model is requested with the activity passed in, not with a fragment.
        chapterHolder = lib.
                ui.
                    helper.
                        viewmodel.
                            ViewModelHelper.
                                get(activity, ChapterManagerViewModel.class,
                                        "of(activity).get(Chapter\u2026gerViewModel::class.java)");

    }

}
