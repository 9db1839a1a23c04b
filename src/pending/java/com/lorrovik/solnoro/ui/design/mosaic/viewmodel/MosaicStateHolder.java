package com.lorrovik.solnoro.ui.design.mosaic.viewmodel;

import androidx.compose.runtime.Illlllllllllll_2;
import androidx.compose.runtime.Ooooooo_2;
import androidx.compose.runtime.Sss_2;

import java.util.ArrayList;

/**
 * 持有 {@code selectedItems} 与 {@code pendingItems} 两个列表，
 * 并通过 {@link #hasSelection} 和 {@link #hasPending} 两个 Compose 状态
 * 对外暴露二者是否非空。
 */
public final class MosaicStateHolder {

    // -- 选择状态 --

    public final ArrayList selectedItems = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();

    // -- 派生 Compose 状态 --

    public final Illlllllllllll_2 hasSelection;
    public final Illlllllllllll_2 hasPending;

    /**
     * Both flags start false to match the two lists, which start empty.
     */
    public MosaicStateHolder() {
        this.hasSelection = Sss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false, Ooooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        this.hasPending = Sss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false, Ooooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }

    // 根据两个列表是否为空刷新对应状态
    public final void updateFlags() {
        // Compose is not told when a plain ArrayList changes, so call this after every edit to
        // either list or the flags go stale.
        hasSelection.setValue(!selectedItems.isEmpty());
        hasPending.setValue(!pendingItems.isEmpty());
    }

}
