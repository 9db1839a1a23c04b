/*
 * Packs two Compose call sites into one two-argument function, with the arity field set by
 * whichever constructor ran choosing the composable that invoke renders. The first constructor
 * stores a mode, two flags and three actions for the delete confirmation dialog. The second stores
 * menu content, a modifier and an interaction source for the top bar menu. The shared Object and
 * Function fields hold different types in each variant, so each branch casts them back to what its
 * constructor stored. The caller passes a Composer and a boxed changed value, and the flags handed
 * on come from the stored fields.
 */
package com.lorrovik.solnoro.ui.group.activity;

import ui.appbar.TopBarComponentsKt;
import kotlin.Unit;

public final class GroupManageContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds 0 for the dialog variant and 1 for the top bar menu variant; invoke switches on it.
     */
    public final int arity;
    public final boolean checked;
    /**
     * In variant 0 these three fields hold the first, second and third actions; in variant 1 they
     * hold the menu content, the modifier and the interaction source.
     */
    public final kotlin.Function content;
    /**
     * Variant 0 passes mode to the dialog as its mode, while variant 1 uses it as the changed
     * flags of the TopBarMenu call.
     */
    public final int mode;
    public final boolean showFallbackAction;
    public final Object tonalElevation;
    public final Object topBarMenu;
    /**
     * Variant 0 uses this as the changed flags of the dialog call; variant 1 passes it unchanged
     * as the last argument of TopBarMenu.
     */
    public final int updateChangedFlags;

    public GroupManageContentLambda(int mode, boolean showFallbackAction, boolean checked, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int updateChangedFlags) {
        this.arity = 0;
        this.mode = mode;
        this.showFallbackAction = showFallbackAction;
        this.checked = checked;
        this.content = firstAction;
        this.topBarMenu = secondAction;
        this.tonalElevation = thirdAction;
        this.updateChangedFlags = updateChangedFlags;
    }

    public GroupManageContentLambda(boolean showFallbackAction, kotlin.jvm.functions.Function3 menuContent, androidx.compose.ui.Modifier modifier, boolean checked, androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource, int mode, int updateChangedFlags) {
        this.arity = 1;
        this.showFallbackAction = showFallbackAction;
        this.content = menuContent;
        this.topBarMenu = modifier;
        this.checked = checked;
        this.tonalElevation = mutableInteractionSource;
        this.mode = mode;
        this.updateChangedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.arity;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.content;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.topBarMenu;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.tonalElevation;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // ORing in 1 sets the lowest bit, which Compose uses to force the call to
                // recompose, before the flags are rewritten for this pass; stored flags 6 become
                // 7.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1);
                boolean showFallback = this.showFallbackAction;
                int currentMode = this.mode;
                boolean isChecked = this.checked;
                GroupManageComposables.showDeleteConfirmDialog(currentMode, showFallback, isChecked, firstAction, secondAction, thirdAction, composer, updateChangedFlags);
                return unit;
            }
            default: {
                kotlin.jvm.functions.Function3 menuContent = (kotlin.jvm.functions.Function3) this.content;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.topBarMenu;
                androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) this.tonalElevation;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Here the mode field carries the changed flags, so it gets the low bit; a mode of
                // 0 becomes 1.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                boolean showFallback = this.showFallbackAction;
                boolean isChecked = this.checked;
                // The stored updateChangedFlags goes through untouched as the final integer
                // argument.
                TopBarComponentsKt.TopBarMenu(showFallback, menuContent, modifier, isChecked, mutableInteractionSource, composer2, updateChangedFlags, this.updateChangedFlags);
                return unit;
            }
        }
    }
}
