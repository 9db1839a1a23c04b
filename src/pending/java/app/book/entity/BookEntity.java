package app.book.entity;

import app.book.base.BaseEntity;

/**
 * Plain holder of timestamps and ordering; every field stays zero until assigned.
 */
public final class BookEntity extends BaseEntity {
    public int sourceType;
    public long createdTime;
    public int sortOrder;
    public long updatedTime;
    public long lastReadTime;
    public long finishedTime;
}
