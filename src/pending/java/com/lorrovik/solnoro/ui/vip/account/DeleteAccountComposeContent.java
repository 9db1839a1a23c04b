/*
 * Adapts the delete account activity's composable title or body to a two-argument function that
 * takes a Composer and returns Unit. The variant chosen at construction decides which of the two
 * is drawn on each call.
 */
package com.lorrovik.solnoro.ui.vip.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DeleteAccountComposeContent implements kotlin.jvm.functions.Function2 {
    // 0 recomposes the title, anything else the content
    public final int variant;
    public final DeleteAccountActivity activity;

    public DeleteAccountComposeContent(DeleteAccountActivity deleteAccountActivity, int i, int i2) {
        this.variant = i2;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DeleteAccountActivity deleteAccountActivity = this.activity;
        Composer composer = (Composer) obj;
        int i2 = DeleteAccountActivity.defaultStep;
        // Variant 0 draws the title; every other value, such as 1, draws the full content.
        switch (i) {
            case 0:
                // Passes changed flags built from 1 by updateChangedFlags rather than flags from
                // the caller.
                deleteAccountActivity.showTitle(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                deleteAccountActivity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
