/*
 * Replays one call to CollectionSelectorSheet with arguments captured at construction, in the
 * shape Compose uses to restart a composable. When invoked, it ignores the incoming changed value
 * and passes the stored title, sheet state, subtitle, load state, book, enabled flag and the six
 * callbacks through unchanged, with the two stored flag words fed through updateChangedFlags.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.common.model.vo.Collection2;

public final class BottomSheetContent implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final SheetState sheetState;

    public final String subtitle;

    public final LoadState uiState;

    public final Collection2 bookItem;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 onConfirm;

    public final kotlin.jvm.functions.Function0 onCancel;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final kotlin.jvm.functions.Function0 onExpand;

    public final kotlin.jvm.functions.Function0 onCollapse;

    /**
     * First flags word for the sheet call; its lowest bit is set before it is passed on.
     */
    public final int modifierFlags;

    /**
     * Second flags word, passed on without that extra bit.
     */
    public final int changedFlags;

    /**
     * Parameter order matches the argument order of the sheet call, so the fields map one to one.
     */
    public BottomSheetContent(final String title, final SheetState sheetState, final String subtitle, final LoadState uiState,
            final Collection2 bookItem, final boolean enabled, final kotlin.jvm.functions.Function1 onConfirm,
            final kotlin.jvm.functions.Function0 onCancel, final kotlin.jvm.functions.Function1 onSelect, final kotlin.jvm.functions.Function0 onDismiss,
            final kotlin.jvm.functions.Function0 onExpand, final kotlin.jvm.functions.Function0 onCollapse, final int modifierFlags, final int changedFlags) {
        this.title = title;
        this.sheetState = sheetState;
        this.subtitle = subtitle;
        this.uiState = uiState;
        this.bookItem = bookItem;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int i = this.modifierFlags;
        int i2 = this.changedFlags;
        // Setting bit 1 on the first word marks the call as forced; for example a stored 4 goes in
        // as 5 before updateChangedFlags.
        CollectionBottomSheetKt.CollectionSelectorSheet(this.title, this.sheetState, this.subtitle, this.uiState, this.bookItem, this.enabled, this.onConfirm, this.onCancel, this.onSelect, this.onDismiss, this.onExpand, this.onCollapse, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2));
        return kotlin.Unit.INSTANCE;
    }
}
