package app.model2;

import base.BaseModel2;

/**
 * 笔记标签
 */
public final class TagEntity extends BaseModel2 {
    public long id;
    public long userId;
    public String name;
    public int level;
    public int order;
    public int sortKey;

    @Override
    public String toString() {
        // Leaves out level and sortKey, so two differing tags can print the same.
        return "TagEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", order=" + order +
                '}';
    }
}
