/*
 * Holds the collaborators for a presenter over a NoteManagerView, namely a NoteViewModel, a
 * TimelineView and a NoteImportServerPresenterProvider, all fixed at construction; it adds no
 * behaviour beyond what RxPresenter and BackupPresenterContract supply.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import support.util.TintHelper;
import core.TimelineView;
import domain.note.model.NoteViewModel;
import com.lorrovik.common.base.RxPresenter;
import app.feature.note.mvp.contract.view.NoteManagerView;
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportServerPresenterProvider;
import app.mvp.base.BackupPresenterContract;

/**
 * @desc 笔记导入服务器业务逻辑实现
 */
public final class NoteImportServerPresenter extends RxPresenter<NoteManagerView> implements BackupPresenterContract {

    /**
     * Left null by the constructor; nothing in this class assigns or reads it.
     */
    public TintHelper applyTint;
    /**
     * Starts false, and nothing here changes it.
     */
    public boolean planLazy;
    public final NoteViewModel viewModel;
    public final TimelineView dataSource;
    public final NoteImportServerPresenterProvider activity;

    /**
     * Stores each argument as given, with no null checks.
     */
    public NoteImportServerPresenter(NoteViewModel viewModel, TimelineView dataSource, NoteImportServerPresenterProvider activity) {
        this.viewModel = viewModel;
        this.dataSource = dataSource;
        this.activity = activity;
    }
}
