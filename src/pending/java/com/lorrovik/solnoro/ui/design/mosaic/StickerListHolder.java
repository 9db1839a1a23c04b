package com.lorrovik.solnoro.ui.design.mosaic;

import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker;

import java.util.List;

// Carries the generic type List<? extends Sticker> through its superclass.
public final class StickerListHolder extends m8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<List<? extends Sticker>> {
}
