/*
 * Carries out the review-image writes with Room: an insert through an EntityInsertionAdapter and
 * two soft-deletes through reusable update statements. Each method first asserts that it is not
 * inside a suspending transaction. It then runs its one statement in its own transaction, which
 * commits only if the statement did not throw. The deletes only set is_deleted to 1 and stamp
 * updated_date, so no rows are removed. The book-level delete finds its images through the review
 * table's book_id.
 */
package app.category.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.entity.ReviewImage;

public final class BackupConsumer implements BackupErrorMapper {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ReviewImage> __insertionAdapterOfReviewImage;
    /**
     * Each SharedSQLiteStatement hands out one compiled statement that is reused across calls, so
     * every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkDeletedByReviewId;
    public final SharedSQLiteStatement __preparedStmtOfMarkDeletedByBookId;

    public BackupConsumer(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfReviewImage = new EntityInsertionAdapter<ReviewImage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL when the id is 0 and the id itself otherwise, for
                // example 7. INSERT OR ABORT rolls back this statement on a constraint conflict.
                return "INSERT OR ABORT INTO `review_image` (`id`,`review_id`,`image`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewImage value) {
                // Bind indexes 1 to 8 follow the column order in createQuery, and image is the
                // only field that can be bound as NULL.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.reviewId);
                if (value.image == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.image);
                }
                stmt.bindLong(4, (long) value.order);
                stmt.bindLong(5, value.createdDate);
                stmt.bindLong(6, value.updatedDate);
                stmt.bindLong(7, value.lastSyncDate);
                stmt.bindLong(8, (long) value.isDeleted);
            }
        };
        this.__preparedStmtOfMarkDeletedByReviewId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the timestamp and placeholder 2 is the review id. Matching rows
                // that are already deleted get their timestamp updated again.
                return "update review_image set updated_date=?, is_deleted=1 where review_id=?";
            }
        };
        this.__preparedStmtOfMarkDeletedByBookId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks the images of every review whose book_id matches. The review rows
                // themselves are left unchanged.
                return "update review_image set updated_date=?, is_deleted=1 where review_id in (select id from review where book_id=?)";
            }
        };
    }

    @Override
    public void insert(ReviewImage image) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        try {
            this.__insertionAdapterOfReviewImage.insert(image);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void markDeletedByReviewId(long reviewId, long updatedDate) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfMarkDeletedByReviewId.acquire();
        // Values are bound in the SQL's placeholder order, timestamp first and then review id,
        // which is the reverse of the parameter order. Binding happens before the transaction
        // opens.
        acquire.bindLong(1, updatedDate);
        acquire.bindLong(2, reviewId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, even if the update threw, so the next call can
            // reuse the shared statement.
            this.__preparedStmtOfMarkDeletedByReviewId.release(acquire);
        }
    }

    @Override
    public void markDeletedByBookId(long bookId, long updatedDate) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfMarkDeletedByBookId.acquire();
        // Same reversed order as the review-level delete: the timestamp fills placeholder 1 and
        // the book id fills placeholder 2.
        acquire.bindLong(1, updatedDate);
        acquire.bindLong(2, bookId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Handing the statement back here keeps the shared statement available after a failed
            // update as well.
            this.__preparedStmtOfMarkDeletedByBookId.release(acquire);
        }
    }
}
