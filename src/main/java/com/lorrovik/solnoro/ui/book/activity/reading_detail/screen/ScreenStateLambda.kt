package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.runtime.MutableState

/** Keeps each value it is handed in [state] (the mosaic canvas: a sticker's guides (28), the toolbar's size (29)). */
class ScreenStateLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
