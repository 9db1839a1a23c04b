/*
 * Stores a modifier, four float distances, a shape and a count, then replays them as a
 * BookListComposables.SpacedContent call when invoked as a Function2. count only feeds the flag
 * word; it is not passed to SpacedContent itself.
 */
package app.ui.book;

public final class SpacedLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final float top;

    public final float start;

    public final float bottom;

    public final float end;

    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 shape;

    public final int count;

    public SpacedLambda(androidx.compose.ui.Modifier modifier, float top, float start, float bottom, float end, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 shape, int count) {
        this.modifier = modifier;
        this.top = top;
        this.start = start;
        this.bottom = bottom;
        this.end = end;
        this.shape = shape;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The low bit is always forced on: a count of 2 gives 3 before updateChangedFlags, and 3
        // stays 3.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        // top, start, bottom and end are all floats, so a misordered argument would compile yet
        // shift the spacing to another side.
        BookListComposables.SpacedContent(this.modifier, this.top, this.start, this.bottom, this.end, this.shape, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
