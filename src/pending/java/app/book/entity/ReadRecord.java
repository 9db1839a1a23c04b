package app.book.entity;

import app.book.base.BaseEntity;

/**
 * Plain record; all fields start at zero and nothing here checks them.
 */
public final class ReadRecord extends BaseEntity {
    public int type;
    public long bookId;
    public long readTime;
    public long updatedTime;
}
