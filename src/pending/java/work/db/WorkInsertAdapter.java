/*
 * Inserts one two-column row into one of three tables, chosen by kind. The SQL method returns the
 * statement text, and the bind method fills its two placeholders from the entity in the same
 * column order. INSERT OR IGNORE makes SQLite skip, without an error, any row that would violate a
 * uniqueness constraint, so inserting a duplicate pair leaves the table unchanged. kind must match
 * the entity's class: StringPair for 0, WorkName for 1, and WorkTag for any other value; otherwise
 * the cast throws ClassCastException.
 */
package work.db;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

public final class WorkInsertAdapter extends androidx.room.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    // Selects the target table: 0 = Dependency, 1 = WorkName, otherwise WorkTag.
    public final int kind;

    /**
     * kind is fixed for the life of the adapter, so the SQL text and the binding always agree.
     */
    public WorkInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Binds placeholders 1 and 2, which SQLite numbers from 1, and uses bindNull for a null field
     * rather than passing null to bindString.
     */
    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwww(RoomSQLiteQuery statement, Object entity) {
        switch (this.kind) {
            case 0:
                // first maps to work_spec_id and second to prerequisite_id, following the column
                // order in the statement.
                StringPair dependency = (StringPair) entity;
                if (dependency.first == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dependency.first);
                }
                if (dependency.second == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, dependency.second);
                    return;
                }
            case 1:
                WorkName workName = (WorkName) entity;
                if (workName.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workName.name);
                }
                if (workName.workSpecId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, workName.workSpecId);
                    return;
                }
            default:
                WorkTag workTag = (WorkTag) entity;
                if (workTag.tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workTag.tag);
                }
                if (workTag.workSpecId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, workTag.workSpecId);
                    return;
                }
        }
    }

    /**
     * The column order in each statement must match the bind order above, or values land in the
     * wrong columns.
     */
    @Override
    public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }
}
