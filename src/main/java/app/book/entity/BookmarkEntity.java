/*
 * Data record tying a named bookmark to a book and chapter.
 */
package app.book.entity;

import base.BaseModel2;

public final class BookmarkEntity extends BaseModel2 {
    public int bookId;
    public int chapterId;
    public String name = "";
    public long createdTime;
}
