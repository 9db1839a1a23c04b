package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import app.model2.BackupServerEntity;
import io.reactivex.Maybe;

public final class NoteDao {
    public final RoomDatabase db;
    public final MultiTableInsertAdapter insertAdapter;
    public final EntityUpdateStatement deleteOrUpdateAdapter;

    /**
     * Both adapters take index 1; BookDao2 passes 0 to the same classes, so the two values must
     * stay distinct.
     */
    public NoteDao(RoomDatabase db) {
        this.db = db;
        // the shared adapter classes pick their entity by this index
        insertAdapter = new MultiTableInsertAdapter(1);
        deleteOrUpdateAdapter = new EntityUpdateStatement(1);
    }

    // The backup_server calls under the names BackupServerRepository uses, over the backup server
    // DAO's SQL.

    /** The server marked in use, or null when none is. */
    public final BackupServerEntity queryBackupServer() {
        return DBUtil.performBlocking(db, true, false, connection -> {
            final SQLiteStatement stmt = connection.prepare("select * from backup_server where is_using=1 and is_deleted=0");
            try {
                if (!stmt.step()) {
                    return null;
                }
                final BackupServerEntity row = new BackupServerEntity();
                row.id = stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id"));
                row.title = text(stmt, "title");
                row.serverAddress = text(stmt, "server_address");
                row.account = text(stmt, "account");
                row.password = text(stmt, "password");
                row.isUsing = (int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_using"));
                row.createdDate = stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_date"));
                row.updatedDate = stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_date"));
                row.lastSyncDate = stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_sync_date"));
                row.isDeleted = (int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_deleted"));
                return row;
            } finally {
                stmt.close();
            }
        });
    }

    /** Inserts the row through the backup_server insert adapter on subscription; emits its id. */
    public final Maybe<Long> insertAccount(final BackupServerEntity entity) {
        return Maybe.fromCallable(() -> DBUtil.performBlocking(db, false, true,
                connection -> insertAdapter.insertAndReturnId(connection, entity)));
    }

    /** Updates the row by id through the backup_server update adapter on subscription; emits the rows changed. */
    public final Maybe<Integer> updateAccount(final BackupServerEntity entity) {
        return Maybe.fromCallable(() -> DBUtil.performBlocking(db, false, true,
                connection -> deleteOrUpdateAdapter.handle(connection, entity)));
    }

    /** Sets the in-use flag of one server; the other rows keep theirs. */
    public final void updateUsing(final long id, final int using) {
        DBUtil.performBlocking(db, false, true, connection -> {
            final SQLiteStatement stmt = connection.prepare("update backup_server set `is_using`=? where id=?");
            try {
                stmt.bindLong(1, using);
                stmt.bindLong(2, id);
                return stmt.step();
            } finally {
                stmt.close();
            }
        });
    }

    private static String text(final SQLiteStatement stmt, final String column) {
        final int index = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column);
        return stmt.isNull(index) ? "" : stmt.getText(index);
    }
}
