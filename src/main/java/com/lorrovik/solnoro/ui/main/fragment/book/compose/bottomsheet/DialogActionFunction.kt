/*
 * Each instance is a callback that casts its untyped argument to the type its case expects, then
 * acts on it. Most cases dismiss a MaterialDialog or ItemSelectorDialog. Others return an id, echo
 * a Long, build a tag key string, or build an AnimatedContent transition. Passing the wrong type
 * to any case throws a cast exception.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

// Shared single-argument callback; caseIndex selects which callback body runs.
class DialogActionFunction(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * caseIndex never changes after construction, so an instance always runs the same branch.
     * Zero, negative values and values above 28 fall to the else branch, which dismisses a
     * MaterialDialog.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // dismiss() returns Unit, so every dismissing branch yields Unit.
            28 -> (p1 as MaterialDialog).dismiss()
            27 -> (p1 as MaterialDialog).dismiss()
            26 -> (p1 as MaterialDialog).dismiss()
            25 -> (p1 as MaterialDialog).dismiss()
            24 -> (p1 as MaterialDialog).dismiss()
            23 -> (p1 as MaterialDialog).dismiss()
            22 -> (p1 as MaterialDialog).dismiss()
            21 -> (p1 as ItemSelectorDialog).dismiss()
            20 -> (p1 as MaterialDialog).dismiss()
            19 -> (p1 as MaterialDialog).dismiss()
            18 -> (p1 as MaterialDialog).dismiss()
            // A null argument fails this cast because Long is non-null.
            17 -> p1 as Long
            16 -> {
                // For id 7 and name "work" the key is "7:4:work".
                val tag = p1 as Tag
                "${tag.id}:${tag.name.length}:${tag.name}"
            }
            15 -> {
                // The cast only checks the type; the value is discarded.
                p1 as String
                Unit
            }
            14 -> (p1 as MaterialDialog).dismiss()
            13 -> (p1 as MaterialDialog).dismiss()
            12 -> (p1 as MaterialDialog).dismiss()
            11 -> (p1 as MaterialDialog).dismiss()
            10 -> (p1 as ItemSelectorDialog).dismiss()
            9 -> (p1 as MaterialDialog).dismiss()
            8 -> (p1 as MaterialDialog).dismiss()
            7 -> (p1 as ItemSelectorDialog).dismiss()
            6 -> (p1 as MaterialDialog).dismiss()
            5 -> (p1 as Collection2).id
            4 -> {
                p1 as GroupPickerItem
                Unit
            }
            // Cases 2 and 3 have identical bodies.
            3 -> (p1 as GroupPickerItem).id
            2 -> (p1 as GroupPickerItem).id
            1 -> {
                // targetState must be a Number or this branch throws. The new content fades in
                // over 180 ms while the old fades out over 140 ms. With direction 1, content
                // enters from the right and leaves to the left; -1 mirrors both.
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Slide forward when the target state is 1, backward otherwise
                val direction = if ((scope.targetState as Number).toInt() == 1) 1 else -1
                (fadeIn(tween(180)) + slideInHorizontally(tween(180)) { it * direction }) togetherWith
                    (fadeOut(tween(140)) + slideOutHorizontally(tween(140)) { -it * direction })
            }
            else -> (p1 as MaterialDialog).dismiss()
        }
    }
}
