package app.book.entity;

import app.book.data.base.BaseTableEntity;

public class TagEntity extends BaseTableEntity {

    public long id;

    public long userId;

    public String name;//标签名


    public int status;

    public int level;

    public int order;

    /**
     * toString omits status and level, so logs show neither.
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
