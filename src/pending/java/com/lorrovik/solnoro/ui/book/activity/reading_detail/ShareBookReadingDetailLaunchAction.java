/*
 * Starts a coroutine that works on a captured GraphicsLayer together with two ints, the activity
 * and a MutableState, passing them to CropBitmapCoroutine unchanged. invoke only launches this
 * work and returns Unit at once, so the work finishes later on the captured scope.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ShareBookReadingDetailLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final GraphicsLayer layer;
    public final int count;
    public final int mode;
    public final ShareBookReadingDetailActivity activity;
    public final MutableState state;

    public ShareBookReadingDetailLaunchAction(CoroutineScope coroutineScope, GraphicsLayer graphicsLayer, int i, int i2, ShareBookReadingDetailActivity shareBookReadingDetailActivity, MutableState mutableState) {
        this.scope = coroutineScope;
        this.layer = graphicsLayer;
        this.count = i;
        this.mode = i2;
        this.activity = shareBookReadingDetailActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = ShareBookReadingDetailActivity.DEFAULT_POSITION;
        CropBitmapCoroutine cropBitmapCoroutine = new CropBitmapCoroutine(this.layer, this.count, this.mode, this.activity,
                this.state, null);
        // The mask 3 leaves the context and start arguments at their defaults, so the job inherits
        // the scope's context and is not started lazily; the returned Job is discarded.
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, cropBitmapCoroutine, 3, null);
        return Unit.INSTANCE;
    }
}
