/*
 * Turns one class into many small callbacks, with the constructor's caseIndex fixed for the
 * instance's life so the same object always runs the same branch. Most branches close the dialog
 * they are handed. Others build a text key for a chapter map entry, pull a note or a review id
 * from a model object, create a center-cropped ImageView from a Context, or read a contour layout
 * parent's right edge.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Context
import android.widget.ImageView
import androidx.compose.animation.core.tween
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.note.compose.ChapterMapEntry
import com.squareup.contour.XInt

// Single-argument lambdas of the note screens; caseIndex selects which one runs.
class ActionDispatcher(private val caseIndex: Int) : kotlin.jvm.functions.Function1<Any, Any?> {
    /**
     * Every branch casts its argument unchecked, so a value of the wrong type throws
     * ClassCastException. Dismiss and semantics branches return Unit; branch 8 gives null for a
     * pinned entry without a note.
     */
    override fun invoke(it: Any): Any? = when (caseIndex) {
        0 -> {
            // Closes the MaterialDialog that is passed in and returns nothing useful, like the
            // other MaterialDialog branches below.
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        1 -> {
            // The cast checks for ItemSelectorDialog, but dismiss is called through its
            // DialogFragment type.
            val dialog: DialogFragment = it as ItemSelectorDialog
            dialog.dismiss()
            Unit
        }


        4 -> {
            val entry: ChapterMapEntry = it as ChapterMapEntry
            // Chapter path titles are joined with " / ", so ["Part 1", "Intro"] becomes "Part 1 /
            // Intro".
            val pathKey: String = entry.chapter.pathTitles.joinToString(separator = " / ")
            // The six fields are joined by ':', so id 7, itemIndex 2, noteCount 5, level 1, title
            // "Intro" and that path give "7:2:5:1:Intro:Part 1 / Intro"; a change in any field
            // gives a different key.
            entry.chapter.id.toString() + ":" + entry.itemIndex + ":" + entry.noteCount + ":" + entry.level + ":" + entry.chapter.title + ":" + pathKey
        }

        8 -> {
            val vo: NoteWithChapterPinned = it as NoteWithChapterPinned
            // Returns the wrapped note itself, which is the null result the KDoc mentions.
            vo.note
        }

        9 -> {
            val review: Review = it as Review
            review.id
        }

        10 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        11 -> {
            val dialog: DialogFragment = it as ItemSelectorDialog
            dialog.dismiss()
            Unit
        }

        12 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        13 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        14 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        15 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        16 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        17 -> {
            // Same dismissal as the ItemSelectorDialog branches, for a book selector.
            val dialog: DialogFragment = it as BookSelectorDialog
            dialog.dismiss()
            Unit
        }

        18 -> {
            // Same again, for a chapter selector.
            val dialog: DialogFragment = it as ChapterSelectorDialog
            dialog.dismiss()
            Unit
        }

        20 -> {
            val dialog: DialogFragment = it as ItemSelectorDialog
            dialog.dismiss()
            Unit
        }

        21 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        22 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        23 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        24 -> {
            val dialog: MaterialDialog = it as MaterialDialog
            dialog.dismiss()
            Unit
        }

        25 -> {
            val vo: Context = it as Context
            // `also` sets the scale type and still returns the new ImageView.
            ImageView(vo).also { it.scaleType = ImageView.ScaleType.CENTER_CROP }
        }

        else -> {
            // Indices 2, 3, 5, 6, 7 and 19, and any index outside 0 to 25, land here and expect a
            // LayoutContainer.
            val container = it as com.squareup.contour.LayoutContainer
            // The parent's right edge is unwrapped to an Int and then wrapped again as XInt for
            // the result.
            val right: Int = container.parent.right().value
            XInt(right)
        }
    }

}
