package app.book.entity;

import app.book.data.base.BaseTableEntity;

public class ReviewEntity extends BaseTableEntity {

    public long id;

    public long createTime;

    /**
     * title and content default to null, unlike ReviewImage.path.
     */
    public String title; //书评标题

    public String content; //书评内容
}
