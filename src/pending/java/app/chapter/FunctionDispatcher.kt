package app.chapter

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

// Several single-argument lambdas merged into one class; kind picks which body runs.
class FunctionDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each kind casts p1 to a fixed type, so a caller must pair a kind with that argument type; a
     * mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Only checks the argument type and yields Unit.
            0 -> return (p1 as com.lorrovik.common.model.vo.Chapter).order
            1 -> return (p1 as com.lorrovik.common.model.vo.Chapter).id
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
            12 -> { p1 as androidx.recyclerview.widget.RecyclerView
                return Unit }
            13 -> { p1 as me.saket.cascade.Www_2
                return Unit }
            14 -> { p1 as me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
                return Unit }
            15 -> return (p1 as Class<*>).superclass
            16 -> return (p1 as Class<*>) !== Any::class.java
            17 -> return (p1 as Class<*>).name.startsWith("com.lorrovik.")
            18 -> { val f = p1 as java.lang.reflect.Field
                return f.isSynthetic || java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isTransient(f.getModifiers()) }
            19 -> { val f = p1 as java.lang.reflect.Field
                return f.isSynthetic || java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isTransient(f.getModifiers()) }
            20 -> return (p1 as Class<*>).enclosingClass
            21 -> { val t = p1 as Throwable
                return t.cause?.takeIf { it !== t } }
            22 -> { p1 as sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwww_2
                return true }
            23 -> return (p1 as Throwable).cause
            24 -> return (p1 as Throwable).message
            25 -> return (p1 as Throwable).cause
            26 -> { var name = (p1 as String).let { if (it.contains('/')) it.substringBeforeLast('/') else it }
                if (p1.startsWith("https://")) name = name.replace("https://", "")
                if (p1.startsWith("HTTPS://")) name = name.replace("HTTPS://", "")
                if (p1.startsWith("http://")) name = name.replace("http://", "")
                if (p1.startsWith("HTTP://")) name = name.replace("HTTP://", "")
                return name }
            27 -> { p1 as ItemSelectorDialog
                p1.Wwwwwwwwwwwww(false, false); return Unit }
            28 -> { p1 as BookSelectorDialog
                p1.Wwwwwwwwwwwww(false, false); return Unit }
            else -> { p1 as BookSelectorDialog
                p1.Wwwwwwwwwwwww(false, false); return Unit }
        }
    }
}
