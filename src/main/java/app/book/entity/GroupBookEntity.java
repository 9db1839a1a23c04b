/*
 * Link record pairing a group with a book. The fields can be set through the two-argument
 * constructor or one by one after the no-argument one.
 */
package app.book.entity;

import base.BaseModel2;

public class GroupBookEntity extends BaseModel2 {
    public long groupId;
    public long bookId;
    @Override
    public String toString() {
        // Prints a literal id=0 rather than reading any field.
        return "GroupBookEntity{"
                + "id=0"
                + ", groupId=" + groupId
                + ", bookId=" + bookId
                + "}";
    }

    public GroupBookEntity() {
    }

    public GroupBookEntity(long groupId, long bookId) {
        this.groupId = groupId;
        this.bookId = bookId;
    }
}
