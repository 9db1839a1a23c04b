/*
 * Declares book data operations (lookups, insert, update, delete, status change, name counting and
 * latest id); some return plain values and others wrap results in Wwwwwwwwwwwwwwwwwwwwww_2.
 */
package app.book.dao;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;
import app.book.entity.Book;
import java.util.List;

public interface BlockIndex {
	
	Wwwwwwwwwwwwwwwwwwwwww_2<List<Book>> getAllBooksAsync();

	List<Book> getBooks();
	
	Book getBookById(long id);
	
	Wwwwwwwwwwwwwwwwwwwwww_2<Long> insertBook(Book book);

	Wwwwwwwwwwwwwwwwwwwwww_2<Integer> updateBook(Book book);
	
	int deleteBook(long id);
	
	Wwwwwwwwwwwwwwwwwwwwww_2<Integer> countByName(String name, long excludeId);

	Wwwwwwwwwwwwwwwwwwwwww_2<List<Book>> getBooksAsync();

	// 仅更新状态和更新时间
	int updateStatus(long id, int status, long updateTime);

	/**
	 * The return type is boxed Long, so implementations may return null.
	 */
	Long getLatestId();
}
