/*
 * Stacks views top to bottom in an order read from the app settings, picking one of four item
 * lists by which layout type the constructor receives. Each constructor stores a lazy view map
 * from that layout, calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(), then runs exactly one layout method.
 * Every layout method reads its items from App.setting, looks up each item's view by id, tags it
 * with the item's order, and sorts by that tag into sortedViews. Each view's vertical position is
 * then computed from the bottom of the view before it, so the order held in sortedViews drives
 * placement.
 */
package app.brarovex

import android.content.Context
import android.support.v4.media.session.AppUtils
import android.view.View
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.ApiLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.ClipboardLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.FileLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.QuickLayout
import com.squareup.contour.ContourLayout
import kg.LayoutDimens
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwww
import widgets.createDividerView

class SortedItemsLayout : ContourLayout {

    /**
     * Built only on first access inside a layout method, so the layout's viewMap(context) runs at
     * most once per instance.
     */
    val viewMap: Lazy<Map<Int, View>>
    /**
     * Pixel size of the dp_8 dimension, supplied as the spacing value when each divider is placed.
     */
    val spacing = AppUtils.getDimensionPixelSize(R.dimen.dp_8)
    /**
     * Shared by all four layout methods; the position lambdas read it by index when they are
     * evaluated, so its contents must stay in sorted order after layout.
     */
    val sortedViews = ArrayList<View>()


    /**
     * A ClipboardLayout selects the tertiary item list; the other constructors pair FileLayout
     * with secondary, QuickLayout with primary and ApiLayout with quaternary.
     */
    constructor(layout: ClipboardLayout, context: Context) : super(context) {
        this.viewMap = lazy { layout.viewMap(context) }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        layoutTertiaryItems()
    }

    constructor(layout: FileLayout, context: Context) : super(context) {
        this.viewMap = lazy { layout.viewMap(context) }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        layoutSecondaryItems()
    }

    constructor(layout: QuickLayout, context: Context) : super(context) {
        this.viewMap = lazy { layout.viewMap(context) }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        layoutPrimaryItems()
    }

    constructor(layout: ApiLayout, context: Context) : super(context) {
        this.viewMap = lazy { layout.viewMap(context) }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        layoutQuaternaryItems()
    }


    fun layoutPrimaryItems() {
        val primaryItems = App.setting.getPrimaryItems()
        val primaryViews = primaryItems.map {
            // The !! throws NullPointerException if the settings list an id that the layout's map
            // lacks.
            viewMap.value[it.id]!!.apply {
                // The order is kept in the view's tag so the sort below can read it; the cast
                // there throws ClassCastException unless the order is an Int.
                this.tag = it.order
            }
        }
        // Clearing first keeps a repeated call from listing the same views twice.
        sortedViews.clear()
        // The sort is stable, so items with equal orders keep their settings order; for example,
        // orders 2, 0, 1 place the views in list order 2nd, 3rd, 1st.
        sortedViews.addAll(primaryViews.sortedWith(compareBy { it.tag as Int }))
        // Views are stacked in their stored order, with a divider below every view but the last
        sortedViews.forEachIndexed { index, view ->
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                this,
                view,
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(0, 0),
                ContourLayout.Wwwwwwwwwwwwwwwwwww { if (index == 0) 0 else sortedViews[index - 1].bottom }
            )
            // With one item no divider is made, and an empty list places nothing at all.
            if (index != sortedViews.lastIndex) {
                val divider = createDividerView(context)
                // The same ICON_SIZE value is passed as both arguments of the divider's horizontal
                // spec.
                val margin = LayoutDimens.ICON_SIZE
                val x = ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(margin, margin)
                // The divider's vertical position is read from view.bottom when the lambda runs,
                // not when it is created.
                val y = ContourLayout.Wwwwwwwwwwwwwwwwwww { view.bottom }
                Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(y) { spacing }
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, divider, x, y)
            }

        }
    }

    /**
     * Same steps as layoutPrimaryItems, using the secondary item list from the settings.
     */
    fun layoutSecondaryItems() {
        val secondaryItems = App.setting.getSecondaryItems()
        val secondaryViews = secondaryItems.map {
            viewMap.value[it.id]!!.apply { this.tag = it.order }
        }
        sortedViews.clear()
        sortedViews.addAll(secondaryViews.sortedWith(compareBy { it.tag as Int }))
        // Views are stacked in their stored order, with a divider below every view but the last
        sortedViews.forEachIndexed { index, view ->
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                this,
                view,
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(0, 0),
                ContourLayout.Wwwwwwwwwwwwwwwwwww { if (index == 0) 0 else sortedViews[index - 1].bottom }
            )
            if (index != sortedViews.lastIndex) {
                val divider = createDividerView(context)
                val margin = LayoutDimens.ICON_SIZE
                val x = ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(margin, margin)
                val y = ContourLayout.Wwwwwwwwwwwwwwwwwww { view.bottom }
                Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(y) { spacing }
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, divider, x, y)
            }

        }
    }

    /**
     * Same steps as layoutPrimaryItems, using the tertiary item list; a missing id fails here the
     * same way.
     */
    fun layoutTertiaryItems() {
        val tertiaryItems = App.setting.getTertiaryItems()
        val tertiaryViews =
            tertiaryItems.map { viewMap.value[it.id]!!.apply { this.tag = it.order } }
        sortedViews.clear()
        sortedViews.addAll(tertiaryViews.sortedWith(compareBy { it.tag as Int }))
        // Views are stacked in their stored order, with a divider below every view but the last
        sortedViews.forEachIndexed { index, view ->
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                this,
                view,
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(0, 0),
                ContourLayout.Wwwwwwwwwwwwwwwwwww { if (index == 0) 0 else sortedViews[index - 1].bottom }
            )
            if (index != sortedViews.lastIndex) {
                val divider = createDividerView(context)
                val margin = LayoutDimens.ICON_SIZE
                val x = ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(margin, margin)
                val y = ContourLayout.Wwwwwwwwwwwwwwwwwww { view.bottom }
                Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(y) { spacing }
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, divider, x, y)
            }

        }
    }

    /**
     * Same steps as layoutPrimaryItems, using the quaternary item list from the settings.
     */
    fun layoutQuaternaryItems() {
        val quaternaryItems = App.setting.getQuaternaryItems()
        val quaternaryViews =
            quaternaryItems.map { viewMap.value[it.id]!!.apply { this.tag = it.order } }
        sortedViews.clear()
        sortedViews.addAll(quaternaryViews.sortedWith(compareBy { it.tag as Int }))
        // Views are stacked in their stored order, with a divider below every view but the last
        sortedViews.forEachIndexed { index, view ->
            ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                this,
                view,
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(0, 0),
                ContourLayout.Wwwwwwwwwwwwwwwwwww { if (index == 0) 0 else sortedViews[index - 1].bottom }
            )
            if (index != sortedViews.lastIndex) {
                val divider = createDividerView(context)
                val margin = LayoutDimens.ICON_SIZE
                val x = ContourLayout.Wwwwwwwwwwwwwwwwwwwwwww(margin, margin)
                val y = ContourLayout.Wwwwwwwwwwwwwwwwwww { view.bottom }
                Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(y) { spacing }
                ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, divider, x, y)
            }

        }
    }

}
