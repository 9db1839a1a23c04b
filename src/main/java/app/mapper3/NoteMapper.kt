package app.mapper3

import app.model2.NoteEntity
import com.lorrovik.common.model.vo.Note

object NoteMapper{

    fun toNoteList(itemList:List<NoteEntity>):ArrayList<Note>{
        val noteList = ArrayList<Note>(itemList.size)
        itemList.forEach {
           noteList.add(toNote(it))
        }
        return noteList
    }

    fun toNote(item:NoteEntity):Note{
       return Note().also {
            it.id = item.id
            it.content = item.content
            it.idea = item.idea
            // Surrounding whitespace is dropped from position before it reaches the model.
            it.position = item.position.trim()
            it.positionUnit = item.positionUnit
            it.wereadRange = item.wereadRange
            // The entity stores includeTime as an int flag; only 1 maps to true, any other value
            // to false.
            it.isIncludeTime = item.includeTime == 1
            it.bookId = item.bookId
            it.chapter.id = item.chapterId
            it.createdDateTime=item.createdDate
            it.updatedDateTime=item.updatedDate
            it.setDeleted(item.isDeleted)
        }
    }

    /**
     * The note as its note row, with its chapter's id (0 for none). An edited note is stamped now and keeps its
     * creation time; a new one treats a creation time of 0 as unset and uses now (as AppUtils.toBookEntity stamps a
     * book).
     */
    fun toNoteEntity(item: Note): NoteEntity {
        return NoteEntity().also {
            it.id = item.id
            it.bookId = item.bookId
            it.chapterId = item.chapter.id
            it.content = item.content
            it.idea = item.idea
            it.position = item.position.trim()
            it.positionUnit = item.positionUnit
            it.wereadRange = item.wereadRange
            it.includeTime = if (item.isIncludeTime) 1 else 0
            if (item.isEdit) {
                it.updatedDate = System.currentTimeMillis()
                it.createdDate = item.createdDateTime
            } else {
                it.createdDate = if (item.createdDateTime == 0L) System.currentTimeMillis() else item.createdDateTime
            }
            it.isDeleted = item.deleted
        }
    }
}
