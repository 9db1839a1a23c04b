/*
 * Implements four callback roles for NoteEditActivity in one object. It opens the settings screen
 * from the toolbar menu and turns picked image Uris into file paths for the activity. It sizes a
 * bottom filler view from window insets, and it toggles tag checks while keeping the view model's
 * checked positions in sync.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import app.util8.ImageUtils
import kotlin.math.max

class NoteEditListener(private val activity: NoteEditActivity) : Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemClickListener, ActivityResultCallback<List<Uri>>, OnApplyWindowInsetsListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_settings_action) {
            activity.startActivity(Intent(activity, NoteEditSettingActivity::class.java))
        }
        // True is returned for every item, so each menu click counts as handled even when it is
        // not the settings item.
        return true
    }

    override fun onActivityResult(o: List<Uri>) {
        // Each Uri maps to a file path in pick order.
        activity.handlePickedImages((o as List<Uri>).mapTo(ArrayList()) {
            ImageUtils.getFilePathFromUri(activity, it)
        })
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        insets.let {
            val imeInsets = it.getInsets(8)
            val navBarInsets = it.getInsets(2)
            // The filler takes the larger bottom inset. For example, 600 and 48 give 600, and 0
            // and 48 give 48. The insets are returned unchanged, so later listeners still see
            // them.
            val max = max(imeInsets.bottom, navBarInsets.bottom)
            activity.binding.viewFillInsetsBottom.updateLayoutParams<ViewGroup.LayoutParams> {
                height = max
            }
        }
        return insets
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!activity.viewModel.canSelectTags()) {
            return
        }
        val tag = adapter.getItem(position) as Tag
        tag.isChecked = !tag.isChecked
        // The adapter item and tagSelectorItems are indexed by the same position.
        activity.viewModel.tagSelectorItems[position].isChecked = tag.isChecked
        // The checked set is rebuilt from scratch each click. For example, checks at 0 and 3 give
        // {0, 3}.
        activity.viewModel.checkedTagPositions = activity.viewModel.tagSelectorItems
            .mapIndexed { index, selectorItem -> index to selectorItem.isChecked }
            .filter { it.second }
            .map { it.first }
            .toSet()
        activity.refreshTagDisplay()
        // Only the clicked row is redrawn.
        activity.tagListAdapter.notifyItemChanged(position)
    }

}
