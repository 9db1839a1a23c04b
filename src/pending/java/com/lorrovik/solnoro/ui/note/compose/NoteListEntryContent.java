/*
 * Replays one of two composable calls with fixed arguments. The variant chosen at construction
 * sends invoke either to NoteScreenKt.BackHandler or to AccountScreenKt.PermissionStatusRow,
 * passing the stored Modifier, boolean and callback along with the Composer handed in.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoteListEntryContent implements Function2 {
    public final int extractedBitmapSize;
    public final androidx.compose.ui.Modifier context;
    public final boolean focusRequester;
    public final kotlin.jvm.functions.Function1 event;

    public NoteListEntryContent(int flags, int extractedBitmapSize, androidx.compose.ui.Modifier context, kotlin.jvm.functions.Function1 event, boolean focusRequester) {
        this.extractedBitmapSize = extractedBitmapSize;
        this.context = context;
        this.focusRequester = focusRequester;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects BackHandler; every other value, negatives included, selects
        // PermissionStatusRow.
        int variant = this.extractedBitmapSize;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    NoteScreenKt.BackHandler(this.context, this.focusRequester, this.event, composer, changed);
                    break;
                }
            default:
                {
                    final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    com.lorrovik.solnoro.ui.vip.account.AccountScreenKt.PermissionStatusRow(this.context, this.focusRequester, this.event, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
