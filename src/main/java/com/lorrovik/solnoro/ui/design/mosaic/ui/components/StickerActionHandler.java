/*
 * Runs one sticker action on the view model using the sticker's id: kind 0 removes the sticker,
 * kind 1 selects it, and any other kind removes it.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;

public final class StickerActionHandler implements kotlin.jvm.functions.Function0 {
    // Selects which of the sticker actions this instance performs.
    public final int kind;
    public final Sticker sticker;
    public final MosaicEditorViewModel viewModel;

    public StickerActionHandler(int i, Sticker sticker, MosaicEditorViewModel mosaicEditorViewModel) {
        this.kind = i;
        this.sticker = sticker;
        this.viewModel = mosaicEditorViewModel;
    }

    /**
     * Shortcut that fixes kind 0, the removal branch, so the sticker passed here must be non-null.
     */
    public StickerActionHandler(MosaicEditorViewModel mosaicEditorViewModel, Sticker sticker) {
        this.kind = 0;
        this.viewModel = mosaicEditorViewModel;
        this.sticker = sticker;
    }

    @Override 
    public final Object invoke() {
        int id;
        switch (this.kind) {
            case 0:
                // Reads the id with no null check, so a null sticker here throws
                // NullPointerException.
                id = this.sticker.getId();
                this.viewModel.removeSticker(id);
                return kotlin.Unit.INSTANCE;
            case 1:
                Sticker sticker = this.sticker;
                // With a null sticker, kind 1 and the default branch do nothing and still return
                // Unit.
                if (sticker != null) {
                    id = sticker.getId();
                    this.viewModel.selectSticker(id);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Sticker sticker2 = this.sticker;
                if (sticker2 != null) {
                    id = sticker2.getId();
                    this.viewModel.removeSticker(id);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
