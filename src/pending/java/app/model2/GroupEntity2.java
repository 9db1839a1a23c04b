package app.model2;

import base.BaseModel2;

/**
 * 分组与书籍中间表
 */
public final class GroupEntity2 extends BaseModel2 {
    public long id;
    public long groupId;
    public long bookId;

    @Override
    public String toString() {
        // Prints the label GroupBookEntity, not GroupEntity2, so log searches must use that name.
        return "GroupBookEntity{" +
                "id=" + id +
                ", groupId=" + groupId +
                ", bookId=" + bookId +
                '}';
    }

    public GroupEntity2() { }

    public GroupEntity2(long groupId, long bookId) {
        this.groupId = groupId;
        this.bookId = bookId;
    }
}
