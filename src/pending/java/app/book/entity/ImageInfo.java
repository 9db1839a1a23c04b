package app.book.entity;

import app.book.data.base.BaseTableEntity;

public class ImageInfo extends BaseTableEntity {

    public long id;

    /**
     * url and name start as null; nothing sets a default.
     */
    public String url;

    public String name;

    public long createTime;
}
