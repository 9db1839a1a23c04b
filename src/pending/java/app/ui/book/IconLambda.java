/*
 * Holds the arguments of one BookListComposables.Icon call, so that the call can be run later
 * through Kotlin's two-argument function interface. invoke casts its first argument to a Composer
 * and passes the stored size, id, modifier and seed to Icon.
 */
package app.ui.book;

public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final float size;

    public final String seed;

    public final long id;

    public IconLambda(float size, int changed, long id, androidx.compose.ui.Modifier modifier, String seed) {
        this.modifier = modifier;
        this.size = size;
        this.seed = seed;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flag word always comes from the constant 1, never from a field.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BookListComposables.Icon(this.size, changed, this.id, composer, this.modifier, this.seed);
        return kotlin.Unit.INSTANCE;
    }
}
