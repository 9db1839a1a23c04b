/*
 * Supplies Jetpack Compose content bodies for PressBookListFragment as Function2 objects taking a
 * Composer and an Integer changed mask, with variant choosing the body. Variant 2 calls a theme
 * composable with a composable lambda around variant 0, variant 0 calls another composable with a
 * lambda around variant 1, and variant 1 renders the fragment's DeletePressConfirmDialog. The
 * default branch calls that dialog directly without checking whether to skip. All instances share
 * only the fragment reference.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PressBookListContentFunction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final PressBookListFragment fragment;

    /**
     * This overload ignores i10 and always selects variant 3, which reaches the default branch.
     */
    public PressBookListContentFunction(PressBookListFragment pressBookListFragment, int i10) {
        this.variant = 3;
        this.fragment = pressBookListFragment;
    }

    /**
     * The byte parameter only tells this overload apart from the other; here i10 becomes the
     * variant.
     */
    public PressBookListContentFunction(PressBookListFragment pressBookListFragment, int i10, byte b) {
        this.variant = i10;
        this.fragment = pressBookListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // each variant renders one nesting level of the screen content
        switch (variant) {
            case 0:
                {
                    int intValue = changed;
                    // The body runs unless the low two bits of changed equal exactly 2; for
                    // example changed 2 gives false while 3 gives true, and bit 0 is passed
                    // separately as the force flag.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0F,
                                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1343148471,
                                new PressBookListContentFunction(fragment, 1, (byte) 0), composer),
                                composer, 48);
                    } else {
                        // When the body is skipped, the composer jumps past this group's recorded
                        // content so its slot position stays aligned with the previous
                        // composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        fragment.DeletePressConfirmDialog(composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int intValue = changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false,
                                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1282898707,
                                new PressBookListContentFunction(fragment, 0, (byte) 0), composer),
                                composer, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The incoming changed value is ignored here; the dialog gets flags built from
                    // 1 by updateChangedFlags instead.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    fragment.DeletePressConfirmDialog(composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
