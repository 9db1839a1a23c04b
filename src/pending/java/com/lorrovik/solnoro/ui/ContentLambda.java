/*
 * Captures the arguments of a pager debug info call and reissues that call with the supplied
 * composer each time invoke() runs, always returning Unit.
 */
package com.lorrovik.solnoro.ui;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final float offsetX;
    public final float offsetY;
    public final boolean enabled;
    public final int currentPage;
    public final int pageCount;
    public final int changed;

    public ContentLambda(float offsetX, float offsetY, boolean enabled, int currentPage, int pageCount, int changed) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.enabled = enabled;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        OverscrollPlaygroundKt.PagerDebugInfo(this.offsetX, this.offsetY, this.enabled, this.currentPage, this.pageCount, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
