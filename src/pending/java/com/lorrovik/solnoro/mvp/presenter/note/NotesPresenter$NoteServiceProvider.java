/*
 * Wraps NoteService construction in a zero-argument Kotlin function; each invoke creates a fresh
 * NoteService bound to the application context.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import data.repository.core.impl.NoteService;

import com.lorrovik.App;

public final class NotesPresenter$NoteServiceProvider extends Lambda implements Function0 {
    /**
     * The class has no fields, so one shared instance can serve every caller.
     */
    public static final NotesPresenter$NoteServiceProvider INSTANCE = new NotesPresenter$NoteServiceProvider();

    public NotesPresenter$NoteServiceProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return createNoteService();
    }

    public final NoteService createNoteService() {
        return new NoteService(App.AppComponentHolder.getContext());
    }
}
