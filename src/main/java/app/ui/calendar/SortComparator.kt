/*
 * Orders items by one of four rules chosen through kind: each kind casts both arguments to one
 * element type and compares one key through TextViewUtils.compareNullable, while any other kind
 * reports every pair as equal.
 */
package app.ui.calendar

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.service.backup.service.WebDavBackupResource
import app.ui.util2.TextViewUtils
import java.io.File
import app.file.LocalFileEntry
import java.util.Comparator

class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    
    /**
     * Both arguments must be of the type the current kind expects; the as casts throw
     * ClassCastException otherwise.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            19 -> {
                val item1 = o1 as LocalFileEntry
                val item2 = o2 as LocalFileEntry
                // Descending by the name.
                TextViewUtils.compareNullable(
                    (item2.name),
                    (item1.name)
                )
            }
            21 -> {
                val item1 = o1 as WebDavBackupResource
                val item2 = o2 as WebDavBackupResource
                TextViewUtils.compareNullable(item1.modifiedTime, item2.modifiedTime)
            }
            22 -> {
                val file1 = o1 as File
                val file2 = o2 as File
                TextViewUtils.compareNullable(file1.name, file2.name)
            }
            28 -> {
                val book1 = o1 as Book
                val book2 = o2 as Book
                
                // Takes the latest note creation time, or 0L for an empty noteList; notes created
                // at 100 and 250 give 250.
                val lastModified1 = book1.noteList.maxOfOrNull { it.createdDateTime } ?: 0L
                val lastModified2 = book2.noteList.maxOfOrNull { it.createdDateTime } ?: 0L
                
                // The arguments are swapped as in kind 19, so books with the most recent note come
                // first.
                TextViewUtils.compareNullable(lastModified2, lastModified1)
            }
            // The other orders wait in SortComparatorUnused; nothing builds them.
            else -> 0
        }
    }
}
