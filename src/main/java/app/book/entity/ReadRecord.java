/*
 * Record of a book read event, with its type, read time and update time.
 */
package app.book.entity;

import base.BaseModel2;

public final class ReadRecord extends BaseModel2 {
    public int type;
    public long bookId;
    public long readTime;
    public long updatedTime;
}
