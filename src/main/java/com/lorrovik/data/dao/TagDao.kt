package com.lorrovik.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import io.reactivex.Completable
import io.reactivex.Maybe
import app.model2.TagEntity
import app.mapper.ItemVoMapper
import com.lorrovik.common.model.vo.Tag

@Dao
interface TagDao {

    @Query("select * from tag where user_id=:userId and type=:type and is_deleted=0 order by tag_order asc")
    fun getTagList(type: Int, userId: Long): List<TagEntity>

    @Query(
        """
        SELECT tag_note.note_id as note_id, tag.*
        FROM tag_note
        INNER JOIN tag ON tag_note.tag_id = tag.id
        WHERE tag_note.note_id IN (:noteIds)
            AND tag.is_deleted = 0
            AND tag_note.is_deleted = 0
        ORDER BY tag.tag_order ASC
        """
    )
    /**
     * Yields one row per note/tag link, so a tag shared by several notes appears once per note.
     * Deleted tags and deleted links are both left out.
     */
    fun getTagsByNoteIds(noteIds: List<Long>): List<NoteTagRelation>

    @Query("select * from tag where user_id=:userId and type=:type order by tag_order asc")
    fun observeTags(type: Int, userId: Long): Maybe<List<TagEntity>>

    /**
     * Matches name and type across all users; limit 0,1 means offset 0 and at most one row, with
     * no order by to pick among duplicates.
     */
    @Query("select * from tag where name=:title and type=:type and is_deleted=0 limit 0,1")
    fun getTagByNameAndType(type: Int, title: String): TagEntity?

    @Query("select id from tag where id in (:tagIds) and user_id=:userId and type=:type and is_deleted=0")
    fun getTagIdsOfUser(userId: Long, tagIds: List<Long>, type: Int): List<Long>

    // The tag calls under the names TagRepository and its order writers use.

    /** The database the order writers run their tag updates on. */
    val database: RoomDatabase

    /** Sets one tag's order and updated_date; returns the rows changed (1 for a live tag). */
    fun updateTagOrder(order: Int, updatedDate: Long, id: Long): Int =
        performBlocking(database, false, true, OrderUpdateStatement(order, updatedDate, id)) as Int

    /** Inserts the tag on subscription and emits its row id. */
    fun insert(tag: TagEntity): Maybe<Long>

    /** The user's live tags, in tag_order. */
    fun getTags(userId: Long): Maybe<List<TagEntity>>

    /** Sets one tag's order, stamping updated_date with the current time. */
    fun updateTagOrder(id: Long, order: Int) {
        updateTagOrder(order, System.currentTimeMillis(), id)
    }

    /** Writes name, color and order of one tag on subscription. */
    fun update(id: Long, name: String, color: Int, order: Int): Completable

    /** The note's live tags through its live tag_note links. */
    fun getNoteTags(noteId: Long): Maybe<List<TagEntity>>

    /** Soft delete of one tag, stamping updated_date with the current time. */
    fun delete(id: Long)

    /** The user's tags of the type as the screens show them, in tag_order. */
    fun getTagListByType(type: Int, userId: Long): Maybe<List<Tag>> =
        observeTags(type, userId).map { ItemVoMapper.toVoList(it) }

    /** The book's live tags (through its live tag_book links) as the screens show them, in tag_order. */
    fun queryTagByBookId(bookId: Long): Maybe<List<Tag>>
}
