/*
 * Turns book and tag filters into one page of notes. The class picks one of five SQL queries,
 * depending on which id lists are empty and whether tags are matched with OR or AND. It runs that
 * query through performBlocking on the note DAO's database to get a page of note ids. It then
 * loads each id's entity, maps the entities to notes and fills in details and extras before
 * returning them.
 */
package com.lorrovik.data.repository

import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.dao.DaoQueryFunction
import com.lorrovik.data.dao.IndexedParamBinder
import com.lorrovik.data.dao.LongListQueryCallable
import com.lorrovik.data.dao.OffsetLongListQueryCallable
import com.lorrovik.data.dao.TwoListLongQuery
import app.model2.NoteEntity
import kotlinx.coroutines.CoroutineScope
import app.mapper3.NoteMapper

/**
 * In SQLite's "LIMIT a, b", a is the offset and b the row count. So start 40 with pageCount 20
 * returns rows 41 to 60 of the ordered result.
 */
class NoteIdsQuery(
    private val tagFilterIsOr: Boolean,
    private val bookIds: List<Long>,
    private val tagIds: List<Long>,
    private val repository: NoteRepository,
    private val start: Int,
    private val pageCount: Int,
) {
suspend fun invoke(scope: CoroutineScope): List<Note> {
// Each id list is bound as one "?" per element, followed by the LIMIT start and page count
val ids: List<Long> = if (this.bookIds.isEmpty() && this.tagIds.isEmpty()) {
val noteDao = this.repository.getNoteDao()
performBlocking(noteDao.database, true, false, DaoQueryFunction(this.start, this.pageCount, 0)) as List<Long>
} else if (this.bookIds.isEmpty()) {
// The OR case joins tag_note and filters on any listed tag. DISTINCT keeps a note that carries
// several of the tags from appearing more than once.
if (this.tagFilterIsOr) {
val noteDao = this.repository.getNoteDao()
val builder = StringBuilder()
builder.append("select DISTINCT(note.id) from note left join tag_note on note.id = tag_note.note_id where note.is_deleted=0 and tag_note.is_deleted=0 and tag_note.tag_id in(")
val tagInputSize: Int = this.tagIds.size
appendPlaceholders(builder, tagInputSize)
builder.append(") order by note.book_id desc, note.id asc limit ")
builder.append("?")
builder.append(", ")
builder.append("?")
val string: String = builder.toString()
performBlocking(
noteDao.database,
true,
false,
OffsetLongListQueryCallable(
string,
this.tagIds,
tagInputSize,
this.start,
this.pageCount,
1
)
) as List<Long>
} else {
// The AND case groups tag_note rows by note and keeps a note only if its count of distinct
// matching tags equals the list size bound to the HAVING placeholder. For tags [3, 7] the bound
// value is 2, so a note tagged only 3 counts 1 and is left out.
val noteDao = this.repository.getNoteDao()
val size: Int = this.tagIds.size
val builder = StringBuilder()
builder.append("SELECT DISTINCT(note.id) FROM note WHERE note.id IN (SELECT note_id FROM tag_note WHERE tag_id IN (")
val tagInputSize: Int = this.tagIds.size
appendPlaceholders(builder, tagInputSize)
builder.append(") AND tag_note.is_deleted=0 GROUP BY note_id HAVING COUNT(DISTINCT tag_id) = ")
builder.append("?")
builder.append(") AND note.is_deleted = 0 ORDER BY note.book_id DESC, note.id ASC LIMIT ")
builder.append("?").append(", ").append("?")
val string2: String = builder.toString()
performBlocking(
noteDao.database,
true,
false,
LongListQueryCallable(
string2,
this.tagIds,
tagInputSize,
size,
this.start,
this.pageCount
)
) as List<Long>
}
} else if (this.tagIds.isEmpty()) {
// Filtering by book alone needs no join, so each note row appears once and DISTINCT is not used.
val noteDao = this.repository.getNoteDao()
val builder = StringBuilder()
builder.append("select note.id from note where note.is_deleted=0 and note.book_id in(")
val bookInputSize: Int = this.bookIds.size
appendPlaceholders(builder, bookInputSize)
builder.append(") order by note.book_id desc, note.id asc limit ")
builder.append("?")
builder.append(", ")
builder.append("?")
val string3: String = builder.toString()
performBlocking(
noteDao.database,
true,
false,
OffsetLongListQueryCallable(
string3,
this.bookIds,
bookInputSize,
this.start,
this.pageCount,
0
)
) as List<Long>
} else if (this.tagFilterIsOr) {
// The placeholders appear in this order: book ids, then tag ids, then offset and count.
val noteDao = this.repository.getNoteDao()
val builder = StringBuilder()
builder.append("select DISTINCT(note.id) from note left join tag_note on note.id = tag_note.note_id where note.is_deleted=0 and tag_note.is_deleted=0 and note.book_id in(")
val size2: Int = this.bookIds.size
appendPlaceholders(builder, size2)
builder.append(") and tag_note.tag_id in(")
val tagInputSize: Int = this.tagIds.size
appendPlaceholders(builder, tagInputSize)
builder.append(") order by note.book_id desc, note.id asc limit ")
builder.append("?")
builder.append(", ")
builder.append("?")
val string4: String = builder.toString()
performBlocking(
noteDao.database,
true,
false,
IndexedParamBinder(
size2,
tagInputSize,
this.start,
this.pageCount,
1,
string4,
this.bookIds,
this.tagIds
)
) as List<Long>
} else {
// The placeholders appear in this order: tag ids, the HAVING count, book ids, then offset and
// count. The values handed to TwoListLongQuery must be bound in that same order.
val noteDao = this.repository.getNoteDao()
val size3: Int = this.tagIds.size
val builder = StringBuilder()
builder.append("SELECT DISTINCT(note.id) FROM note WHERE note.id IN (SELECT note_id FROM tag_note WHERE tag_id IN (")
val tagInputSize: Int = this.tagIds.size
appendPlaceholders(builder, tagInputSize)
builder.append(") AND tag_note.is_deleted=0 GROUP BY note_id HAVING COUNT(DISTINCT tag_id) = ")
builder.append("?")
builder.append(") AND note.book_id in (")
val bookInputSize: Int = this.bookIds.size
appendPlaceholders(builder, bookInputSize)
builder.append(") and note.is_deleted = 0 ORDER BY note.book_id DESC, note.id ASC LIMIT ")
builder.append("?")
builder.append(", ")
builder.append("?")
val string5: String = builder.toString()
performBlocking(
noteDao.database,
true,
false,
TwoListLongQuery(
tagInputSize,
size3,
bookInputSize,
this.start,
this.pageCount,
string5,
this.tagIds,
this.bookIds
)
) as List<Long>
}
// Each id is looked up on its own, and ids for which findNoteById returns null are skipped. The
// list can therefore be shorter than the page, and it keeps the query's order of book_id
// descending, then id ascending.
val noteEntities = ArrayList<NoteEntity>()
for (noteId in ids) {
val noteEntity: NoteEntity? = this.repository.getNoteDao().findNoteById(noteId)
if (noteEntity != null) {
noteEntities.add(noteEntity)
}
}
val notes = NoteMapper.toNoteList(noteEntities)
// Details and extras are filled on the mapped notes in place before the list is returned.
this.repository.fillNoteDetails(notes)
this.repository.fillNoteExtras(notes)
return notes
}
}
