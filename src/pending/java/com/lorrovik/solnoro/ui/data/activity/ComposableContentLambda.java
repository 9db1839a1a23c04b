/*
 * Re-runs the API import screen for the Compose runtime. It keeps the view model, modifier and
 * change flags from the first call and passes them back to ApiImportScreen with the Composer it is
 * handed.
 */
package com.lorrovik.solnoro.ui.data.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.viewmodel.data.DataMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时重新调用界面内容
 */
public final class ComposableContentLambda implements Function2 {
    public final int which;
    public final DataMarker viewModel;
    public final Modifier modifier;
    public final int changed;

    public ComposableContentLambda(DataMarker viewModel,
            Modifier modifier, int changed, int which) {
        this.which = which;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int which = this.which;
        Composer composer = (Composer) o;
        switch (which) {
            case 0:
                {
                    // Sets bit 1 of the saved change flags and passes them through
                    // updateChangedFlags. The second argument of invoke is not used.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ApiImportScreenKt.ApiImportScreen(viewModel, modifier, composer, flags);
                    break;
                }
            // This branch is identical to case 0, so which does not change what is drawn.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ApiImportScreenKt.ApiImportScreen(viewModel, modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
