/*
 * Holds a fixed list of four packed color ints and two composable helpers. rememberToggleState
 * gives each call site one Boolean MutableState, starting false. AnimatedToggleContent remembers a
 * ToggleStateHolder around such a state and passes the current Boolean and a remembered content
 * lambda to an animation call. On exit it registers a TitleBarParams, so Compose can restart it
 * with the same arguments.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.BookShelfComposables;
import app.compose.TitleBarParams;
import java.util.List;
import lambdas.ComposableLambdas;
import app.network2.AppUtils;

abstract public class PaletteUtils {

    public static final List colors = kotlin.collections.CollectionsKt.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});

    /**
     * Creates the state only while the composer slot is still Composer.Empty, so later
     * recompositions get the same instance back; equality is not read.
     */
    public static final MutableState rememberToggleState(Composer composerArg, int equality) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        return (MutableState) rememberedValue;
    }

    public static final void AnimatedToggleContent(MutableState visible, Modifier modifier, Composer composerArg, int equality) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-1109695485);
        int changed = equality | (composer.changed(visible) ? 4 : 2) | 48;
        // Mask 19 keeps bit 0 and bits 1 and 4. An unchanged visible gives 2|48, which masks to
        // 18, so the body may be skipped. A changed visible gives 4|48, which masks to 16, so the
        // body runs.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            composer.Kkkkkk();
            if ((equality & 1) == 0 || composer.Wwwwww()) {
                modifier = androidx.compose.ui.Modifier.Companion;
            } else {
                composer.skipToGroupEnd();
            }
            composer.Wwwwwwwwwwwwwwwww();
            // The remembered holder is recreated when the state instance changes
            boolean changedInstance = false;
            boolean z = (changed & 0xe ^ 6) > 4 && composer.changed(visible);
            if ((changed & 6) == 4) {
                changedInstance = true;
            }
            boolean invalid = changedInstance | z;
            Object rememberedValue = composer.rememberedValue();
            // With equality 0 and a changed state, changed&6 is 4, so a new holder replaces the
            // remembered one; with an unchanged state the old holder is kept.
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ToggleStateHolder(visible);
                composer.updateRememberedValue(rememberedValue);
            }
            ToggleStateHolder toggleStateHolder = (ToggleStateHolder) rememberedValue;
            Boolean valueOf = (Boolean) visible.getValue();
            valueOf.getClass();
            androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(valueOf, null, null, null, ComposableLambdas.rememberComposableLambda(-935103806, new BookShelfComposables(11, modifier, toggleStateHolder), composer), composer, 24576, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleBarParams(visible, modifier, equality, 26));
        }
    }
}
