/*
 * Re-runs the activity's Content composable when Compose calls this lambda with a Composer, and
 * returns Unit as a Function2 must.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareBookReadingDetailContentLambda implements Function2 {
    public final int caseIndex;
    public final ShareBookReadingDetailActivity activity;

    /**
     * The second int argument is not stored; only the third one becomes the case selector.
     */
    public ShareBookReadingDetailContentLambda(ShareBookReadingDetailActivity shareBookReadingDetailActivity, int i, int i2) {
        this.caseIndex = i2;
        this.activity = shareBookReadingDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ShareBookReadingDetailActivity shareBookReadingDetailActivity = this.activity;
        // Both cases make the same call, so every caseIndex gives the same result, and the second
        // invoke argument is never read.
        switch (this.caseIndex) {
            case 0:
                int i = ShareBookReadingDetailActivity.DEFAULT_POSITION;
                // updateChangedFlags(1) sets the lowest changed bit, which Compose treats as
                // forcing Content to recompose rather than skip.
                shareBookReadingDetailActivity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                int i2 = ShareBookReadingDetailActivity.DEFAULT_POSITION;
                shareBookReadingDetailActivity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
