// cascade (me.saket.cascade) View API: small stand-in for CascadePopupMenu and its helpers, written
// from the app's callers (the served cascade-compose artifact lacks them). The menu is shown in the
// tree's CascadePopup; a sub menu replaces the list in the same popup, with a header that goes back.
package me.saket.cascade

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu

/** The popup's background: the style's drawable, wrapped so it can be replaced. */
class PopupBackground(drawable: Drawable) : DrawableWrapperCompat(drawable)

/** Holds one menu list at a time; showing another list replaces the current one. */
open class HeightAnimatableViewFlipper(context: Context) : ViewFlipper(context) {
    fun show(view: View, forward: Boolean) {
        addView(view, if (forward) childCount else 0)
        displayedChild = indexOfChild(view)
        for (i in childCount - 1 downTo 0) {
            if (getChildAt(i) !== view) removeViewAt(i)
        }
    }
}

object CascadeMenuItems {
    /** Adds an item titled [title] that runs [onClick] when chosen. */
    @JvmStatic
    fun add(menu: Menu, title: CharSequence, onClick: (MenuItem) -> Any?): MenuItem =
        menu.add(title).setOnMenuItemClickListener { onClick(it); true }
}

@Suppress("RestrictedApi")
open class CascadePopupMenu @JvmOverloads constructor(
    private val context: Context,
    private val anchor: View,
    private var gravity: Int = Gravity.NO_GRAVITY,
    private val styler: Styler = Styler(),
    private val fixedWidth: Int = (196 * context.resources.displayMetrics.density).toInt(),
    private val defStyleAttr: Int = android.R.style.Widget_Material_PopupMenu
) {
    val menu: MenuBuilder = MenuBuilder(context)
    /** The same menu, under the builder's name. */
    val menuBuilder: MenuBuilder get() = menu
    internal val popup = CascadePopup(8 * context.resources.displayMetrics.density, defStyleAttr, context)
    private var itemClickListener: PopupMenu.OnMenuItemClickListener? = null

    class Styler(
        val background: () -> Drawable? = { null },
        val menuList: (ViewGroup) -> Unit = {},
        val menuTitle: (TextView) -> Unit = {},
        val menuItem: (TextView) -> Unit = {}
    )

    fun setOnMenuItemClickListener(listener: PopupMenu.OnMenuItemClickListener?) {
        itemClickListener = listener
    }

    fun show() {
        styler.background()?.let { popup.contentView.background = it }
        popup.width = fixedWidth
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.contentView.show(listOf(menu, null), forward = true)
        popup.showAsDropDown(anchor, 0, 0, gravity)
    }

    fun dismiss() = popup.dismiss()

    private fun HeightAnimatableViewFlipper.show(menuAndParent: List<Menu?>, forward: Boolean) =
        show(buildList(menuAndParent[0]!!, menuAndParent[1]), forward)

    /** One list of [shown]; [header] is the sub menu item whose menu it is (null at the root). */
    private fun buildList(shown: Menu, headerOf: Menu?): View {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val parentMenu = headerOf
        if (shown is android.view.SubMenu && parentMenu != null) {
            list.addView(TextView(context).apply {
                text = "\u2039  ${shown.item.title}"
                setPadding(pad, pad, pad, pad)
                styler.menuTitle(this)
                setOnClickListener { popup.contentView.show(buildList(parentMenu, parentOf(parentMenu)), forward = false) }
            })
        }
        for (i in 0 until shown.size()) {
            val item = shown.getItem(i)
            if (!item.isVisible) continue
            list.addView(TextView(context).apply {
                text = item.title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding(pad, pad, pad, pad)
                isEnabled = item.isEnabled
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
                compoundDrawablePadding = pad
                styler.menuItem(this)
                setOnClickListener { onItemClicked(item, shown) }
            })
        }
        styler.menuList(list)
        return ScrollView(context).apply { addView(list) }
    }

    private val parents = HashMap<Menu, Menu>()

    private fun parentOf(menu: Menu): Menu? = parents[menu]

    private fun onItemClicked(item: MenuItem, owner: Menu) {
        val sub = item.subMenu
        if (sub != null) {
            parents[sub] = owner
            popup.contentView.show(buildList(sub, owner), forward = true)
            return
        }
        val handled = itemClickListener?.onMenuItemClick(item) ?: false
        if (!handled) menu.performItemAction(item, 0)
        popup.dismiss()
    }
}
