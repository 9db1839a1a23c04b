/*
 * Restart callback for AppUtils.LazyListScrollbar: it captures every argument of one call and,
 * when Compose invokes it with a composer, calls LazyListScrollbar again with the same arguments.
 * Of the two ints, minSize is turned into the changed flags and maxSize is passed as the final
 * argument.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composables.ScrollbarIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.network2.AppUtils;

public final class LazyScrollbarLambda implements Function2 {
    public final androidx.compose.foundation.lazy.Www_2 listState;
    public final Modifier modifier;
    public final my.nanihadesuka.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scrollbarConfig;
    public final ScrollbarIndicator coroutineScope;
    public final boolean enabled;
    public final ComposableLambda scope;
    public final int minSize;
    public final int maxSize;

    public LazyScrollbarLambda(androidx.compose.foundation.lazy.Www_2 listState,
                               Modifier modifier,
                               my.nanihadesuka.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scrollbarConfig,
                               ScrollbarIndicator coroutineScope,
                               boolean enabled,
                               ComposableLambda scope,
                               int minSize, int maxSize) {
        this.listState = listState;
        this.modifier = modifier;
        this.scrollbarConfig = scrollbarConfig;
        this.coroutineScope = coroutineScope;
        this.enabled = enabled;
        this.scope = scope;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // Setting bit 0 marks the call as forced, so it runs instead of skipping; minSize 0 gives
        // 1 and minSize 4 gives 5, and updateChangedFlags then adjusts the result for the restart.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.minSize | 1);
        // The captured scope lambda and coroutineScope are passed back as the same instances, so
        // the restarted call sees exactly what the first call received.
        AppUtils.LazyListScrollbar(this.listState, this.modifier, this.scrollbarConfig, this.coroutineScope, this.enabled, this.scope, composer, changed, this.maxSize);
        return Unit.INSTANCE;
    }
}
