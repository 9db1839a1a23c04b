/*
 * Outer step of the fragment's composable chain. Unless Compose lets it skip, it renders AppTheme,
 * with false as the first argument. Inside the theme it places a composableLambda that wraps a new
 * BaseFragmentSurfaceContent for the same fragment.
 */
package com.lorrovik.solnoro.ui.compose.base;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import composable.ComposableLambdaKt;

import om.BookNameFormatter;

import we.AppThemeKt;

public final class BaseFragmentContent implements Function2 {

    public BaseFragmentContent(BaseComposeFragment baseComposeFragment) {
        this.fragment = baseComposeFragment;
    }

    public final BaseComposeFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // parameters unchanged and the composer allows skipping: keep the previous output
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Every call that is not skipped builds a fresh BaseFragmentSurfaceContent, and each
            // one points at this same fragment.
            AppThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(-1374803145, new BaseFragmentSurfaceContent(this.fragment), composer2), composer2, 48, 1);
        }
        return BookNameFormatter.INSTANCE;
    }
}
