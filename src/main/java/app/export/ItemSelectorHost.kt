/*
 * Lets the batch-export activity open a tag picker for Obsidian export. It may first show a tip
 * toast, then builds an ItemSelectorDialog from the tag names and passes the chosen value to the
 * presenter's export call. The implementing object must itself be a NoteBatchExportActivity,
 * because its presenter, fragment manager and dialog field are used.
 */
package app.export

import android.widget.Toast
import app.ui.util2.TextViewUtils
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import fragment.TextListener
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter

interface ItemSelectorHost : TextListener {
    fun showItemSelector(itemList: ArrayList<Tag>, keyword: String) {
        // This cast throws a ClassCastException when the host is not a NoteBatchExportActivity.
        val activity = this as TextListener as NoteBatchExportActivity
        @Suppress("UNCHECKED_CAST")
        var tipList = TextViewUtils.searchHistoryStore!!["OBSIDIAN_EXPORT_TIP"] as List<String>? ?: emptyList()
        // The tip shows unless the stored list holds exactly three entries, so two or four entries
        // still show it.
        if (tipList.isEmpty() || tipList.size != 3) {
            // 展示 Obsidian 导出提示
            val tip = activity.getString(R.string.text_export_obsidian_preview_tip)
            if (StringUtils.isNotEmpty(tip)) {
                Toast.makeText(activity.applicationContext, tip, Toast.LENGTH_SHORT).show()
            }
            TextViewUtils.addSearchHistory("OBSIDIAN_EXPORT_TIP")
        }
        val dialog = ItemSelectorDialog().apply {
            this.keyword = keyword
            // each row ticked as its tag is; the one tapped is the folder the export goes to
            bind(itemList.map { it.name }, keyword, checked = itemList.map { it.toSelectorItem() }) {
                (activity.mPresenter as NoteBatchExportPresenter).exportToObsidianDir(it as String)
            }
            // The host, as a TextListener, becomes the dialog's item listener.
            this.itemListener = this@ItemSelectorHost
        }
        dialog.show(activity.supportFragmentManager, "ItemSelectorDialog")
        activity.itemSelectorDialog = dialog
    }
}
