package app.ui.click

import android.view.View
import androidx.activity.ComponentActivity
import app.cache2.MenuItem2
import app.ui.OnItemSelectedListener

/**
 * Two things stand under this name. Screens implement it to hear which option of a bottom-sheet
 * menu was picked ([onRequestPermissionsResult], under the decompiled name the excerpt editor
 * overrides; the sheet calls it as an [OnItemSelectedListener]). Screens also build click
 * listeners with `ClickHandler(index, target)`, which the companion hands out as a [ClickAction].
 */
interface ClickHandler : OnItemSelectedListener {
    /** Option [granted] of the menu opened with request [which] was picked. */
    fun onRequestPermissionsResult(which: Int, granted: Int, menu: MenuItem2)

    override fun onItemSelected(i: Int, i2: Int, menuItem: MenuItem2) = onRequestPermissionsResult(i, i2, menuItem)

    companion object {
        @JvmStatic
        operator fun invoke(index: Int, target: Any): View.OnClickListener = ClickAction(index, target)
    }
}

/**
 * Click listener of several screens; [index] picks the body. 10: the Douban sign-in screen's done text closes the
 * screen (the cookie is already kept); 11: the read-timing screen's close icon goes back as the back key does (its
 * back callback decides). Other indices belong to screens that give their own body here.
 */
class ClickAction(@JvmField val index: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            10 -> (target as ComponentActivity).finish()
            11 -> (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
