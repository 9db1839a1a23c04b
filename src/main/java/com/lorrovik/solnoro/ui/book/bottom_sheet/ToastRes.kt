/*
 * A sheet action naming a string resource and its format arguments, which default to none.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.annotation.StringRes

internal data class ToastRes(
    @param:StringRes val messageResId: Int,
    val formatArgs: List<Any> = emptyList()
) : SheetAction()
