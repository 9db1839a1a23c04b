/*
 * Handles the tag-manage toolbar menu and tab setup. The batch-delete and edit items set their
 * matching view-model events to true, and every click is reported as handled.
 */
package ui.listeners

import androidx.appcompat.widget.Toolbar
import app.loader.MenuEntry
import callback.OnInsetsListener
import com.google.android.material.tabs.TabLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity

class TagManageListener(private val activity: TagManageActivity) : OnInsetsListener,
    Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuEntry): Boolean {
        when (menuItem.itemId) {
            R.id.batchDelete -> activity.viewModel.batchDeleteEvent.value = true
            R.id.edit -> activity.viewModel.batchEditEvent.value = true
        }
        return true
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val m = activity.viewModel
        // Each tab's text comes from tabTitles by position, so position must be within its bounds
        // or indexing throws.
        tab.text = m.tabTitles[position]
    }
}
