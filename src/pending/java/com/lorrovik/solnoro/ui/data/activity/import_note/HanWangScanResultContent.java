/*
 * Restart callback for HanWangScanResultActivity.Content: Compose calls it with a composer when
 * that scope must recompose, and it replays the call using the arguments captured at construction.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

// Recomposition entry that calls HanWangScanResultActivity.Content again with the captured arguments.
public final class HanWangScanResultContent implements callbacks.BinaryFunction {
    public final callbacks.UnaryFunction callback;
    public final long endMillis;
    public final int flags;
    public final HanWangScanResultActivity this$0;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final long startMillis;

    public HanWangScanResultContent(HanWangScanResultActivity hanWangScanResultActivity, String str, String str2, callbacks.UnaryFunction function1, long j10, long j11, Modifier modifier, int i10) {
        this.this$0 = hanWangScanResultActivity;
        this.title = str;
        this.subtitle = str2;
        this.callback = function1;
        this.startMillis = j10;
        this.endMillis = j11;
        this.modifier = modifier;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int i10 = HanWangScanResultActivity.STABLE_FLAGS;
        // Setting bit 0 forces the replayed call to run its body instead of skipping on unchanged
        // arguments, and updateChangedFlags adjusts the remaining bits.
        int i11 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments go back in the same order Content takes them.
        this.this$0.Content(this.title, this.subtitle, this.callback, this.startMillis, this.endMillis, this.modifier, composer2, i11);
        return Unit.INSTANCE;
    }
}
