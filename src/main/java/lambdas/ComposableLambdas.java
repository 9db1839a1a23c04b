package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The composable lambdas of the compiled code: a body (a lambda object taking the composer and the changed
 * flags, after its receiver and arguments when it has any) wrapped as a tracked ComposableLambda and kept
 * in the composition under its key, as the Compose compiler emits rememberComposableLambda.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The body remembered under key in the current composition. The result is typed by the caller: a
     * ComposableLambda, or the composable content parameter (a Function2 of the composer and the changed
     * flags) that the compiled code hands it to, which a ComposableLambda is at run time.
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static <T> T remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static <T> T create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /**
     * A body kept outside any composition (a static field of the compiled code) under its key, as the
     * Compose compiler emits composableLambdaInstance; it takes the body first, as those fields build it.
     */
    public static ComposableLambda instance(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
