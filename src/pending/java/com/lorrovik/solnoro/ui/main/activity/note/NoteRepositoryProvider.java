/*
 * A zero-argument function whose shared INSTANCE, when invoked, returns the ContentHolder that
 * ContentHolder.Companion.getInstance gives for the App instance.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import app.livedata.factories.ContentHolder;
import com.lorrovik.App;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteRepositoryProvider extends Lambda implements Function0 {
    public static final NoteRepositoryProvider INSTANCE = new NoteRepositoryProvider();

    public NoteRepositoryProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final ContentHolder invoke() {
        return ContentHolder.Companion.getInstance(App.Companion.getInstance());
    }
}
