/*
 * Captures the arguments of one BottomSheetContainer.AppBottomSheetIconAction call so that Compose
 * can run it again as a Function2 on a Composer. The second argument to invoke is ignored. Every
 * switchIndex branch does the same thing: it casts the first argument to Composer, sets bit 0 of
 * variant, passes that through updateChangedFlags and calls AppBottomSheetIconAction with the
 * stored fields. The result is always Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class IconActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the case in invoke; 0, 1 and any other value all lead to the same call.
     */
    public final int switchIndex;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 content;
    public final Integer iconRes;
    public final String contentDescription;
    /**
     * variant becomes the flags argument after updateChangedFlags, while style goes through
     * unchanged as the last argument.
     */
    public final int variant;
    public final int style;

    public IconActionLambda(androidx.compose.ui.Modifier modifier, String title, String subtitle,
            kotlin.jvm.functions.Function0 content, Integer iconRes, String contentDescription,
            int variant, int style, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.variant = variant;
        this.style = style;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        switch (this.switchIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) x0;
                    // OR-ing 1 always sets the lowest flag bit before updateChangedFlags; for
                    // example, variant 4 becomes 4 | 1 = 5.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.variant | 1);
                    BottomSheetContainer.AppBottomSheetIconAction(this.modifier, this.title, this.subtitle, this.content,
                            this.iconRes, this.contentDescription, composer, flags, this.style);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) x0;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.variant | 1);
                    BottomSheetContainer.AppBottomSheetIconAction(this.modifier, this.title, this.subtitle, this.content,
                            this.iconRes, this.contentDescription, composer, flags, this.style);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) x0;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.variant | 1);
                    BottomSheetContainer.AppBottomSheetIconAction(this.modifier, this.title, this.subtitle, this.content,
                            this.iconRes, this.contentDescription, composer, flags, this.style);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
