/*
 * Searches books and notes for the same text and merges both results into one list. It then splits
 * that list into a books section and a notes section, each led by a header row with its count, and
 * hands the rows to the view. The two repository queries are combined with zip, so the view is
 * updated only after both sources have emitted. Errors from any stage reach showErrorMsg.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import android.annotation.SuppressLint;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.search.ISearchData;
import com.lorrovik.common.model.vo.search.NoteWidthBook;
import com.lorrovik.common.model.vo.search.SearchDataSection;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.solnoro.mvp.contract.data.SearchContract;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {

    private final NoteRepository mNoteRepository;
    private final BookRepository mBookRepository;

    public SearchPresenter() {
        mNoteRepository = new NoteRepository(BaseApplication.app());
        mBookRepository = new BookRepository(BaseApplication.app());
    }

    @Override
    @SuppressLint("CheckResult")
    public void search(String searchContent) {
        Flowable<List<ISearchData>> notes = mNoteRepository.search(searchContent);
        // zip pairs the first emission of each source. Books are placed before notes in the merged
        // list.
        addSubscribe(Flowable.zip(mBookRepository.searchBooksFromDb(searchContent).toFlowable(), notes, (books, noteWidthBooks) -> {
            List<ISearchData> result = new ArrayList<>();
            result.addAll(books);
            result.addAll(noteWidthBooks);

            return result;
        }).flatMap((Function<List<ISearchData>, Flowable<List<SearchDataSection>>>) iSearchData -> {
            List<Book> books = new ArrayList<>();
            List<NoteWidthBook> noteWidthBooks = new ArrayList<>();
            List<SearchDataSection> result = new ArrayList<>();
            // The merged list is expected to hold only Book and NoteWidthBook items. Anything that
            // is not a NoteWidthBook is cast to Book, and any other type throws
            // ClassCastException, which goes to the error handler.
            for (ISearchData data : iSearchData) {
                if (data instanceof NoteWidthBook) {
                    noteWidthBooks.add((NoteWidthBook) data);
                } else {
                    books.add((Book) data);
                }
            }
            // An empty group gets no header. For example, 2 books and 0 notes yield one header row
            // with count 2, followed by two book rows.
            if (books.size() != 0) {
                result.add(new SearchDataSection(true, String.format("书籍 (%d)", books.size())));
                for (ISearchData book : books) {
                    result.add(new SearchDataSection(book));
                }
            }
            if (noteWidthBooks.size() != 0) {
                result.add(new SearchDataSection(true, String.format("书摘 (%s)", noteWidthBooks.size())));
                for (ISearchData noteWidthBook : noteWidthBooks) {
                    result.add(new SearchDataSection(noteWidthBook));
                }
            }
            return Flowable.just(result);
        }).compose(RxUtil.flowableThreadScheduler())
                .subscribe(sections -> {
                    mView.showContent(sections);
                }, throwable -> {
                    mView.showErrorMsg("搜索失败：" + throwable.getMessage());
                }));
    }
}
