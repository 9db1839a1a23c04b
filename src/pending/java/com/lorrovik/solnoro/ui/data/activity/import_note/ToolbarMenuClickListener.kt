/*
 * Routes toolbar menu clicks for two hosts, choosing the behaviour by the constructor's actionId
 * rather than by the clicked item: 0 means back navigation, and anything else sets one of two
 * view-model event flags.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity

class ToolbarMenuClickListener(private val host: BaseActivity, private val actionId: Int) :
    Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (actionId) {
            0 -> {
                // For actionId 0 the host must be this type, or the cast throws.
                val sortNoteImportItemsActivity = host as SortNoteImportItemsActivity
                sortNoteImportItemsActivity.onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> {
                val tagManageActivity = host as TagManageActivity
                when (item.itemId) {
                    R.id.action_delete -> {
                        tagManageActivity.viewModel.menuItemOneEvent.value = true
                    }
                    R.id.action_merge -> {
                        tagManageActivity.viewModel.menuItemTwoEvent.value = true
                    }
                }
                // Unknown item ids are also reported as consumed.
                return true

            }
        }

    }
}
