/*
 * Holds a tab's title, left offset, width and height; toString prints all four fields.
 */
package com.lorrovik.solnoro.ui.compose.components

internal data class TabInfo(
    val title: String,
    val left: Float,
    val width: Int,
    val height: Int
) {
    override fun toString(): String =
        "Tab(title=$title, left=$left, width=$width, height=$height)"
}
