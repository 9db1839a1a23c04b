package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/**
 * Row of the book table (schema version 49). Text columns that the schema lets be NULL stay null
 * until set; word_count is null while the count is unknown.
 */
@Entity(tableName = "book", foreignKeys = {
        @ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "user_id"),
        @ForeignKey(entity = ReadStatusEntity.class, parentColumns = "id", childColumns = "read_status_id"),
        @ForeignKey(entity = SourceEntity.class, parentColumns = "id", childColumns = "source_id")})
public class BookEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "user_id")
    public long userId;
    @ColumnInfo(name = "douban_id")
    public int doubanId;
    @ColumnInfo(name = "weread_book_id", defaultValue = "")
    public String wereadBookId = "";
    public String name;
    @ColumnInfo(name = "raw_name")
    public String rawName;
    public String cover;
    public String author;
    @ColumnInfo(name = "author_intro")
    public String authorIntro;
    public String translator;
    public String isbn;
    @ColumnInfo(name = "pub_date")
    public String pubDate;
    public String press;
    public String summary;
    @ColumnInfo(name = "read_position")
    public double readPosition;
    @ColumnInfo(name = "total_position")
    public int totalPosition;
    @ColumnInfo(name = "total_pagination")
    public int totalPagination;
    public int type;
    @ColumnInfo(name = "current_position_unit")
    public int currentPositionUnit;
    @ColumnInfo(name = "position_unit")
    public int positionUnit;
    @ColumnInfo(name = "source_id")
    public long sourceId;
    @ColumnInfo(name = "purchase_date")
    public long purchaseDate;
    public float price;
    @ColumnInfo(name = "book_order")
    public int bookOrder;
    public int pinned;
    @ColumnInfo(name = "pin_order")
    public int pinOrder;
    @ColumnInfo(name = "read_status_id")
    public int readStatusId;
    @ColumnInfo(name = "read_status_changed_date")
    public long readStatusChangedDate;
    public int score;
    public String catalog;
    @ColumnInfo(name = "book_mark_modified_time")
    public long bookMarkModifiedTime;
    @ColumnInfo(name = "word_count")
    public Long wordCount;

    /** The row's state as the web server's batch actions read it: 1 deleted (skipped), 0 live (is_deleted). */
    public int getStatus() {
        return isDeleted;
    }

    /** The same deleted flag, under the name the batch tag routes read (1 deleted, 0 live). */
    public int getState() {
        return isDeleted;
    }

    /** The pinned flag (1 pinned), under the name the batch pin route reads. */
    public int getPinnedFlag() {
        return pinned;
    }

    // The row's columns under the getter names the entity mapper (BookEntityDataMapper) reads.
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getPress() {
        return press;
    }

    public String getCover() {
        return cover;
    }

    /** The book's place in the shelf order (book_order). */
    public int getOrder() {
        return bookOrder;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public int getDoubanId() {
        return doubanId;
    }

    /**
     * When the book was finished: the time its read status last changed while that status is read-done (3),
     * else 0. The row holds no separate read-done date.
     */
    public long getReadDoneDate() {
        return readStatusId == 3 ? readStatusChangedDate : 0L;
    }

    /** created_date, under the mapper's name. */
    public long getCreateDate() {
        return createdDate;
    }

    /** updated_date, under the mapper's name. */
    public long getUpdateDate() {
        return updatedDate;
    }
}
