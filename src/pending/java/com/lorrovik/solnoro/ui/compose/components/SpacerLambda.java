/*
 * Stores a width and a height. When invoked as a (composer, flags) function, it calls SheetSpacer
 * with them and flags from updateChangedFlags(1).
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final int width;
    public final int height;

    public SpacerLambda(int width, int height, int ignored) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BottomSheetContainer.SheetSpacer(this.width, this.height, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
