/*
 * Middle step of the fragment's composable chain, run inside AppTheme by BaseFragmentContent.
 * Unless it is skipped, it makes the Uuuuuuu_2 call. That call gets a Modifier built from
 * Modifier.Companion with 1f, the colour from R.color.color_card, and a composableLambda that
 * wraps BaseFragmentBody. BaseFragmentBody in turn calls the fragment's renderContent.
 */
package com.lorrovik.solnoro.ui.compose.base;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.material.Uuuuuuu_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.R;

import composable.ComposableLambdaKt;

import om.BookNameFormatter;

import pe.ColorsKt;

public final class BaseFragmentSurfaceContent implements Function2 {

    public BaseFragmentSurfaceContent(BaseComposeFragment baseComposeFragment) {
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
            // Every call that is not skipped builds a new BaseFragmentBody for the fragment this
            // wrapper was built with, so the body always renders that same fragment.
            Uuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Modifier.Companion, (float) 1), null, ColorsKt.color(R.color.color_card), 0L, null, 0.0f, ComposableLambdaKt.composableLambda(617985139, new BaseFragmentBody(this.fragment), composer2), composer2, 1572870, 58);
        }
        return BookNameFormatter.INSTANCE;
    }

}
