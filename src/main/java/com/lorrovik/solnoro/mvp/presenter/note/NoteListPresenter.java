/*
 * Drives the single-book note screen by listening for the sticky book_info event and keeping the
 * book it receives. On each non-null book it refreshes the book header and menu items and reloads
 * that book's notes. Book-level actions (delete, bookmark, read status) and note deletion write
 * through the repositories and report success to the view only afterwards, updating the held book
 * where the change applies to it. Most actions return early while no book has been received.
 * Export builds only a file path from the book name and the current time.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import android.annotation.SuppressLint;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.note.NoteListContract;
import com.lorrovik.solnoro.ui.note.fragment.NoteListFragment;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc 书摘列表处理逻辑
 */
public class NoteListPresenter extends RxPresenter<NoteListContract.View> implements NoteListContract.Presenter {

    /**
     * 列表数据源
     */
    private List<Note> mNoteList = new ArrayList<>();
    /**
     * Set by each book_info event, including a null one; the book actions below check it before
     * use.
     */
    private Book mBook;
    /**
     * The attached view cast to its fragment type, used as the lifecycle owner of the sticky
     * subscription.
     */
    private NoteListFragment mFragment;
    private BookRepository mBookRepository;
    private NoteRepository mNoteRepository;

    public NoteListPresenter() {
        mBookRepository = new BookRepository(BaseApplication.app());
        mNoteRepository = new NoteRepository(BaseApplication.app());
    }


    @Override
    public void attachView(NoteListContract.View view) {
        super.attachView(view);
        // Any view passed here must be a NoteListFragment, otherwise the cast throws
        // ClassCastException.
        mFragment = (NoteListFragment) view;
    }

    @Override
    public void loadContent() {
        // 订阅书籍信息
        LiveEventBus
                .get("book_info", Book.class)
                .observeSticky(mFragment, bookDetail -> {
                    mBook = bookDetail;
                    if (bookDetail != null) {
                        // 展示书籍信息
                        mView.showBookInfo(bookDetail);
                        // 根据图书已读状态更新菜单item
                        mView.updateReadStateMenuItem(bookDetail);
                        // 更新排序规则Menu item
                        mView.updateOrderRuleItem();
                        // 加载书摘列表数据
                        getNotes();
                    }

                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getNotes() {
        // Guards against calls that arrive before any book has been received.
        if (mBook == null) {
            return;
        }
        Disposable noteDisposable = mNoteRepository.getAllNotes(mBook.getId())
                .compose(RxUtil.flowableThreadScheduler())
                .subscribe(noteList -> {
                    // An existing note list is refilled in place, so anything holding that list
                    // object sees the new notes.
                    if (mBook.getNoteList() == null) {
                        mBook.setNoteList(noteList);
                    } else {
                        mBook.getNoteList().clear();
                        mBook.getNoteList().addAll(noteList);
                    }
                    mView.showContent(noteList);
                }, throwable -> mView.showErrorMsg("加载书摘失败：" + throwable.getMessage()));
        addSubscribe(noteDisposable);

    }

    @Override
    public Book getBook() {
        return mBook;
    }

    @Override
    public void delete(Note note) {
        // A null note is reported with the same failure text as a failed repository delete.
        if (note == null) {
            // 异常数据
            mView.showErrorMsg(BaseApplication.app().getString(R.string.text_delete_failed));
            return;
        }
        Disposable disposable = mNoteRepository.deleteNote(note.getId())
                .subscribe(() -> mView.deleteNoteSuccess(note), throwable -> mView.showErrorMsg(BaseApplication.app().getString(R.string.text_delete_failed)));
        addSubscribe(disposable);
    }

    @Override
    public void deleteBook() {
        if (mBook == null) {
            return;
        }
        // The repository deletes by a list of ids, so the single id is wrapped in one.
        List<Long> bookIdList = new ArrayList<>();
        bookIdList.add(mBook.getId());
        Disposable disposable = mBookRepository.deleteBooks(bookIdList)
                .subscribe(() -> mView.deleteBookSuccess(), throwable -> mView.showErrorMsg(throwable.getMessage()));
        addSubscribe(disposable);
    }


    public void setBookMark(String bookMark) {
        if (mBook == null) {
            return;
        }
        Disposable disposable = mBookRepository.setBookMark(mBook.getId(), bookMark)
                .subscribe(() -> {
                    // The held book takes the new bookmark only after the write succeeds.
                    mBook.setBookMark(bookMark);
                    mView.setBookMarkSuccess();
                }, throwable -> mView.showErrorMsg("书签设置失败：" + throwable.getMessage()));
        addSubscribe(disposable);
    }

    /**
     * <p>
     * ability: 生成导出文件
     * </P>
     */
    @Override
    public File generateExportFile(int actionId) {
        String formatDate = DateUtil.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        // The name is the book name, " - ", and the current time in yyyy-MM-dd HH:mm:ss form.
        // getBook() is dereferenced here, so a book must already have been received.
        String filename = getBook().getName() + " - " +
                formatDate;
        File exportFile;
        // Only the text-export menu id yields a .txt file; any other id falls through to Markdown.
        // The File object is only constructed here, not created on disk.
        if (actionId == R.id.action_export_text) {
            // 导出为文本
            exportFile = new File(FileUtil.getTxtExportDir(),
                    filename + ".txt");

        } else {
            // 导出为Markdown
            exportFile = new File(FileUtil.getMarkdownExportDir(),
                    filename + ".md");

        }
        return exportFile;
    }

    /**
     * ability：标记/取消标记为已读
     */
    @Override
    public void changeBookReadStatus() {
        if (mBook == null) {
            return;
        }
        // Flips the current state: marking a book read stores the current time, and marking it
        // unread stores 0 as the read time.
        boolean changeTo = !mBook.isReadDone();
        long readTime = System.currentTimeMillis();
        if (!changeTo) {
            readTime = 0;
        }
        // The local book changes only after the repository write completes.
        final long newReadTime = readTime;
        Disposable disposable = mBookRepository.setBookReadStatus(mBook.getId(), newReadTime)
                .subscribe(() -> {
                            mBook.setReadDoneTime(newReadTime);
                            mView.changeBookReadStatusSuccess(mBook);
                        },
                        throwable -> mView.showErrorMsg("编辑已读状态失败：" + throwable.getMessage()));
        addSubscribe(disposable);

    }


}
