/*
 * Re-runs ShowCoverItem on the captured activity with the stored boolean and callback each time
 * Compose invokes it with a composer. The second invoke argument is ignored, so the only inputs
 * are the four values fixed at construction.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentShowSettingLambda implements Function2 {
    public final ContentShowSettingActivity activity;
    public final boolean value;
    public final Function0 callback;
    public final int changedFlags;

    public ContentShowSettingLambda(ContentShowSettingActivity contentShowSettingActivity, boolean z, Function0 function0, int i) {
        this.activity = contentShowSettingActivity;
        this.value = z;
        this.callback = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ContentShowSettingActivity.$stable;
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags, which Compose reads as a
        // request to force the call rather than skip it; for example, flags of 6 become 7.
        this.activity.ShowCoverItem(this.value, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
