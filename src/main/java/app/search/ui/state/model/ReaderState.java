/*
 * Keeps search paging state, a keyword, the current book and two offsets across configuration
 * changes.
 */
package app.search.ui.state.model;

import com.lorrovik.common.model.vo.Book;

import androidx.lifecycle.ViewModel;

public final class ReaderState extends ViewModel {

    public int count;

    public long endOffset;



    public String keyword;

    public Book currentBook;

    public int pageNumber;

    public int pageSize;

    public int position;

    public long startOffset;

    public long timestamp;

    /**
     * Paging starts at page one with size one and an empty keyword, and both offsets start at -1.
     */
    public ReaderState() {
        this.pageSize =  1;
        this.pageNumber =  1;
        this.keyword = "";
        this.startOffset = -1;
        this.endOffset = -1;
    }



}
