/*
 * Routes three callbacks from the edit screen to RelevantEditActivity: a toolbar item that toggles
 * a stored OCR mode flag, picked URIs turned into file paths, and window insets that size the
 * bottom container. It keeps no state beyond the activity reference.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.lorrovik.solnoro.R
import menu.MenuEntry
import picker.UrisSelectedListener
import app.util8.ImageUtils
import kotlin.math.max

class RelevantEditListener(private val activity: RelevantEditActivity) : Toolbar.OnMenuItemClickListener,
    UrisSelectedListener, OnApplyWindowInsetsListener {
    /**
     * Returns true for every item, so all clicks count as handled even when nothing is toggled.
     */
    override fun onMenuItemClick(item: MenuEntry): Boolean {
        if (item.id == R.id.menuChangeApiType) {
            val preference = activity.preferenceStore
            // Flip the stored flag and publish the new value
            val useSingleOcrRelevant = !preference.sp.getBoolean("use_single_ocr_relevant", true)
            // commit = true writes synchronously, so the new value is saved before observers are
            // notified.
            preference.sp.edit(commit = true) {
                putBoolean("use_single_ocr_relevant", useSingleOcrRelevant)
            }
            preference.singleOcrLiveData.postValue(useSingleOcrRelevant)
        }
        return true
    }

    override fun onUrisSelected(uris: Any) {
        // Paths keep the order of the selected URIs.
        val pathList = (uris as List<Uri>).map { uri -> ImageUtils.getFilePathFromUri(activity, uri) }
        activity.onFilePathsSelected(pathList)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom container takes the larger of the keyboard and navigation bar heights
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // For example, an 800 px keyboard over a 48 px navigation bar gives 800; with the keyboard
        // closed, IME is 0 and the height is 48.
        val bottomHeight = max(imeHeight, navigationBarHeight)
        activity.binding.bottomContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            height = bottomHeight
        }
        // The insets are returned unchanged, with none consumed.
        return insets
    }
}
