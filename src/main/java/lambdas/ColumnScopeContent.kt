package lambdas

import androidx.compose.runtime.Composer

/**
 * A composable body that runs [content] in the scope it was created with ([scope], a ColumnScope or
 * another receiver); [kind] names the call site, and every call site runs its content the same way.
 */
class ColumnScopeContent(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
    @JvmField val scope: Any?,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
