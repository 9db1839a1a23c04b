/*
 * Tag record owned by a user, with a name, status, level and order.
 */
package app.book.entity;

import base.BaseModel2;

public class TagEntity extends BaseModel2 {

    public long id;

    public long userId;

    public String name;//标签名


    public int status;

    public int level;

    public int order;

    /**
     * The output leaves out status and level.
     */
    @Override
    public String toString() {
        return "TagEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", order=" + order +
                '}';
    }
}
