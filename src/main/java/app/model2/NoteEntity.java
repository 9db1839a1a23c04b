/*
 * Room entity for table note: a note's content and idea text, its position within a book, and
 * links to a book and a chapter. String columns start as empty strings and include_time starts at
 * 1, so a fresh object saves no nulls unless a setter passes one. The getters and setters read and
 * write the public fields one to one.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

@Entity(tableName = "note", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id"),
        @ForeignKey(entity = ChapterEntity.class, parentColumns = "id", childColumns = "chapter_id")})
public final class NoteEntity extends BaseModel2 {
    // Must name an existing book row for the book_id foreign key to hold.
    @ColumnInfo(name = "book_id")
    public long bookId;

    public String content = "";

    public String idea = "";

    @PrimaryKey(autoGenerate = true)
    public long id;

    // position and positionUnit are stored in separate columns and set separately.
    public String position = "";

    @ColumnInfo(name = "position_unit")
    public int positionUnit;

    @ColumnInfo(name = "weread_range")
    public String wereadRange = "";

    // Starts at 1, so a note built in code saves include_time as 1 unless setIncludeTime changes
    // it.
    @ColumnInfo(name = "include_time")
    public int includeTime = 1;

    // Starts at 0 and is stored as chapter_id, which the foreign key checks against chapter ids.
    @ColumnInfo(name = "chapter_id")
    public long chapterId = 0L;

    // Lists every column, including the full content and idea text.
    @Override
    public String toString() {
        return "NoteEntity{" +
                "id=" + id +
                ", bookId=" + bookId +
                ", chapterId=" + chapterId +
                ", content='" + content + '\'' +
                ", idea='" + idea + '\'' +
                ", position='" + position + '\'' +
                ", positionUnit=" + positionUnit +
                ", wereadRange='" + wereadRange + '\'' +
                ", includeTime=" + includeTime +
                '}';
    }

    public void setWereadRange(String str) {
        this.wereadRange = str;
    }

    public void setPosition(String str) {
        this.position = str;
    }

    public void setIncludeTime(int i) {
        this.includeTime = i;
    }

    public void setChapterId(long j) {
        this.chapterId = j;
    }

    public void setBookId(long j) {
        this.bookId = j;
    }

    // A null passed here is stored as is, replacing the empty-string default.
    public void setContent(String str) {
        this.content = str;
    }

    public void setPositionUnit(int i) {
        this.positionUnit = i;
    }

    public void setIdea(String str) {
        this.idea = str;
    }

    public void setId(long j) {
        this.id = j;
    }

    public String getWereadRange() {
        return this.wereadRange;
    }

    public String getPosition() {
        return this.position;
    }

    public int getIncludeTime() {
        return this.includeTime;
    }

    public long getChapterId() {
        return this.chapterId;
    }

    public long getBookId() {
        return this.bookId;
    }

    public String getContent() {
        return this.content;
    }

    public int getPositionUnit() {
        return this.positionUnit;
    }

    public String getIdea() {
        return this.idea;
    }

    public long getId() {
        return this.id;
    }
}
