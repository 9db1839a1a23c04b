/*
 * Serves as one function object whose behaviour is picked by the index fixed at construction, so a
 * single class can stand in for many small lambdas. Indices 0 to 20 treat the argument as a
 * LayoutContainer and return an X or Y position taken from the parent's padding, its right edge,
 * an icon-size offset or a dimension resource. Indices 21 to 27 dismiss a dialog, 28 returns a
 * book's id, and every other index only checks the argument's type. Each call is stateless apart
 * from the index.
 */
package com.lorrovik.solnoro.ui.note.view

import android.support.v4.media.session.AppUtils
import app.calendar2.ReadCalendarDayData
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.BookWrapper
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kg.LayoutDimens

// Shared body of several layout and dialog lambdas, chosen by index.
class ConstraintLambda(private val index: Int) : (Any?) -> Any? {
    /**
     * Each branch casts the argument to the type that branch needs, so passing null or the wrong
     * type throws instead of returning. Callers must pair each index with the matching argument
     * type.
     */
    override fun invoke(it: Any?): Any? {
        when (index) {
            // Layout branches return XInt for horizontal positions and YInt for vertical ones, or
            // whatever parent.right() gives. Several indices return the same value, so changing
            // one index changes only the callers built with that index.
            0 -> {
                it as LayoutContainer
                return XInt(it.parent.padding().left)
            }
            1 -> {
                it as LayoutContainer
                return it.parent.right()
            }
            2 -> {
                it as LayoutContainer
                return YInt(it.parent.padding().top)
            }
            3 -> {
                it as LayoutContainer
                return YInt(it.parent.padding().top)
            }
            4 -> {
                it as LayoutContainer
                return it.parent.right()
            }
            5 -> {
                it as LayoutContainer
                // With a left padding of 16 and an ICON_SIZE of 24, this returns XInt(40), the x
                // just past an icon at the parent's padded left edge.
                return XInt(it.parent.padding().left + LayoutDimens.ICON_SIZE)
            }
            6 -> {
                it as LayoutContainer
                return XInt(AppUtils.getDimensionPixelSize(R.dimen.design_size_1dot5))
            }
            7 -> {
                it as LayoutContainer
                return YInt(AppUtils.getDimensionPixelSize(R.dimen.activity_margin))
            }
            8 -> {
                it as LayoutContainer
                // Gives the x where an icon of ICON_SIZE must start to end flush with the parent's
                // right edge.
                return it.parent.right() - LayoutDimens.ICON_SIZE
            }
            9 -> {
                it as LayoutContainer
                return it.parent.right() - LayoutDimens.ICON_SIZE
            }
            10 -> {
                it as LayoutContainer
                return it.parent.right() - LayoutDimens.ICON_SIZE
            }
            11 -> {
                it as LayoutContainer
                return it.parent.right() - LayoutDimens.ICON_SIZE
            }
            12 -> {
                it as LayoutContainer
                return XInt(it.parent.padding().left)
            }
            13 -> {
                it as LayoutContainer
                return YInt(it.parent.padding().top)
            }
            14 -> {
                it as LayoutContainer
                return XInt(AppUtils.getDimensionPixelSize(R.dimen.design_size_8dp))
            }
            15 -> {
                it as LayoutContainer
                return YInt(AppUtils.getDimensionPixelSize(R.dimen.design_size_8dp))
            }
            16 -> {
                it as LayoutContainer
                return XInt(it.parent.padding().left)
            }
            17 -> {
                it as LayoutContainer
                return YInt(it.parent.padding().top)
            }
            18 -> {
                it as LayoutContainer
                return YInt(it.parent.padding().top)
            }
            19 -> {
                it as LayoutContainer
                return XInt(it.parent.padding().left)
            }
            20 -> {
                it as LayoutContainer
                return it.parent.right()
            }
            21 -> {
                // Dialog branches dismiss the dialog passed in and return Unit, so the caller gets
                // no value.
                it as MaterialDialog
                it.dismiss()
                return Unit
            }
            22 -> {
                it as MaterialDialog
                it.dismiss()
                return Unit
            }
            23 -> {
                it as MaterialDialog
                it.dismiss()
                return Unit
            }
            24 -> {
                it as MaterialDialog
                it.dismiss()
                return Unit
            }
            25 -> {
                it as MaterialDialog
                it.dismiss()
                return Unit
            }
            26 -> {
                it as MaterialDialog
                it.dismiss()
                return Unit
            }
            27 -> {
                it as ItemSelectorDialog
                it.dismiss()
                return Unit
            }
            28 -> {
                // Returns only the wrapped book's id, which lets this index map a BookWrapper to
                // its key.
                it as BookWrapper
                return it.book.id
            }
            else -> {
                // Any index outside 0 to 28, including negative ones, lands here. The cast is the
                // only work done, and the result is always Unit.
                it as ReadCalendarDayData
                return Unit
            }
        }
    }

}
