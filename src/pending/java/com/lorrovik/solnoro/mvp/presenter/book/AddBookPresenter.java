/*
 * Searches books online and saves a chosen one to the local database, either on its own or
 * straight into a group, rejecting a book whose name is already stored. The target group comes
 * from the launching activity's "groupId" intent extra, where -1 means no group. After saving,
 * notifyNoteEditPage can load a book by id and broadcast it on a LiveEventBus channel for a note
 * editing page.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.solnoro.mvp.contract.book.AddBookContract;

public class AddBookPresenter extends RxPresenter<AddBookContract.View> implements AddBookContract.Presenter {

    private final BookRepository mBookRepository;
    private long mGroupId;

    public AddBookPresenter(Activity activity) {
        // The group id is read once here; getGroupId and addBook use this fixed value.
        mBookRepository = new BookRepository(BaseApplication.app());
        // 是否为添加到分组做准备
        mGroupId = activity.getIntent().getLongExtra("groupId", -1L);
    }

    @SuppressLint("CheckResult")
    @Override
    public void search(String searchWord) {
        // Loading starts when the search subscribes and is ended on both the result and the error
        // path.
        addSubscribe(
                mBookRepository.searchBooksFromNet(searchWord)
                        .doOnSubscribe(disposable -> mView.startLoading())
                        .subscribe(books -> {
                            mView.showContent(books);
                            mView.finishLoading();
                        }, throwable -> {
                            mView.finishLoading();
                            mView.showErrorMsg("书籍搜索失败：" + throwable.getMessage());
                        })
        );
    }


    @SuppressLint("CheckResult")
    @Override
    public void addBook(Book book) {
        // The Book object is changed up front, so the order (the largest int) and the creation
        // time are set even if the duplicate check then rejects it.
        book.setOrder(Integer.MAX_VALUE);
        book.setCreatedDateTime(System.currentTimeMillis());
        // Duplicates are detected by name only: a stored book with the same name shows the repeat
        // message and nothing is saved. Otherwise a group id of -1 saves a standalone book and any
        // other id saves it linked to that group; both paths report the new book id.
        addSubscribe(mBookRepository.bookIsAlreadyExist(book.getName())
                .subscribe(aBoolean -> {
                            if (aBoolean) {
                                mView.showBookRepeatMessage();
                            } else {
                                if (mGroupId == -1L) {
                                    addSubscribe(mBookRepository.addBook(book)
                                            .subscribe(bookId -> mView.addBookSuccess(bookId)
                                                    , throwable -> mView.showErrorMsg("向数据库中添加书籍失败：" + throwable.getMessage())));
                                } else {
                                    addSubscribe(mBookRepository.addBookToGroup(book, mGroupId).subscribe(bookId -> mView.addBookSuccess(bookId)
                                            , throwable -> mView.showErrorMsg("向分组中添加书籍失败：" + throwable.getMessage())));
                                }

                            }
                        }, throwable -> mView.showErrorMsg("向数据库中添加书籍失败：" + throwable.getMessage())
                )
        );
    }

    @Override
    public long getGroupId() {
        return mGroupId;
    }

    @SuppressLint("CheckResult")
    @Override
    public void notifyNoteEditPage(Long bookId) {
        // Loads the full book by id, broadcasts it typed as Book, then tells the view; a failed
        // load reports failure and posts nothing.
        addSubscribe(mBookRepository.getBook(bookId)
                .subscribe(book -> {
                    LiveEventBus.get().with("select_edit_note_book", Book.class).post(book);
                    mView.notifyNoteEditPageSuccess();
                }, throwable -> {
                    mView.notifyNoteEditPageFailed();
                    mView.showErrorMsg("向书摘编辑页面发送通知失败：" + throwable.getMessage());
                }));
    }
}
