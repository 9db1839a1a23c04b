/*
 * Re-runs one of three composable functions with arguments captured when the object was built, as
 * a two-argument Kotlin function taking a Composer and a boxed int. The variant field picks the
 * target, and each branch casts the shared fields to that target's parameter types. The int passed
 * to invoke is ignored in favour of the captured flags.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import Kkkkkkkkkkkk.IIlll_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt2;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItemKt;

import java.io.Serializable;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 calls ReadingStatusPanel, 1 calls CanvasSettingsSection, and
     * any other value calls TimelineItem.
     */
    public final int arity;
    public final Object receiver;
    public final long startTime;
    public final Object value;
    /**
     * Final callback argument of the chosen call: cast to Function0 in variant 1 and to Function1
     * otherwise.
     */
    public final kotlin.Function content;
    public final int changedFlags;

    /**
     * Always sets the variant to 1, so instances built here reach only CanvasSettingsSection.
     */
    public ScreenContentLambda2(com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel viewModel, long startTime, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function0 provider1, int changed) {
        this.arity = 1;
        this.receiver = viewModel;
        this.startTime = startTime;
        this.value = provider;
        this.content = provider1;
        this.changedFlags = changed;
    }

    /**
     * Callers must match the argument types to the variant, for example a Modifier, a Book and a
     * Function1 for 0; a mismatch fails with a ClassCastException inside invoke.
     */
    public ScreenContentLambda2(Object receiver, Serializable value, long startTime, kotlin.jvm.functions.Function1 content, int changed, int arity) {
        this.arity = arity;
        this.receiver = receiver;
        this.value = value;
        this.startTime = startTime;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.arity;
        int changed = this.changedFlags;
        kotlin.Function lambda = this.content;
        Object valueObj = this.value;
        long time = this.startTime;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (variant) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.receiver;
                Book book = (Book) valueObj;
                kotlin.jvm.functions.Function1 statusCallback = (kotlin.jvm.functions.Function1) lambda;
                // OR-ing 1 sets the lowest changed bit, which Compose reads as forcing the call to
                // run, before updateChangedFlags adjusts the flags.
                int statusFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReadingDetailScreenKt2.ReadingStatusPanel(modifier, book, time, statusCallback, composer, statusFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel viewModel = (com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel) this.receiver;
                kotlin.jvm.functions.Function0 firstProvider = (kotlin.jvm.functions.Function0) valueObj;
                kotlin.jvm.functions.Function0 secondProvider = (kotlin.jvm.functions.Function0) lambda;
                int canvasFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MosaicComponentsKt2.CanvasSettingsSection(viewModel, time, firstProvider, secondProvider, composer, canvasFlags);
                return kotlin.Unit.INSTANCE;
            // Reached for every variant other than 0 and 1, including negative values.
            default:
                IIlll_2 entry = (IIlll_2) this.receiver;
                String text = (String) valueObj;
                kotlin.jvm.functions.Function1 timelineCallback = (kotlin.jvm.functions.Function1) lambda;
                int timelineFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TimelineItemKt.TimelineItem(entry, text, time, timelineCallback, composer, timelineFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
