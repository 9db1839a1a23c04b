/*
 * Runs the release step of a Compose disposable effect for a value held in a MutableState. The int
 * passed to the constructor picks the step: ids 0 and 1 call the stored Function1 with null, and
 * any other id recycles a stored Bitmap.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BitmapDisposableEffect implements DisposableEffectResult {
    /**
     * Chosen once at construction and read on each dispose to pick the branch; the state is read
     * only at dispose time, so the latest value is what gets released.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MutableState f$0;

    public /* synthetic */ BitmapDisposableEffect(MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.$r8$classId) {
            // The state's value must be a Function1, or the cast throws ClassCastException.
            case 0:
                ((Function1) this.f$0.getValue()).invoke(null);
                break;
            case 1:
                ((Function1) this.f$0.getValue()).invoke(null);
                break;
            // Recycles only a non-null Bitmap that is not yet recycled, so an empty state or a
            // repeated dispose does nothing.
            default:
                int i = MosaicExportActivity.stableFlags;
                Bitmap bitmap = (Bitmap) this.f$0.getValue();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    break;
                }
                break;
        }
    }
}
