/*
 * Callback reporting progress as done out of total, with a book.
 */
package app.chapter;

import com.lorrovik.common.model.vo.Book;

public interface ResultCallback {
    void onResult(int done, int total, Book book);
}
