/*
 * Supplies the held activity's default view model factory when invoked, so it can be passed
 * wherever a no-argument Kotlin function is expected.
 */
package com.lorrovik.solnoro.ui.book.press;

public final class PressEditFactoryProvider implements kotlin.jvm.functions.Function0 {
    public final PressEditActivity activity;

    public PressEditFactoryProvider(PressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PressEditActivity pressEditActivity = this.activity;
        return pressEditActivity.getDefaultViewModelProviderFactory();
    }
}
