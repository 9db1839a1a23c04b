/*
 * Moves a list of books into the group $groupId, using the DAOs of the BookGroupRepository it was
 * given. It first checks the group and the books, and can also confirm that each book is still
 * linked to the group whose id is $sortOffset. Then, for each book, it replaces all of the book's
 * group links with one new link stamped $timestamp and gives the book the next sort value. Any
 * failed check or write throws IllegalStateException, and by then the books earlier in the list
 * have already been written.
 */
package com.lorrovik.data.repository;

import androidx.room.util.DBUtil;
import com.lorrovik.data.dao.BookDao;
import com.lorrovik.data.dao.GroupBookDao;
import com.lorrovik.data.dao.NoteQueryFunction;
import com.lorrovik.data.dao.GroupDao;

import java.util.Iterator;
import java.util.List;

import app.model2.GroupBookEntity;
import app.network2.AppUtils;

public final class BookGroupWriteTask implements Runnable {
    public final List $bookIds;
    public final long $groupId;
    public final long $sortOffset;
    public final long $timestamp;
    public final BookGroupRepository $tmp0;

    public BookGroupWriteTask(BookGroupRepository bookGroupRepository, long j, List list, long j2, long j3) {
        this.$tmp0 = bookGroupRepository;
        this.$groupId = j;
        this.$bookIds = list;
        this.$sortOffset = j2;
        this.$timestamp = j3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GroupBookEntity groupBookHelper;
        BookGroupRepository this$0 = this.$tmp0;
        GroupDao groupDao = this$0.groupDao;
        BookDao bookDao = this$0.bookDao;
        GroupBookDao bookGroupDao = this$0.bookGroupDao;
        long j = this.$groupId;
        // Stops before any write if the target group row is missing. The message says the target
        // group does not exist.
        if (groupDao.findById(j) == null) {
            throw new IllegalStateException("目标分组不存在");
        }
        List list = this.$bookIds;
        this$0.checkBooksExist(list);
        long j2 = this.$sortOffset;
        // A value of 0 or below skips this membership check entirely.
        if (j2 > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                long jLongValue = ((Number) it.next()).longValue();
                Iterator it2 = ((List) DBUtil.performBlocking(bookGroupDao.database,
                        true, false, new NoteQueryFunction(jLongValue, 3))).iterator();
                // Takes the first link of this book whose groupId equals $sortOffset, or null if
                // there is none. A null result throws with the book id.
                while (true) {
                    if (!it2.hasNext()) {
                        groupBookHelper = null;
                        break;
                    } else {
                        groupBookHelper = (GroupBookEntity) it2.next();
                        if (groupBookHelper.groupId == j2) {
                            break;
                        }
                    }
                }
                if (groupBookHelper == null) {
                    throw new IllegalStateException(androidx.collection.HashAndStringSteps.concatLong(jLongValue, "书籍已不在原分组中: "));
                }
            }
        }
        int i = 0;
        // Read once before the loop, so books get consecutive values after it in list order. With
        // a maximum of 5, three books get 6, 7 and 8.
        int maxSortOrder = this$0.getPreferences().getMaxSortOrder(j);
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long jLongValue2 = ((Number) obj).longValue();
            // Any result other than exactly 1 from getReadStatusById is treated as a missing book.
            if (bookDao.getReadStatusById(jLongValue2) != 1) {
                throw new IllegalStateException(androidx.collection.HashAndStringSteps.concatLong(jLongValue2, "书籍不存在: "));
            }
            // Clears every existing link of the book first, so after the insert the book is linked
            // only to $groupId.
            bookGroupDao.deleteByBookId(jLongValue2);
            GroupBookEntity groupBookEntity = new GroupBookEntity();
            groupBookEntity.bookId = jLongValue2;
            groupBookEntity.groupId = j;
            groupBookEntity.createdDate = this.$timestamp;
            // Both writes must succeed or the method throws with the book id. The insert must
            // return a positive result, and the update must report exactly one row.
            if (bookGroupDao.insert(groupBookEntity) > 0) {
                if (bookDao.updateStatus(i + maxSortOrder + 1, jLongValue2) != 1) {
                    throw new IllegalStateException(androidx.collection.HashAndStringSteps.concatLong(jLongValue2, "书籍分组排序写入失败: "));
                }
                i = i2;
            } else {
                throw new IllegalStateException(androidx.collection.HashAndStringSteps.concatLong(jLongValue2, "书籍分组关系写入失败: "));
            }
        }
    }
}
