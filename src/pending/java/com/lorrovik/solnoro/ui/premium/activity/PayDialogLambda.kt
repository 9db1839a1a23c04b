/*
 * Supplies a Logger2, built from the app-wide component through BookDao2.provide on every
 * invocation.
 */
package com.lorrovik.solnoro.ui.premium.activity

import com.lorrovik.App
import com.lorrovik.solnoro.util.Logger2

object PayDialogLambda : Function0<Logger2> {
    override fun invoke(): Logger2 {
        return Logger2.BookDao2.provide(App.AppComponentHolder.appComponent())
    }
}
