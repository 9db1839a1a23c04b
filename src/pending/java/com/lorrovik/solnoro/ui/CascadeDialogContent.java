/*
 * Replays one of three dialog or cascade-menu composables when invoked with a Composer and an
 * Integer, choosing the branch by caseIndex. The first constructor always produces case 0, while
 * the second takes caseIndex from its argument. With the second constructor, 1 selects the menu
 * driven by a Wwwwwww_2 state and a List of items, 0 selects the DialogContent branch, and any
 * other value selects the Context-based menu. pageState and items are Object-typed and are cast in
 * invoke, so their runtime types must match the branch the index selects. Every path returns
 * Done.INSTANCE.
 */
package com.lorrovik.solnoro.ui;

import android.content.Context;

import com.lorrovik.solnoro.ui.book.activity.BookMenuLambda;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ComponentLambda;

import java.util.List;

import composables.ContentLambda;
import composables.ContentLambdas;
import core.Done;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import menu.MenuItemsLambda;

public final class CascadeDialogContent implements Function2 {

    public final Object pageState;
    public final boolean enabled;
    public final Function0 content;
    public final float alpha;
    public final int caseIndex;
    public final Object items;

    /**
     * Ignores its caseIndex argument and always selects the DialogContent branch, storing the two
     * Function1 values that invoke casts back as onBack and onFilter.
     */
    public CascadeDialogContent(float alpha, boolean enabled, Function1 pageState,
                                Function1 items, Function0 content, int caseIndex) {
        this.caseIndex = 0;
        this.alpha = alpha;
        this.enabled = enabled;
        this.pageState = pageState;
        this.items = items;
        this.content = content;
    }

    public CascadeDialogContent(boolean enabled, Function0 content, float alpha,
                                Object pageState, Object items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.content = content;
        this.alpha = alpha;
        this.pageState = pageState;
        this.items = items;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        boolean hasSkipped;
        boolean shouldYield;
        androidx.compose.runtime.Composer composer;

        if (this.caseIndex == 0) {
            Function1 onBack = (Function1) this.pageState;
            Function1 onFilter = (Function1) this.items;
            composer = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).intValue();
            // The change mask comes from the fixed value 28033, not from a stored field.
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28033);
            Composables.DialogContent(
                    this.alpha, this.enabled, onBack, onFilter,
                    this.content, composer, changedFlags);
        } else if (this.caseIndex == 1) {
            me.saket.cascade.Wwwwwww_2 menuState = (me.saket.cascade.Wwwwwww_2) this.pageState;
            List menuItems = (List) this.items;
            composer = (androidx.compose.runtime.Composer) p1;
            int mode = ((Integer) p2).intValue();
            // The low two bits of the Integer decide whether this group may be skipped. Mode 2
            // gives hasSkipped false and bit 0 of 0, so shouldExecute may decline; mode 3 gives
            // true and 1.
            hasSkipped = (mode & 3) != 2;
            int isCompact = mode & 1;
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.shouldExecute(hasSkipped, isCompact)) {
                androidx.compose.ui.window.Kkkkkkkkk_2 properties = new androidx.compose.ui.window.Kkkkkkkkk_2(30);
                Function0 menuContent = this.content;
                // Wraps the item list and the content callback in a ContentLambda keyed by the
                // fixed number shown and tied to this composer, then passes it as the menu body.
                ContentLambda lambda = ContentLambdas.create(
                        795380745,
                        new MenuItemsLambda(9, menuItems, menuContent),
                        composer);
                me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        this.enabled, menuContent, null, this.alpha, 0.0f,
                        properties, menuState, null,
                        lambda, composer, 806879232, 300);
            } else {
                // When the body does not run, skipToGroupEnd moves the composer past this group,
                // so the following groups stay aligned with their stored slots.
                composerImpl.skipToGroupEnd();
            }
        } else {
            Function1 callback = (Function1) this.pageState;
            Context context = (Context) this.items;
            composer = (androidx.compose.runtime.Composer) p1;
            int compositingMode = ((Integer) p2).intValue();
            shouldYield = (compositingMode & 3) != 2;
            int isProduction = compositingMode & 1;
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldYield, isProduction)) {
                androidx.compose.ui.window.Kkkkkkkkk_2 properties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                Function0 menuContent = this.content;
                // changed must be called before rememberedValue because both consume this group's
                // slots in order. Swapping or dropping either call would read the wrong stored
                // value.
                boolean isChanged = composerImpl.changed(menuContent);
                Object contentButton = composerImpl.rememberedValue();
                // Remembered wrapper is rebuilt only when the content changes
                if (isChanged || contentButton
                        == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    contentButton = new ComponentLambda(16, menuContent);
                    composerImpl.updateRememberedValue(contentButton);
                }
                // Whether freshly built or reused, the remembered ComponentLambda is the Function0
                // handed to the menu, whereas case 1 passes content directly.
                Function0 syncLabel = (Function0) contentButton;
                ContentLambda renderView = ContentLambdas.create(
                        -1424526944,
                        new BookMenuLambda(callback, menuContent, context, 15),
                        composer);
                // Unlike case 1, null is passed where the menu state went, and the final argument
                // is 428 instead of 300.
                me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        this.enabled, syncLabel, null, this.alpha, 0.0f,
                        properties, null, null,
                        renderView, composer, 806879232, 428);
            } else {
                composerImpl.skipToGroupEnd();
            }
        }
        return Done.INSTANCE;
    }
}
