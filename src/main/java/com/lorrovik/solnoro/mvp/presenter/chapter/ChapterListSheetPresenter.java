package com.lorrovik.solnoro.mvp.presenter.chapter;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment;
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetView;
import com.lorrovik.web.repository.ChapterRepository;

import java.util.ArrayList;
import java.util.List;

import app.chapter.callback.CategoryContentDao;
import app.chapter.callback.ChapterListSheetConsumer;
import app.chapter.mvp.presenter.rx.callback.BackupStepConsumer;
import app.core.feature.chapter.model.ChapterViewModel;
import app.ui.chapter.presenter.consumer.callback.BookDaoImpl;
import chapters.ChapterMapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The book's chapter sheet: lists the builder's book's chapters (top-level, in chapter order) while the sheet
 * observes them, and adds the chapter typed in its add dialog to that book.
 */
public final class ChapterListSheetPresenter extends RxPresenter<ChapterListSheetView> {

    public final FragmentActivity activity;
    public final ChapterViewModel viewModel;
    private final ChapterRepository repository = new ChapterRepository(App.Companion.getInstance());

    public ChapterListSheetPresenter(FragmentActivity activity) {
        this.activity = activity;
        viewModel = ViewModelProviders.of(activity).get(ChapterViewModel.class);
        viewModel.chapterList = new MutableLiveData<List<MultiItemEntity>>() {
            @Override
            protected void onActive() {
                loadChapters();
            }
        };
    }

    public final void loadChapters() {
        addDisposable(repository.getChapterDao().queryByBookId(viewModel.getBuilder().getBookId())
                .map(ChapterMapper.INSTANCE::toChapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterListSheetConsumer(this), new CategoryContentDao(this)));
    }

    /** Adds the chapter to the builder's book, as a top-level chapter. */
    public final void addChapter(Chapter chapter) {
        chapter.setBookId(viewModel.getBuilder().getBookId());
        chapter.setLevel(1);
        addDisposable(repository.addChapter(chapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackupStepConsumer(this), new BookDaoImpl(this)));
    }

    public static final void updateChapters(ChapterListSheetPresenter presenter, List list) {
        presenter.viewModel.chapterList.setValue(new ArrayList<MultiItemEntity>(list));
    }

    /** The chapter is added: the add dialog closes and starts empty next time, and the list is read again. */
    public static final void resetState(ChapterListSheetPresenter presenter, Long id) {
        presenter.viewModel.chapter = new Chapter();
        Fragment sheet = presenter.activity.getSupportFragmentManager()
                .findFragmentByTag(ChapterListSheetFragment.class.getCanonicalName());
        if (sheet instanceof ChapterListSheetFragment) {
            ((ChapterListSheetFragment) sheet).dismissEditChapterDialog();
        }
        presenter.loadChapters();
    }

    public static final void handleError(ChapterListSheetPresenter presenter, Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            Toast.makeText(presenter.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
