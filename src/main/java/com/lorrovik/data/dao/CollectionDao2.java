package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;
import app.model2.WidgetConfigEntity;
import java.util.List;

/**
 * DAO for collections.
 */
public final class CollectionDao2 {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter collectionWriter;
    public final EntityUpdateStatement collectionCache;

    public CollectionDao2(RoomDatabase database) {
        this.database = database;
        this.collectionWriter = new MultiTableInsertAdapter(21);
        this.collectionCache = new EntityUpdateStatement(17);
    }

    public final List getCollectionList() {
        androidx.compose.foundation.gestures.MultiplexFunction query = new androidx.compose.foundation.gestures.MultiplexFunction(19);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List)result;
    }

    /**
     * Runs as a writable transaction even though it only returns a count.
     */
    public final int countCollectionsByBook(long bookId) {
        BookRelatedDeleteBlock query = new BookRelatedDeleteBlock(bookId, 15);
        Object result = DBUtil.performBlocking(this.database, false, true, query);
        return ((Number)result).intValue();
    }

    // The widget_config calls the widget repository makes: collectionWriter and collectionCache are the
    // widget_config insert and update adapters (their table index falls through to widget_config).

    /** Inserts the widget config row and returns its id. */
    public final long insert(final WidgetConfigEntity widgetConfig) {
        return (Long) DBUtil.performBlocking(this.database, false, true,
            connection -> this.collectionWriter.insertAndReturnId(connection, widgetConfig));
    }

    /** Updates the stored widget config row with the same id. */
    public final int update(final WidgetConfigEntity widgetConfig) {
        return (Integer) DBUtil.performBlocking(this.database, false, true,
            connection -> this.collectionCache.handle(connection, widgetConfig));
    }

    /** The stored config of the placed widget, or null. */
    public final WidgetConfigEntity queryByWidgetId(final int widgetId) {
        return (WidgetConfigEntity) DBUtil.performBlocking(this.database, true, false, new DaoQueryFunction2(widgetId, 3));
    }

    /** The stored config with the row id, or null. */
    public final WidgetConfigEntity queryById(final long id) {
        // SourceQuery's arities past 28 read the widget_config row by its id.
        return (WidgetConfigEntity) DBUtil.performBlocking(this.database, true, false, new SourceQuery(id, 29));
    }

    /** Deletes the configs of the widget (a removed widget). */
    public final int deleteByWidgetId(final int widgetId) {
        return ((Number) DBUtil.performBlocking(this.database, false, true, new RoomQueryFunction2(widgetId, 0))).intValue();
    }

    /** Deletes the configs saved with no widget (widget id 0, AppWidgetManager.INVALID_APPWIDGET_ID). */
    public final int clearAllWidgetRecord() {
        return deleteByWidgetId(0);
    }

    /** Deletes the protected note widgets' configs (type 0) whose widget is no longer placed. */
    public final void reorderTags(final int[] widgetIds) {
        final StringBuilder marks = new StringBuilder();
        for (int i = 0; i < widgetIds.length; i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        DBUtil.performBlocking(this.database, false, true, connection -> {
            final SQLiteStatement statement = connection.prepare(
                "delete from widget_config where type=0 and is_protected=1 and widget_id not in (" + marks + ")");
            try {
                for (int i = 0; i < widgetIds.length; i++) {
                    statement.bindLong(i + 1, widgetIds[i]);
                }
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }
}
