/*
 * Runs one of three background jobs chosen by kind, with first and second cast to the types that
 * job needs. Kind 13 writes a sort entry by counting first, then inserting or updating. Kind 14
 * deletes tags along with their relation and reference rows. Kind 27 restores a statistics
 * fragment's tab and reports it to the host activity.
 */
package androidx.fragment.app

import android.widget.LinearLayout
import androidx.compose.foundation.text.selection.EntityInsertBlock
import androidx.room.util.performBlocking
import com.lorrovik.data.dao.DaoStatement
import com.lorrovik.data.dao.SourceQuery
import com.lorrovik.data.dao.SortUpdateStatement
import com.lorrovik.data.dao.TagBookDao
import com.lorrovik.data.repository.SortRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import app.model2.SortEntity
import app.model2.TagEntity

/**
 * 定义了后台数据任务
 */
class DataTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Runs the job picked by kind after casting first and second to the types
     * that case expects. A wrong pairing fails with ClassCastException at the cast. Codes 0 to 28
     * have their own branches, and any other code, 29 included, takes the calendar branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The when has no else branch, so any kind other than 13, 14 or 27 makes run do nothing.
        when (kind) {
            13 -> {
                val sortRepository = first as SortRepository
                val sortInfo = second as SortEntity
                val sortDao = sortRepository.sortDao
                // Reads run with the read-only flag and no transaction, and writes run with the
                // flags reversed; every result is cast to Number and then dropped.
                val matched = performBlocking(
                    sortDao.database,
                    true,
                    false,
                    DaoStatement(sortInfo.bookId, sortInfo.type, 8)
                ) as Number
                // A zero match count means no row exists for this bookId and type, so the entity
                // is inserted; otherwise only its order and the current time are written.
                if (matched.toInt() == 0) {
                    (performBlocking(sortDao.database, false, true, EntityInsertBlock(24, sortDao, sortInfo)) as Number).toLong()
                } else {
                    val targetId = sortInfo.bookId
                    val type = sortInfo.type
                    val value = sortInfo.order
                    val currentTimeMillis = System.currentTimeMillis()
                    (performBlocking(
                        sortDao.database,
                        false,
                        true,
                        SortUpdateStatement(currentTimeMillis, targetId, value, type)
                    ) as Number).toInt()
                }
            }
            14 -> {
                // 删除标签
                val tagIdList = first as List<Long>
                val tagRepository = second as TagRepository
                // A failed check throws and stops the loop, so ids earlier in the list stay
                // deleted while later ids are never handled.
                tagIdList.forEach { tagId ->
                    val tag = performBlocking(
                        tagRepository.tagDao().database,
                        true,
                        false,
                        SourceQuery(tagId, 21)
                    ) as TagEntity? ?: return@forEach
                    // Relation rows and reference rows are deleted before the tag row itself.
                    val relationDao = tagRepository.tagRelationDao()
                    (performBlocking(relationDao.database, false, true, SourceQuery(tag.id, 25)) as Number).toInt()
                    val referenceDao = tagRepository.tagReferenceDao.value as TagBookDao
                    (performBlocking(referenceDao.database, false, true, SourceQuery(tag.id, 14)) as Number).toInt()
                    val tagDao = tagRepository.tagDao()
                    val rows = performBlocking(tagDao.database, false, true, SourceQuery(tag.id, 19)) as Number
                    // The tag delete must affect exactly one row, or an IllegalStateException is
                    // raised.
                    check(rows.toInt() == 1) { "标签删除失败: ${tag.id}" }
                }
            }
            27 -> {
                first as StatisticsContainerFragment
                second as LinearLayout
                // Work happens only when the layout is this fragment's own root view and the tab
                // state is active.
                if (first.view === second) {
                    if (first.tabState.isActive) {
                        val currentTabIndex = first.binding().viewPager.currentItem
                        first.tabState.restore(currentTabIndex)
                        first.swipeBack = false
                        // A host that is not a MainActivity gets no callbacks, but the view model
                        // index is still stored.
                        val activity = first.hostActivity as? MainActivity
                        activity?.onTabBackHandled()
                        first.mainViewModel?.statisticsTabIndex = currentTabIndex
                        activity?.onTabChanged(0, currentTabIndex)
                    }
                }
            }
        }
    }
}
