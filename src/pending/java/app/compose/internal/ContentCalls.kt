package app.compose.internal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

// The compiled fragments hand setContent a compiled body (an object taking the composer and the changed
// flags) kept as a tracked ComposableLambda; setContent takes a composable function. This keeps the body
// under its key through the runtime's composableLambdaInstance and runs it on the content's composer.
object ContentCalls {
    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): @Composable () -> Unit {
        val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
        return { lambda.invoke(currentComposer, 0) }
    }

    /** [modifier] with its composed parts resolved on [composer], as a layout node that the caller emits takes it. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The dimension resource [id] in dp, read on the composer of a compiled caller. */
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer, changed: Int): Dp =
        CompiledArgs.value(composer) { dimensionResource(id) }

    /** A scroll state at 0 remembered on the composer of a compiled caller (the runtime's rememberScrollState). */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = CompiledArgs.value(composer) { rememberScrollState() }

    /**
     * The app's theme around a compiled body (an object taking the composer and the changed flags), run on the
     * composer of a compiled Kotlin caller. The compiled container's first (dark-mode) argument is left at its
     * default by its callers; AppTheme reads the night mode itself.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun appTheme(darkTheme: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        CompiledArgs.run(composer) {
            AppTheme { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
    }
}
