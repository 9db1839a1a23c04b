/*
 * Supplies RecyclerView's DiffUtil with item and content comparisons for many list kinds from one
 * class, where an integer mode chosen by the constructor decides how elements are cast and
 * compared. Each constructor fixes the mode and the two lists. DiffUtil then reads the sizes and
 * asks areItemsTheSame for candidate pairs. It asks areContentsTheSame only for pairs judged the
 * same item. Elements are cast without checks, so a list whose elements do not match the mode
 * throws ClassCastException while the diff runs.
 */
package app.search.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.ReadReminder
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CheckInRecordWithPinnedItem
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadEventWithPinned
import com.lorrovik.common.model.vo.Tag

/**
 * RecyclerView item 差异比较回调，通过模式区分不同类型。
 */
class ItemDiffCallback : DiffUtil.Callback {
    /** 0 标签 1 我的打卡 2 我的书籍 3 我的笔记 4 搜索页 5 分类列表 6 备份服务器 7 阅读提醒 8 阅读进度 其他 图书*/
    private val mode: Int
    /**
     * Both lists are kept as the references passed in and are read lazily by the callbacks, so
     * they must not change while DiffUtil is calculating.
     */
    private val oldList: List<Any>
    private val newList: List<Any>

    /** 分类列表 */
    constructor(oldList: ArrayList<Category>, newList: ArrayList<Category>) : super() {
        // Mode 5 is fixed here, so category lists need no explicit mode argument.
        this.mode = 5
        this.oldList = oldList
        this.newList = newList
    }

    /** 由 mode 指定列表类型 */
    constructor(oldList: ArrayList<out Any>, newList: List<Any>, mode: Int) {
        // Any mode outside 0 to 8 falls to the book branches, which cast every element to Book.
        this.mode = mode
        this.oldList = oldList
        this.newList = newList
    }

    /** 搜索页 */
    constructor(oldItems: List<SectionEntry>, newItems: List<SectionEntry>) {
        // Mode 4 routes both comparisons to the SectionHeader and SectionItem checks.
        mode = 4
        oldList = oldItems
        newList = newItems
    }


    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        when (mode) {
            0 -> {
                //标签
                return (oldList[oldPosition] as Tag).id == (newList[newPosition] as Tag).id
            }

            1 -> {
                //我的打卡
                val item = oldList[oldPosition] as CheckInRecordWithPinnedItem
                val other = newList[newPosition] as CheckInRecordWithPinnedItem
                return item.run {
                    // Rows with different itemType are never the same item; type 2 rows match by
                    // check-in record id, and any other type matches by header title.
                    if (itemType == other.itemType) {
                        if (itemType != 2) {
                            this.headerTitle == other.headerTitle
                        } else {
                            // The double-bang throws if a type 2 row has no checkInRecord.
                            this.checkInRecord!!.id == other.checkInRecord!!.id
                        }
                    } else {
                        false
                    }
                }
            }

            // Identity is the doubanId of the wrapped book, and the double-bang throws when a
            // collection entry carries no book.
            2 -> {
                //我的书籍
                return (oldList[oldPosition] as CollectionBook).book!!.doubanId == (newList[newPosition] as CollectionBook).book!!.doubanId
            }

            3 -> {
                //我的笔记
                return (oldList[oldPosition] as Note).id == (newList[newPosition] as Note).id
            }

            4 -> {
                //搜索页
                return (oldList[oldPosition] as SectionEntry).run {
                    val newEntry = newList[newPosition] as SectionEntry
                    when {
                        // A header paired with an item, or any other mix, falls to false below.
                        this is SectionHeader && newEntry is SectionHeader -> this.title == newEntry.title
                        // Both date and id must match, so the same id under another date counts as
                        // a separate item, removed in one place and inserted in the other.
                        this is SectionItem && newEntry is SectionItem ->
                            this.date == newEntry.date && this.id == newEntry.id

                        else -> false
                    }
                }
            }

            5 -> {
                //分类列表
                return (oldList[oldPosition] as Category).id == (newList[newPosition] as Category).id
            }

            6 -> {
                // 备份服务器
                return (oldList[oldPosition] as BackupServer).id == (newList[newPosition] as BackupServer).id
            }

            7 -> {
                // 阅读提醒
                return (oldList[oldPosition] as ReadReminder).id == (newList[newPosition] as ReadReminder).id
            }

            8 -> {
                //导入阅读进度
                val item = oldList[oldPosition] as ReadEventWithPinned
                val other = newList[newPosition] as ReadEventWithPinned
                return item.run {
                    if (itemType == other.itemType) {
                        // Type 1 rows match only on an equal header title, and other non-2 types
                        // return false even when the rows are equal, so DiffUtil treats them as a
                        // removal plus an insertion.
                        if (itemType == 1 && headerTitle == other.headerTitle) {
                            true
                        } else if (itemType == 2) {
                            (readEvent?.id ?: 0L) == (other.readEvent?.id ?: 0L)
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }

            else -> {
                //默认
                //书籍
                return (oldList[oldPosition] as Book).run {
                    this.isbn == (newList[newPosition] as Book).isbn
                }
            }
        }
    }

    /**
     * Returning false here makes the adapter rebind a row that DiffUtil already matched as the
     * same item.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        when (mode) {
            0 -> {
                //标签
                return (oldList[oldPosition] as Tag).toString() == (newList[newPosition] as Tag).toString()
            }

            1 -> {
                //我的打卡
                return (oldList[oldPosition] as CheckInRecordWithPinnedItem).toString() == (newList[newPosition] as CheckInRecordWithPinnedItem).toString()
            }

            2 -> {
                //我的书籍
                return oldList[oldPosition] == newList[newPosition]
            }

            3 -> {
                //我的笔记
                return (oldList[oldPosition] as Note).toString() == (newList[newPosition] as Note).toString()
            }

            4 -> {
                //搜索页
                return (oldList[oldPosition] as SectionEntry).run {
                    val newEntry = newList[newPosition] as SectionEntry
                    when {
                        this is SectionHeader && newEntry is SectionHeader -> this.title == newEntry.title
                        // Headers repeat their identity check, so a header matched by title never
                        // rebinds, while items also compare kind, so a change of kind alone causes
                        // a rebind.
                        this is SectionItem && newEntry is SectionItem ->
                            this.date == newEntry.date && this.id == newEntry.id && this.kind == newEntry.kind

                        else -> false
                    }
                }
            }

            5 -> {
                //分类
                return (oldList[oldPosition] as Category).toString() == (newList[newPosition] as Category).toString()
            }

            6 -> {
                // 备份服务器
                return (oldList[oldPosition] as BackupServer).toString() == (newList[newPosition] as BackupServer).toString()
            }

            7 -> {
                // 阅读提醒
                return (oldList[oldPosition] as ReadReminder).toString() == (newList[newPosition] as ReadReminder).toString()
            }

            8 -> {
                // 导入阅读进度
                return (oldList[oldPosition] as ReadEventWithPinned).toString() == (newList[newPosition] as ReadEventWithPinned).toString()
            }

            else -> {
                //默认
                //图书
                return (oldList[oldPosition] as Book) == (newList[newPosition] as Book)
            }
        }
    }
}
