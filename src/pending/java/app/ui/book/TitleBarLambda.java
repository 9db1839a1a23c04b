/*
 * Keeps the arguments of a BookListComposables.Backdrop call and replays them when invoked as a
 * Function2. colorIndex is used only to build the flag word, while flags is forwarded untouched as
 * the final argument.
 */
package app.ui.book;

public final class TitleBarLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final float elevation;

    public final boolean enabled;

    public final int colorIndex;

    public final int flags;

    public TitleBarLambda(androidx.compose.ui.Modifier modifier, float elevation, boolean enabled, int colorIndex, int flags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colorIndex = colorIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // With the low bit forced, a colorIndex of 8 gives 9 and a colorIndex of 9 stays 9.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.colorIndex | 1);
        // flags comes after the computed flag word and skips updateChangedFlags entirely.
        BookListComposables.Backdrop(this.modifier, this.elevation, this.enabled, composer, changed, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
