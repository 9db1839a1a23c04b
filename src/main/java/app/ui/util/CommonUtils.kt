package app.ui.util

import android.view.Window
import androidx.core.view.WindowCompat
import com.lorrovik.common.model.vo.EditorActions
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem

object CommonUtils {

    /** Dark status bar icons when light is true (for light backgrounds), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /**
     * The editor toolbar's items as stored, made whole: unknown ids and repeats dropped, every
     * known action that is missing added at the end (shown), all sorted by their order.
     */
    @JvmStatic
    fun mergeToolbarSettings(saved: List<TextEditToolbarSettingItem>?): ArrayList<TextEditToolbarSettingItem> {
        val known = EditorActions.allKeys
        val merged = ArrayList<TextEditToolbarSettingItem>()
        saved.orEmpty().forEach { item ->
            if (item.id in known && merged.none { it.id == item.id }) merged.add(item.copy())
        }
        var nextOrder = (merged.maxOfOrNull { it.order } ?: 0) + 10
        known.forEach { key ->
            if (merged.none { it.id == key }) {
                merged.add(TextEditToolbarSettingItem(key, true, nextOrder))
                nextOrder += 10
            }
        }
        merged.sortBy { it.order }
        return merged
    }

    /**
     * The toolbar items that can be reordered, in their order: the setting page's list
     * (TextEditToolbarSettingList) hands moves as positions among these.
     */
    @JvmStatic
    fun filterEnabledToolbarItems(items: List<TextEditToolbarSettingItem>): List<TextEditToolbarSettingItem> =
        toolbar.movableToolbarItems(items)

    /** The toolbar items that can only be shown or hidden, which keep their place ahead of the movable ones. */
    @JvmStatic
    fun filterEnabledItems(items: List<TextEditToolbarSettingItem>): List<TextEditToolbarSettingItem> =
        toolbar.pinnedToolbarItems(items)
}
