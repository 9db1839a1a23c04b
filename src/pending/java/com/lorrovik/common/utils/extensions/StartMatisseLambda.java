/*
 * Wraps a deferred launchMatisse call as a no-argument Kotlin function, choosing the launcher by
 * variant and forwarding resId and flag.
 */
package com.lorrovik.common.utils.extensions;

import androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2;
import androidx.fragment.app.Fragment;

public final class StartMatisseLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;
    public final int resId;
    public final boolean flag;

    /**
     * Parameter order differs from field order: resId comes first here.
     */
    public StartMatisseLambda(int resId, int variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.resId = resId;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The cast happens only when invoke runs, so a target of the wrong type fails
                // then, not at construction.
                return StartMatisseLauncher.launchMatisse((Kkkkkkkkkkkkkkkkkkkk_2) target, resId, flag);
            default:
                // Any variant other than 0 treats target as a Fragment.
                return StartMatisseContinuation.launchMatisse((Fragment) target, resId, flag);

        }
    }
}
