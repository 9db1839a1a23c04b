/*
 * Mutable data record holding a book's source type, sort position and lifecycle timestamps.
 */
package app.book.entity;

import base.BaseModel2;

public final class BookEntity extends BaseModel2 {
    public int sourceType;
    public long createdTime;
    public int sortOrder;
    public long updatedTime;
    public long lastReadTime;
    public long finishedTime;
}
