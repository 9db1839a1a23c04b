package app.ui.calendar

import android.view.View
import beans.Descriptor
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.common.service.backup.service.WebDavBackupResource
import com.lorrovik.data.helper.note_parse_helper.KindleClippingRecord
import base.BaseModel2
import app.util6.Pair2
import ranking.RankItem
import app.file.LocalFileEntry
import app.file.NamedRecord
import com.lorrovik.common.model.vo.SortItem
import timeline.TimeItem
import java.util.Date

// Members of SortComparator that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object SortComparatorUnused {
            0 -> {
                // This kind has no usable ordering: every comparison fails
                if (o1 == null) {
                    // When both arguments are null, this throws NullPointerException instead of
                    // ClassCastException.
                    o2!!.javaClass
                    throw ClassCastException()
                }
                throw ClassCastException()
            }
            1 -> {
                val item1 = o1 as SortItem
                (o2 as SortItem).position - item1.position
            }
            2 -> {
                val ints1 = o1 as IntArray
                val ints2 = o2 as IntArray
                // Only index 0 is compared, so arrays that tie there keep no defined relative
                // order. An empty array throws.
                when {
                    ints1[0] < ints2[0] -> -1
                    ints1[0] == ints2[0] -> 0
                    else -> 1
                }
            }
            3, 4 -> {
                val entry1 = o1 as Map.Entry<*, *>
                val entry2 = o2 as Map.Entry<*, *>
                TextViewUtils.compareNullable(entry1.key as Int?, entry2.key as Int?)
            }
            5 -> {
                val row1 = o1 as androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                val row2 = o2 as androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                TextViewUtils.compareNullable(row1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, row2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            }
            6 -> {
                val pair1 = o1 as androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwww_2
                val pair2 = o2 as androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwww_2
                TextViewUtils.compareNullable(pair1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, pair2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            }
            7 -> {
                val ints1 = o1 as IntArray
                val ints2 = o2 as IntArray
                // Ascending by index 0, using subtraction instead of the explicit branches of kind
                // 2.
                ints1[0] - ints2[0]
            }
            // A null or non-Int tag fails the cast before comparison.
            8 -> TextViewUtils.compareNullable((o1 as View).tag as Int, (o2 as View).tag as Int)
            9 -> TextViewUtils.compareNullable((o1 as View).tag as Int, (o2 as View).tag as Int)
            10 -> TextViewUtils.compareNullable((o1 as View).tag as Int, (o2 as View).tag as Int)
            11 -> TextViewUtils.compareNullable((o1 as View).tag as Int, (o2 as View).tag as Int)
            12 -> TextViewUtils.compareNullable((o1 as View).tag as Int, (o2 as View).tag as Int)
            13 -> {
                val item2 = o2 as RankItem
                val item1 = o1 as RankItem
                // Arguments are swapped, so higher ranks come first.
                TextViewUtils.compareNullable(item2.rank, item1.rank)
            }
            14 -> {
                val item1 = o1 as Comparable<Any?>
                val item2 = o2 as Comparable<Any?>
                item1.compareTo(item2)
            }
            15 -> {
                // Payloads must be Strings. String.compareTo orders by UTF-16 code units, so it is
                // case-sensitive.
                val desc1: Descriptor = o1 as com.googlecode.evvivik.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                val desc2: Descriptor = o2 as com.googlecode.evvivik.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                (desc1.payload as String).compareTo(desc2.payload as String)
            }
            16 -> {
                val item1 = o1 as TextEditToolbarSettingItem
                val item2 = o2 as TextEditToolbarSettingItem
                TextViewUtils.compareNullable(item1.order, item2.order)
            }
            17 -> {
                val record1 = o1 as NamedRecord
                val record2 = o2 as NamedRecord
                TextViewUtils.compareNullable(record1.id, record2.id)
            }
            18 -> {
                val item2 = o2 as NamedRecord
                val item1 = o1 as NamedRecord
                // Swapped arguments give descending id, the reverse of kind 17.
                TextViewUtils.compareNullable(item2.id, item1.id)
            }
            20 -> {
                val timeItem1 = o1 as TimeItem
                val timeItem2 = o2 as TimeItem
                // Newest first. A missing date counts as 0, so those items sort after all dated
                // ones.
                TextViewUtils.compareNullable((timeItem2.record.date as Date?)?.time ?: 0L, (timeItem1.record.date as Date?)?.time ?: 0L)
            }
            23 -> {
                val item1 = o1 as KindleClippingRecord
                val item2 = o2 as KindleClippingRecord
                TextViewUtils.compareNullable(item1.sourceIndex, item2.sourceIndex)
            }
            24 -> TextViewUtils.compareNullable((o1 as Pair2<Int, *>).first, (o2 as Pair2<Int, *>).first)
            25 -> {
                val item1 = o1 as KindleClippingRecord
                val item2 = o2 as KindleClippingRecord
                TextViewUtils.compareNullable(item1.sourceIndex, item2.sourceIndex)
            }
            26 -> {
                val note1 = o1 as Note
                val note2 = o2 as Note
                TextViewUtils.compareNullable(note1.createdDateTime, note2.createdDateTime)
            }
            27 -> {
                val book1 = o1 as Book
                val book2 = o2 as Book
                val lastNote1 = if (book1.noteList.isEmpty()) 0L else (book1.noteList.last() as Note).createdDateTime
                val lastNote2 = if (book2.noteList.isEmpty()) 0L else (book2.noteList.last() as Note).createdDateTime
                // Arguments are swapped, giving descending order. A book with no notes gets 0 and
                // sorts last.
                TextViewUtils.compareNullable(lastNote2, lastNote1)
            }
            else -> {
                // Applies to every kind not matched above, including negative values.
                val name1 = (o1 as BaseModel2).name
                val name2 = (o2 as BaseModel2).name
                TextViewUtils.compareNullable(name1, name2)
            }
}
