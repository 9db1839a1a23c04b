/*
 * A one-method callback type that receives a Group, with two shared instances in its companion.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.common.model.vo.Group

fun interface BookItemCheckFunction : (Group) -> Unit {
    companion object {
        val PRIMARY = BookItemCheckFunction { group -> }
        val SECONDARY = BookItemCheckFunction { group -> }
    }
}
