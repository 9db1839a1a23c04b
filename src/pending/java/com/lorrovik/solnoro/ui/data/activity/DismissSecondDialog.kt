/*
 * Behaves the same as DismissFirstDialog: a single shared function object that calls dismiss on
 * the Wwwwwwwwwwwwwwwwwwwwwwww_2 passed to it and keeps no state.
 */
package com.lorrovik.solnoro.ui.data.activity

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object DismissSecondDialog : Lambda<Unit>(1), Function1<Wwwwwwwwwwwwwwwwwwwwwwww_2, Unit> {
    override fun invoke(dialog: Wwwwwwwwwwwwwwwwwwwwwwww_2) {
        dialog.dismiss()
    }
}
