/*
 * Starts a coroutine in the given scope each time it is invoked. Variant 0 launches
 * ShareReadCalendarCoroutine, and any other variant launches SaveCalendarCoroutine, both for the
 * same activity. Invoke returns Unit at once without waiting, and the job's lifetime follows the
 * scope.
 */
package com.lorrovik.solnoro.ui.read_calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShareReadCalendarScopeLauncher implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final ShareReadCalendarActivity this$0;

    public ShareReadCalendarScopeLauncher(CoroutineScope coroutineScope, ShareReadCalendarActivity shareReadCalendarActivity, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.this$0 = shareReadCalendarActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ShareReadCalendarActivity shareReadCalendarActivity = this.this$0;
        CoroutineScope coroutineScope = this.scope;
        // mask 3: default context and start
        switch (i) {
            case 0:
                ShareReadCalendarActivity shareReadCalendarActivity2 = this.this$0;
                int i2 = ShareReadCalendarActivity.DEFAULT_FLAG;
                // A fresh coroutine object is built on every call, so repeated invokes start
                // separate, independent jobs.
                BuildersKt.launch$default(coroutineScope, null, null, new ShareReadCalendarCoroutine(shareReadCalendarActivity2, null), 3);
                return unit;
            default:
                int i3 = ShareReadCalendarActivity.DEFAULT_FLAG;
                // Any nonzero variant selects this save branch, not only 1.
                BuildersKt.launch$default(coroutineScope, null, null, new SaveCalendarCoroutine(shareReadCalendarActivity, null), 3);
                return unit;
        }
    }
}
