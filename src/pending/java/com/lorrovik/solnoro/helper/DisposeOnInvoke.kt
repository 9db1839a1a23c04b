/*
 * Disposes the held disposable each time it is invoked with a MaterialDialog, and both kinds
 * behave the same.
 */
package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class DisposeOnInvoke(
    private val disposable: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                // The cast comes before dispose(), so an argument that is not a MaterialDialog
                // throws and nothing is disposed.
                val dialog = obj as MaterialDialog
                disposable.dispose()
            }
            else -> {
                val it = obj as MaterialDialog
                disposable.dispose()
            }
        }
    }
}
