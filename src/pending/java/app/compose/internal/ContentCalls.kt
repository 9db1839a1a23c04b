package app.compose.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The compiled fragments hand setContent a compiled body (an object taking the composer and the changed
// flags) kept as a tracked ComposableLambda; setContent takes a composable function. This keeps the body
// under its key through the runtime's composableLambdaInstance and runs it on the content's composer.
object ContentCalls {
    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): @Composable () -> Unit {
        val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
        return { lambda.invoke(currentComposer, 0) }
    }
}
