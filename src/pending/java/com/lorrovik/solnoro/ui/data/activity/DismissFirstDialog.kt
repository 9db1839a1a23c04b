/*
 * A stateless singleton that dismisses whichever Wwwwwwwwwwwwwwwwwwwwwwww_2 it is handed, so one
 * shared instance can serve every caller.
 */
package com.lorrovik.solnoro.ui.data.activity

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The arity of 1 passed to Lambda matches the single parameter of invoke.
 */
object DismissFirstDialog : Lambda<Unit>(1), Function1<Wwwwwwwwwwwwwwwwwwwwwwww_2, Unit> {

    override fun invoke(dialog: Wwwwwwwwwwwwwwwwwwwwwwww_2) {
        dialog.dismiss()
    }

}
