/*
 * Supplies Compose content as a Composer-and-mask function for three overlay variants chosen by
 * the mode field. Modes 0 and 1 each remember a dismiss action built from the provider and wrap
 * the callback and provider in a keyed composable lambda. They then pass both, with the expanded
 * flag, to the cascade library's call. These two differ only in the action class, lambda variant
 * and key. Any other mode delegates to BackupPathScreenKt.QuickCreateNoteContent with the same
 * three captured values.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.foundation.text.selection.Illlllllllllllllllllllll;
import androidx.compose.ui.window.Kkkkkkkkk_2;

import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActionDispatcher;
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.NavigationActionLambda;

public final class AuthorEditOverlayContent implements Function2 {
    /**
     * 0 and 1 pick the two menu branches; every other value, including the 2 set by the first
     * constructor, takes the delegating default branch.
     */
    public final int mode;
    /**
     * Passed as the first argument of the call made by each menu branch and as the last argument
     * of the delegating one.
     */
    public final boolean expanded;
    public final Function0 provider;
    public final Function1 callback;

    /**
     * Fixes mode at 2, so an instance built here always takes the default branch; the trailing int
     * is not stored.
     */
    public AuthorEditOverlayContent(
            boolean expanded,
            Function0 provider,
            Function1 callback,
            int ignored
    ) {

        this.mode = 2;
        this.expanded = expanded;
        this.provider = provider;
        this.callback = callback;
    }

    /**
     * Lets the caller choose the mode; the byte only distinguishes this signature from the
     * four-argument one.
     */
    public AuthorEditOverlayContent(
            boolean expanded,
            Function0 provider,
            Function1 callback,
            int mode,
            byte marker
    ) {

        this.mode = mode;
        this.expanded = expanded;
        this.provider = provider;
        this.callback = callback;
    }

    private Object invoke(androidx.compose.runtime.Composer composer, int changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Function1 function1 = this.callback;
        Function0 truss = this.provider;
        switch (this.mode) {
            case 0: {
                int defaultRequest = AuthorEditActivity.DEFAULT_REQUEST;
                // Uses the same skip test as the field content: for example, changed = 2 lets
                // shouldExecute skip, while changed = 0 reports changed parameters and runs the
                // body.
                boolean changedParams = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    Kkkkkkkkk_2 properties = new Kkkkkkkkk_2(31);
                    // The provider is compared by equality, so an equal provider keeps the
                    // previously remembered action instead of building a new one.
                    boolean changedProvider = composerImpl.changed(truss);
                    Object remembered = composerImpl.rememberedValue();
                    // Reuse the remembered dismiss action unless the provider changed.
                    if (changedProvider || remembered == empty) {
                        remembered = new NavigationActionLambda(28, truss);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The integer is the group key for this lambda; each menu branch uses its own
                    // key, so the two lambdas keep separate slots.
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = lambdas.ComposableLambdas.create(
                            1494950834, new Illlllllllllllllllllllll(function1, truss, 2),
                            composer);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            this.expanded, (Function0) remembered, null,
                            0.0F, 0.0F,
                            properties, null, null, composableLambda,
                            composer, 806879232, 444);
                } else {
                    // When nothing changed, the menu call is skipped and its previous output is
                    // kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                int stable = AIConfigurationActivity.STABLE;
                boolean changedParams = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    Kkkkkkkkk_2 properties = new Kkkkkkkkk_2(31);
                    // Follows the same pattern as mode 0, but with ActionDispatcher variant 29 as
                    // the action and lambda variant 4 under a different key.
                    boolean changedProvider = composerImpl.changed(truss);
                    Object value = composerImpl.rememberedValue();
                    if (changedProvider || value == empty) {
                        value = new ActionDispatcher(29, truss);
                        composerImpl.updateRememberedValue(value);
                    }
                    androidx.compose.runtime.internal.ComposableLambda composableLambda2 = lambdas.ComposableLambdas.create(
                            -832194602, new Illlllllllllllllllllllll(function1, truss, 4),
                            composer);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            this.expanded, (Function0) value, null,
                            0.0F, 0.0F,
                            properties, null, null, composableLambda2,
                            composer, 806879232, 444);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // No skip check runs here; the mask from updateChangedFlags(1), the composer and
                // the three captured values are handed on directly.
                BackupPathScreenKt.QuickCreateNoteContent(
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, truss, function1,
                        this.expanded);
                return unit;
        }
    }

    /**
     * Unboxes the mask, so a null or non-Integer second argument throws before any branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
    }
}
