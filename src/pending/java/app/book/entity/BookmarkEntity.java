package app.book.entity;

import app.book.base.BaseEntity;

public final class BookmarkEntity extends BaseEntity {
    /**
     * These ids are int, unlike the long ids in the other entities.
     */
    public int bookId;
    public int chapterId;
    public String name = "";
    public long createdTime;
}
