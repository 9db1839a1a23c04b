// Anko (org.jetbrains.anko): small stand-in for the alert DSL, written from the app's callers:
// alert { messageResource = ...; cancelButton { }; okButton { } }.show()
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class AlertBuilder(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)

    var title: CharSequence
        get() = throw UnsupportedOperationException()
        set(value) { builder.setTitle(value) }
    var message: CharSequence
        get() = throw UnsupportedOperationException()
        set(value) { builder.setMessage(value) }
    var messageResource: Int
        get() = throw UnsupportedOperationException()
        set(value) { builder.setMessage(value) }

    fun positiveButton(text: CharSequence, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(text) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(text: CharSequence, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(text) { dialog, _ -> onClicked(dialog) }
    }

    fun build(): AlertDialog = builder.create()

    fun show(): AlertDialog = builder.show()
}

fun AlertBuilder.okButton(handler: (DialogInterface) -> Unit) =
    positiveButton(ctx.getString(android.R.string.ok), handler)

fun AlertBuilder.cancelButton(handler: (DialogInterface) -> Unit) =
    negativeButton(ctx.getString(android.R.string.cancel), handler)

fun Context.alert(init: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(this).apply(init)
