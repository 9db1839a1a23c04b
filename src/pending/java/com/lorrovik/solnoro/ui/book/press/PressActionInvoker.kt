/*
 * Adapts one untyped value, such as a string, a flag, a layout position or a picker selection,
 * into the form that one chosen callback expects. The constructor fixes an index, and each call to
 * invoke uses it to pick a cast or conversion before passing the result to the wrapped callback.
 * Because the class implements (Any?) -> Unit, one instance can stand in wherever such a function
 * is needed. Some branches filter values instead of converting them, so the callback does not run
 * for every value passed in.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import notemenu.NoteMenuEvent

/**
 * Single-argument callback adapter; [actionIndex] selects how the incoming value
 * is cast or converted before it is forwarded to [callback].
 */
class PressActionInvoker(
    private val actionIndex: Int,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    /**
     * Most branches forward the cast value unchanged. A null or mismatched value makes the chosen
     * cast throw, so the callback is never reached.
     */
    override fun invoke(value: Any?) {
        when (actionIndex) {
            0 -> {
                callback(value as String)
            }
            1 -> {
                callback(value as String)
            }
            2 -> {
                callback(value as String)
            }
            3 -> {
                // Passes the node's bounding box measured from the root layout, with clipping on,
                // so a node partly hidden by its ancestors reports only the visible part.
                val coordinates = value as androidx.compose.ui.layout.LayoutCoordinates
                callback(coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
            }
            4 -> {
                val coordinates = value as androidx.compose.ui.layout.LayoutCoordinates
                callback(coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
            }
            5 -> {
                callback((value as com.lorrovik.common.model.vo.NewFeatureAnnouncement).content)
            }
            6 -> {
                callback((value as com.lorrovik.common.model.config.QQGroup))
            }
            7 -> {
                callback((value as Boolean))
            }
            8 -> {
                callback((value as String))
            }
            9 -> {
                callback((value as String))
            }
            10 -> {
                callback((value as Boolean))
            }
            11 -> {
                callback((value as Float))
            }
            12 -> {
                callback((value as String))
            }
            13 -> {
                callback((value as TextFieldValue))
            }
            14 -> {
                callback(value as String)
            }
            15 -> {
                callback(value as String)
            }
            16 -> {
                callback(value as String)
            }
            17 -> {
                callback(value as String)
            }
            18 -> {
                callback(value as Boolean)
            }
            19 -> {
                // An event whose menu is null is dropped, and the callback is not called.
                val event = value as NoteMenuEvent
                val menu = event.menu
                if (menu != null) {
                    callback(menu)
                }
            }
            20 -> {
                callback(value as Boolean)
            }
            21 -> {
                callback(value as Boolean)
            }
            22 -> {
                callback(value as String)
            }
            23 -> {
                // Only the id and name are copied into the reference that is passed on.
                val group = value as GroupPickerItem
                callback(BookGroupRef(id = group.id, name = group.name))
            }
            24 -> {
                // Only true sends the constant and false is dropped. Branches 24 and 27 send 0,
                // and branches 26 and 28 send 1.
                if (value as Boolean) {
                    callback(0)
                }
            }
            25 -> {
                callback(value as Int)
            }
            26 -> {
                if (value as Boolean) {
                    callback(1)
                }
            }
            27 -> {
                if (value as Boolean) {
                    callback(0)
                }
            }
            28 -> {
                if (value as Boolean) {
                    callback(1)
                }
            }
            else -> {
                // Every index outside 0 to 28, including negative ones, lands here and must carry
                // a TitleStyle.
                callback((value as com.lorrovik.common.model.vo.TitleStyle))
            }
        }
    }
}
