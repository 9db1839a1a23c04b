package com.lorrovik.solnoro.mvp.presenter.main.note;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.data.repository.local.FlomoApi;

import com.lorrovik.App;

/**
 * Shared stateless supplier; each invoke constructs a new FlomoApi rather than reusing one.
 */
public final class NotesOfTagThirdSupplier extends Lambda implements Function0 {
    public static final NotesOfTagThirdSupplier INSTANCE;

    public NotesOfTagThirdSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final FlomoApi createFlomoApi() {
        return new FlomoApi(App.Companion.getDatabase());
    }

    @Override
    public Object invoke() {
        return createFlomoApi();
    }

    static {
        INSTANCE = new NotesOfTagThirdSupplier();
    }
}
