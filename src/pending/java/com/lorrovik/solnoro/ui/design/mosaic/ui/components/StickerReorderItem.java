/*
 * Renders one row of a reorderable sticker list. It is invoked per item with the lazy item scope,
 * the row index, a composer and change flags, and it first works out which of those inputs
 * changed. If nothing changed and skipping is allowed, the row is skipped. Otherwise it looks up
 * the sticker at that index and emits a reorderable item keyed by the sticker's id, inside a
 * replace group. That item's content is a ReorderableStickerItem built from the captured key, view
 * model, listener and selected-id state.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;

import app.phase.PhaseListener;

import java.util.List;

public final class StickerReorderItem implements kotlin.jvm.functions.Function4 {
    public final List<Sticker> $stickers;
    public final sh.calvin.reorderable.Kkkkkkkkkkk_2 $reorderableState;
    public final long $itemKey;
    public final MosaicEditorViewModel $viewModel;
    public final PhaseListener $onAction;
    /**
     * Passed unchanged to every ReorderableStickerItem, so all rows share one selected-id state.
     */
    public final MutableState $selectedStickerId$delegate;

    public StickerReorderItem(List<Sticker> list, sh.calvin.reorderable.Kkkkkkkkkkk_2 reorderableState, long key, MosaicEditorViewModel mosaicEditorViewModel, PhaseListener phaseListener, MutableState mutableState) {
        this.$stickers = list;
        this.$reorderableState = reorderableState;
        this.$itemKey = key;
        this.$viewModel = mosaicEditorViewModel;
        this.$onAction = phaseListener;
        this.$selectedStickerId$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope LazyColumn = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int i;
        // Bits 0x6 describe the scope. When the caller leaves them clear, the composer is asked,
        // and 4 (changed) or 2 (same) is recorded.
        if (($changed & 6) == 0) {
            i = (((ComposerImpl) composer).changed(LazyColumn) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }

        // The index gets the same treatment in bits 0x30: 32 when it differs from the last
        // composition, 16 when it is the same.
        if (($changed & 0x30) == 0) {
            i |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }

        // Masks bits 0x1, 0x2, 0x10 and 0x80. For example, scope same (2), index same (16) and
        // 0x80 set by the caller give 0x92 = 146, meaning nothing changed. A new index sets 32
        // instead of 16, so the masked value becomes 0x82 and the row recomposes.
        boolean parametersChanged = (i & 0x93) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, i & 1)) {
            // Throws IndexOutOfBoundsException if the list has fewer entries than the index
            // supplied by the lazy list.
            Sticker sticker = this.$stickers.get(index);
            // Must stay paired with endReplaceGroup below on every path that starts it.
            composerImpl.startReplaceGroup(-1202865527);

            Integer id = sticker.getId();
            Illlllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 content = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1345251504,
                    new ReorderableStickerItem(sticker, this.$itemKey, this.$viewModel, this.$onAction, this.$selectedStickerId$delegate), composer);
            // i & 0xe forwards only the scope's change bits to the reorderable item, and the
            // sticker id serves as that item's key.
            Wwwwwww.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(LazyColumn, this.$reorderableState, id, null, false, null, content, composer, i & 0xe | 0x180000, 28);
            composerImpl.endReplaceGroup();
        } else {
            // Reached when nothing changed and skipping is allowed, so the row keeps its previous
            // output.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
