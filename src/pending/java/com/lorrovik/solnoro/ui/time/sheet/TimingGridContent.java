/*
 * Renders one cell of a lazy grid of white-noise items in Compose. invoke receives the grid scope,
 * the cell index, the composer and the changed flags, and decides whether the cell must recompose.
 * If it must, it draws the item at that index with a remembered click handler and a selected flag
 * derived from selectedId.
 */
package com.lorrovik.solnoro.ui.time.sheet;

import androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import com.lorrovik.common.model.vo.WhiteNoise;
import com.lorrovik.solnoro.ui.ActionDispatcher;

import java.util.List;

import kotlin.Unit;

import timingsheet.TimingSheetKt;

public final class TimingGridContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    /**
     * An item is drawn as selected when its WhiteNoise id equals this value.
     */
    public final long selectedId;
    public final int itemStyle;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public TimingGridContent(List list, long j, int i, kotlin.jvm.functions.Function1 function) {
        this.items = list;
        this.selectedId = j;
        this.itemStyle = i;
        this.onItemClick = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Wwwwwwwwwwwwwwwwwwwww_2 scope = (Wwwwwwwwwwwwwwwwwwwww_2) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Recompute the changed flags for the scope and index arguments.
        int dirty;
        // Mask 6 tracks the scope, where 4 means changed and 2 means unchanged. Mask 0x30 does the
        // same for the index, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(scope)
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The cell can be skipped only when dirty & 0x93 equals 146: scope unchanged (2), index
        // unchanged (16), bit 0x80 set and bit 1 clear. With changed 0 and nothing new, dirty is
        // 18, so the cell runs.
        boolean shouldRun = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // index must lie within items, otherwise get throws.
            WhiteNoiseItemUiState item = (WhiteNoiseItemUiState) items.get(index);
            composerImpl.startReplaceGroup(382463856);
            long id = item.whiteNoise.getId();
            boolean selected = selectedId == id;
            kotlin.jvm.functions.Function1 clickHandler = onItemClick;
            // The non-short-circuit | makes both change checks run every time.
            boolean inputsChanged = composerImpl.changed(clickHandler)
                    | composerImpl.changedInstance(item);
            // Reuse the remembered click callback unless its inputs changed.
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher(16, clickHandler, item);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            int stableFlags = WhiteNoise.$stable;
            TimingSheetKt.WhiteNoiseItem(item, selected, itemStyle, onClick, composer, stableFlags);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
