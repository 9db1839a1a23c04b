/*
 * A sheet action that carries a request id and a search keyword.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

internal data class OpenFanqieVerification(
    val requestId: String,
    val keyword: String
) : SheetAction()
