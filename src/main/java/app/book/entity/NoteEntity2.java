/*
 * Note record tied to a book and chapter, carrying type, status, version, sort key and timestamps.
 */
package app.book.entity;

import base.BaseModel2;

public final class NoteEntity2 extends BaseModel2 {
    public long updatedTime;
    public int type;
    public int status;
    public int version;
    public long bookId;
    public long chapterId;
    public long sortKey;
    public long createdTime;
    public long lastReadTime;
    public long deletedTime;
    public long syncTime;

    /**
     * Treats 0 as unset. For example, updatedTime 0 with lastReadTime 500 returns 500; otherwise
     * it returns updatedTime.
     */
    public final long getUpdatedTimeOrDefault() {
        long l = this.updatedTime;
        return l == 0 ? this.lastReadTime : l;
    }
}
