/*
 * Tells RecyclerView's DiffUtil how an old and a new list of search results differ, with `type`
 * choosing the element class: 0 for TagSection, 1 for Chapter, 2 for SelectorItem and any other
 * value for Book. areItemsTheSame pairs rows by id, or by header text for section headers.
 * DiffUtil calls areContentsTheSame only for those pairs; it also compares toString and the
 * keyword-highlighted HTML of the displayed text. A row whose text renders differently under the
 * new keyword is therefore reported as changed. Both lists must hold only the class for `type`, or
 * the casts throw ClassCastException.
 */
package app.search.diff

import android.graphics.Color
import android.text.Html
import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import common.model.vo.TagSection
import com.lorrovik.common.utils.ZipUtils
import app.selector.SelectorItem

/**
 * The lists are only read by position here. The two keywords let an unchanged item still count as
 * changed when its highlight differs.
 */
class SearchDiffCallback(val oldList: ArrayList<out Any>, val newList: MutableList<out Any>,
                         val oldKeyword: String, val newKeyword: String, val type: Int) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            0 -> {
                val oldTag = oldList[oldItemPosition] as TagSection
                val newTag = newList[newItemPosition] as TagSection
                // A header is never the same item as a non-header entry, so mixed pairs fall
                // through to false.
                if (oldTag.isHeader && newTag.isHeader) {
                    oldTag.header == newTag.header
                } else if (!oldTag.isHeader && !newTag.isHeader) {
                    // Non-header sections are matched by the id of their wrapped tag `t`.
                    oldTag.t.id == newTag.t.id
                } else {
                    false
                }
            }
            1 -> {
                val oldChapter: Chapter = oldList[oldItemPosition] as Chapter
                val newChapter: Chapter = newList[newItemPosition] as Chapter

                oldChapter.id == newChapter.id
            }
            2 -> {
                val oldSelectorItem: SelectorItem = oldList[oldItemPosition] as SelectorItem
                val newSelectorItem: SelectorItem = newList[newItemPosition] as SelectorItem

                oldSelectorItem.id == newSelectorItem.id
            }

            else -> {

                // Every type other than 0, 1 and 2 (for example 3 or -1) is treated as a Book
                // list.
                val oldBook: Book = oldList[oldItemPosition] as Book
                val newBook: Book = newList[newItemPosition] as Book
                oldBook.id == newBook.id
            }
        }
    }

    override fun getOldListSize(): Int {
        // Each branch returns the same value, so the size does not depend on `type`.
        return when (type) {
            0 -> oldList.size
            1 -> oldList.size
            2 -> oldList.size
            else -> oldList.size
        }
    }

    /**
     * As with the old list, the new size is the same for every type.
     */
    override fun getNewListSize(): Int {
        return when (type) {
            0 -> newList.size
            1 -> newList.size
            2 -> newList.size
            else -> newList.size
        }
    }

    /**
     * 如果areItemsTheSame返回true，将会调用本方法判断两项内容是否相同
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            0 -> {
                val oldTag = oldList[oldItemPosition] as TagSection
                val newTag = newList[newItemPosition] as TagSection

                // The text is highlighted in red for its own keyword and then serialized to HTML,
                // so both the marked spans and the text are compared. A null `t` gives empty text
                // instead of a crash.
                val oldTagStr = Html.toHtml(ZipUtils.highlight(Color.RED, oldTag.t?.name
                        ?: "", oldKeyword), Html.FROM_HTML_MODE_LEGACY)
                val newTagStr = Html.toHtml(ZipUtils.highlight(Color.RED, newTag.t?.name
                        ?: "", newKeyword), Html.FROM_HTML_MODE_LEGACY)
                // Both the object's toString and the rendered highlight must match for the content
                // to count as unchanged.
                oldTag.toString() == newTag.toString() && oldTagStr == newTagStr
            }
            1 -> {
                val oldChapter: Chapter = oldList[oldItemPosition] as Chapter
                val newChapter: Chapter = newList[newItemPosition] as Chapter
                // Chapters compare their highlighted title, built the same way as the tag name.
                val oldChapterName = Html.toHtml(ZipUtils.highlight(Color.RED, oldChapter.title,
                        oldKeyword), Html.FROM_HTML_MODE_LEGACY)
                val newChapterName = Html.toHtml(ZipUtils.highlight(Color.RED, newChapter.title,
                        newKeyword), Html.FROM_HTML_MODE_LEGACY)
                oldChapter.toString() == newChapter.toString() && oldChapterName == newChapterName
            }
            2 -> {
                val oldSelectorItem: SelectorItem = oldList[oldItemPosition] as SelectorItem
                val newSelectorItem: SelectorItem = newList[newItemPosition] as SelectorItem

                val oldSelectorTitle = Html.toHtml(ZipUtils.highlight(Color.RED, oldSelectorItem.title,
                        oldKeyword), Html.FROM_HTML_MODE_LEGACY)
                val newSelectorTitle = Html.toHtml(ZipUtils.highlight(Color.RED, newSelectorItem.title,
                        newKeyword), Html.FROM_HTML_MODE_LEGACY)
                // Operand order does not matter; this is the same toString-plus-highlight test as
                // the other branches.
                newSelectorItem.toString() == oldSelectorItem.toString() && oldSelectorTitle == newSelectorTitle
            }

            else -> {
                val oldBook: Book = oldList[oldItemPosition] as Book
                val newBook: Book = newList[newItemPosition] as Book
                val oldBookName = Html.toHtml(ZipUtils.highlight(Color.RED, oldBook.name, oldKeyword), Html.FROM_HTML_MODE_LEGACY)
                val newBookName = Html.toHtml(ZipUtils.highlight(Color.RED, newBook.name, newKeyword), Html.FROM_HTML_MODE_LEGACY)

                val oldBookAuthor = Html.toHtml(ZipUtils.highlight(Color.RED, oldBook.author, oldKeyword), Html.FROM_HTML_MODE_LEGACY)
                val newBookAuthor = Html.toHtml(ZipUtils.highlight(Color.RED, newBook.author, newKeyword), Html.FROM_HTML_MODE_LEGACY)
                // A book stays unchanged only if its toString, its highlighted name and its
                // highlighted author all match.
                newBook.toString() == oldBook.toString() && oldBookName == newBookName && oldBookAuthor == newBookAuthor

            }
        }
    }
}
