/*
 * Declares data-access operations over category contents, books and attached images. Most calls
 * block and return lists, counts or single values, while a few are asynchronous through Kotlin
 * coroutine continuations or a Deferred. The interface fixes only the signatures, so storage,
 * ordering and any state shared between calls are left to the implementing class.
 */
package app.book.data.dao;

import app.book.data.entity.Book;
import app.book.data.entity.CategoryContent;
import app.book.data.entity.image.AttachImage;
import common.data.CategoryPage;
import kotlinx.coroutines.Deferred;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface CategoryContentDao {
    List<CategoryContent> findAllContents();

    List<Book> findBooksByUserAndTitle(long userId, long titleId);

    List<Book> findBooksByUser(long userId, long type);

    CategoryPage findPage(long userId, long type);

    long saveCategory(CategoryContent category);

    List<CategoryContent> findContentsByName(String contentName);

    List<Book> findBooksBetween(long startId, long endId);

    List<Book> findBooksByName(String contentId, long type);

    List<Book> findBooksByTitle(String name);

    List<CategoryContent> findContentsByBookId(long bookId);

    List<AttachImage> findTimeImages(long bookId, long storyId);

    /**
     * Follows the Kotlin coroutine calling convention. The returned Object is either the finished
     * list or a suspension marker, and in the latter case the list arrives later through the
     * callback.
     */
    Object queryBetween(long startOrderNum, long endOrderNum, Continuation<? super List<? extends CategoryContent>> callback);

    /**
     * Uses the same continuation convention as queryBetween. The count is delivered as a boxed
     * Integer, either returned directly or resumed through the callback.
     */
    Object queryCount(long categoryId, long startTime, long endTime, Continuation<? super Integer> callback);

    long countBetween(long startOrderNum, long endOrderNum);

    void clearCategory(long categoryId, long bookId);

    List<CategoryContent> findContentsByNameAndBook(String contentName, long bookId);

    /**
     * Returns at once with a Deferred handle. Callers obtain the Book by awaiting it inside a
     * coroutine rather than getting it from this call.
     */
    Deferred<Book> findDeferredBook(long bookId);

    int updateCategory(CategoryContent category);

    /**
     * All six string values are positional, so callers must keep their order consistent with the
     * implementation.
     */
    Integer updateContentDetails(long contentId, long bookId, String first, String second, String third, String fourth,
            String fifth, String sixth);

    Integer updateBookDetails(long bookId, String first, String second, String third, String fourth, String fifth,
            String sixth);

    /**
     * The total comes back as a boxed Long under the same continuation convention.
     */
    Object countAll(Continuation<? super Long> callback);

    List<CategoryContent> findContentsBetween(long start, long end);
}
