/*
 * Supplies two composable bodies for the search settings dialog; which one runs depends on the
 * constructor used. The three-argument constructor selects body 0. It checks Compose's skip flags,
 * remembers a dismiss action and draws a menu through me.saket.cascade, with content built from
 * ComposeContentLambda. The four-argument constructor selects body 1, which calls the activity's
 * SearchSettingsSection with the same enabled flag and callback.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import lambdas.ComposableLambdas;
import lambdas.ComposeLambdaFactory;
import kotlin.Unit;

public final class SearchSettingDialogContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke() runs.
    public final int arity;
    public final BookSearchSettingActivity firstArg;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 callback;

    public SearchSettingDialogContent(int i, BookSearchSettingActivity activity,
                                               kotlin.jvm.functions.Function0 callback, boolean z) {
        // The selector is fixed at 1 whatever int is passed in.
        this.arity = 1;

        this.firstArg = activity;
        this.enabled = z;
        this.callback = callback;
    }

    public SearchSettingDialogContent(boolean z, kotlin.jvm.functions.Function0 callback,
                                               BookSearchSettingActivity activity) {
        this.arity = 0;
        this.enabled = z;
        this.callback = callback;
        this.firstArg = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        BookSearchSettingActivity activity = firstArg;
        kotlin.jvm.functions.Function0 onDismiss = callback;
        boolean z = enabled;
        switch(arity) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int i = BookSearchSettingActivity.DEFAULT_FLAG;
                // Low changed bits equal to 2 mean no input changed. Then shouldExecute may let
                // the composer skip, for example with intValue 2, but intValue 3 always runs the
                // body.
                boolean z1 = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z1, i2)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 menuProperties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    boolean z12 = composerImpl.changed(onDismiss);
                    Object o2 = composerImpl.rememberedValue();
                    // Reuse the remembered dismiss lambda unless the callback changed.
                    if (z12 || o2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The wrapper is rebuilt only when onDismiss changes or the slot is empty,
                        // so later recompositions pass the same dismiss instance to the menu.
                        o2 = new ActionDispatchProvider(10, onDismiss);
                        composerImpl.updateRememberedValue(o2);
                    }
                    kotlin.jvm.functions.Function0 rememberedDismiss = (kotlin.jvm.functions.Function0) o2;
                    // The group key keeps this content lambda's identity stable across
                    // recompositions. The content gets the activity and the original onDismiss,
                    // not the remembered wrapper.
                    ComposeLambdaFactory menuContent = ComposableLambdas.composableLambda(-525964408, new com.lorrovik.solnoro.ui.read_calendar.compose.ComposeContentLambda(4, activity, onDismiss), composer);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(z, rememberedDismiss, null, 0.0F, 0.0F, menuProperties, null, null, menuContent, composer, 806879232, 444);

                } else {
                    // Called when skipping, so the slot table stays aligned with the skipped
                    // group.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) o;
                int i2 = BookSearchSettingActivity.DEFAULT_FLAG;
                // Passes the changed flags built from the low bit only. All per-parameter bits are
                // zero, so SearchSettingsSection compares each input itself.
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                activity.SearchSettingsSection(z, onDismiss, composer, i3);
                return unit;
            }
        }

        return unit;
    }
}
