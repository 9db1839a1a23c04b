/*
 * Implements many small one-argument functions in one callable class, chosen by the index given at
 * construction: Compose content transforms, vertical slide offsets, id and flag lookups,
 * byte-to-hex formatting and dialog dismissal. Each call casts the untyped argument to the type
 * its case expects, so a mismatched argument throws ClassCastException. Case 0 creates instances
 * for cases 1 and 2 and casts them to (Int) -> Int to use as slide offset functions.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate

// Shared lambda body selected by index; any index without its own case dismisses a MaterialDialog.
class MosaicLambda(val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?): Any? {
        when (index) {
            0 -> {
                param1 as AnimatedContentScope
                // Incoming content fades in and rises from 1/20 of its height below over 350 ms,
                // while outgoing content fades out and moves up 1/20 of its height over 200 ms;
                // for a height of 400 the offsets are +20 and -20.
                return ContentTransform(
                    fadeIn(tween(350)) + slideInVertically(tween(350), MosaicLambda(1) as (Int) -> Int),
                    fadeOut(tween(200)) + slideOutVertically(tween(200), MosaicLambda(2) as (Int) -> Int)
                )
            }
            1 -> return (param1 as Int) / 20
            // Negation comes before the integer division, which truncates toward zero, so 401
            // gives -401 / 20 = -20.
            2 -> return -(param1 as Int) / 20
            // Moves up by half the height, so 300 gives -150.
            3 -> return -(param1 as Int) / 2
            4 -> return -(param1 as Int) / 2
            5 -> {
                param1 as AnimatedContentScope
                // Uses the default spring specs for both fades, with no slide.
                return ContentTransform(fadeIn(spring()), fadeOut(spring()))
            }
            6 -> {
                param1 as AnimatedContentScope
                return ContentTransform(fadeIn(spring()), fadeOut(spring()))
            }
            7 -> return (param1 as Book).id
            8 -> return (param1 as Book).id
            13 -> return (param1 as Candidate).id
            14 -> return -(param1 as Int) / 2
            15 -> return -(param1 as Int) / 2
            16 -> {
                param1 as AnimatedContentScope
                return ContentTransform(fadeIn(tween(200)), fadeOut(tween(150)))
            }
            // Formats one byte as two lowercase hex digits; a negative byte is shown unsigned, so
            // 10 gives "0a" and -1 gives "ff".
            17 -> return "%02x".format(param1 as Byte)
            18 -> return (param1 as Candidate).isSelected
            19 -> {
                (param1 as MaterialDialog).dismiss()
                // Each dismiss case returns Unit, because invoke must return a value.
                return Unit
            }
            20 -> {
                (param1 as MaterialDialog).dismiss()
                return Unit
            }
            // Dismisses an ItemSelectorDialog rather than a MaterialDialog.
            21 -> {
                (param1 as ItemSelectorDialog).dismiss()
                return Unit
            }
            // Dismisses a BookSelectorDialog rather than a MaterialDialog.
            22 -> {
                (param1 as BookSelectorDialog).dismiss()
                return Unit
            }
            23 -> {
                (param1 as ItemSelectorDialog).dismiss()
                return Unit
            }
            24 -> {
                (param1 as ItemSelectorDialog).dismiss()
                return Unit
            }
            25 -> {
                (param1 as MaterialDialog).dismiss()
                return Unit
            }
            26 -> {
                (param1 as MaterialDialog).dismiss()
                return Unit
            }
            27 -> {
                (param1 as MaterialDialog).dismiss()
                return Unit
            }
            28 -> {
                (param1 as ItemSelectorDialog).dismiss()
                return Unit
            }
            else -> {
                (param1 as MaterialDialog).dismiss()
                return Unit
            }
        }
    }
}
