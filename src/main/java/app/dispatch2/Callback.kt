package app.dispatch2

/**
 * The input steps of the note pages' loads, merged into one class: [kind] picks the body. Kind 17 is
 * the input of a page whose load takes none: the same token every time, so a new load starts only
 * when the page asks for it.
 */
class Callback(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> Unit
        else -> throw IllegalStateException("no input step of kind $kind")
    }
}
