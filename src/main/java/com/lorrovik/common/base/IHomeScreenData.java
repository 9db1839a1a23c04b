/*
 * Home list item holding book or group data; BOOK_TYPE and GROUP_TYPE are the multi-item type
 * values used to tell them apart.
 */
package com.lorrovik.common.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 定义一种首页数据此接口，满足此接口的实体类需要封装图书或者分组相关数据。
 */

public interface IHomeScreenData extends MultiItemEntity {

    int BOOK_TYPE = 1;
    int GROUP_TYPE = 2;

    /**
     * 获取ITEM数据列表的id
     *
     * @return
     */
    Long getItemId();

    /**
     * 获取ITEM数据列表的name
     *
     * @return
     */
    String getItemName();

    /**
     * 获取item的order值
     *
     * @return
     */
    int getItemOrder();


}
