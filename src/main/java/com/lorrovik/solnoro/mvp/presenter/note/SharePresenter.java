/*
 * Supplies the note share screen by waiting for the sticky share_note event and then loading that
 * note's book. Once the book arrives, it builds the theme list and asks the view to render the
 * first theme. The note and book are kept for later getNote and getBook calls and stay null until
 * the event and the book load arrive. The settings sheet uses the activity constructor to reach
 * its view model.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Theme;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.note.ShareContract;
import com.lorrovik.solnoro.viewmodel.data.ShareSettingViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SharePresenter extends RxPresenter<ShareContract.View> implements ShareContract.Presenter {
    private Note mNote;
    private Book mBook;
    /**
     * Built by getThemes; index 0 holds the theme that starts checked.
     */
    private List<Theme> mThemeList;
    /** The share settings sheet's host and its lists (SharePresenterSettings.kt); null on the share screen. */
    public FragmentActivity activity;
    public ShareSettingViewModel viewModel;

    public SharePresenter() {
    }

    /** The share settings sheet's presenter: its lists live in the host's view model. */
    public SharePresenter(FragmentActivity activity) {
        this.activity = activity;
        this.viewModel = new ViewModelProvider(activity).get(ShareSettingViewModel.class);
    }


    @Override
    public void getThemes() {
        List<Theme> themeList = new ArrayList<>();
        Theme girl = new Theme(BaseApplication.app().getString(R.string.text_theme_girl), R.layout.share_theme_girl, R.drawable.ic_girl_preview);
        // The first theme starts checked, matching the theme that getShareNote loads by default.
        girl.setChecked(true);
        themeList.add(girl);

        Theme summer = new Theme(BaseApplication.app().getString(R.string.text_theme_summer), R.layout.share_theme_summer, R.drawable.ic_summer_preview);
        themeList.add(summer);
        this.mThemeList = themeList;
        mView.showContent(themeList);
    }

    @SuppressLint("CheckResult")
    public void getShareNote(LifecycleOwner owner) {
        // The event is sticky, so a note posted before this call is still delivered to the owner.
        LiveEventBus
                .get("share_note", Note.class)
                .observeSticky(owner, note -> {
                    BookRepository bookRepository = new BookRepository(BaseApplication.app());
                    this.mNote = note;
                    // Each note received starts a new book load, and the result is observed on the
                    // main thread because the callbacks touch the view.
                    Disposable disposable = bookRepository.loadById(note.getBookId())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(book -> {
                                this.mBook = book;
                                // getThemes must run first, because it fills the mThemeList from
                                // which the next line reads index 0.
                                getThemes();
                                // 默认加载第一个主题
                                mView.loadThemeView(mThemeList.get(0));

                            }, throwable -> {
                                mView.showErrorMsg("书籍信息获取失败：" + throwable.getMessage());
                            });
                    addSubscribe(disposable);
                });
    }

    public Note getNote() {
        return mNote;
    }

    public Book getBook() {
        return mBook;
    }


}
