/*
 * Stores links between books and groups in the group_book table and reads back the groups a book
 * belongs to, on top of Room. Links are never physically removed: the three update statements set
 * is_deleted = 1 and stamp a caller-supplied updated_date, and they only touch rows whose
 * is_deleted is still 0. Each write first checks that no suspending transaction is open, then runs
 * inside its own transaction, and returns any shared statement only after that transaction has
 * ended. Reads join group_book to `group` and build GroupEntity objects from the cursor, either at
 * once in getBookGroupList or inside a Callable for getBookGroupListLive.
 */
package app.book.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.entity.GroupBookEntity;
import app.book.entity.GroupEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AboutActivityRunnable implements GroupBookDao {
    /**
     * Every method uses this one database, and each write opens and closes its own transaction on
     * it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GroupBookEntity> insertionAdapterOfGroupBook;
    /**
     * A SharedSQLiteStatement compiles its SQL once and is lent out by acquire() and taken back by
     * release(), so repeated calls reuse the same prepared statement.
     */
    public final SharedSQLiteStatement preparedStmtOfMarkDelete;
    public final SharedSQLiteStatement preparedStmtOfRemoveBookFromGroup;
    public final SharedSQLiteStatement preparedStmtOfRemoveBookFromAllGroup;

    public AboutActivityRunnable(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfGroupBook = new EntityInsertionAdapter<GroupBookEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With INSERT OR ABORT, a constraint conflict makes the statement throw, so
                // insert() never reaches setTransactionSuccessful and nothing is kept.
                return "INSERT OR ABORT INTO `group_book` (`id`,`group_id`,`book_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // The id is always bound as 0, so nullif() lets SQLite assign a new one.
            @Override
            public void bind(SupportSQLiteStatement stmt, GroupBookEntity entity) {
                stmt.bindLong(1, 0L);
                stmt.bindLong(2, entity.groupId);
                stmt.bindLong(3, entity.bookId);
                stmt.bindLong(4, entity.createdDate);
                stmt.bindLong(5, entity.updatedDate);
                stmt.bindLong(6, entity.lastSyncDate);
                // is_deleted is copied from the entity as is, so whatever flag the caller sets is
                // stored unchanged.
                stmt.bindLong(7, entity.isDeleted);
            }
        };
        this.preparedStmtOfMarkDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The placeholders run updated_date, book_id, group_id, and markDelete binds them
                // in that order rather than in its own parameter order (groupId, bookId,
                // updatedDate).
                return "update group_book set updated_date=?, is_deleted = 1 where book_id =? and group_id = ? and is_deleted = 0";
            }
        };
        this.preparedStmtOfRemoveBookFromGroup = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only group_id is matched, so every live link of the group is marked deleted,
                // whichever book it points to.
                return "update group_book set updated_date=?, is_deleted = 1 where group_id = ? and is_deleted = 0";
            }
        };
        this.preparedStmtOfRemoveBookFromAllGroup = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only book_id is matched, so one book's live links are marked deleted across all
                // groups.
                return "update group_book set updated_date=?, is_deleted = 1 where book_id = ? and is_deleted = 0";
            }
        };
    }

    @Override
    public void removeBookFromAllGroup(long bookId, long updatedDate) {
        // Room's guard that throws if this blocking call is made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.preparedStmtOfRemoveBookFromAllGroup.acquire();
        // Slot 1 is updated_date and slot 2 is book_id, matching the SQL rather than the parameter
        // order.
        stmt.bindLong(1, updatedDate);
        stmt.bindLong(2, bookId);
        this.database.beginTransaction();
        try {
            // The changed-row count is discarded. Rows already at is_deleted = 1 do not match, so
            // a second call changes nothing and keeps their earlier updated_date.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction before releasing the statement, and both
            // steps run even if the update throws.
            this.database.endTransaction();
            this.preparedStmtOfRemoveBookFromAllGroup.release(stmt);
        }
    }

    @Override
    public int markDelete(long groupId, long bookId, long updatedDate) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.preparedStmtOfMarkDelete.acquire();
        stmt.bindLong(1, updatedDate);
        stmt.bindLong(2, bookId);
        stmt.bindLong(3, groupId);
        this.database.beginTransaction();
        try {
            // This is the number of rows changed, returned after the commit is marked. The finally
            // block still runs before the value reaches the caller.
            int executeUpdateDelete = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfMarkDelete.release(stmt);
        }
    }

    @Override
    public void removeBookFromGroup(long groupId, long updatedDate) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.preparedStmtOfRemoveBookFromGroup.acquire();
        stmt.bindLong(1, updatedDate);
        stmt.bindLong(2, groupId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfRemoveBookFromGroup.release(stmt);
        }
    }

    @Override
    public long insert(GroupBookEntity entity) {
        this.database.assertNotSuspendingTransaction();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        this.database.beginTransaction();
        try {
            // This returns the row id SQLite reports for the new row. Because the id is bound as
            // 0, the value comes from SQLite and not from entity.id.
            long id = this.insertionAdapterOfGroupBook.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2<List<GroupEntity>> getBookGroupListLive(long bookId) {
        // The query has no DISTINCT, so each live link row yields one group entry. Both the link
        // and the group must have is_deleted = 0 for a group to appear.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select `group`.* from group_book join `group` on `group_book`.group_id = `group`.id  where `group_book`.book_id=? and `group_book`.is_deleted = 0 and `group`.is_deleted = 0", 1);
        statement.bindLong(1, bookId);
        return Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<List<GroupEntity>>() {

            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }

            @Override
            public List<GroupEntity> call() {
                // A fresh cursor is opened on each run of call(), using the query bound once
                // above.
                Cursor cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(AboutActivityRunnable.this.database, statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop, so the column
                    // order of `group`.* does not affect the mapping.
                    int idIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "id");
                    int userIdIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "user_id");
                    int nameIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "name");
                    int groupOrderIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "group_order");
                    int createdDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "created_date");
                    int updatedDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "updated_date");
                    int lastSyncDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "last_sync_date");
                    int isDeletedIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "is_deleted");
                    // cursor.getCount() only sets the initial capacity, and a query with no rows
                    // gives an empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        GroupEntity group = new GroupEntity();
                        group.id = cursor.getLong(idIndex);
                        group.userId = cursor.getLong(userIdIndex);
                        // name is the only column read with an explicit null check. The other
                        // columns are read straight into primitive fields.
                        if (cursor.isNull(nameIndex)) {
                            group.name = null;
                        } else {
                            group.name = cursor.getString(nameIndex);
                        }
                        group.groupOrder = cursor.getInt(groupOrderIndex);
                        group.createdDate = cursor.getLong(createdDateIndex);
                        group.updatedDate = cursor.getLong(updatedDateIndex);
                        group.lastSyncDate = cursor.getLong(lastSyncDateIndex);
                        group.isDeleted = cursor.getInt(isDeletedIndex);
                        arrayList.add(group);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, while the query object stays held for later
                    // runs.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public List<GroupEntity> getBookGroupList(long bookId) {
        // This is the same SQL as the live variant, but it is run once and the statement is
        // released as soon as the rows are read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select `group`.* from group_book join `group` on `group_book`.group_id = `group`.id  where `group_book`.book_id=? and `group_book`.is_deleted = 0 and `group`.is_deleted = 0", 1);
        statement.bindLong(1, bookId);
        // The check comes after binding but before the cursor opens, and this read does not open a
        // transaction of its own.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(this.database, statement, false, null);
        try {
            int idIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "id");
            int userIdIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "user_id");
            int nameIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "name");
            int groupOrderIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "group_order");
            int createdDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "created_date");
            int updatedDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "updated_date");
            int lastSyncDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "last_sync_date");
            int isDeletedIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor, "is_deleted");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GroupEntity group = new GroupEntity();
                group.id = cursor.getLong(idIndex);
                group.userId = cursor.getLong(userIdIndex);
                if (cursor.isNull(nameIndex)) {
                    group.name = null;
                } else {
                    group.name = cursor.getString(nameIndex);
                }
                group.groupOrder = cursor.getInt(groupOrderIndex);
                group.createdDate = cursor.getLong(createdDateIndex);
                group.updatedDate = cursor.getLong(updatedDateIndex);
                group.lastSyncDate = cursor.getLong(lastSyncDateIndex);
                group.isDeleted = cursor.getInt(isDeletedIndex);
                arrayList.add(group);
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query is released after the cursor closes, in the same finally block, so it is
            // handed back whether or not mapping a row throws.
            statement.release();
        }
    }
}
