/*
 * Holds every argument of one bottom-sheet row so the Compose runtime can run the row again on its
 * own: invoke passes the stored icon, texts, selection flag and color to SheetsKt.BottomSheetRow
 * along with the composer it is given.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import icon.RowIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSheetItem implements Function2 {

    public final long color;

    /**
     * Change bits captured from the original call; invoke sets the lowest bit and passes the
     * result through updateChangedFlags before handing it on.
     */
    public final int changed;

    public final RowIcon icon;

    public final String title;

    public final String subtitle;

    public final String trailingText;

    public final boolean selected;

    public ComposeSheetItem(RowIcon icon, String title, String subtitle, String trailingText, boolean selected, long color, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailingText = trailingText;
        this.selected = selected;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The flags argument from the runtime is only type-checked; the value actually sent is
        // derived from the stored changed field.
        SheetsKt.BottomSheetRow(this.icon, this.title, this.subtitle, this.trailingText, this.selected, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
