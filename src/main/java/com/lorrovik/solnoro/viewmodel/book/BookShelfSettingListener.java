/*
 * A HomeEventListener that is also told when the bookshelf display setting changes and receives
 * the new setting.
 */
package com.lorrovik.solnoro.viewmodel.book;

import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener;

/**
 * @desc 书架设置变更监听接口
 */
public interface BookShelfSettingListener extends HomeEventListener {
    void onSettingChanged(BookShelfDisplaySetting setting);
}
