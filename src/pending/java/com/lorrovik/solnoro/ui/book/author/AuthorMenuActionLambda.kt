/*
 * Packs an action into one callable object: index picks the branch, and the two untyped fields
 * carry its inputs, which invoke casts to the types that branch expects. Each index must come with
 * matching argument types, or invoke throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.book.author

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.KeyedItem
import com.lorrovik.common.model.vo.Note3
import com.lorrovik.common.model.vo.Press
import com.lorrovik.solnoro.ui.book.press.PressEditActivity
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel

class AuthorMenuActionLambda : () -> Unit {
    val index: Int
    val firstArg: Any?
    val secondArg: Any?

    constructor(firstArg: Any?, index: Int, secondArg: Any?) {
        this.index = index
        this.firstArg = firstArg; this.secondArg = secondArg
    }

    // Runs first, then second.
    constructor(first: () -> Unit, second: () -> Unit) {
        // Stores first in secondArg because branch 5 calls secondArg before firstArg.
        index = 5
        secondArg = first
        firstArg = second
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (index) {
            // Reports selection 1, then runs the second callback.
            0 -> {
                (firstArg as (Int) -> Unit).invoke(1)
                (secondArg as () -> Unit).invoke()
            }

            1 -> {
                PressEditActivity.start(firstArg as Context, secondArg as Press)
            }

            2 -> {
                (firstArg as MosaicViewModel).onStickerClick((secondArg as Sticker).id)
            }

            3 -> {
                (firstArg as (Boolean) -> Unit)(false)
                (secondArg as (String) -> Unit)("")
            }

            4 -> {
                (firstArg as (Note3) -> Unit)(secondArg as Note3)
            }

            5 -> {
                (secondArg as () -> Unit).invoke()
                (firstArg as () -> Unit).invoke()
            }

            else -> {
                // Any index other than 0 to 5 clears the state only while it still holds this
                // item's key, which leaves a newer selection untouched.
                val item = firstArg as KeyedItem
                val state = secondArg as MutableState<String?>
                if (state.value == item.composeKey()) {
                    state.value = null
                }
            }
        }
    }
}
