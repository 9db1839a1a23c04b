package lambdas

/**
 * Callbacks that capture nothing, by [index]. 17: a callback that has nothing to do (the timeline
 * header's month title and the list's scroll-to-top report take it).
 */
class StatelessLambda(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            else -> Unit
        }
    }
}
