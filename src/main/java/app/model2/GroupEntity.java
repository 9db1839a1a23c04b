/*
 * Plain model of a user's book group, with order, sort and flag values.
 */
package app.model2;

import base.BaseModel2;

/**
 * 书籍分组
 */
public final class GroupEntity extends BaseModel2 {
    public long userId;
    public String name;
    public int order;

    public int sortKey = 0;

    public int flags = 0;

    public long id;

    @Override
    public String toString() {
        // Prints id, user, name and order only; sortKey and flags are left out.
        return "GroupEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", order=" + order +
                '}';
    }
}
