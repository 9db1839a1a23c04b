/*
 * Re-runs one of three DesktopClientActivity composables with a stored ServiceTag when Compose
 * calls it with a Composer and an Integer. The caseIndex chosen at construction decides which
 * composable is called, and the stored flags are passed back on every call.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.service.ServiceTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DesktopClientContent implements Function2 {
    public final int caseIndex;
    public final DesktopClientActivity activity;
    public final ServiceTag service;
    /**
     * Flags recorded when this object was built; invoke reuses them rather than the Integer it
     * receives.
     */
    public final int changedFlags;

    public DesktopClientContent(DesktopClientActivity desktopClientActivity, ServiceTag serviceTag, int i, int i2) {
        this.caseIndex = i2;
        this.activity = desktopClientActivity;
        this.service = serviceTag;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        ServiceTag serviceTag = this.service;
        DesktopClientActivity desktopClientActivity = this.activity;
        androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int i3 = DesktopClientActivity.DEFAULT_INDEX;
        switch (i) {
            case 0:
                // The OR with 1 sets the lowest bit of the stored flags before Compose's
                // updateChangedFlags adjusts them for the call.
                desktopClientActivity.ServiceStateAnimation(serviceTag, scope, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                desktopClientActivity.IpAddressList(serviceTag, scope, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Any caseIndex other than 0 or 1, for example 2, reaches ServiceStateContent2.
            default:
                desktopClientActivity.ServiceStateContent2(serviceTag, scope, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
