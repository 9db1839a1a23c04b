/*
 * Supplies a new NoteService over the app-wide database on each invocation, via a shared
 * zero-argument Kotlin function singleton.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.data.repository.local.NoteService;

import com.lorrovik.App;

public final class NotesOfTagSecondSupplier extends Lambda implements Function0 {
    public static final NotesOfTagSecondSupplier INSTANCE;

    public NotesOfTagSecondSupplier() {
        // Zero is the arity passed to Kotlin's Lambda, matching Function0's no-argument invoke.
        super(0);
    }

    public final NoteService createNoteService() {
        return new NoteService(App.Companion.getDatabase());
    }

    @Override
    public Object invoke() {
        // Builds a new service on every call instead of caching one.
        return createNoteService();
    }

    static {
        INSTANCE = new NotesOfTagSecondSupplier();
    }
}
