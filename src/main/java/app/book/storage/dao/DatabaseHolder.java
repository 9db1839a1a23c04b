package app.book.storage.dao;

import kotlin.jvm.internal.Intrinsics;

import com.lorrovik.common.helper.setting.SpSettingHelper;

import android.app.Application;

import com.lorrovik.data.db.NoteDatabase;

public class DatabaseHolder {
    public Application app;
    public NoteDatabase database;
    public final SpSettingHelper contentHolder;
    public DatabaseHolder(Application app) {
        // Throws before any lookup if app is null.
        Intrinsics.checkNotNullParameter(app, "app");

        this.app = app;
        NoteDatabase database = NoteDatabase.Companion.getInstance(this.app);

        // A null from getInstance throws here rather than leaving database null.
        Intrinsics.checkNotNullExpressionValue(database, "getInstance(app)");

        this.database = database;
        this.contentHolder = SpSettingHelper.Companion.getInstance(this.app);
    }

    /** The settings store under the name the repositories and their tasks read it by. */
    public final SpSettingHelper getPreferenceStore() {
        return contentHolder;
    }

    /** The note database under the name the repositories' tasks read it by. */
    public final NoteDatabase getNoteDatabase() {
        return database;
    }

    /** The application under the name the timeline's loader reads it by. */
    public final Application getContext() {
        return app;
    }
}
