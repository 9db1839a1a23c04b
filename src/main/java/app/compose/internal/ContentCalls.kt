package app.compose.internal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.model.UsageTip
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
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

    /** LaunchedEffect with one key, run on the composer of a compiled caller (the effect is a compiled suspend lambda). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LaunchedEffect(composer: Composer, key: Any?, effect: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
        val block = effect as suspend CoroutineScope.() -> Unit
        CompiledArgs.run(composer) { androidx.compose.runtime.LaunchedEffect(key, block) }
    }

    /**
     * The scope that rememberCoroutineScope remembers, for a compiled caller that remembers it itself: the
     * runtime's own factory, bound to the composition (cancelled when the caller's slot is forgotten).
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun rememberCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(context, composer)

    /** The app's usage tips sheet on the composer of a compiled caller. */
    @JvmStatic
    fun UsageTipsSheet(
        sheetState: SheetState, title: String, usageTips: List<UsageTip>, noMoreTipsChecked: Boolean,
        onNoMoreTips: (Boolean) -> Unit, onDismissRequest: () -> Unit, composer: Composer, changed: Int,
    ) = CompiledArgs.run(composer) {
        com.lorrovik.solnoro.ui.compose.bottomsheet.UsageTipsSheet(
            sheetState, title, usageTips, noMoreTipsChecked, onNoMoreTips, onDismissRequest,
        )
    }

    /**
     * The components' duration ConfirmDialog (config, sheetState, modifier, onConfirm, onDismissRequest) on the
     * composer of a compiled caller; bit 2 of [defaults] leaves the modifier at its default. The compiled form's
     * sixth argument is left at its default by its callers (bit 5) and the overload has no counterpart for it.
     */
    @JvmStatic
    fun ConfirmDialog(
        config: TemporalInputConfig, sheetState: SheetState, modifier: Modifier?, onConfirm: (Any?) -> Unit,
        onDismissRequest: () -> Unit, sixth: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = CompiledArgs.run(composer) {
        com.lorrovik.solnoro.ui.compose.components.ConfirmDialog(
            config = config,
            sheetState = sheetState,
            modifier = if (CompiledArgs.isDefault(defaults, 2) || modifier == null) Modifier else modifier,
            onConfirm = { duration: Duration2 -> onConfirm(duration) },
            onDismissRequest = onDismissRequest,
        )
    }
}
