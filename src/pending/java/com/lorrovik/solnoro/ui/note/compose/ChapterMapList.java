/*
 * Supplies the composable body that draws the chapter map list: every input sits in a final field,
 * and each composition pass builds a full-size modifier and padding, then hands the list state,
 * the overscroll effect and flag, and a content builder to a list helper. The content builder is a
 * ChapterMapListContent kept in the composer's remembered slot and recreated only when a compared
 * input differs, so unchanged passes reuse the same object. When the composer reports nothing to
 * do, the whole group is skipped.
 */
package com.lorrovik.solnoro.ui.note.compose;

import android.view.View;

import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag;
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2;

import java.util.List;

/**
 * Implements a two-argument function so Compose can invoke it with a composer and a changed-flags
 * integer; the class keeps no mutable state of its own beyond what its fields reference.
 */
public final class ChapterMapList implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.lazy.Www_2 listState;
    public final StretchOverscrollEffect2 overscrollEffect;
    public final OverscrollFlag overscrollFlag;
    public final List list;
    public final Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 swipeBounds;
    public final Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 swipeBounds2;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 springSpec;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 springSpec2;
    public final O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 density;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final ChapterMapOverlayState overlayState;
    public final View view;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 provider;
    public final kotlin.jvm.functions.Function1 callback2;
    public final kotlin.jvm.functions.Function1 callback3;
    /**
     * The five MutableState fields reach the content builder but are left out of the change check
     * in invoke, so swapping one for a new instance alone does not rebuild the remembered content.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;

    public ChapterMapList(androidx.compose.foundation.lazy.Www_2 listState,
            StretchOverscrollEffect2 overscrollEffect,
            OverscrollFlag overscrollFlag, List list,
            Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 swipeBounds,
            Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 swipeBounds2,
            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 springSpec,
            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 springSpec2,
            O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 density, boolean firstFlag, boolean secondFlag,
            float firstValue,
            float secondValue, float thirdValue, ChapterMapOverlayState overlayState, View view,
            kotlinx.coroutines.CoroutineScope coroutineScope,
            kotlin.jvm.functions.Function1 callback,
            kotlin.jvm.functions.Function0 provider,
            kotlin.jvm.functions.Function1 callback2,
            kotlin.jvm.functions.Function1 callback3,
            androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState,
            androidx.compose.runtime.MutableState thirdState,
            androidx.compose.runtime.MutableState fourthState,
            androidx.compose.runtime.MutableState fifthState) {
        this.listState = listState;
        this.overscrollEffect = overscrollEffect;
        this.overscrollFlag = overscrollFlag;
        this.list = list;
        this.swipeBounds = swipeBounds;
        this.swipeBounds2 = swipeBounds2;
        this.springSpec = springSpec;
        this.springSpec2 = springSpec2;
        this.density = density;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.overlayState = overlayState;
        this.view = view;
        this.coroutineScope = coroutineScope;
        this.callback = callback;
        this.provider = provider;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = (Integer) obj2;
        // Only the low two bits decide: with changedFlags 6, 6 & 3 is 2, so parametersChanged is
        // false and the composer may skip; with 7, 7 & 3 is 3, giving true, and forceFlag becomes
        // 1.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The composer decides from both values; a false result leads to skipToGroupEnd, which
        // keeps what the last pass emitted.
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // The list fills the full width and height (fraction 1.0), and that modifier is passed
            // to a helper together with the label "chapter_map_list".
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                            androidx.compose.ui.Modifier.Companion,
                            1.0F), "chapter_map_list");
            // Padding is built from dimension resources: one resource fills the first and third
            // slots, the second slot is zero, and a different resource fills the fourth.
            Kkkkkkkkkkkk.Ill_2 paddingValues = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer, 0),
                    0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer, 0),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165439, composer, 0), 2);
            // The list content is rebuilt only when one of its inputs changed
            boolean changed = composerImpl.changedInstance(this.list);
            // Each check uses |= rather than || so every call runs on every pass; a short-circuit
            // would skip composer calls and leave the recorded slots out of step with the previous
            // composition.
            changed |= composerImpl.changed(this.listState);
            changed |= composerImpl.changed(this.swipeBounds);
            changed |= composerImpl.changed(this.swipeBounds2);
            // The list, spring specs, overlay state, view and scope use changedInstance, which
            // compares by identity, while the other inputs use changed, which compares by equality
            // or, for booleans and floats, by value.
            changed |= composerImpl.changedInstance(this.springSpec);
            changed |= composerImpl.changedInstance(this.springSpec2);
            changed |= composerImpl.changed(this.density);
            changed |= composerImpl.changed(this.firstFlag);
            changed |= composerImpl.changed(this.secondFlag);
            changed |= composerImpl.changed(this.firstValue);
            changed |= composerImpl.changed(this.secondValue);
            changed |= composerImpl.changed(this.thirdValue);
            changed |= composerImpl.changedInstance(this.overlayState);
            changed |= composerImpl.changedInstance(this.view);
            changed |= composerImpl.changedInstance(this.coroutineScope);
            changed |= composerImpl.changed(this.callback);
            changed |= composerImpl.changed(this.provider);
            changed |= composerImpl.changed(this.callback2);
            changed |= composerImpl.changed(this.callback3);
            Object rememberedContent = composerImpl.rememberedValue();
            // A slot still holding the empty marker means this is the first pass at this position,
            // so the content is built even if no input reported a change.
            if (changed || rememberedContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ChapterMapListContent listContent = new ChapterMapListContent(this.list, this.listState,
                        this.swipeBounds, this.swipeBounds2,
                        this.springSpec, this.springSpec2,
                        this.density, this.firstFlag, this.secondFlag, this.firstValue, this.secondValue,
                        this.thirdValue, this.overlayState, this.view,
                        this.coroutineScope, this.callback, this.provider,
                        this.callback2, this.callback3, this.firstState, this.secondState,
                        this.thirdState, this.fourthState, this.fifthState);
                // Storing the new object in the slot lets later passes with unchanged inputs skip
                // this block and reuse it.
                composerImpl.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rememberedContent;
            // The overscroll effect and flag go straight to the helper on every pass instead of
            // through the remembered content, and they are absent from the change check.
            app.ui.util2.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, this.listState,
                    paddingValues,
                    null, null, null, false,
                    this.overscrollEffect,
                    this.overscrollFlag,
                    content, composer, 6, 0, 248);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The result carries no data; Unit is returned on both paths to satisfy the Object return
        // type of Function2.
        return kotlin.Unit.INSTANCE;
    }
}
