/*
 * Room entity for table chapter, where each row belongs to a book through the book_id foreign key
 * and may name a parent chapter. toChapter turns a loaded row into the Chapter model.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import base.BaseModel2;
import com.lorrovik.common.model.vo.Chapter;

@Entity(tableName = "chapter", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public final class ChapterEntity extends BaseModel2 {

    // Room skips @Ignore fields, so updateTime and order are neither saved nor loaded.
    @Ignore
    public long updateTime;

    @Ignore
    public int order;

    // With autoGenerate, an id of 0 on insert lets SQLite assign the key.
    @PrimaryKey(autoGenerate = true)
    public long id;
    // Must name an existing book row for the foreign key to hold.
    @ColumnInfo(name = "book_id")
    public long bookId;

    @ColumnInfo(name = "parent_id")
    public long parentId;

    public String title;

    public String remark;

    @ColumnInfo(name = "chapter_order")
    public long chapterOrder;

    @ColumnInfo(name = "is_import")
    public long isImport;

    // The schema default of 0 applies when an insert gives no value for this column.
    @ColumnInfo(name = "chapter_level", defaultValue = "0")
    public int chapterLevel;

    @ColumnInfo(name = "source_type", defaultValue = "0")
    public int sourceType;

    @ColumnInfo(name = "source_uid")
    public String sourceUid;

    @ColumnInfo(name = "source_anchor")
    public String sourceAnchor;

    @ColumnInfo(name = "source_order", defaultValue = "0")
    public long sourceOrder;

    @ColumnInfo(name = "source_path")
    public String sourcePath;

    @ColumnInfo(name = "is_starred", defaultValue = "0")
    public boolean isStarred;

    /** This row as the chapter model that the chapter tree and the screens use. */
    public final Chapter toChapter() {
        Chapter chapter = new Chapter();
        chapter.setId(id);
        chapter.setBookId(bookId);
        // Null text columns become empty strings, so the model gets no null title, remark or
        // source strings.
        chapter.setTitle(title == null ? "" : title);
        chapter.setRemark(remark == null ? "" : remark);
        chapter.setParentChapterId(parentId);
        // Narrowing cast: a chapterOrder above Integer.MAX_VALUE wraps, e.g. 2147483648 becomes
        // -2147483648.
        chapter.setOrder((int) chapterOrder);
        chapter.setLevel(chapterLevel);
        chapter.setSourceType(sourceType);
        chapter.setSourceUid(sourceUid == null ? "" : sourceUid);
        chapter.setSourceAnchor(sourceAnchor == null ? "" : sourceAnchor);
        chapter.setSourceOrder(sourceOrder);
        chapter.setSourcePath(sourcePath == null ? "" : sourcePath);
        // Any non-zero isImport counts as imported, e.g. 2 gives true.
        chapter.setImport(isImport != 0L);
        chapter.setStarred(isStarred);
        return chapter;
    }
}
