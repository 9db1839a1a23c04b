/*
 * Declares data-access operations over chapter entries and Book nodes, mostly keyed by long ids;
 * it holds no state and sets no call order, so those rules rest with implementations.
 */
package app.data.category.dao;

import com.lorrovik.common.model.vo.Book;
import app.model2.ChapterEntity;
import app.model2.ChapterInfo;
import java.util.List;

public interface ChapterDao {

    List<ChapterEntity> findEntries(long id, String first, String second);

    int countInRange(long start, long end);

    List<ChapterInfo> listChildren(long parentId);

    Integer getRevision(long id);

    int getStatus(Book book);

    Integer insertEntry(long id, String first, String second, String third, String fourth, String fifth, String sixth);

    /**
     * Takes the same strings as insertEntry plus a position; both return a boxed Integer, which
     * may be null.
     */
    Integer insertEntryAt(long id, long position, String first, String second, String third, String fourth, String fifth, String sixth);

    long getLastModified(Book book);

    int getDepth(long id);

    int computeOffset(long id, long otherId);

    List<ChapterInfo> listHistory(long id);

    Book buildNode(long id);

    int getPriority(long id);

    Book findNode(long id, long otherId);
}
