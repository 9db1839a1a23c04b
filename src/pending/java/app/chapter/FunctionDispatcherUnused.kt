package app.chapter

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

// Members of FunctionDispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object FunctionDispatcherUnused {
            2 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165392)) }
            // False only for Object itself, which ends a walk up the superclass chain built with
            // kind 15.
            3 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165392)) }
            // True for synthetic, static or transient fields, so a field scan can skip them.
            4 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131166145)) }
            // Null for a top-level class.
            5 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // Returns null when the cause is the throwable itself, so a loop following causes
                // stops instead of spinning.
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165392)) }
            6 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // Unlike kind 21, this returns a self-referencing cause unchanged.
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165620)) }
            7 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131166145)) }
            8 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww((p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww()) }
            9 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165716)) }
            10 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165716)) }
            11 -> { p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2(android.support.v4.media.session.AppUtils.getDimensionPixelSize(2131165699)) }
            13 -> { p1 as me.saket.cascade.Www_2
                return Unit }
            14 -> { p1 as me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
                return Unit }
            22 -> { p1 as sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwww_2
                return true }
            27 -> { p1 as ItemSelectorDialog
                p1.Wwwwwwwwwwwww(false, false); return Unit }
            28 -> { p1 as BookSelectorDialog
                p1.Wwwwwwwwwwwww(false, false); return Unit }
            else -> { p1 as BookSelectorDialog
                p1.Wwwwwwwwwwwww(false, false); return Unit }
}
