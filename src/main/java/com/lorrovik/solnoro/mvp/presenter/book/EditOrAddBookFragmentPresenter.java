package com.lorrovik.solnoro.mvp.presenter.book;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.AppUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.service.DataBackupService;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.utils.UUIDUtil;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.solnoro.mvp.contract.book.EditOrAddBookContract;

import java.io.File;

import handler.DownloadCallable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import upload.ImageUploadCallable;

/**
 * The older book form's presenter (EditOrAddBookFragment, which names it EditOrAddBookPresenter; that name is the
 * current editor's): written from the fragment's calls and EditOrAddBookContract. The book to edit comes on the
 * sticky channel its opener posts ("edit_or_add_book", the older note list's book edit); with none it is a new book.
 */
public class EditOrAddBookFragmentPresenter extends RxPresenter<EditOrAddBookContract.View>
        implements EditOrAddBookContract.Presenter {

    private final Application mApp;
    private final BookRepository mBookRepository;
    /** The book being edited; a new book (id 0) until a posted book arrives. */
    private Book mBook = new Book();

    public EditOrAddBookFragmentPresenter(EditOrAddBookContract.View view) {
        mApp = com.lorrovik.App.Companion.getInstance();
        mBookRepository = new BookRepository(mApp);
    }

    /** Takes the posted book at once (the form reads it right after), and any later post, while [owner] lives. */
    @Override
    public void getBookInfo(LifecycleOwner owner) {
        Observer<Book> observer = book -> {
            if (book != null) {
                mBook = book;
                if (mView != null) {
                    mView.fillBookInfo(book);
                }
            }
        };
        LiveEventBus.get("edit_or_add_book", Book.class).observeStickyForever(observer);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                LiveEventBus.get("edit_or_add_book", Book.class).removeObserver(observer);
            }
        });
    }

    public Book getBook() {
        return mBook;
    }

    /** Puts the form's fields on the book being edited, which keeps its id and its other fields. */
    public void transform(Book form) {
        mBook.setName(form.getName());
        mBook.setAuthor(form.getAuthor());
        mBook.setPress(form.getPress());
        mBook.setPubDate(form.getPubDate());
        mBook.setIsbn(form.getIsbn());
        mBook.setCover(form.getCover());
    }

    /** Adds a new book or writes the edited one, off the main thread; an edit is posted on "edit_book_notify". */
    @Override
    public void saveBookInfo() {
        Book book = mBook;
        mView.startLoading();
        if (book.getId() == 0L) {
            addSubscribe(Maybe.fromCallable(() -> mBookRepository.addBookSync(book))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> {
                        book.setId(id);
                        mView.addBookSuccess(id);
                    }, throwable -> mView.showErrorMsg(throwable.getMessage())));
        } else {
            addSubscribe(Completable.fromAction(() -> mBookRepository.getBookDao().updateBook(AppUtils.toBookEntity(book)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LiveEventBusUtil.post("edit_book_notify", book);
                        mView.editBookSuccess();
                        mView.finishLoading();
                    }, throwable -> mView.showErrorMsg(throwable.getMessage())));
        }
    }

    /** Uploads the picked cover to the app's cloud storage (ImageUploadCallable), then saves the book with its address. */
    public void uploadImgThenSaveBook(Book form) {
        addSubscribe(Maybe.fromCallable(new ImageUploadCallable(mApp, form.getCover(), ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    form.setCover(url);
                    transform(form);
                    saveBookInfo();
                }, throwable -> mView.showErrorMsg(throwable.getMessage())));
    }

    /** Downloads the searched cover at [url] and hands it to the crop, into a new file of the image cache. */
    @Override
    public void downloadNetImg(Context context, String url) {
        addSubscribe(Maybe.fromCallable(new DownloadCallable(0, context, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> mView.startCrop(file, new File(FileUtil.getImageCacheDir(context), UUIDUtil.getUUID())),
                        throwable -> mView.showErrorMsg(throwable.getMessage())));
    }

    /**
     * Starts the WebDAV backup when auto backup is on, as SimpleActivity.backupData does: the form's host is no
     * SimpleActivity, which the base presenter's backup casts its host to.
     */
    @Override
    public void doBackupData() {
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mApp);
        if (sharedPrefHelper.getIsAutoBackupToDav()) {
            Intent intent = new Intent(mApp, DataBackupService.class);
            intent.putExtra("__web_dav_config", sharedPrefHelper.getWebDavConfig());
            intent.setAction("__action_web_dav_backup");
            mApp.startService(intent);
        }
    }
}
