/*
 * Three menu variants share one Function2 class, which Compose runs with a Composer and an integer
 * of changed flags. Each call either skips to the end of its group or builds its content. To build
 * it, the call creates a Kkkkkkkkk_2 from 31 and wraps contentAction, rootUpdater and
 * boundsInParent in a MenuContentLambda tagged 0, 2 or 1. It then hands these, together with owner
 * and boundsInContent, to Wwwwwwwwwwwwwww_2. The variants differ only in the dismiss callback:
 * case 0 passes rootUpdater directly, and the others remember a SettingClickLambda built around
 * it.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.Kkkkkkkkk_2;

import com.lorrovik.solnoro.ui.setting.activity.SettingClickLambda;

import composable.ContentLambda;
import composable.ContentLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.saket.cascade.Wwwwwwwwwwwwwww_2;

public final class HistoryActionLambda implements Function2 {

    public final int caseIndex;

    public final boolean owner;

    /**
     * This callback reaches every MenuContentLambda, and it is also the dismiss callback, either
     * directly or wrapped.
     */
    public final Function0 rootUpdater;

    public final float boundsInContent;

    public final Function0 contentAction;

    public final Function0 boundsInParent;

    public HistoryActionLambda(boolean z, Function0 function0, float f, Function0 function02, Function0 function03, int i) {
        this.caseIndex = i;
        this.owner = z;
        this.rootUpdater = function0;
        this.boundsInContent = f;
        this.contentAction = function02;
        this.boundsInParent = function03;
    }

    // One class backs three cascade menu lambdas; caseIndex selects which body runs.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // This is the sentinel for an empty remembered slot, and comparing against it detects the
        // first composition in the remembering cases.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Function0 function0 = this.rootUpdater;
        Unit unit = Unit.INSTANCE;
        Function0 function02 = this.boundsInParent;
        Function0 function03 = this.contentAction;
        // z stays false, so the conditional expressions in the later cases reduce to the same test
        // as case 0.
        boolean z = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                // With flags 2 the low two bits equal 2, z2 is false and shouldExecute may skip
                // the body. With flags 0, 1 or 3, z2 is true and the body runs. Bit 0 is passed on
                // as the second argument.
                boolean z2 = (intValue & 3) != 2;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, i3)) {
                    Kkkkkkkkk_2 properties = new Kkkkkkkkk_2(31);
                    Function0 onDismiss;
                    // The MenuContentLambda gets the same rootUpdater instance that becomes
                    // onDismiss, so dismissal and the menu content share one callback.
                    ContentLambda content = ContentLambdas.rememberLambda(1508846965,
                            new MenuContentLambda(function03, onDismiss = this.rootUpdater, function02, 0), composer);
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.owner, onDismiss, null, this.boundsInContent, 0.0f, properties, null, null, content, composer, 806879232, 428);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2 ? true : z;
                int i4 = 1 & intValue2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z2, i4)) {
                    Kkkkkkkkk_2 properties2 = new Kkkkkkkkk_2(31);
                    // The wrapper is rebuilt only when function0 differs from the value recorded
                    // at the last composition or the slot is still empty. Otherwise the remembered
                    // instance is reused, so the dismiss callback keeps its identity across
                    // recompositions.
                    boolean changed = composerImpl2.changed(function0);
                    Object z4 = composerImpl2.rememberedValue();
                    if (changed || z4 == empty) {
                        z4 = new SettingClickLambda(18, function0);
                        composerImpl2.updateRememberedValue(z4);
                    }
                    Function0 onDismiss2 = (Function0) z4;
                    ContentLambda content2 = ContentLambdas.rememberLambda(1403608714,
                            new MenuContentLambda(function03, function0, function02, 2), composer2);
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.owner, onDismiss2, null, this.boundsInContent, 0.0f, properties2, null, null, content2, composer2, 806879232, 428);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean z3 = (intValue3 & 3) != 2 ? true : z;
                int i5 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(z3, i5)) {
                    Kkkkkkkkk_2 properties3 = new Kkkkkkkkk_2(31);
                    boolean changed3 = composerImpl3.changed(function0);
                    Object z5 = composerImpl3.rememberedValue();
                    if (changed3 || z5 == empty) {
                        // This uses the same remembering as case 1, but the SettingClickLambda is
                        // built with 17 instead of 18.
                        z5 = new SettingClickLambda(17, function0);
                        composerImpl3.updateRememberedValue(z5);
                    }
                    Function0 onDismiss3 = (Function0) z5;
                    ContentLambda content3 = ContentLambdas.rememberLambda(162353768,
                            new MenuContentLambda(function03, function0, function02, 1), composer3);
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.owner, onDismiss3, null, this.boundsInContent, 0.0f, properties3, null, null, content3, composer3, 806879232, 428);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
