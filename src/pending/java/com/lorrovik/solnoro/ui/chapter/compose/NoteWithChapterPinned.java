/*
 * Builds a chapter locator panel in two stages that share one class. Index 0 wraps a remembered
 * copy of itself with index 1 inside ThemeKtKt.AppTheme. Index 1, or any other non-zero index,
 * reads visibleState, animates a scale toward 1.0 when visible or 0.985 when not, and hands that
 * scale, with the list, callbacks and scroll-related objects, to a remembered
 * ChapterVisibilityContent. Both stages skip their work when the composer allows it.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import lambdas.ComposableLambdas;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widget.ClosingKt;

public final class NoteWithChapterPinned implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final List items;
    public final kotlin.jvm.functions.Function1 onScrollTo;
    public final com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag overscrollEffect;
    public final MutableState anchorState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.foundation.lazy.Www_2 lazyListState;
    public final Function0 content;
    public final MutableState visibleState;
    public final com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2 edgeEffectFactory;

    /**
     * Arguments arrive in a different order from the field declarations. Case 0 repeats this exact
     * order when it rebuilds the object, so any reordering of the parameters must be matched
     * there.
     */
    public NoteWithChapterPinned(androidx.compose.runtime.MutableState mutableState, Function0 provider, androidx.compose.runtime.MutableState mutableState2, List list, androidx.compose.foundation.lazy.Www_2 lazyListState, com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag overscrollFlag, com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2 stretchOverscrollEffect2, kotlin.jvm.functions.Function1 function1, MutableState mutableState3, final int i) {
        this.index = i;
        this.visibleState = mutableState;
        this.content = provider;
        this.expandedState = mutableState2;
        this.items = list;
        this.lazyListState = lazyListState;
        this.overscrollEffect = overscrollFlag;
        this.edgeEffectFactory = stretchOverscrollEffect2;
        this.onScrollTo = function1;
        this.anchorState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer;
        switch (this.index) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // Both branches cast to ComposerImpl, which throws ClassCastException for any
                // other Composer implementation.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // shouldExecute gets true when the low two change bits are not 2. For example, 3
                // gives 3 & 3 = 3, so the body runs; 2 passes false and bit 0 = 0, which lets the
                // composer skip.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner instance carries every field unchanged with index 1, so the themed
                    // content runs the default branch.
                    ThemeKtKt.AppTheme(ComposableLambdas.rememberLambda(924826125, new NoteWithChapterPinned(this.visibleState, this.content, this.expandedState, this.items, this.lazyListState, this.overscrollEffect, this.edgeEffectFactory, this.onScrollTo, this.anchorState, 1), composer), composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl panelComposerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // On a skip, no state is read and nothing new is emitted for this group.
                if (!(panelComposerImpl.shouldExecute((intValue & 3) != 2, intValue & 1))) {
                    panelComposerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reading visibleState during composition means a change to it recomposes this
                // branch and retargets the scale.
                boolean booleanValue = ((Boolean) this.visibleState.getValue()).booleanValue();
                // Example: visibleState true gives a target of 1.0f, and false gives 0.985f. The
                // returned object itself, not a float read from it, is passed to
                // ChapterVisibilityContent.
                androidx.compose.runtime.Sssssss_2 scale = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(booleanValue ? 1.0f : 0.985f, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(240, 0, androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2), "chapter_locator_panel_scale", composer, 3072, 20);
                // The first argument is the constant true rather than visibleState, which is read
                // only for the scale.
                androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(true, null, androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(240, 0, androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2), 2), androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(120, 0, androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2), 2), null, ComposableLambdas.rememberLambda(781696565, new ChapterVisibilityContent(scale, this.content, this.expandedState, this.items, this.lazyListState, this.overscrollEffect, this.edgeEffectFactory, this.onScrollTo, this.anchorState), composer), composer, 196614, 18);
                return Unit.INSTANCE;
        }
    }
}
