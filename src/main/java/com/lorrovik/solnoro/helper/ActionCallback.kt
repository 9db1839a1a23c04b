package com.lorrovik.solnoro.helper

/** A pending action of the main screen's edit bars (select, close, pick), run once when due. */
fun interface ActionCallback {
    operator fun invoke()
}
