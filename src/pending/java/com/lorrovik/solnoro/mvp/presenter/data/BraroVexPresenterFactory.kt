/*
 * Builds a fresh AnnualBookListService over the app database each time this function object is
 * invoked.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import data.repository.AnnualBookListService

import com.lorrovik.App

/**
 * 加载笔记列表时使用的数据源工厂
 */
object BraroVexPresenterFactory : () -> AnnualBookListService {
    /**
     * 创建数据源实例
     */
    override fun invoke(): AnnualBookListService {
        // The database is looked up on every call rather than stored in the object.
        return AnnualBookListService(App.AppComponentHolder.database())
    }
}
