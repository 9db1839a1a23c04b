/*
 * Review record with id, creation time, title and content, and no behaviour.
 */
package app.book.entity;

import base.BaseModel2;

public class ReviewEntity extends BaseModel2 {

    public long id;

    public long createTime;

    public String title; //书评标题

    public String content; //书评内容
}
