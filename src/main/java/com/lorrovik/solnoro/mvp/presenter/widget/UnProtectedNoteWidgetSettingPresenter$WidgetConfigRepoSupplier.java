/*
 * Exposes a no-argument Kotlin Function0 that builds a WidgetConfigRepo over
 * App.Companion.getDatabase(). The shared INSTANCE is invoked through Function0, and invoke()
 * forwards to create().
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.data.repository.WidgetConfigRepo;

import com.lorrovik.App;

/** Supplies a widget config repository backed by the app database. */
public final class UnProtectedNoteWidgetSettingPresenter$WidgetConfigRepoSupplier extends Lambda<Object> implements Function0<Object> {
    /**
     * The class has no instance fields, so this single instance can serve every caller.
     */
    public static final UnProtectedNoteWidgetSettingPresenter$WidgetConfigRepoSupplier INSTANCE = new UnProtectedNoteWidgetSettingPresenter$WidgetConfigRepoSupplier();

    public UnProtectedNoteWidgetSettingPresenter$WidgetConfigRepoSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The result is typed as Object here, while create() returns the concrete
        // WidgetConfigRepo.
        return create();
    }

    public final WidgetConfigRepo create() {
        return new WidgetConfigRepo(App.Companion.getDatabase());
    }
}
