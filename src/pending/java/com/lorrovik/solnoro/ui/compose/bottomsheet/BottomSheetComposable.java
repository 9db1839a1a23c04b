/*
 * One Function2 class with two shapes, and the constructor used picks the shape. The first
 * constructor stores a Modifier, a Chapter, a String, a selection flag and a flags word, and
 * invoke later renders ChapterItemKt.ChapterItem. The second constructor stores a selection flag,
 * three ResultProviders and a flags word, and invoke renders UsageTipsComponents.ActionButtons.
 * The Object fields hold different types in each shape. invoke casts them back according to state,
 * so the stored values must match the shape that state names.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import kotlin.jvm.functions.Function2;
import an.ResultProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.UsageTipsComponents;

import g5.ComposerKt;

import om.BookNameFormatter;

public final class BottomSheetComposable implements Function2 {

    public BottomSheetComposable(int index, Modifier modifier, Chapter chapter, String title, boolean selected) {
        this.state = 0;
        this.modifier = modifier;
        this.item = chapter;
        this.title = title;
        this.selected = selected;
        this.index = index;
    }

    public BottomSheetComposable(boolean selected, ResultProvider resultProvider, ResultProvider resultProvider2, ResultProvider resultProvider3, int index) {
        this.state = 1;
        this.selected = selected;
        this.modifier = resultProvider;
        this.item = resultProvider2;
        this.title = resultProvider3;
        this.index = index;
    }

    // 0: chapter item content, any other value: usage tips action content
    public final int state;

    /**
     * Used only as a flags word, not as a position. invoke passes index | 1 through
     * updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int index;
    public final Object modifier;
    public final boolean selected;

    public final Object item;
    public final Object title;


    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.state) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                Chapter chapter = (Chapter) this.item;
                String str = (String) this.title;
                boolean selected = this.selected;
                // The changed argument is only cast to Integer and its value is then dropped, so a
                // non-Integer value throws ClassCastException. The flags passed on come from the
                // stored index instead.
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                ChapterItemKt.ChapterItem(ComposerKt.updateChangedFlags(this.index | 1), composer2, modifier, chapter, str, selected);
                return BookNameFormatter.INSTANCE;
            default:
                boolean selected2 = this.selected;
                ResultProvider resultProvider = (ResultProvider) this.modifier;
                ResultProvider resultProvider2 = (ResultProvider) this.item;
                ResultProvider resultProvider3 = (ResultProvider) this.title;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                UsageTipsComponents.ActionButtons(selected2, resultProvider, resultProvider2, resultProvider3, composer3, ComposerKt.updateChangedFlags(this.index | 1));
                return BookNameFormatter.INSTANCE;
        }
    }
}
