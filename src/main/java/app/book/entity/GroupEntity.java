/*
 * Record for a user's named group with an ordering value and a debug string form.
 */
package app.book.entity;

import base.BaseModel2;

public class GroupEntity extends BaseModel2 {
    public long id;
    public long userId;
    public String name;
    public int order;

    @Override
    public String toString() {
        // The name is wrapped in single quotes, and a null name prints as null.
        return "GroupEntity{"
                + "id=" + id
                + ", userId=" + userId
                + ", name='" + name + '\''
                + ", order=" + order
                + '}';
    }
}
