/*
 * Provides the press screen body: unless the composer allows skipping, it passes the view model's
 * current screen state, an empty string, PressManagementComposables.screenContent and the composer
 * to Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.compose.animation.Wwwwwwwwwwwwwwww_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import base.BookNameFormatter;
import kotlin.jvm.functions.Function2;

public final class PressScreenContent implements Function2 {
    public final PressManagementActivity activity;

    public PressScreenContent(PressManagementActivity pressManagementActivity) {
        this.activity = pressManagementActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
        // Nothing changed and skipping is allowed: reuse the previous output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.Wwwwwwwwwwwwwww()) {
            composer.Wwwwwwwwwwwww();
        } else {
            int marker = PressManagementActivity.initMarker;
            // The screen state is read fresh each time the body runs, which is why this lambda
            // keeps only the activity and not the state.
            Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.activity.getViewModel().uiState.getScreenState(), null, null, "", PressManagementComposables.screenContent, composer, 27648, 6);
        }
        // The same BookNameFormatter instance is returned whichever branch ran.
        return BookNameFormatter.INSTANCE;
    }
}
