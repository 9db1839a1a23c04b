package app.model2;

import base.BaseModel2;

public final class BookInfo2 extends BaseModel2 {

    // A review row (table review) also carries its id, book and text; the DAO blocks fill them.
    public long id;

    public long bookId;

    public String content;

    public long updateTime;

    public long createTime;

    public String title;

    public String author;

    /**
     * Both constructors leave every field at zero or null.
     */
    public BookInfo2() { }

    /**
     * Setters store values as given; nothing checks that updateTime is not before createTime.
     */
    public void setUpdateTime(long j) {
        this.updateTime = j;
    }

    public void setCreateTime(long j) {
        this.createTime = j;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAuthor() {
        return this.author;
    }

    // The argument is ignored.
    public BookInfo2(int i) { }

    // Bean setters, as the raw-query mapper (pelrebex.NoteQueries) fills the row.
    public void setId(long id) { this.id = id; }

    public void setBookId(long bookId) { this.bookId = bookId; }

    public void setContent(String content) { this.content = content; }
}
