/*
 * Adapts a Kotlin function that takes a nullable View into a click listener, so each click passes
 * its view straight to that function.
 */
package app.callback

import android.view.View

/**
 * передаёт клик по view в функцию [action]
 */
class ClickListenerAdapter(
    @JvmField val arity: Int,
    @JvmField val action: Function1<View?, *>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Every arity branch makes the same call, so arity never changes what a click does.
        when (arity) {
            0 -> action.invoke(view)
            1 -> action.invoke(view)
            2 -> action.invoke(view)
            3 -> action.invoke(view)
            4 -> action.invoke(view)
            5 -> action.invoke(view)
            else -> action.invoke(view)
        }
    }
}
