/*
 * Innermost step of the fragment's composable chain. When Compose invokes it, it either skips the
 * group or passes the composer to the fragment's renderContent with a flags argument of 0.
 */
package com.lorrovik.solnoro.ui.compose.base;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import om.BookNameFormatter;

public final class BaseFragmentBody implements Function2 {

    public BaseFragmentBody(BaseComposeFragment baseComposeFragment) {
        this.fragment = baseComposeFragment;
    }

    public final BaseComposeFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // parameters unchanged and the composer allows skipping: keep the previous output
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            // Skipping reuses what this group emitted last time, so renderContent is not called at
            // all on that pass.
            composer2.skipToGroupEnd();
        } else {
            this.fragment.renderContent(composer2, 0);
        }
        return BookNameFormatter.INSTANCE;
    }
}
